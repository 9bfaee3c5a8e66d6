/*
 * Builds the matching ViewDataBinding subclass for an inflated root view and its layout resource
 * id by calling the constructor directly. It also maps tag strings back to layout ids and numeric
 * binding variable ids to names. getDataBinder turns the R.layout id into a compact internal id
 * from 1 to 115 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of three switch methods by
 * (id - 1) / 50, and that method checks the view's tag before building the binding. A layout is
 * handled end to end only if it has a constant, a lookup entry, a case in the right switch method
 * and a tag-map entry.
 */
package com.dortevo.spf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.databinding.AsthmaPlanSymptomItemBindingImpl;
import com.dortevo.spf.databinding.AsthmaPlanWhatToDoItemBindingImpl;
import com.dortevo.spf.databinding.BadgeGridItemBindingImpl;
import com.dortevo.spf.databinding.CameraPreviewItemBindingImpl;
import com.dortevo.spf.databinding.ChartTutorialItemFirstBindingImpl;
import com.dortevo.spf.databinding.ChartTutorialItemSecondBindingImpl;
import com.dortevo.spf.databinding.ChartTutorialItemThirdBindingImpl;
import com.dortevo.spf.databinding.CongratsListItemBindingImpl;
import com.dortevo.spf.databinding.ControllerAppSettingsBindingImpl;
import com.dortevo.spf.databinding.ControllerAsthmaPlanDetailBindingImpl;
import com.dortevo.spf.databinding.ControllerAutoFlashlightModeBindingImpl;
import com.dortevo.spf.databinding.ControllerBaseDialogBindingImpl;
import com.dortevo.spf.databinding.ControllerBaseFlutterBindingImpl;
import com.dortevo.spf.databinding.ControllerBlowBindingImpl;
import com.dortevo.spf.databinding.ControllerBlowTabBindingImpl;
import com.dortevo.spf.databinding.ControllerBluetoothConnectTutorialBindingImpl;
import com.dortevo.spf.databinding.ControllerBluetoothConnectionSuccessBindingImpl;
import com.dortevo.spf.databinding.ControllerBluetoothConnectionUnsuccessBindingImpl;
import com.dortevo.spf.databinding.ControllerBluetoothHardwareTutorialBindingImpl;
import com.dortevo.spf.databinding.ControllerBluetoothTutorialBindingImpl;
import com.dortevo.spf.databinding.ControllerChartBindingImpl;
import com.dortevo.spf.databinding.ControllerChartNoteBindingImpl;
import com.dortevo.spf.databinding.ControllerChartTutorialBindingImpl;
import com.dortevo.spf.databinding.ControllerChooseClinicBindingImpl;
import com.dortevo.spf.databinding.ControllerClinicErrorBindingImpl;
import com.dortevo.spf.databinding.ControllerClinicPrivacyBindingImpl;
import com.dortevo.spf.databinding.ControllerClinicReadyBindingImpl;
import com.dortevo.spf.databinding.ControllerCompExBindingImpl;
import com.dortevo.spf.databinding.ControllerCongratsBindingImpl;
import com.dortevo.spf.databinding.ControllerCreateAccountBindingImpl;
import com.dortevo.spf.databinding.ControllerDebugBindingImpl;
import com.dortevo.spf.databinding.ControllerDeviceChooserBindingImpl;
import com.dortevo.spf.databinding.ControllerDeviceSettingsBindingImpl;
import com.dortevo.spf.databinding.ControllerDisconnectClinicPopupBindingImpl;
import com.dortevo.spf.databinding.ControllerDoctorConsoleDialogBindingImpl;
import com.dortevo.spf.databinding.ControllerDoctorPasswordDialogBindingImpl;
import com.dortevo.spf.databinding.ControllerEditPersonalBestBindingImpl;
import com.dortevo.spf.databinding.ControllerEditPipeUsageDialogBindingImpl;
import com.dortevo.spf.databinding.ControllerErrorDialogBindingImpl;
import com.dortevo.spf.databinding.ControllerFirstWelcomeBindingImpl;
import com.dortevo.spf.databinding.ControllerForecastBindingImpl;
import com.dortevo.spf.databinding.ControllerGainsBindingImpl;
import com.dortevo.spf.databinding.ControllerGreenZoneBindingImpl;
import com.dortevo.spf.databinding.ControllerHcAsthmaPlanBindingImpl;
import com.dortevo.spf.databinding.ControllerHcDataSharingBindingImpl;
import com.dortevo.spf.databinding.ControllerHcPersonalInfoBindingImpl;
import com.dortevo.spf.databinding.ControllerHealthBindingImpl;
import com.dortevo.spf.databinding.ControllerHelloBindingImpl;
import com.dortevo.spf.databinding.ControllerIssuesBindingImpl;
import com.dortevo.spf.databinding.ControllerLightSourceIssueDialogBindingImpl;
import com.dortevo.spf.databinding.ControllerLoginBindingImpl;
import com.dortevo.spf.databinding.ControllerManualBlowBindingImpl;
import com.dortevo.spf.databinding.ControllerNotificationErrorBindingImpl;
import com.dortevo.spf.databinding.ControllerOnblowingResultBindingImpl;
import com.dortevo.spf.databinding.ControllerOnboardingQuestionBindingImpl;
import com.dortevo.spf.databinding.ControllerOnboardingResultBindingImpl;
import com.dortevo.spf.databinding.ControllerOoopsBindingImpl;
import com.dortevo.spf.databinding.ControllerPasscodeBindingImpl;
import com.dortevo.spf.databinding.ControllerPbSuggestionBindingImpl;
import com.dortevo.spf.databinding.ControllerPersonalInfoBindingImpl;
import com.dortevo.spf.databinding.ControllerPrivacyBindingImpl;
import com.dortevo.spf.databinding.ControllerProfileBindingImpl;
import com.dortevo.spf.databinding.ControllerProgressBindingImpl;
import com.dortevo.spf.databinding.ControllerQrReadingDialogBindingImpl;
import com.dortevo.spf.databinding.ControllerQrResultBindingImpl;
import com.dortevo.spf.databinding.ControllerQuoteBindingImpl;
import com.dortevo.spf.databinding.ControllerQuoteListBindingImpl;
import com.dortevo.spf.databinding.ControllerRedZoneBindingImpl;
import com.dortevo.spf.databinding.ControllerRemindersBindingImpl;
import com.dortevo.spf.databinding.ControllerResourceDownloadingDialogBindingImpl;
import com.dortevo.spf.databinding.ControllerRewardDialogBindingImpl;
import com.dortevo.spf.databinding.ControllerRewardsBindingImpl;
import com.dortevo.spf.databinding.ControllerSelectDaysDialogBindingImpl;
import com.dortevo.spf.databinding.ControllerSetPasscodeBindingImpl;
import com.dortevo.spf.databinding.ControllerShareImageBindingImpl;
import com.dortevo.spf.databinding.ControllerStartVoiceResearchDialogBindingImpl;
import com.dortevo.spf.databinding.ControllerSurveyClosingPopUpBindingImpl;
import com.dortevo.spf.databinding.ControllerSurveyEndBindingImpl;
import com.dortevo.spf.databinding.ControllerSurveyMarketingBindingImpl;
import com.dortevo.spf.databinding.ControllerSurveyMiddleBindingImpl;
import com.dortevo.spf.databinding.ControllerSurveyMiddleClosingPopUpBindingImpl;
import com.dortevo.spf.databinding.ControllerSurveyStartBindingImpl;
import com.dortevo.spf.databinding.ControllerSyncNfcDeviceBindingImpl;
import com.dortevo.spf.databinding.ControllerSystemBindingImpl;
import com.dortevo.spf.databinding.ControllerTabBindingImpl;
import com.dortevo.spf.databinding.ControllerTripleBlowReadInhalerBindingImpl;
import com.dortevo.spf.databinding.ControllerTripleBlowSymptomBindingImpl;
import com.dortevo.spf.databinding.ControllerTutorialBindingImpl;
import com.dortevo.spf.databinding.ControllerUnsupportedBindingImpl;
import com.dortevo.spf.databinding.ControllerVoiceRecordingBindingImpl;
import com.dortevo.spf.databinding.ControllerVoiceRecordingEndBindingImpl;
import com.dortevo.spf.databinding.ControllerVoiceRecordingPopUpBindingImpl;
import com.dortevo.spf.databinding.ControllerWelcomeBindingImpl;
import com.dortevo.spf.databinding.ControllerYellowZoneBindingImpl;
import com.dortevo.spf.databinding.DayListItemBindingImpl;
import com.dortevo.spf.databinding.DialogEmailBindingImpl;
import com.dortevo.spf.databinding.FirstBluetoothTutorialItemBindingImpl;
import com.dortevo.spf.databinding.FourthBluetoothTutorialItemBindingImpl;
import com.dortevo.spf.databinding.FourthTutorialItemBindingImpl;
import com.dortevo.spf.databinding.IssueListItemBindingImpl;
import com.dortevo.spf.databinding.LayoutItemBlowBindingImpl;
import com.dortevo.spf.databinding.LayoutNotificationProVersionBindingImpl;
import com.dortevo.spf.databinding.LayoutOtherErrorBindingImpl;
import com.dortevo.spf.databinding.MainControllerBindingImpl;
import com.dortevo.spf.databinding.MarketingListItemBindingImpl;
import com.dortevo.spf.databinding.PbSuggestionListItemBindingImpl;
import com.dortevo.spf.databinding.QuoteListItemBindingImpl;
import com.dortevo.spf.databinding.ReminderDayListHeadBindingImpl;
import com.dortevo.spf.databinding.ReminderDayListItemBindingImpl;
import com.dortevo.spf.databinding.ReminderListHeadBindingImpl;
import com.dortevo.spf.databinding.ReminderListItemBindingImpl;
import com.dortevo.spf.databinding.SecondBluetoothTutorialItemBindingImpl;
import com.dortevo.spf.databinding.SecondTutorialItemBindingImpl;
import com.dortevo.spf.databinding.SurveyListItemBindingImpl;
import com.dortevo.spf.databinding.VideoPlayerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Use this class to create {@link ViewDataBinding} subclasses and avoid using reflection.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats only values above 0 as known layouts. The ids run from 1 to 115
   * with no gaps, in the ascending order of the layout file names. Their values decide which
   * switch method handles them, so they are more than labels.
   */
  private final static int LAYOUT_ASTHMAPLANSYMPTOMITEM = 1;

  private final static int LAYOUT_ASTHMAPLANWHATTODOITEM = 2;

  /**
   * Each constant name is its layout file name in upper case with the underscores dropped and
   * LAYOUT_ in front. For example, badge_grid_item becomes LAYOUT_BADGEGRIDITEM, and its binding
   * class, BadgeGridItemBindingImpl, is the same name in camel case.
   */
  private final static int LAYOUT_BADGEGRIDITEM = 3;

  private final static int LAYOUT_CAMERAPREVIEWITEM = 4;

  private final static int LAYOUT_CHARTTUTORIALITEMFIRST = 5;

  private final static int LAYOUT_CHARTTUTORIALITEMSECOND = 6;

  private final static int LAYOUT_CHARTTUTORIALITEMTHIRD = 7;

  private final static int LAYOUT_CONGRATSLISTITEM = 8;

  private final static int LAYOUT_CONTROLLERAPPSETTINGS = 9;

  private final static int LAYOUT_CONTROLLERASTHMAPLANDETAIL = 10;

  private final static int LAYOUT_CONTROLLERAUTOFLASHLIGHTMODE = 11;

  private final static int LAYOUT_CONTROLLERBASEDIALOG = 12;

  private final static int LAYOUT_CONTROLLERBASEFLUTTER = 13;

  private final static int LAYOUT_CONTROLLERBLOW = 14;

  private final static int LAYOUT_CONTROLLERBLOWTAB = 15;

  private final static int LAYOUT_CONTROLLERBLUETOOTHCONNECTTUTORIAL = 16;

  private final static int LAYOUT_CONTROLLERBLUETOOTHCONNECTIONSUCCESS = 17;

  private final static int LAYOUT_CONTROLLERBLUETOOTHCONNECTIONUNSUCCESS = 18;

  private final static int LAYOUT_CONTROLLERBLUETOOTHHARDWARETUTORIAL = 19;

  private final static int LAYOUT_CONTROLLERBLUETOOTHTUTORIAL = 20;

  private final static int LAYOUT_CONTROLLERCHART = 21;

  private final static int LAYOUT_CONTROLLERCHARTNOTE = 22;

  private final static int LAYOUT_CONTROLLERCHARTTUTORIAL = 23;

  private final static int LAYOUT_CONTROLLERCHOOSECLINIC = 24;

  private final static int LAYOUT_CONTROLLERCLINICERROR = 25;

  private final static int LAYOUT_CONTROLLERCLINICPRIVACY = 26;

  private final static int LAYOUT_CONTROLLERCLINICREADY = 27;

  /**
   * The layout here is controller_comp_ex, so the constant is LAYOUT_CONTROLLERCOMPEX and the
   * expected tag is "layout/controller_comp_ex_0". To find the layout behind a constant, look up
   * its put in the static block rather than trying to re-split the joined name.
   */
  private final static int LAYOUT_CONTROLLERCOMPEX = 28;

  private final static int LAYOUT_CONTROLLERCONGRATS = 29;

  private final static int LAYOUT_CONTROLLERCREATEACCOUNT = 30;

  private final static int LAYOUT_CONTROLLERDEBUG = 31;

  private final static int LAYOUT_CONTROLLERDEVICECHOOSER = 32;

  private final static int LAYOUT_CONTROLLERDEVICESETTINGS = 33;

  private final static int LAYOUT_CONTROLLERDISCONNECTCLINICPOPUP = 34;

  private final static int LAYOUT_CONTROLLERDOCTORCONSOLEDIALOG = 35;

  private final static int LAYOUT_CONTROLLERDOCTORPASSWORDDIALOG = 36;

  private final static int LAYOUT_CONTROLLEREDITPERSONALBEST = 37;

  private final static int LAYOUT_CONTROLLEREDITPIPEUSAGEDIALOG = 38;

  private final static int LAYOUT_CONTROLLERERRORDIALOG = 39;

  private final static int LAYOUT_CONTROLLERFIRSTWELCOME = 40;

  private final static int LAYOUT_CONTROLLERFORECAST = 41;

  private final static int LAYOUT_CONTROLLERGAINS = 42;

  private final static int LAYOUT_CONTROLLERGREENZONE = 43;

  private final static int LAYOUT_CONTROLLERHCASTHMAPLAN = 44;

  private final static int LAYOUT_CONTROLLERHCDATASHARING = 45;

  private final static int LAYOUT_CONTROLLERHCPERSONALINFO = 46;

  private final static int LAYOUT_CONTROLLERHEALTH = 47;

  private final static int LAYOUT_CONTROLLERHELLO = 48;

  private final static int LAYOUT_CONTROLLERISSUES = 49;

  /**
   * This is the highest id in the first group, because (50 - 1) / 50 = 0. Its case therefore has
   * to stay in internalGetViewDataBinding0, the last case of that method.
   */
  private final static int LAYOUT_CONTROLLERLIGHTSOURCEISSUEDIALOG = 50;

  /**
   * This is the lowest id in the second group, because (51 - 1) / 50 = 1. getDataBinder therefore
   * routes it to internalGetViewDataBinding1, whose switch opens with this constant.
   */
  private final static int LAYOUT_CONTROLLERLOGIN = 51;

  private final static int LAYOUT_CONTROLLERMANUALBLOW = 52;

  private final static int LAYOUT_CONTROLLERNOTIFICATIONERROR = 53;

  private final static int LAYOUT_CONTROLLERONBLOWINGRESULT = 54;

  private final static int LAYOUT_CONTROLLERONBOARDINGQUESTION = 55;

  private final static int LAYOUT_CONTROLLERONBOARDINGRESULT = 56;

  private final static int LAYOUT_CONTROLLEROOOPS = 57;

  private final static int LAYOUT_CONTROLLERPASSCODE = 58;

  private final static int LAYOUT_CONTROLLERPBSUGGESTION = 59;

  private final static int LAYOUT_CONTROLLERPERSONALINFO = 60;

  private final static int LAYOUT_CONTROLLERPRIVACY = 61;

  private final static int LAYOUT_CONTROLLERPROFILE = 62;

  private final static int LAYOUT_CONTROLLERPROGRESS = 63;

  private final static int LAYOUT_CONTROLLERQRREADINGDIALOG = 64;

  private final static int LAYOUT_CONTROLLERQRRESULT = 65;

  private final static int LAYOUT_CONTROLLERQUOTE = 66;

  private final static int LAYOUT_CONTROLLERQUOTELIST = 67;

  private final static int LAYOUT_CONTROLLERREDZONE = 68;

  private final static int LAYOUT_CONTROLLERREMINDERS = 69;

  private final static int LAYOUT_CONTROLLERRESOURCEDOWNLOADINGDIALOG = 70;

  private final static int LAYOUT_CONTROLLERREWARDDIALOG = 71;

  private final static int LAYOUT_CONTROLLERREWARDS = 72;

  private final static int LAYOUT_CONTROLLERSELECTDAYSDIALOG = 73;

  private final static int LAYOUT_CONTROLLERSETPASSCODE = 74;

  private final static int LAYOUT_CONTROLLERSHAREIMAGE = 75;

  private final static int LAYOUT_CONTROLLERSTARTVOICERESEARCHDIALOG = 76;

  /**
   * Dropping the underscores means controller_survey_closing_pop_up and the popup in
   * controller_disconnect_clinic_popup both end in POPUP. Two layouts whose names differ only by
   * underscores would produce the same constant name and fail to compile as separate fields.
   */
  private final static int LAYOUT_CONTROLLERSURVEYCLOSINGPOPUP = 77;

  private final static int LAYOUT_CONTROLLERSURVEYEND = 78;

  private final static int LAYOUT_CONTROLLERSURVEYMARKETING = 79;

  private final static int LAYOUT_CONTROLLERSURVEYMIDDLE = 80;

  private final static int LAYOUT_CONTROLLERSURVEYMIDDLECLOSINGPOPUP = 81;

  private final static int LAYOUT_CONTROLLERSURVEYSTART = 82;

  private final static int LAYOUT_CONTROLLERSYNCNFCDEVICE = 83;

  private final static int LAYOUT_CONTROLLERSYSTEM = 84;

  private final static int LAYOUT_CONTROLLERTAB = 85;

  private final static int LAYOUT_CONTROLLERTRIPLEBLOWREADINHALER = 86;

  private final static int LAYOUT_CONTROLLERTRIPLEBLOWSYMPTOM = 87;

  private final static int LAYOUT_CONTROLLERTUTORIAL = 88;

  private final static int LAYOUT_CONTROLLERUNSUPPORTED = 89;

  private final static int LAYOUT_CONTROLLERVOICERECORDING = 90;

  private final static int LAYOUT_CONTROLLERVOICERECORDINGEND = 91;

  private final static int LAYOUT_CONTROLLERVOICERECORDINGPOPUP = 92;

  private final static int LAYOUT_CONTROLLERWELCOME = 93;

  private final static int LAYOUT_CONTROLLERYELLOWZONE = 94;

  /**
   * This is the first id after the run of controller_ layouts. Adding a new layout whose name
   * sorts before it shifts every later id up by one. That would push issue_list_item from 100 to
   * 101 and move it into the third group, so its case would have to move between switch methods as
   * well.
   */
  private final static int LAYOUT_DAYLISTITEM = 95;

  private final static int LAYOUT_DIALOGEMAIL = 96;

  private final static int LAYOUT_FIRSTBLUETOOTHTUTORIALITEM = 97;

  private final static int LAYOUT_FOURTHBLUETOOTHTUTORIALITEM = 98;

  private final static int LAYOUT_FOURTHTUTORIALITEM = 99;

  /**
   * This is the highest id in the second group, because (100 - 1) / 50 = 1. Any layout placed at
   * 100 must have its case in internalGetViewDataBinding1, not in the third method.
   */
  private final static int LAYOUT_ISSUELISTITEM = 100;

  /**
   * This is the lowest id in the third group, because (101 - 1) / 50 = 2. getDataBinder sends it
   * to internalGetViewDataBinding2.
   */
  private final static int LAYOUT_LAYOUTITEMBLOW = 101;

  private final static int LAYOUT_LAYOUTNOTIFICATIONPROVERSION = 102;

  private final static int LAYOUT_LAYOUTOTHERERROR = 103;

  /**
   * The numbering follows the layout file name main_controller, not the word "controller". That is
   * why this id sits among the m names at 104 instead of beside the controller_ layouts from 9 to
   * 94.
   */
  private final static int LAYOUT_MAINCONTROLLER = 104;

  private final static int LAYOUT_MARKETINGLISTITEM = 105;

  private final static int LAYOUT_PBSUGGESTIONLISTITEM = 106;

  private final static int LAYOUT_QUOTELISTITEM = 107;

  private final static int LAYOUT_REMINDERDAYLISTHEAD = 108;

  private final static int LAYOUT_REMINDERDAYLISTITEM = 109;

  private final static int LAYOUT_REMINDERLISTHEAD = 110;

  private final static int LAYOUT_REMINDERLISTITEM = 111;

  private final static int LAYOUT_SECONDBLUETOOTHTUTORIALITEM = 112;

  private final static int LAYOUT_SECONDTUTORIALITEM = 113;

  private final static int LAYOUT_SURVEYLISTITEM = 114;

  /**
   * This is the highest id. (115 - 1) / 50 = 2, so it belongs to the third group. Ids up to 150
   * would still land in group 2, but id 151 would give group 3. getDataBinder has no case for
   * group 3, so it would quietly return null.
   */
  private final static int LAYOUT_VIDEOPLAYERITEM = 115;

  /**
   * Maps arbitrary R.layout resource ids to the compact internal ids 1–115, so the switch methods
   * can work on small numbers. The initial capacity of 115 equals the number of puts in the static
   * block. No method writes to this table after class initialisation.
   */
  private final static SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(115);

  static {
    // Every put links one R.layout value to one internal constant. A layout without a put here
    // gets 0 from the lookup, so getDataBinder returns null for it even if a case and a binding
    // class exist for it further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asthma_plan_symptom_item, LAYOUT_ASTHMAPLANSYMPTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asthma_plan_what_to_do_item, LAYOUT_ASTHMAPLANWHATTODOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_grid_item, LAYOUT_BADGEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_preview_item, LAYOUT_CAMERAPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_tutorial_item_first, LAYOUT_CHARTTUTORIALITEMFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_tutorial_item_second, LAYOUT_CHARTTUTORIALITEMSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_tutorial_item_third, LAYOUT_CHARTTUTORIALITEMTHIRD);
    // The puts follow the same order as the constants, so the internal values rise by exactly one
    // from each put to the next. This makes it easy to check that no constant was skipped:
    // congrats_list_item is the eighth entry and maps to 8.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.congrats_list_item, LAYOUT_CONGRATSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_app_settings, LAYOUT_CONTROLLERAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_asthma_plan_detail, LAYOUT_CONTROLLERASTHMAPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_auto_flashlight_mode, LAYOUT_CONTROLLERAUTOFLASHLIGHTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_base_dialog, LAYOUT_CONTROLLERBASEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_base_flutter, LAYOUT_CONTROLLERBASEFLUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_blow, LAYOUT_CONTROLLERBLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_blow_tab, LAYOUT_CONTROLLERBLOWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_bluetooth_connect_tutorial, LAYOUT_CONTROLLERBLUETOOTHCONNECTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_bluetooth_connection_success, LAYOUT_CONTROLLERBLUETOOTHCONNECTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_bluetooth_connection_unsuccess, LAYOUT_CONTROLLERBLUETOOTHCONNECTIONUNSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_bluetooth_hardware_tutorial, LAYOUT_CONTROLLERBLUETOOTHHARDWARETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_bluetooth_tutorial, LAYOUT_CONTROLLERBLUETOOTHTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_chart, LAYOUT_CONTROLLERCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_chart_note, LAYOUT_CONTROLLERCHARTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_chart_tutorial, LAYOUT_CONTROLLERCHARTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_choose_clinic, LAYOUT_CONTROLLERCHOOSECLINIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_clinic_error, LAYOUT_CONTROLLERCLINICERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_clinic_privacy, LAYOUT_CONTROLLERCLINICPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_clinic_ready, LAYOUT_CONTROLLERCLINICREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_comp_ex, LAYOUT_CONTROLLERCOMPEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_congrats, LAYOUT_CONTROLLERCONGRATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_create_account, LAYOUT_CONTROLLERCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_debug, LAYOUT_CONTROLLERDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_device_chooser, LAYOUT_CONTROLLERDEVICECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_device_settings, LAYOUT_CONTROLLERDEVICESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_disconnect_clinic_popup, LAYOUT_CONTROLLERDISCONNECTCLINICPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_doctor_console_dialog, LAYOUT_CONTROLLERDOCTORCONSOLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_doctor_password_dialog, LAYOUT_CONTROLLERDOCTORPASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_edit_personal_best, LAYOUT_CONTROLLEREDITPERSONALBEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_edit_pipe_usage_dialog, LAYOUT_CONTROLLEREDITPIPEUSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_error_dialog, LAYOUT_CONTROLLERERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_first_welcome, LAYOUT_CONTROLLERFIRSTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_forecast, LAYOUT_CONTROLLERFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_gains, LAYOUT_CONTROLLERGAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_green_zone, LAYOUT_CONTROLLERGREENZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_hc_asthma_plan, LAYOUT_CONTROLLERHCASTHMAPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_hc_data_sharing, LAYOUT_CONTROLLERHCDATASHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_hc_personal_info, LAYOUT_CONTROLLERHCPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_health, LAYOUT_CONTROLLERHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_hello, LAYOUT_CONTROLLERHELLO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_issues, LAYOUT_CONTROLLERISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_light_source_issue_dialog, LAYOUT_CONTROLLERLIGHTSOURCEISSUEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_login, LAYOUT_CONTROLLERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_manual_blow, LAYOUT_CONTROLLERMANUALBLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_notification_error, LAYOUT_CONTROLLERNOTIFICATIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_onblowing_result, LAYOUT_CONTROLLERONBLOWINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_onboarding_question, LAYOUT_CONTROLLERONBOARDINGQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_onboarding_result, LAYOUT_CONTROLLERONBOARDINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_ooops, LAYOUT_CONTROLLEROOOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_passcode, LAYOUT_CONTROLLERPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_pb_suggestion, LAYOUT_CONTROLLERPBSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_personal_info, LAYOUT_CONTROLLERPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_privacy, LAYOUT_CONTROLLERPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_profile, LAYOUT_CONTROLLERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_progress, LAYOUT_CONTROLLERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_qr_reading_dialog, LAYOUT_CONTROLLERQRREADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_qr_result, LAYOUT_CONTROLLERQRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_quote, LAYOUT_CONTROLLERQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_quote_list, LAYOUT_CONTROLLERQUOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_red_zone, LAYOUT_CONTROLLERREDZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_reminders, LAYOUT_CONTROLLERREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_resource_downloading_dialog, LAYOUT_CONTROLLERRESOURCEDOWNLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_reward_dialog, LAYOUT_CONTROLLERREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_rewards, LAYOUT_CONTROLLERREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_select_days_dialog, LAYOUT_CONTROLLERSELECTDAYSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_set_passcode, LAYOUT_CONTROLLERSETPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_share_image, LAYOUT_CONTROLLERSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_start_voice_research_dialog, LAYOUT_CONTROLLERSTARTVOICERESEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_survey_closing_pop_up, LAYOUT_CONTROLLERSURVEYCLOSINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_survey_end, LAYOUT_CONTROLLERSURVEYEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_survey_marketing, LAYOUT_CONTROLLERSURVEYMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_survey_middle, LAYOUT_CONTROLLERSURVEYMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_survey_middle_closing_pop_up, LAYOUT_CONTROLLERSURVEYMIDDLECLOSINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_survey_start, LAYOUT_CONTROLLERSURVEYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_sync_nfc_device, LAYOUT_CONTROLLERSYNCNFCDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_system, LAYOUT_CONTROLLERSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_tab, LAYOUT_CONTROLLERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_triple_blow_read_inhaler, LAYOUT_CONTROLLERTRIPLEBLOWREADINHALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_triple_blow_symptom, LAYOUT_CONTROLLERTRIPLEBLOWSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_tutorial, LAYOUT_CONTROLLERTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_unsupported, LAYOUT_CONTROLLERUNSUPPORTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_voice_recording, LAYOUT_CONTROLLERVOICERECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_voice_recording_end, LAYOUT_CONTROLLERVOICERECORDINGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_voice_recording_pop_up, LAYOUT_CONTROLLERVOICERECORDINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_welcome, LAYOUT_CONTROLLERWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_yellow_zone, LAYOUT_CONTROLLERYELLOWZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_list_item, LAYOUT_DAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_email, LAYOUT_DIALOGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_bluetooth_tutorial_item, LAYOUT_FIRSTBLUETOOTHTUTORIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fourth_bluetooth_tutorial_item, LAYOUT_FOURTHBLUETOOTHTUTORIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fourth_tutorial_item, LAYOUT_FOURTHTUTORIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.issue_list_item, LAYOUT_ISSUELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_blow, LAYOUT_LAYOUTITEMBLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_pro_version, LAYOUT_LAYOUTNOTIFICATIONPROVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_other_error, LAYOUT_LAYOUTOTHERERROR);
    // main_controller maps to 104 here. getDataBinder then computes (104 - 1) / 50 = 2 and calls
    // internalGetViewDataBinding2, where the MainControllerBindingImpl case lives.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_controller, LAYOUT_MAINCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marketing_list_item, LAYOUT_MARKETINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_suggestion_list_item, LAYOUT_PBSUGGESTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_list_item, LAYOUT_QUOTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_day_list_head, LAYOUT_REMINDERDAYLISTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_day_list_item, LAYOUT_REMINDERDAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_list_head, LAYOUT_REMINDERLISTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_list_item, LAYOUT_REMINDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.second_bluetooth_tutorial_item, LAYOUT_SECONDBLUETOOTHTUTORIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.second_tutorial_item, LAYOUT_SECONDTUTORIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_list_item, LAYOUT_SURVEYLISTITEM);
    // This is the last of the 115 puts, which matches the capacity given to
    // INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout means adding a put here as well as adding a
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player_item, LAYOUT_VIDEOPLAYERITEM);
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the view tag with one fixed string and either
   * builds the binding for that layout or throws. getDataBinder calls it only after it has
   * confirmed the tag is not null. The comparison is written as literal.equals(tag), so a tag that
   * is not a String simply fails to match and leads to the throw.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch has one case per id in this method's range and no default. An id outside the
    // range falls through to the return null at the end.
    switch(internalId) {
      // Example: getDataBinder receives R.layout.asthma_plan_symptom_item, looks up 1, and
      // computes (1 - 1) / 50 = 0, so it lands here. A tag of "layout/asthma_plan_symptom_item_0"
      // produces the binding. A tag such as "layout/badge_grid_item_0" produces the exception
      // below instead.
      case  LAYOUT_ASTHMAPLANSYMPTOMITEM: {
        if ("layout/asthma_plan_symptom_item_0".equals(tag)) {
          return new AsthmaPlanSymptomItemBindingImpl(component, view);
        }
        // Thrown when the layout id and the root view's tag do not name the same layout. String
        // concatenation puts the received tag into the message, which shows which tag the view
        // really carried.
        throw new IllegalArgumentException("The tag for asthma_plan_symptom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASTHMAPLANWHATTODOITEM: {
        if ("layout/asthma_plan_what_to_do_item_0".equals(tag)) {
          return new AsthmaPlanWhatToDoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asthma_plan_what_to_do_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BADGEGRIDITEM: {
        if ("layout/badge_grid_item_0".equals(tag)) {
          return new BadgeGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAPREVIEWITEM: {
        if ("layout/camera_preview_item_0".equals(tag)) {
          return new CameraPreviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_preview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARTTUTORIALITEMFIRST: {
        if ("layout/chart_tutorial_item_first_0".equals(tag)) {
          return new ChartTutorialItemFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_tutorial_item_first is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARTTUTORIALITEMSECOND: {
        if ("layout/chart_tutorial_item_second_0".equals(tag)) {
          return new ChartTutorialItemSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_tutorial_item_second is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARTTUTORIALITEMTHIRD: {
        if ("layout/chart_tutorial_item_third_0".equals(tag)) {
          return new ChartTutorialItemThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_tutorial_item_third is invalid. Received: " + tag);
      }
      case  LAYOUT_CONGRATSLISTITEM: {
        if ("layout/congrats_list_item_0".equals(tag)) {
          return new CongratsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for congrats_list_item is invalid. Received: " + tag);
      }
      // This is the first controller_ layout. It has id 9 and is handled here because (9 - 1) / 50
      // = 0. Its binding class is built only when the tag equals
      // "layout/controller_app_settings_0".
      case  LAYOUT_CONTROLLERAPPSETTINGS: {
        if ("layout/controller_app_settings_0".equals(tag)) {
          return new ControllerAppSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_app_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERASTHMAPLANDETAIL: {
        if ("layout/controller_asthma_plan_detail_0".equals(tag)) {
          return new ControllerAsthmaPlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_asthma_plan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERAUTOFLASHLIGHTMODE: {
        if ("layout/controller_auto_flashlight_mode_0".equals(tag)) {
          return new ControllerAutoFlashlightModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_auto_flashlight_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERBASEDIALOG: {
        if ("layout/controller_base_dialog_0".equals(tag)) {
          return new ControllerBaseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_base_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERBASEFLUTTER: {
        if ("layout/controller_base_flutter_0".equals(tag)) {
          return new ControllerBaseFlutterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_base_flutter is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERBLOW: {
        if ("layout/controller_blow_0".equals(tag)) {
          return new ControllerBlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_blow is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERBLOWTAB: {
        if ("layout/controller_blow_tab_0".equals(tag)) {
          return new ControllerBlowTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_blow_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERBLUETOOTHCONNECTTUTORIAL: {
        if ("layout/controller_bluetooth_connect_tutorial_0".equals(tag)) {
          return new ControllerBluetoothConnectTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_bluetooth_connect_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERBLUETOOTHCONNECTIONSUCCESS: {
        if ("layout/controller_bluetooth_connection_success_0".equals(tag)) {
          return new ControllerBluetoothConnectionSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_bluetooth_connection_success is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERBLUETOOTHCONNECTIONUNSUCCESS: {
        if ("layout/controller_bluetooth_connection_unsuccess_0".equals(tag)) {
          return new ControllerBluetoothConnectionUnsuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_bluetooth_connection_unsuccess is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERBLUETOOTHHARDWARETUTORIAL: {
        if ("layout/controller_bluetooth_hardware_tutorial_0".equals(tag)) {
          return new ControllerBluetoothHardwareTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_bluetooth_hardware_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERBLUETOOTHTUTORIAL: {
        if ("layout/controller_bluetooth_tutorial_0".equals(tag)) {
          return new ControllerBluetoothTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_bluetooth_tutorial is invalid. Received: " + tag);
      }
      // Example for a mid-range id: controller_chart has internal id 21, and (21 - 1) / 50 = 0. A
      // tagged view therefore goes through this case, and the exact-match check against
      // "layout/controller_chart_0" decides between construction and the exception.
      case  LAYOUT_CONTROLLERCHART: {
        if ("layout/controller_chart_0".equals(tag)) {
          return new ControllerChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERCHARTNOTE: {
        if ("layout/controller_chart_note_0".equals(tag)) {
          return new ControllerChartNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_chart_note is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERCHARTTUTORIAL: {
        if ("layout/controller_chart_tutorial_0".equals(tag)) {
          return new ControllerChartTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_chart_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERCHOOSECLINIC: {
        if ("layout/controller_choose_clinic_0".equals(tag)) {
          return new ControllerChooseClinicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_choose_clinic is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERCLINICERROR: {
        if ("layout/controller_clinic_error_0".equals(tag)) {
          return new ControllerClinicErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_clinic_error is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERCLINICPRIVACY: {
        if ("layout/controller_clinic_privacy_0".equals(tag)) {
          return new ControllerClinicPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_clinic_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERCLINICREADY: {
        if ("layout/controller_clinic_ready_0".equals(tag)) {
          return new ControllerClinicReadyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_clinic_ready is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERCOMPEX: {
        if ("layout/controller_comp_ex_0".equals(tag)) {
          return new ControllerCompExBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_comp_ex is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERCONGRATS: {
        if ("layout/controller_congrats_0".equals(tag)) {
          return new ControllerCongratsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_congrats is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERCREATEACCOUNT: {
        if ("layout/controller_create_account_0".equals(tag)) {
          return new ControllerCreateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_create_account is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERDEBUG: {
        if ("layout/controller_debug_0".equals(tag)) {
          return new ControllerDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERDEVICECHOOSER: {
        if ("layout/controller_device_chooser_0".equals(tag)) {
          return new ControllerDeviceChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_device_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERDEVICESETTINGS: {
        if ("layout/controller_device_settings_0".equals(tag)) {
          return new ControllerDeviceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_device_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERDISCONNECTCLINICPOPUP: {
        if ("layout/controller_disconnect_clinic_popup_0".equals(tag)) {
          return new ControllerDisconnectClinicPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_disconnect_clinic_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERDOCTORCONSOLEDIALOG: {
        if ("layout/controller_doctor_console_dialog_0".equals(tag)) {
          return new ControllerDoctorConsoleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_doctor_console_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERDOCTORPASSWORDDIALOG: {
        if ("layout/controller_doctor_password_dialog_0".equals(tag)) {
          return new ControllerDoctorPasswordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_doctor_password_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLEREDITPERSONALBEST: {
        if ("layout/controller_edit_personal_best_0".equals(tag)) {
          return new ControllerEditPersonalBestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_edit_personal_best is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLEREDITPIPEUSAGEDIALOG: {
        if ("layout/controller_edit_pipe_usage_dialog_0".equals(tag)) {
          return new ControllerEditPipeUsageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_edit_pipe_usage_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERERRORDIALOG: {
        if ("layout/controller_error_dialog_0".equals(tag)) {
          return new ControllerErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_error_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERFIRSTWELCOME: {
        if ("layout/controller_first_welcome_0".equals(tag)) {
          return new ControllerFirstWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_first_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERFORECAST: {
        if ("layout/controller_forecast_0".equals(tag)) {
          return new ControllerForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERGAINS: {
        if ("layout/controller_gains_0".equals(tag)) {
          return new ControllerGainsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_gains is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERGREENZONE: {
        if ("layout/controller_green_zone_0".equals(tag)) {
          return new ControllerGreenZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_green_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERHCASTHMAPLAN: {
        if ("layout/controller_hc_asthma_plan_0".equals(tag)) {
          return new ControllerHcAsthmaPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_hc_asthma_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERHCDATASHARING: {
        if ("layout/controller_hc_data_sharing_0".equals(tag)) {
          return new ControllerHcDataSharingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_hc_data_sharing is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERHCPERSONALINFO: {
        if ("layout/controller_hc_personal_info_0".equals(tag)) {
          return new ControllerHcPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_hc_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERHEALTH: {
        if ("layout/controller_health_0".equals(tag)) {
          return new ControllerHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_health is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERHELLO: {
        if ("layout/controller_hello_0".equals(tag)) {
          return new ControllerHelloBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_hello is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERISSUES: {
        if ("layout/controller_issues_0".equals(tag)) {
          return new ControllerIssuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_issues is invalid. Received: " + tag);
      }
      // This is the last case in this method, for id 50. An id of 51 or above never reaches this
      // switch through getDataBinder.
      case  LAYOUT_CONTROLLERLIGHTSOURCEISSUEDIALOG: {
        if ("layout/controller_light_source_issue_dialog_0".equals(tag)) {
          return new ControllerLightSourceIssueDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_light_source_issue_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 1 to 50. getDataBinder routes only that range here,
    // so this line is not reached through it.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, using the same compare-then-construct-or-throw pattern as
   * internalGetViewDataBinding0. The split into three methods follows only the numeric id, so the
   * controller_ layouts are divided between this method and the first one.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.controller_login maps to 51, and (51 - 1) / 50 = 1, so getDataBinder
      // calls this method. A tag of "layout/controller_login_0" yields ControllerLoginBindingImpl.
      case  LAYOUT_CONTROLLERLOGIN: {
        if ("layout/controller_login_0".equals(tag)) {
          return new ControllerLoginBindingImpl(component, view);
        }
        // The message names controller_login and appends the tag that was actually received. A
        // null tag cannot get this far, because getDataBinder rejects it first with a
        // RuntimeException.
        throw new IllegalArgumentException("The tag for controller_login is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERMANUALBLOW: {
        if ("layout/controller_manual_blow_0".equals(tag)) {
          return new ControllerManualBlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_manual_blow is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERNOTIFICATIONERROR: {
        if ("layout/controller_notification_error_0".equals(tag)) {
          return new ControllerNotificationErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_notification_error is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERONBLOWINGRESULT: {
        if ("layout/controller_onblowing_result_0".equals(tag)) {
          return new ControllerOnblowingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_onblowing_result is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERONBOARDINGQUESTION: {
        if ("layout/controller_onboarding_question_0".equals(tag)) {
          return new ControllerOnboardingQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_onboarding_question is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERONBOARDINGRESULT: {
        if ("layout/controller_onboarding_result_0".equals(tag)) {
          return new ControllerOnboardingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_onboarding_result is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLEROOOPS: {
        if ("layout/controller_ooops_0".equals(tag)) {
          return new ControllerOoopsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_ooops is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERPASSCODE: {
        if ("layout/controller_passcode_0".equals(tag)) {
          return new ControllerPasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERPBSUGGESTION: {
        if ("layout/controller_pb_suggestion_0".equals(tag)) {
          return new ControllerPbSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_pb_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERPERSONALINFO: {
        if ("layout/controller_personal_info_0".equals(tag)) {
          return new ControllerPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERPRIVACY: {
        if ("layout/controller_privacy_0".equals(tag)) {
          return new ControllerPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERPROFILE: {
        if ("layout/controller_profile_0".equals(tag)) {
          return new ControllerProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERPROGRESS: {
        if ("layout/controller_progress_0".equals(tag)) {
          return new ControllerProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERQRREADINGDIALOG: {
        if ("layout/controller_qr_reading_dialog_0".equals(tag)) {
          return new ControllerQrReadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_qr_reading_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERQRRESULT: {
        if ("layout/controller_qr_result_0".equals(tag)) {
          return new ControllerQrResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_qr_result is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERQUOTE: {
        if ("layout/controller_quote_0".equals(tag)) {
          return new ControllerQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_quote is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERQUOTELIST: {
        if ("layout/controller_quote_list_0".equals(tag)) {
          return new ControllerQuoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_quote_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERREDZONE: {
        if ("layout/controller_red_zone_0".equals(tag)) {
          return new ControllerRedZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_red_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERREMINDERS: {
        if ("layout/controller_reminders_0".equals(tag)) {
          return new ControllerRemindersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_reminders is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERRESOURCEDOWNLOADINGDIALOG: {
        if ("layout/controller_resource_downloading_dialog_0".equals(tag)) {
          return new ControllerResourceDownloadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_resource_downloading_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERREWARDDIALOG: {
        if ("layout/controller_reward_dialog_0".equals(tag)) {
          return new ControllerRewardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_reward_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERREWARDS: {
        if ("layout/controller_rewards_0".equals(tag)) {
          return new ControllerRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSELECTDAYSDIALOG: {
        if ("layout/controller_select_days_dialog_0".equals(tag)) {
          return new ControllerSelectDaysDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_select_days_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSETPASSCODE: {
        if ("layout/controller_set_passcode_0".equals(tag)) {
          return new ControllerSetPasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_set_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSHAREIMAGE: {
        if ("layout/controller_share_image_0".equals(tag)) {
          return new ControllerShareImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_share_image is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSTARTVOICERESEARCHDIALOG: {
        if ("layout/controller_start_voice_research_dialog_0".equals(tag)) {
          return new ControllerStartVoiceResearchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_start_voice_research_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSURVEYCLOSINGPOPUP: {
        if ("layout/controller_survey_closing_pop_up_0".equals(tag)) {
          return new ControllerSurveyClosingPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_survey_closing_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSURVEYEND: {
        if ("layout/controller_survey_end_0".equals(tag)) {
          return new ControllerSurveyEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_survey_end is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSURVEYMARKETING: {
        if ("layout/controller_survey_marketing_0".equals(tag)) {
          return new ControllerSurveyMarketingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_survey_marketing is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSURVEYMIDDLE: {
        if ("layout/controller_survey_middle_0".equals(tag)) {
          return new ControllerSurveyMiddleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_survey_middle is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSURVEYMIDDLECLOSINGPOPUP: {
        if ("layout/controller_survey_middle_closing_pop_up_0".equals(tag)) {
          return new ControllerSurveyMiddleClosingPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_survey_middle_closing_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSURVEYSTART: {
        if ("layout/controller_survey_start_0".equals(tag)) {
          return new ControllerSurveyStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_survey_start is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSYNCNFCDEVICE: {
        if ("layout/controller_sync_nfc_device_0".equals(tag)) {
          return new ControllerSyncNfcDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_sync_nfc_device is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERSYSTEM: {
        if ("layout/controller_system_0".equals(tag)) {
          return new ControllerSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_system is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERTAB: {
        if ("layout/controller_tab_0".equals(tag)) {
          return new ControllerTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERTRIPLEBLOWREADINHALER: {
        if ("layout/controller_triple_blow_read_inhaler_0".equals(tag)) {
          return new ControllerTripleBlowReadInhalerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_triple_blow_read_inhaler is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERTRIPLEBLOWSYMPTOM: {
        if ("layout/controller_triple_blow_symptom_0".equals(tag)) {
          return new ControllerTripleBlowSymptomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_triple_blow_symptom is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERTUTORIAL: {
        if ("layout/controller_tutorial_0".equals(tag)) {
          return new ControllerTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERUNSUPPORTED: {
        if ("layout/controller_unsupported_0".equals(tag)) {
          return new ControllerUnsupportedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_unsupported is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERVOICERECORDING: {
        if ("layout/controller_voice_recording_0".equals(tag)) {
          return new ControllerVoiceRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_voice_recording is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERVOICERECORDINGEND: {
        if ("layout/controller_voice_recording_end_0".equals(tag)) {
          return new ControllerVoiceRecordingEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_voice_recording_end is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERVOICERECORDINGPOPUP: {
        if ("layout/controller_voice_recording_pop_up_0".equals(tag)) {
          return new ControllerVoiceRecordingPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_voice_recording_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERWELCOME: {
        if ("layout/controller_welcome_0".equals(tag)) {
          return new ControllerWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTROLLERYELLOWZONE: {
        if ("layout/controller_yellow_zone_0".equals(tag)) {
          return new ControllerYellowZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for controller_yellow_zone is invalid. Received: " + tag);
      }
      // day_list_item, a list row layout, is handled in this method alongside screen layouts only
      // because its id, 95, falls in the range 51 to 100. The switch methods do not group layouts
      // by what they are used for.
      case  LAYOUT_DAYLISTITEM: {
        if ("layout/day_list_item_0".equals(tag)) {
          return new DayListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for day_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEMAIL: {
        if ("layout/dialog_email_0".equals(tag)) {
          return new DialogEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTBLUETOOTHTUTORIALITEM: {
        if ("layout/first_bluetooth_tutorial_item_0".equals(tag)) {
          return new FirstBluetoothTutorialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_bluetooth_tutorial_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FOURTHBLUETOOTHTUTORIALITEM: {
        if ("layout/fourth_bluetooth_tutorial_item_0".equals(tag)) {
          return new FourthBluetoothTutorialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fourth_bluetooth_tutorial_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FOURTHTUTORIALITEM: {
        if ("layout/fourth_tutorial_item_0".equals(tag)) {
          return new FourthTutorialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fourth_tutorial_item is invalid. Received: " + tag);
      }
      // This is the last case of the second group, id 100. If it were renumbered to 101,
      // getDataBinder would send it to internalGetViewDataBinding2, which has no case for it, and
      // the result would be null.
      case  LAYOUT_ISSUELISTITEM: {
        if ("layout/issue_list_item_0".equals(tag)) {
          return new IssueListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for issue_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100, which getDataBinder never passes to this
    // method.
    return null;
  }

  /**
   * Handles internal ids 101 to 115. That is 15 cases, so ids up to 150 could still be added here
   * before a fourth group would be needed.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LAYOUTITEMBLOW: {
        if ("layout/layout_item_blow_0".equals(tag)) {
          return new LayoutItemBlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_blow is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTIFICATIONPROVERSION: {
        if ("layout/layout_notification_pro_version_0".equals(tag)) {
          return new LayoutNotificationProVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notification_pro_version is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOTHERERROR: {
        if ("layout/layout_other_error_0".equals(tag)) {
          return new LayoutOtherErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_other_error is invalid. Received: " + tag);
      }
      // id 104 comes here because (104 - 1) / 50 = 2. The tag must be exactly
      // "layout/main_controller_0", or the method throws.
      case  LAYOUT_MAINCONTROLLER: {
        if ("layout/main_controller_0".equals(tag)) {
          return new MainControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETINGLISTITEM: {
        if ("layout/marketing_list_item_0".equals(tag)) {
          return new MarketingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marketing_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PBSUGGESTIONLISTITEM: {
        if ("layout/pb_suggestion_list_item_0".equals(tag)) {
          return new PbSuggestionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pb_suggestion_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUOTELISTITEM: {
        if ("layout/quote_list_item_0".equals(tag)) {
          return new QuoteListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quote_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDERDAYLISTHEAD: {
        if ("layout/reminder_day_list_head_0".equals(tag)) {
          return new ReminderDayListHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reminder_day_list_head is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDERDAYLISTITEM: {
        if ("layout/reminder_day_list_item_0".equals(tag)) {
          return new ReminderDayListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reminder_day_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDERLISTHEAD: {
        if ("layout/reminder_list_head_0".equals(tag)) {
          return new ReminderListHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reminder_list_head is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDERLISTITEM: {
        if ("layout/reminder_list_item_0".equals(tag)) {
          return new ReminderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reminder_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SECONDBLUETOOTHTUTORIALITEM: {
        if ("layout/second_bluetooth_tutorial_item_0".equals(tag)) {
          return new SecondBluetoothTutorialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for second_bluetooth_tutorial_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SECONDTUTORIALITEM: {
        if ("layout/second_tutorial_item_0".equals(tag)) {
          return new SecondTutorialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for second_tutorial_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYLISTITEM: {
        if ("layout/survey_list_item_0".equals(tag)) {
          return new SurveyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_list_item is invalid. Received: " + tag);
      }
      // This is the case for the highest id, 115. With the same tag check as every other case, a
      // matching tag builds VideoPlayerItemBindingImpl.
      case  LAYOUT_VIDEOPLAYERITEM: {
        if ("layout/video_player_item_0".equals(tag)) {
          return new VideoPlayerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_player_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 101 to 115.
    return null;
  }

  /**
   * Single-root entry point. It translates layoutId to an internal id, requires a tag on the view,
   * picks a switch method by group, and returns the binding built there. It returns null for a
   * layout id that is not in the lookup table. It throws RuntimeException for a known layout whose
   * view has no tag, and IllegalArgumentException when the tag names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table, including 0, gives back 0 here, because 0 is the value
    // SparseIntArray.get uses for an absent key.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown layout the method skips everything below and returns null without reading the
    // tag. Because of this, an untagged view raises an error only when its layout is one this
    // mapper knows.
    if(internalId > 0) {
      // The tag is the view's own tag object. It is later compared by equality with the expected
      // "layout/<name>_0" string.
      Object tag = view.getTag();
      if(tag == null) {
        // A null tag is reported with this RuntimeException before group selection, so the switch
        // methods never see a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division maps ids to groups of 50. For example, 1 gives 0, 50 gives 49 / 50 = 0,
      // 51 gives 50 / 50 = 1, 100 gives 1, 101 gives 2, and 115 gives 114 / 50 = 2.
      int group = (internalId - 1) / 50;
      // There is no default branch. A group value other than 0, 1 or 2 leaves the switch and ends
      // at the return null below, which is why ids above 150 would have to be given a fourth case
      // here.
      switch(group) {
        case  0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case  2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Returned for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root overload. It returns null for a null or empty array. For a known layout it checks
   * only that the first view has a tag, then returns null as well. For an unknown layout it
   * returns null directly. It never constructs a binding, so every path that does not throw ends
   * in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // The empty check comes before views[0] is read, so a zero-length array cannot raise
      // ArrayIndexOutOfBoundsException.
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first element's tag is read. A null tag on any later view in the array goes
      // unnoticed.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned on every path that does not throw, including a known layout whose first view does
    // carry a tag.
    return null;
  }

  /**
   * Reverse of the tag check: it takes a "layout/<name>_0" string and returns its R.layout id, or
   * 0 when the tag is null or not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 without touching the map. HashMap would accept a null key, but no null key is ever
    // put, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys starts that class's initialisation, so the map
    // is filled on the first call to this method rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Keys must match exactly. "layout/controller_login_0" gives R.layout.controller_login, while
    // "layout/controller_login" without the suffix finds nothing and yields 0. The Integer is
    // unboxed only after the null check, which avoids a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding variable id to its name through InnerBrLookup. Ids 0 to 67 give names,
   * and any other id gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, the first call here starts InnerBrLookup's initialisation and fills
    // its table once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new single-element list on each call, holding a freshly built mapper from the
   * androidx data binding base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this
    // class. Without it, the name would refer to DataBinderMapperImpl itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class of its own. The table is built when
   * convertBrIdToString first reads it, not when the outer class is initialised for getDataBinder.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 68 matches the number of entries, keys 0 through 67, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(68);

    static {
      // Key 0 is "_all", and the keys then run in ascending string order of the names. Capital
      // letters sort before lower-case ones in that order, so "answer" at 1 precedes "answerItem"
      // at 2.
      sKeys.put(0, "_all");
      sKeys.put(1, "answer");
      sKeys.put(2, "answerItem");
      sKeys.put(3, "appSettingsViewModel");
      sKeys.put(4, "baseBlowViewModel");
      sKeys.put(5, "bluetoothConnectTutorialViewModel");
      sKeys.put(6, "bluetoothConnectionUnsuccessViewModel");
      sKeys.put(7, "bluetoothTutorialViewModel");
      sKeys.put(8, "chooseClinicViewModel");
      sKeys.put(9, "congratsViewModel");
      sKeys.put(10, "createAccountViewModel");
      sKeys.put(11, "dataSharingViewModel");
      sKeys.put(12, "day");
      sKeys.put(13, "debugViewModel");
      sKeys.put(14, "deviceChooserViewModel");
      sKeys.put(15, "deviceSettingsViewModel");
      sKeys.put(16, "doctorPWViewModel");
      // "dotBg" at 17 comes before "dotVisible" at 18 because 'B' sorts before 'V'. Inserting a
      // new name means renumbering every entry after it.
      sKeys.put(17, "dotBg");
      sKeys.put(18, "dotVisible");
      sKeys.put(19, "editPersonalBestViewModel");
      sKeys.put(20, "editPipeUsageDialogViewModel");
      sKeys.put(21, "email");
      sKeys.put(22, "enabled");
      sKeys.put(23, "errorDialogViewModel");
      sKeys.put(24, "forecastViewModel");
      sKeys.put(25, "gainsViewModel");
      sKeys.put(26, "healthViewModel");
      sKeys.put(27, "helloViewModel");
      sKeys.put(28, "issue");
      sKeys.put(29, "issueViewModel");
      sKeys.put(30, "issuesViewModel");
      sKeys.put(31, "loginViewModel");
      sKeys.put(32, "manualBlowViewModel");
      sKeys.put(33, "marketingViewModel");
      sKeys.put(34, "name");
      sKeys.put(35, "num");
      sKeys.put(36, "oldPassword");
      sKeys.put(37, "onBlowingResultViewModel");
      // "onBlowingResultViewModel" is 37 and "onboardingResultViewModel" is 38 because capital 'B'
      // sorts before lower-case 'b'. Only the code points decide the order, not the ordinary
      // alphabet.
      sKeys.put(38, "onboardingResultViewModel");
      sKeys.put(39, "passcodeViewModel");
      sKeys.put(40, "password");
      sKeys.put(41, "passwordAgain");
      sKeys.put(42, "pbsuggestion");
      sKeys.put(43, "personalInfoViewModel");
      sKeys.put(44, "personalViewModel");
      sKeys.put(45, "planViewModel");
      sKeys.put(46, "profileViewModel");
      sKeys.put(47, "qrViewModel");
      sKeys.put(48, "quote");
      sKeys.put(49, "quoteListViewModel");
      sKeys.put(50, "quoteViewModel");
      sKeys.put(51, "readInhalerViewModel");
      sKeys.put(52, "reminder");
      sKeys.put(53, "reminderViewModel");
      sKeys.put(54, "reward");
      sKeys.put(55, "rewardsViewModel");
      sKeys.put(56, "setPasscodeViewModel");
      sKeys.put(57, "surveyMiddleViewModel");
      sKeys.put(58, "surveyStartViewModel");
      sKeys.put(59, "symptomViewModel");
      sKeys.put(60, "syncNfcViewModel");
      sKeys.put(61, "systemViewModel");
      sKeys.put(62, "tutorialViewModel");
      sKeys.put(63, "value");
      // The short name "vm" sits at 64, after "value" and before "voiceRecordingPopUpViewModel",
      // since "vm" sorts before "vo".
      sKeys.put(64, "vm");
      sKeys.put(65, "voiceRecordingPopUpViewModel");
      sKeys.put(66, "voiceRecordingProcessViewModel");
      // This is the highest key, 67. convertBrIdToString returns null for 68 and above, and for
      // any negative id.
      sKeys.put(67, "welcomeViewModel");
    }
  }

  /**
   * Holds the tag-to-layout-id map in a nested class of its own, so it is built only when
   * getLayoutId is first called. Its keys are the same strings the switch methods compare against,
   * so renaming a layout means changing both places.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 115 up to 128 buckets. With the default load factor of 0.75 it
     * grows once when the 97th entry is added, so filling all 115 entries resizes it a single time
     * during initialisation.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

    static {
      // Every key is "layout/" followed by the layout file name and then "_0", and maps to that
      // layout's R.layout value. getLayoutId returns these values unchanged.
      sKeys.put("layout/asthma_plan_symptom_item_0", R.layout.asthma_plan_symptom_item);
      sKeys.put("layout/asthma_plan_what_to_do_item_0", R.layout.asthma_plan_what_to_do_item);
      sKeys.put("layout/badge_grid_item_0", R.layout.badge_grid_item);
      sKeys.put("layout/camera_preview_item_0", R.layout.camera_preview_item);
      sKeys.put("layout/chart_tutorial_item_first_0", R.layout.chart_tutorial_item_first);
      sKeys.put("layout/chart_tutorial_item_second_0", R.layout.chart_tutorial_item_second);
      sKeys.put("layout/chart_tutorial_item_third_0", R.layout.chart_tutorial_item_third);
      sKeys.put("layout/congrats_list_item_0", R.layout.congrats_list_item);
      sKeys.put("layout/controller_app_settings_0", R.layout.controller_app_settings);
      sKeys.put("layout/controller_asthma_plan_detail_0", R.layout.controller_asthma_plan_detail);
      sKeys.put("layout/controller_auto_flashlight_mode_0", R.layout.controller_auto_flashlight_mode);
      sKeys.put("layout/controller_base_dialog_0", R.layout.controller_base_dialog);
      sKeys.put("layout/controller_base_flutter_0", R.layout.controller_base_flutter);
      sKeys.put("layout/controller_blow_0", R.layout.controller_blow);
      sKeys.put("layout/controller_blow_tab_0", R.layout.controller_blow_tab);
      sKeys.put("layout/controller_bluetooth_connect_tutorial_0", R.layout.controller_bluetooth_connect_tutorial);
      sKeys.put("layout/controller_bluetooth_connection_success_0", R.layout.controller_bluetooth_connection_success);
      sKeys.put("layout/controller_bluetooth_connection_unsuccess_0", R.layout.controller_bluetooth_connection_unsuccess);
      sKeys.put("layout/controller_bluetooth_hardware_tutorial_0", R.layout.controller_bluetooth_hardware_tutorial);
      sKeys.put("layout/controller_bluetooth_tutorial_0", R.layout.controller_bluetooth_tutorial);
      sKeys.put("layout/controller_chart_0", R.layout.controller_chart);
      sKeys.put("layout/controller_chart_note_0", R.layout.controller_chart_note);
      sKeys.put("layout/controller_chart_tutorial_0", R.layout.controller_chart_tutorial);
      sKeys.put("layout/controller_choose_clinic_0", R.layout.controller_choose_clinic);
      sKeys.put("layout/controller_clinic_error_0", R.layout.controller_clinic_error);
      sKeys.put("layout/controller_clinic_privacy_0", R.layout.controller_clinic_privacy);
      sKeys.put("layout/controller_clinic_ready_0", R.layout.controller_clinic_ready);
      sKeys.put("layout/controller_comp_ex_0", R.layout.controller_comp_ex);
      sKeys.put("layout/controller_congrats_0", R.layout.controller_congrats);
      sKeys.put("layout/controller_create_account_0", R.layout.controller_create_account);
      sKeys.put("layout/controller_debug_0", R.layout.controller_debug);
      sKeys.put("layout/controller_device_chooser_0", R.layout.controller_device_chooser);
      sKeys.put("layout/controller_device_settings_0", R.layout.controller_device_settings);
      sKeys.put("layout/controller_disconnect_clinic_popup_0", R.layout.controller_disconnect_clinic_popup);
      sKeys.put("layout/controller_doctor_console_dialog_0", R.layout.controller_doctor_console_dialog);
      sKeys.put("layout/controller_doctor_password_dialog_0", R.layout.controller_doctor_password_dialog);
      sKeys.put("layout/controller_edit_personal_best_0", R.layout.controller_edit_personal_best);
      sKeys.put("layout/controller_edit_pipe_usage_dialog_0", R.layout.controller_edit_pipe_usage_dialog);
      sKeys.put("layout/controller_error_dialog_0", R.layout.controller_error_dialog);
      sKeys.put("layout/controller_first_welcome_0", R.layout.controller_first_welcome);
      sKeys.put("layout/controller_forecast_0", R.layout.controller_forecast);
      sKeys.put("layout/controller_gains_0", R.layout.controller_gains);
      sKeys.put("layout/controller_green_zone_0", R.layout.controller_green_zone);
      sKeys.put("layout/controller_hc_asthma_plan_0", R.layout.controller_hc_asthma_plan);
      sKeys.put("layout/controller_hc_data_sharing_0", R.layout.controller_hc_data_sharing);
      sKeys.put("layout/controller_hc_personal_info_0", R.layout.controller_hc_personal_info);
      sKeys.put("layout/controller_health_0", R.layout.controller_health);
      sKeys.put("layout/controller_hello_0", R.layout.controller_hello);
      sKeys.put("layout/controller_issues_0", R.layout.controller_issues);
      sKeys.put("layout/controller_light_source_issue_dialog_0", R.layout.controller_light_source_issue_dialog);
      // This entry lets getLayoutId turn "layout/controller_login_0" into
      // R.layout.controller_login. getDataBinder then maps that id to 51 and accepts only this
      // same string as the view's tag, so the two lookups agree only while both spellings stay
      // identical.
      sKeys.put("layout/controller_login_0", R.layout.controller_login);
      sKeys.put("layout/controller_manual_blow_0", R.layout.controller_manual_blow);
      sKeys.put("layout/controller_notification_error_0", R.layout.controller_notification_error);
      sKeys.put("layout/controller_onblowing_result_0", R.layout.controller_onblowing_result);
      sKeys.put("layout/controller_onboarding_question_0", R.layout.controller_onboarding_question);
      sKeys.put("layout/controller_onboarding_result_0", R.layout.controller_onboarding_result);
      sKeys.put("layout/controller_ooops_0", R.layout.controller_ooops);
      sKeys.put("layout/controller_passcode_0", R.layout.controller_passcode);
      sKeys.put("layout/controller_pb_suggestion_0", R.layout.controller_pb_suggestion);
      sKeys.put("layout/controller_personal_info_0", R.layout.controller_personal_info);
      sKeys.put("layout/controller_privacy_0", R.layout.controller_privacy);
      sKeys.put("layout/controller_profile_0", R.layout.controller_profile);
      sKeys.put("layout/controller_progress_0", R.layout.controller_progress);
      sKeys.put("layout/controller_qr_reading_dialog_0", R.layout.controller_qr_reading_dialog);
      sKeys.put("layout/controller_qr_result_0", R.layout.controller_qr_result);
      sKeys.put("layout/controller_quote_0", R.layout.controller_quote);
      sKeys.put("layout/controller_quote_list_0", R.layout.controller_quote_list);
      sKeys.put("layout/controller_red_zone_0", R.layout.controller_red_zone);
      sKeys.put("layout/controller_reminders_0", R.layout.controller_reminders);
      sKeys.put("layout/controller_resource_downloading_dialog_0", R.layout.controller_resource_downloading_dialog);
      sKeys.put("layout/controller_reward_dialog_0", R.layout.controller_reward_dialog);
      sKeys.put("layout/controller_rewards_0", R.layout.controller_rewards);
      sKeys.put("layout/controller_select_days_dialog_0", R.layout.controller_select_days_dialog);
      sKeys.put("layout/controller_set_passcode_0", R.layout.controller_set_passcode);
      sKeys.put("layout/controller_share_image_0", R.layout.controller_share_image);
      sKeys.put("layout/controller_start_voice_research_dialog_0", R.layout.controller_start_voice_research_dialog);
      sKeys.put("layout/controller_survey_closing_pop_up_0", R.layout.controller_survey_closing_pop_up);
      sKeys.put("layout/controller_survey_end_0", R.layout.controller_survey_end);
      sKeys.put("layout/controller_survey_marketing_0", R.layout.controller_survey_marketing);
      sKeys.put("layout/controller_survey_middle_0", R.layout.controller_survey_middle);
      sKeys.put("layout/controller_survey_middle_closing_pop_up_0", R.layout.controller_survey_middle_closing_pop_up);
      sKeys.put("layout/controller_survey_start_0", R.layout.controller_survey_start);
      sKeys.put("layout/controller_sync_nfc_device_0", R.layout.controller_sync_nfc_device);
      sKeys.put("layout/controller_system_0", R.layout.controller_system);
      sKeys.put("layout/controller_tab_0", R.layout.controller_tab);
      sKeys.put("layout/controller_triple_blow_read_inhaler_0", R.layout.controller_triple_blow_read_inhaler);
      sKeys.put("layout/controller_triple_blow_symptom_0", R.layout.controller_triple_blow_symptom);
      sKeys.put("layout/controller_tutorial_0", R.layout.controller_tutorial);
      sKeys.put("layout/controller_unsupported_0", R.layout.controller_unsupported);
      sKeys.put("layout/controller_voice_recording_0", R.layout.controller_voice_recording);
      sKeys.put("layout/controller_voice_recording_end_0", R.layout.controller_voice_recording_end);
      sKeys.put("layout/controller_voice_recording_pop_up_0", R.layout.controller_voice_recording_pop_up);
      sKeys.put("layout/controller_welcome_0", R.layout.controller_welcome);
      sKeys.put("layout/controller_yellow_zone_0", R.layout.controller_yellow_zone);
      sKeys.put("layout/day_list_item_0", R.layout.day_list_item);
      sKeys.put("layout/dialog_email_0", R.layout.dialog_email);
      sKeys.put("layout/first_bluetooth_tutorial_item_0", R.layout.first_bluetooth_tutorial_item);
      sKeys.put("layout/fourth_bluetooth_tutorial_item_0", R.layout.fourth_bluetooth_tutorial_item);
      sKeys.put("layout/fourth_tutorial_item_0", R.layout.fourth_tutorial_item);
      sKeys.put("layout/issue_list_item_0", R.layout.issue_list_item);
      sKeys.put("layout/layout_item_blow_0", R.layout.layout_item_blow);
      sKeys.put("layout/layout_notification_pro_version_0", R.layout.layout_notification_pro_version);
      sKeys.put("layout/layout_other_error_0", R.layout.layout_other_error);
      // main_controller is listed in name order here too, between layout_other_error and
      // marketing_list_item, in the same position it holds among the constants and in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/main_controller_0", R.layout.main_controller);
      sKeys.put("layout/marketing_list_item_0", R.layout.marketing_list_item);
      sKeys.put("layout/pb_suggestion_list_item_0", R.layout.pb_suggestion_list_item);
      sKeys.put("layout/quote_list_item_0", R.layout.quote_list_item);
      sKeys.put("layout/reminder_day_list_head_0", R.layout.reminder_day_list_head);
      sKeys.put("layout/reminder_day_list_item_0", R.layout.reminder_day_list_item);
      sKeys.put("layout/reminder_list_head_0", R.layout.reminder_list_head);
      sKeys.put("layout/reminder_list_item_0", R.layout.reminder_list_item);
      sKeys.put("layout/second_bluetooth_tutorial_item_0", R.layout.second_bluetooth_tutorial_item);
      sKeys.put("layout/second_tutorial_item_0", R.layout.second_tutorial_item);
      sKeys.put("layout/survey_list_item_0", R.layout.survey_list_item);
      // This is the last of the 115 entries, which matches the number of layouts in
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout absent here makes getLayoutId return 0 for its tag,
      // even though getDataBinder would still accept that tag.
      sKeys.put("layout/video_player_item_0", R.layout.video_player_item);
    }
  }
}
