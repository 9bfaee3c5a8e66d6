/*
 * Assigns each data-binding variable or property name a distinct int id, with _all at 0 and the
 * rest numbered from 1 in alphabetical order of name. Generated binding classes compare these ids
 * in setVariable to pick which setter a call reaches, and pass them to notifyPropertyChanged to
 * say which property changed; BadgeGridItemBindingImpl does both with reward.
 */
package com.dortevo.spf;

public class BR {
  /**
   * Id 0 is kept apart from every named entry; in the data binding library, a change notified with
   * this id stands for all properties of the object at once.
   */
  public static final int _all = 0;

  public static final int answer = 1;

  public static final int answerItem = 2;

  public static final int appSettingsViewModel = 3;

  public static final int baseBlowViewModel = 4;

  public static final int bluetoothConnectTutorialViewModel = 5;

  public static final int bluetoothConnectionUnsuccessViewModel = 6;

  public static final int bluetoothTutorialViewModel = 7;

  public static final int chooseClinicViewModel = 8;

  public static final int congratsViewModel = 9;

  public static final int createAccountViewModel = 10;

  public static final int dataSharingViewModel = 11;

  public static final int day = 12;

  public static final int debugViewModel = 13;

  public static final int deviceChooserViewModel = 14;

  public static final int deviceSettingsViewModel = 15;

  public static final int doctorPWViewModel = 16;

  public static final int dotBg = 17;

  public static final int dotVisible = 18;

  public static final int editPersonalBestViewModel = 19;

  public static final int editPipeUsageDialogViewModel = 20;

  public static final int email = 21;

  public static final int enabled = 22;

  public static final int errorDialogViewModel = 23;

  public static final int forecastViewModel = 24;

  public static final int gainsViewModel = 25;

  public static final int healthViewModel = 26;

  public static final int helloViewModel = 27;

  public static final int issue = 28;

  public static final int issueViewModel = 29;

  public static final int issuesViewModel = 30;

  public static final int loginViewModel = 31;

  public static final int manualBlowViewModel = 32;

  public static final int marketingViewModel = 33;

  public static final int name = 34;

  public static final int num = 35;

  public static final int oldPassword = 36;

  public static final int onBlowingResultViewModel = 37;

  public static final int onboardingResultViewModel = 38;

  public static final int passcodeViewModel = 39;

  public static final int password = 40;

  public static final int passwordAgain = 41;

  public static final int pbsuggestion = 42;

  public static final int personalInfoViewModel = 43;

  public static final int personalViewModel = 44;

  public static final int planViewModel = 45;

  public static final int profileViewModel = 46;

  public static final int qrViewModel = 47;

  public static final int quote = 48;

  public static final int quoteListViewModel = 49;

  public static final int quoteViewModel = 50;

  public static final int readInhalerViewModel = 51;

  public static final int reminder = 52;

  public static final int reminderViewModel = 53;

  /**
   * The only id that BadgeGridItemBindingImpl.setVariable accepts; any other id there returns
   * false and leaves the binding unchanged. Two entries sharing a value would make such
   * comparisons route one variable to the other's setter.
   */
  public static final int reward = 54;

  public static final int rewardsViewModel = 55;

  public static final int setPasscodeViewModel = 56;

  public static final int surveyMiddleViewModel = 57;

  public static final int surveyStartViewModel = 58;

  public static final int symptomViewModel = 59;

  public static final int syncNfcViewModel = 60;

  public static final int systemViewModel = 61;

  public static final int tutorialViewModel = 62;

  public static final int value = 63;

  public static final int vm = 64;

  public static final int voiceRecordingPopUpViewModel = 65;

  public static final int voiceRecordingProcessViewModel = 66;

  /**
   * Highest id, 67; the ids run without gaps from 0, so the 68 entries of this class map one to
   * one onto 0 through 67.
   */
  public static final int welcomeViewModel = 67;
}
