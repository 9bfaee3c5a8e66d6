/*
 * Holds the app's analytics vocabulary as string constants. EventConstants has no state or
 * methods; every entry is a const val in its companion object, read as EventConstants.name.
 * Because const vals are compile-time constants, Kotlin copies each string into the code that uses
 * it, so what matters at run time is the string value, not the Kotlin name. Most values spell the
 * same text as their constant name, but several do not, and a few constants share one value with
 * another. Entries are grouped by screen or flow, and many unprefixed strings reappear with o_ in
 * front.
 */
package com.dortevo.spf.data

/**
 * Serves only as a namespace: nothing is declared on the instance, so all use goes through the
 * companion.
 */
class EventConstants {
    /**
     * Companion members are reached through the class name, and being const, each one may also
     * appear where Kotlin demands a compile-time constant, such as annotation arguments.
     */
    companion object {
        /**
         * Kept exactly as written, capitals included, because string comparison is case-sensitive
         * and this is the only all-capitals value in the file.
         */
        const val MPB = "MPB"
        const val login_type = "login_type"
        const val login_onboarding = "login_onboarding"
        const val login_register_start = "login_register_start"
        const val login_register_gdpr_accepted = "login_register_gdpr_accepted"
        const val go_next_pressed = "go_next_pressed"
        /**
         * Built from go_next_pressed by putting o_ in front, giving o_go_next_pressed; the two are
         * different strings, so anything recorded under each stays separate.
         */
        const val o_go_next_pressed = "o_go_next_pressed"

        const val o_shop_open = "o_shop_open"
        /**
         * Pairs with o_shop_open above: the same ending behind a different prefix, login_ here and
         * o_ there.
         */
        const val login_shop_open = "login_shop_open"
        const val login_skip_i_have_device = "login_skip_i_have_device"

        // Marketing survey
        const val marketing_survey_offered = "marketing_survey_offered"
        const val marketing_survey_view_check = "marketing_survey_view_check"
        const val marketing_survey_completed = "marketing_survey_completed"

        const val o_ready = "o_ready"

        /**
         * From here to time_count each value equals its constant name letter for letter, so the
         * name can be read as the string itself.
         */
        const val sex = "sex"
        const val birth_year = "birth_year"
        const val height_in_cm = "height_in_cm"
        const val firmware_version = "firmware_version"
        const val user_country = "user_country"

        const val first_diagnosis = "first_diagnosis"
        const val first_usage = "first_usage"

        const val blow_count = "blow_count"
        const val day_count = "day_count"
        /**
         * The text begins with the full day_count string, so a check that a value starts with
         * day_count matches both constants.
         */
        const val day_count_difference = "day_count_difference"
        const val time_count = "time_count"

        // App lifecycle
        const val app_lifecycle_background = "app_lifecycle_background"
        const val app_lifecycle_foreground = "app_lifecycle_foreground"

        // Notifications
        const val notification_pressed = "notification_pressed"
        const val notification_removed = "notification_removed"
        const val notification_shown = "notification_shown"
        const val notification_days_setting_open = "notification_days_setting_open"
        const val notification_days_setting_close = "notification_days_setting_close"
        const val notification_days_setting_save = "notification_days_setting_save"

        /**
         * compex_ also starts compex_day and compex_calculated further down, so the three share
         * that prefix.
         */
        const val compex_popup_opened = "compex_popup_opened"

        // Blow
        const val blow_first_blow = "blow_first_blow"
        const val blow_second_blow = "blow_second_blow"
        const val blow_third_blow = "blow_third_blow"
        const val blow_out_of_interval = "blow_out_of_interval"
        const val blow_timeout = "blow_timeout"
        const val blow_audio_interrupt = "blow_audio_interrupt"
        const val blow_device_disconnect = "blow_device_disconnect"
        const val blow_contact_support_appear = "blow_contact_support_appear"
        const val blow_contact_support_open = "blow_contact_support_open"
        /**
         * Green, yellow and red are the last word here, and again in the what_does_it_mean and
         * discard groups, in the same order each time.
         */
        const val blow_measurement_green = "blow_measurement_green"
        const val blow_measurement_yellow = "blow_measurement_yellow"
        const val blow_measurement_red = "blow_measurement_red"
        const val blow_measurement_note_added = "blow_measurement_note_added"
        /**
         * The four no_rising strings share one prefix and end in shown, closed, stepbystep and
         * tryagain.
         */
        const val blow_no_rising_shown = "blow_no_rising_shown"
        const val blow_no_rising_closed = "blow_no_rising_closed"
        const val blow_no_rising_stepbystep = "blow_no_rising_stepbystep"
        const val blow_no_rising_tryagain = "blow_no_rising_tryagain"
        /**
         * Audio and log uploads each get a start string and a success string that differ only in
         * their last word.
         */
        const val blow_audio_file_upload_start = "blow_audio_file_upload_start"
        const val blow_audio_file_upload_success = "blow_audio_file_upload_success"
        const val blow_log_file_upload_start = "blow_log_file_upload_start"
        const val blow_log_file_upload_success = "blow_log_file_upload_success"


        /**
         * The name says on_timeout but the string says on_error; what gets recorded is
         * step_by_step_on_error, and renaming the constant would leave that text unchanged.
         */
        const val step_by_step_on_timeout = "step_by_step_on_error"

        /**
         * The string carries a blow_ prefix that the constant name lacks, so a search of the
         * values for blow_ finds it while a search of the names does not.
         */
        const val red_helpline = "blow_red_helpline"

        /**
         * Same pattern as red_helpline: the value is blow_yellow_helpline.
         */
        const val yellow_helpline = "blow_yellow_helpline"


        // Device settings tab
        const val device_settings_opened = "device_settings_opened"
        const val device_settings_shop_opened = "device_settings_shop_opened"
        const val device_settings_flashlight_selected = "device_settings_flashlight_selected"
        const val device_settings_bt_device_selected = "device_settings_bt_device_selected"
        const val device_settings_regular_device_selected = "device_settings_regular_device_selected"


        // Profile tab
        const val profile_privacy = "profile_privacy_policy"
        const val profile_contact_support = "profile_contact_support"
        /**
         * The string adds _link_open after certificate, so it does not match the constant name.
         */
        const val profile_certificate = "profile_certificate_link_open"
        /**
         * The string reads profile_spf_faq_open, not profile_faq.
         */
        const val profile_faq = "profile_spf_faq_open"

        const val profile_notification = "profile_notification"                         // Opened the push notification page
        const val profile_notification_permission_ok = "profile_notification_permission_ok"       // Allowed the push notifications
        const val profile_notification_permission_denied = "profile_notification_permission_denied" // Denied the push notifications
        const val profile_gps_toggle_on = "profile_gps_toggle_on"                       // Enabled GPS Location Tracking
        const val profile_gps_toggle_off = "profile_gps_toggle_off"                     // Disabled GPS Location Tracking
        const val profile_gps_permission_denied = "profile_gps_permission_denied"       // GPS Permission denied
        const val profile_gps_permission_forbidden = "profile_gps_permission_forbidden" // GPS Permission forbidden
        const val profile_gps_permission_granted = "profile_gps_permission_granted"     // GPS Permission granted

        const val profile_survey_enable = "profile_survey_enable"   // Enabled Surveys
        const val profile_survey_disable = "profile_survey_disable"   // Disabled Surveys

        /**
         * Save, manual and estimate all share the profile_personal_best_ prefix with open.
         */
        const val profile_personal_best_open = "profile_personal_best_open"
        const val profile_personal_best_save = "profile_personal_best_save"
        const val profile_personal_best_manual = "profile_personal_best_manual"
        const val profile_personal_best_estimate = "profile_personal_best_estimate"

        const val profile_update_pressed = "profile_update_pressed"                     // Profile updates pressed
        /**
         * Shares the profile_update_ prefix with profile_update_pressed, ending in
         * red_dot_visible.
         */
        const val profile_update_red_dot_visible = "profile_update_red_dot_visible"


        // Onboarding variants (o_ prefix)
        const val o_notification = "o_notification"
        const val o_notification_permission_ok = "o_notification_permission_ok"
        const val o_notification_permission_denied = "o_notification_permission_denied"
        /**
         * Mirrors location_enabled further down with o_ in front.
         */
        const val o_location_enabled = "o_location_enabled"
        const val o_gps_toggle_on = "o_gps_toggle_on"
        const val o_gps_toggle_off = "o_gps_toggle_off"
        const val o_gps_permission_denied = "o_gps_permission_denied"
        const val o_gps_permission_forbidden = "o_gps_permission_forbidden"
        const val o_gps_permission_granted = "o_gps_permission_granted"
        const val o_blow_contact_support_appear = "o_blow_contact_support_appear"
        const val o_blow_contact_support_open = "o_blow_contact_support_open"
        const val o_blow_first_blow = "o_blow_first_blow"
        const val o_blow_second_blow = "o_blow_second_blow"
        const val o_blow_third_blow = "o_blow_third_blow"
        const val o_blow_out_of_interval = "o_blow_out_of_interval"
        const val o_blow_timeout = "o_blow_timeout"
        const val o_blow_audio_interrupt = "o_blow_audio_interrupt"
        const val o_blow_device_disconnect = "o_blow_device_disconnect"
        /**
         * Its unprefixed twin, blow_measurement_complete, sits next to task_number rather than
         * beside the colour results above.
         */
        const val o_blow_measurement_complete = "o_blow_measurement_complete"
        const val o_camera_permission_ok = "o_camera_permission_ok"
        const val o_camera_permission_denied = "o_camera_permission_denied"

        const val o_reminder_enabled = "o_reminder_enabled"

        const val o_tutorial_start_pressed = "o_tutorial_start_pressed"
        const val o_tutorial_video_pressed = "o_tutorial_video_pressed"
        const val o_tutorial_camera_pressed = "o_tutorial_camera_pressed"
        const val o_tutorial_completed = "o_tutorial_completed"
        const val o_calibration_error = "o_calibration_error"
        const val o_connect_success_opened = "o_connect_success_opened"
        const val o_connect_success_okay = "o_connect_success_okay"

        /**
         * The four manual_blow strings reappear without o_ near the end of the file.
         */
        const val o_manual_blow_opened = "o_manual_blow_opened"
        const val o_manual_blow_next = "o_manual_blow_next"
        const val o_manual_blow_marketing_in_country = "o_manual_blow_marketing_in_country"
        const val o_manual_blow_marketing_not_in_country = "o_manual_blow_marketing_not_in_country"

        /**
         * Pairs with start_blow_error_how_to_connect and start_blow_error_change_device, which
         * carry the same text without o_.
         */
        const val o_start_blow_error_how_to_connect = "o_start_blow_error_how_to_connect"
        const val o_start_blow_error_change_device = "o_start_blow_error_change_device"

        const val o_device_settings_opened = "o_device_settings_opened"
        const val o_device_settings_okay = "o_device_settings_okay"

        /**
         * Holds the very same string as o_camera_permission_ok, so an event sent through either
         * constant cannot be told apart once recorded.
         */
        const val o_bt_camera_permission_ok = "o_camera_permission_ok"
        /**
         * Likewise equal to o_camera_permission_denied's string.
         */
        const val o_bt_camera_permission_denied = "o_camera_permission_denied"
        /**
         * The o_bt_ strings mirror the bt_ group further down by adding o_, with
         * bt_tutorial_start_pressed as the exception noted there.
         */
        const val o_bt_connect_tutorial_opened = "o_bt_connect_tutorial_opened"
        const val o_bt_connect_tutorial_closed = "o_bt_connect_tutorial_closed"
        const val o_bt_connect_tutorial_okay = "o_bt_connect_tutorial_okay"
        const val o_bt_connect_unsuccess_opened = "o_bt_connect_unsuccess_opened"
        const val o_bt_connect_unsuccess_check_again = "o_bt_connect_unsuccess_check_again"
        const val o_bt_connect_unsuccess_try_manually = "o_bt_connect_unsuccess_try_manually"
        const val o_bt_connect_unsuccess_change_device = "o_bt_connect_unsuccess_change_device"
        const val o_bt_connect_unsuccess_closed = "o_bt_connect_unsuccess_closed"
        const val o_bt_hw_tutorial_video_pressed = "o_bt_hw_tutorial_video_pressed"
        const val o_bt_hw_close_pressed = "o_bt_hw_close_pressed"

        /**
         * The value is o_bt_tutorial_start_pressed, while the bt_ constant of the same name holds
         * bt_tutorial_okay, so these two are not o_ pairs.
         */
        const val o_bt_tutorial_start_pressed = "o_bt_tutorial_start_pressed"
        const val o_bt_tutorial_video_pressed = "o_bt_tutorial_video_pressed"
        const val o_bt_tutorial_camera_pressed = "o_bt_tutorial_camera_pressed"
        const val o_bt_tutorial_completed = "o_bt_tutorial_completed"
        const val o_asthma_plan_modified = "o_asthma_plan_modified"
        const val o_health_center_save = "o_health_center_save"


        /**
         * Mirrors pb_edited with o_ added.
         */
        const val o_pb_edited = "o_pb_edited"

        /**
         * Written as one word, personalbest, unlike the personal_best spelling in the profile
         * group, so a match on either spelling misses the other.
         */
        const val o_personalbest = "o_personalbest"

        const val app_language = "app_language"

        /**
         * passcode_enabled, location_enabled, reminder_enabled, congrats_enabled and
         * surveys_enabled all end in _enabled; each value equals its name.
         */
        const val passcode_enabled = "passcode_enabled"
        const val location_enabled = "location_enabled"
        const val notification_settings_changed = "notification_settings_changed"

        const val dont_have_nfc_device_button = "dont_have_nfc_device_button"

        /**
         * The two asthma_plan_ strings here have an onboarding twin only for modified,
         * o_asthma_plan_modified.
         */
        const val asthma_plan_modified = "asthma_plan_modified"
        const val asthma_plan_online_consulting = "asthma_plan_online_consulting"

        // Triple measurement events
        const val triple_measurement_next_to_reliever = "triple_measurement_next_to_reliever"
        const val triple_measurement_next_to_symptom = "triple_measurement_next_to_symptom"

        const val pairing_process = "pairing_process"
        const val spf_connection_type = "spf_connection_type"
        const val opening_mode = "opening_mode"

        /**
         * The name says error_log_message but the string is only error_message, unlike
         * error_log_identifier next to it, which keeps the error_log_ prefix.
         */
        const val error_log_message = "error_message"
        const val error_log_identifier = "error_log_identifier"

        const val compex_day = "compex_day"


        const val compex_calculated = "compex_calculated"

        /**
         * probability is a separate string from forecast_probability below; a match on one never
         * hits the other.
         */
        const val probability = "probability"
        const val puffs_count = "puffs_count"
        /**
         * peakFlow and personalBestPercentage are camelCase, unlike the snake_case of nearly every
         * other value, so any lookup by string must keep the capital letters.
         */
        const val peakFlow = "peakFlow"
        const val personalBestPercentage = "personalBestPercentage"
        const val forecast_accuracy = "forecast_accuracy"
        const val forecast_probability = "forecast_probability"
        const val forecast_zone = "forecast_zone"

        const val rate_number = "rate_number"

        const val pb_edited = "pb_edited"

        const val reminder_enabled = "reminder_enabled"

        /**
         * The constant name and the string differ: inhalerType holds reliever_inhaler_type.
         */
        const val inhalerType = "reliever_inhaler_type"
        /**
         * inhalerCount holds prescribed_inhaler_count.
         */
        const val inhalerCount = "prescribed_inhaler_count"

        const val device_type = "device_type"
        const val result = "result"
        const val note = "note"

        // Blow tab
        const val blowtab_press_start = "blowtab_press_start"
        const val blowtab_step_by_step = "blowtab_step_by_step"
        const val blowtab_support = "blowtab_support"
        const val blowtab_video = "blowtab_video"
        const val blowtab_calibration_error = "blowtab_calibration_error"
        const val blowtab_how_does_it_work_open = "blowtab_how_does_it_work_open"
        /**
         * Unlike its neighbours, the string is spelled blow_tab_ with an underscore, so a match on
         * the blowtab_ prefix skips it.
         */
        const val blowtab_manual_blow = "blow_tab_manual_blow"

        // Gains tab
        const val gains_open = "gains_open"
        const val gains_quote_rate = "gains_quote_rate"
        const val gains_quote_see_all = "gains_quote_see_all"
        const val gains_badge_see_all = "gains_badge_see_all"
        const val gains_badge_check_one = "gains_badge_check_one"

        // Blow result quote
        const val blow_result_quote = "blow_result_quote"
        const val blow_result_quote_success = "blow_result_quote_success"
        const val blow_result_quote_failed = "blow_result_quote_failed"
        const val blow_result_quote_rate = "blow_result_quote_rate"
        const val blow_result_quote_claimed = "blow_result_quote_claimed"
        const val blow_result_quote_no_more = "blow_result_quote_no_more"

        const val blow_result_what_does_it_mean_green = "blow_result_what_does_it_mean_green"
        const val blow_result_what_does_it_mean_yellow = "blow_result_what_does_it_mean_yellow"
        const val blow_result_what_does_it_mean_red = "blow_result_what_does_it_mean_red"


        // Blow result
        const val blowresult_save = "blowresult_save"
        const val blowresult_save_manual = "blowresult_save_manual"
        const val blowresult_save_spf_unavailable = "blowresult_save_spf_unavailable"
        const val blowresult_save_trial = "blowresult_save_trial"

        /**
         * The bare discard string is a prefix of the green, yellow and red variants that follow.
         */
        const val blowresult_discard = "blowresult_discard"

        const val blowresult_discard_green = "blowresult_discard_green"

        const val blowresult_discard_yellow = "blowresult_discard_yellow"

        const val blowresult_discard_red = "blowresult_discard_red"

        const val blowresult_share = "blowresult_share"



        /**
         * task_number, seconds and recording_length equal their names.
         */
        const val task_number = "task_number"
        const val seconds = "seconds"
        const val recording_length = "recording_length"
        const val blow_measurement_complete = "blow_measurement_complete"

        // Voice recording
        const val voice_rec_research_start = "voice_rec_research_start"

        const val voice_rec_lets_get_started = "voice_rec_lets_get_started"
        const val voice_rec_why_do_i_see_this = "voice_rec_why_do_i_see_this"
        const val voice_rec_maybe_later = "voice_rec_maybe_later"
        const val voice_rec_invite_shown = "voice_rec_invite_shown"
        const val voice_rec_invite_accepted = "voice_rec_invite_accepted"
        const val voice_rec_invite_declined = "voice_rec_invite_declined"

        /**
         * surveyId is camelCase, like peakFlow, and must be matched with its capital I.
         */
        const val surveyId = "surveyId"

        const val download_error_dpf_clinics = "download_error_dpf_clinics"

        const val blowtab_user_manual = "blowtab_user_manual"


        // Chart
        const val chart_blow_delete = "chart_blow_delete"

        const val chart_share = "chart_share"
        /**
         * The xlsx path ends in send or cancel, while the csv path ends in ok or cancel.
         */
        const val chart_share_xlsx = "chart_share_xlsx"
        const val chart_share_xlsx_send = "chart_share_xlsx_send"
        const val chart_share_xlsx_cancel = "chart_share_xlsx_cancel"
        const val chart_share_csv = "chart_share_csv"
        const val chart_share_csv_ok = "chart_share_csv_ok"
        const val chart_share_csv_cancel = "chart_share_csv_cancel"
        const val chart_share_pdf = "chart_share_pdf"
        const val chart_share_pef = "chart_share_pef"
        /**
         * The three tab selector strings differ only in their last word: week, quarter or year.
         */
        const val chart_tab_selector_week = "chart_tab_selector_week"
        const val chart_tab_selector_quarter = "chart_tab_selector_quarter"
        const val chart_tab_selector_year = "chart_tab_selector_year"
        const val chart_open_uk_air_link = "chart_open_uk_air_link"
        /**
         * PDF sharing has seven outcome strings spread over this block: success, failed,
         * no_connection, send, cancel, shared and share_revoke.
         */
        const val chart_share_pdf_success = "chart_share_pdf_success"
        const val chart_share_doctor_console = "chart_share_doctor_console"
        const val chart_share_pdf_failed = "chart_share_pdf_failed"
        const val chart_share_pdf_no_connection = "chart_share_pdf_no_connection"
        const val chart_share_pdf_send = "chart_share_pdf_send"
        const val chart_share_pdf_cancel = "chart_share_pdf_cancel"
        const val chart_share_pdf_shared = "chart_share_pdf_shared"
        const val chart_share_pdf_share_revoke = "chart_share_pdf_share_revoke"


        /**
         * These six match six of the doctor_peak_flow_ strings below with o_ added; the unprefixed
         * set also has country_code and disconnected.
         */
        const val o_doctor_peak_flow_privacy = "o_doctor_peak_flow_privacy"
        const val o_doctor_peak_flow_cant_find_clinic = "o_doctor_peak_flow_cant_find_clinic"
        const val o_doctor_peak_flow_ignored = "o_doctor_peak_flow_ignored"
        const val o_doctor_peak_flow_started = "o_doctor_peak_flow_started"
        const val o_doctor_peak_flow_connected = "o_doctor_peak_flow_connected"
        const val o_doctor_peak_flow_connected_with_qr = "o_doctor_peak_flow_connected_with_qr"

        const val doctor_peak_flow_privacy = "doctor_peak_flow_privacy"
        const val doctor_peak_flow_cant_find_clinic = "doctor_peak_flow_cant_find_clinic"
        const val doctor_peak_flow_connected = "doctor_peak_flow_connected"
        const val doctor_peak_flow_country_code = "doctor_peak_flow_country_code"
        const val doctor_peak_flow_disconnected = "doctor_peak_flow_disconnected"
        const val doctor_peak_flow_started = "doctor_peak_flow_started"
        const val doctor_peak_flow_ignored = "doctor_peak_flow_ignored"
        /**
         * Sits among the doctor strings but starts with datasharing_, so a doctor_peak_flow_
         * prefix match leaves it out.
         */
        const val datasharing_clinic_id = "datasharing_clinic_id"
        /**
         * Split over two source lines, but still a single literal with no added whitespace.
         */
        const val doctor_peak_flow_connected_with_qr =
            "doctor_peak_flow_connected_with_qr"

        const val open_seconds = "open_seconds"


        /**
         * Shares the error_log_ prefix with error_log_identifier; error_log_message does not, as
         * its string is error_message.
         */
        const val error_log_event = "error_log_event"

        // PB suggestion events
        const val pb_suggestion_shown = "pb_suggestion_shown"
        const val pb_suggestion_closed = "pb_suggestion_closed"
        const val pb_suggestion_choose_recommended = "pb_suggestion_choose_recommended"
        const val pb_suggestion_manual_modification = "pb_suggestion_manual_modification"
        const val pb_suggestion_no_modification = "pb_suggestion_no_modification"


        // Basic survey
        const val basic_survey_offered = "basic_survey_offered"
        const val basic_survey_completed = "basic_survey_completed"

        /**
         * Unprefixed twins of the two o_start_blow_error_ strings.
         */
        const val start_blow_error_how_to_connect = "start_blow_error_how_to_connect"
        const val start_blow_error_change_device = "start_blow_error_change_device"

        // Badges
        const val badge_10blow = "badge_10blow"
        const val badge_20blow = "badge_20blow"
        const val badge_50blow = "badge_50blow"
        const val badge_100blow = "badge_100blow"
        const val badge_250blow = "badge_250blow"
        const val badge_500blow = "badge_500blow"
        const val badge_adventurer = "badge_adventurer"
        const val badge_asthmaday = "badge_asthmaday"
        const val badge_dreamer = "badge_dreamer"
        const val badge_icebreaker = "badge_icebreaker"
        const val badge_longest_streak = "badge_longest_streak"
        const val badge_streak_7 = "badge_streak_7"
        const val badge_streak_14 = "badge_streak_14"
        const val badge_traveller = "badge_traveller"



        /**
         * Four strings cover on and off crossed with settings and tutorial.
         */
        const val flashlight_turned_on_settings = "flashlight_turned_on_settings"
        const val flashlight_turned_off_settings = "flashlight_turned_off_settings"
        const val flashlight_turned_on_tutorial = "flashlight_turned_on_tutorial"
        const val flashlight_turned_off_tutorial = "flashlight_turned_off_tutorial"


        /**
         * Unprefixed twins of o_connect_success_opened and o_connect_success_okay.
         */
        const val connect_success_opened = "connect_success_opened"
        const val connect_success_okay = "connect_success_okay"

        /**
         * Its denied counterpart sits lower down, below the tutorial strings.
         */
        const val camera_permission_ok = "camera_permission_ok"

        /**
         * The four tutorial strings mirror o_tutorial_ with o_ removed.
         */
        const val tutorial_start_pressed = "tutorial_start_pressed"
        const val tutorial_video_pressed = "tutorial_video_pressed"
        const val tutorial_camera_pressed = "tutorial_camera_pressed"
        const val tutorial_completed = "tutorial_completed"

        const val camera_permission_denied = "camera_permission_denied"

        // Bluetooth device
        const val bt_camera_permission_ok = "camera_permission_ok"
        /**
         * The same string as camera_permission_denied.
         */
        const val bt_camera_permission_denied = "camera_permission_denied"
        const val bt_connect_tutorial_opened = "bt_connect_tutorial_opened"
        const val bt_connect_tutorial_closed = "bt_connect_tutorial_closed"
        const val bt_connect_tutorial_okay = "bt_connect_tutorial_okay"
        const val bt_connect_unsuccess_opened = "bt_connect_unsuccess_opened"
        const val bt_connect_unsuccess_check_again = "bt_connect_unsuccess_check_again"
        const val bt_connect_unsuccess_try_manually = "bt_connect_unsuccess_try_manually"
        const val bt_connect_unsuccess_change_device = "bt_connect_unsuccess_change_device"
        const val bt_connect_unsuccess_closed = "bt_connect_unsuccess_closed"
        const val bt_how_to_connect_blow_tab = "bt_how_to_connect_blow_tab"
        const val bt_hw_tutorial_video_pressed = "bt_hw_tutorial_video_pressed"
        const val bt_hw_close_pressed = "bt_hw_close_pressed"
        /**
         * The name says start_pressed but the string is bt_tutorial_okay.
         */
        const val bt_tutorial_start_pressed = "bt_tutorial_okay"
        const val bt_tutorial_video_pressed = "bt_tutorial_video_pressed"
        const val bt_tutorial_camera_pressed = "bt_tutorial_camera_pressed"
        const val bt_tutorial_completed = "bt_tutorial_completed"

        /**
         * Both strings share the ai_forecast_ prefix and otherwise equal their names.
         */
        const val ai_forecast_run = "ai_forecast_run"
        const val ai_forecast_set_reminder ="ai_forecast_set_reminder"

        /**
         * Four strings under calibr_flicker_: shown, stepbystep, tryanyway and closed.
         */
        const val calibr_flicker_shown = "calibr_flicker_shown"
        const val calibr_flicker_stepbystep = "calibr_flicker_stepbystep"
        const val calibr_flicker_tryanyway = "calibr_flicker_tryanyway"
        const val calibr_flicker_closed = "calibr_flicker_closed"

        const val congrats_enabled = "congrats_enabled"
        const val surveys_enabled = "surveys_enabled"

        // AppReview events
        const val android_app_review_shown = "android_app_review_shown"
        const val android_app_review_closed = "android_app_review_closed"
        const val android_app_review_no_thanks = "android_app_review_no_thanks"
        const val android_app_review_later = "android_app_review_later"
        const val android_app_review_rate = "android_app_review_rate"

        // Symptom and asthma usage editor events
        const val symptom_modified_days_count = "symptom_modified_days_count"
        const val symptom_save = "symptom_save"
        const val symptom_save_individual = "symptom_save_individual"
        /**
         * The name says asthma_modified, but the string inserts usage_ to give
         * asthma_usage_modified_days_count, so it matches the asthma_usage_ strings below.
         */
        const val asthma_modified_days_count = "asthma_usage_modified_days_count"
        const val asthma_total_puffs_saved = "asthma_total_puffs_saved"
        const val asthma_usage_manage_button = "asthma_usage_manage_button"
        const val asthma_usage_nfc_disabled = "asthma_usage_nfc_disabled"
        const val asthma_usage_manage_close = "asthma_usage_manage_close"
        const val asthma_usage_manual_save = "asthma_usage_manual_save"
        const val asthma_usage_manual_save_individual = "asthma_usage_manual_save_individual"
        /**
         * syncronize is spelled this way in both names and strings; a search for the usual
         * spelling will not find these three.
         */
        const val asthma_usage_syncronize_button = "asthma_usage_syncronize_button"
        const val asthma_usage_syncronize_error = "asthma_usage_syncronize_error"
        const val asthma_usage_syncronize_success = "asthma_usage_syncronize_success"
        const val asthma_usage_cap_changed = "asthma_usage_cap_changed"
        /**
         * Equals its name; it lacks the asthma_usage_ prefix of the strings around it.
         */
        const val cap_change_date = "cap_change_date"

        // Manual blow
        const val manual_blow_opened = "manual_blow_opened"
        /**
         * manual_blow sits at the end of this string, so a prefix match on manual_blow_ misses it.
         */
        const val select_device_manual_blow = "select_device_manual_blow"

        const val symptom_value = "symptom_value"

        const val symptom_manage_button = "symptom_manage_button"

        const val marketing_button_tap = "marketing_button_tap"

        /**
         * manual_blow_next and the two marketing strings below are the unprefixed twins of the
         * o_manual_blow_ group.
         */
        const val manual_blow_next = "manual_blow_next"

        const val manual_blow_marketing_in_country = "manual_blow_marketing_in_country"

        const val manual_blow_marketing_not_in_country = "manual_blow_marketing_not_in_country"

        /**
         * These continue the voice_rec_ strings from the block above; all share that prefix.
         */
        const val voice_rec_basic_info_play = "voice_rec_basic_info_play"
        const val voice_rec_task_recording_start = "voice_rec_task_recording_start"
        const val voice_rec_task_recording_finish = "voice_rec_task_recording_finish"
        const val voice_rec_task_info_play = "voice_rec_task_info_play"
        const val voice_rec_finish_aborted = "voice_rec_finish_aborted"
        const val voice_rec_finish_success = "voice_rec_finish_success"
        const val voice_rec_progress_aborted = "voice_rec_progress_aborted"
        /**
         * The last constant; each value in the file ends up as a distinct const val on the
         * companion.
         */
        const val voice_rec_revoke_participation = "voice_rec_revoke_participation"
    }
}
