package app.messaging;

// This file shows part of the class EventCodeMapper. This part maps an event name and a
// prefix character to a number by matching the name against known event strings.
// Members used here, declared in other parts:
//   public static int eventNameToCode(String eventName)
//   public static int getSamplingRate(String eventName, char prefix)
public final class EventCodeMapper {

    // Handles event names starting with 'l' to 'q'; unknown names give -1, other prefixes
    // are passed on to getSamplingRate.
    public static int getSamplingRateLToQ(String eventName, char prefix) {
        // Starts as -1 so that every path that matches nothing ends with -1. Each branch below
        // either overwrites it or returns another method's result directly.
        int code = -1;
        // The prefix alone chooses which table is searched; the name is never checked against it.
        // A name listed under 'p', such as "perf", passed with 'l' is searched in the 'l' table,
        // found absent, and gives -1. A prefix outside 'l' to 'q' sends the name on unchanged.
        switch (prefix) {
            // Branch for 'l'. Besides the usual 1, it holds the only entries in this method that
            // give 1300.
            case 'l':
                // String.hashCode wraps around in 32-bit int arithmetic, which is why about half
                // the labels are negative. A null name throws NullPointerException here, before
                // any table is checked. The same holds in the 'n' to 'q' branches.
                switch (eventName.hashCode()) {
                    // This label must equal the hashCode of whatever StringKeys.getString(455)
                    // returns. If that string changes, the label has to change with it, or the
                    // name falls to default and gives -1. The same rule binds every case below
                    // that compares against a looked-up string rather than a literal.
                    case -2147244627:
                        // The equals check is what makes a match, because distinct strings can
                        // share a hashCode and a hash hit alone proves nothing. equals is exact
                        // and case-sensitive, so a name that differs only in case or in
                        // surrounding spaces misses.
                        if (eventName.equals(StringKeys.getString(455))) {
                            code = 1;
                            // This break leaves the inner switch with the value just set. Without
                            // it, control would drop to the next line and reset code to -1.
                            break;
                        }
                        // Reached when another string happens to share this hash. The break after
                        // it keeps control from falling into the next case and testing a second,
                        // unrelated name.
                        code = -1;
                        break;
                    // Labels run in ascending order. The order has no effect on which case runs,
                    // since a switch jumps straight to the matching constant. Java does reject two
                    // equal labels, so a new name whose hash already has a label must be tested
                    // inside that same case.
                    case -2140399051:
                        if (eventName.equals("ls_marketplace_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -2100654032:
                        if (eventName.equals("live_location_sharing_session_resume")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -2008014999:
                        if (eventName.equals("ls_add_to_montage")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1973486894:
                        if (eventName.equals("ls_media_click_send")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1840365867:
                        if (eventName.equals("ls_message_search_search_bar_shown")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1827665228:
                        if (eventName.equals("ls_message_search_end")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1816157843:
                        if (eventName.equals("ls_msys_internal_error_sync")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1813143346:
                        if (eventName.equals("live_map_view_send_pin_completed")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1794502551:
                        if (eventName.equals("last_resort_recovery_impression_event")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1761564606:
                        if (eventName.equals("ls_tincan_over_wa_send_task")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // One of three names in this branch with a value other than 1. The others are
                    // "ls_function_profile" (1300) and "ls_database_health" (100).
                    case -1707202617:
                        if (eventName.equals("leftovers_openurl_and_other")) {
                            code = 100;
                            break;
                        }
                        code = -1;
                        break;
                    case -1685218613:
                        if (eventName.equals("ls_montage_post_failure")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1624203446:
                        if (eventName.equals("ls_rtc_platform_invariant")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1597185494:
                        if (eventName.equals("ls_rtc_audio_metrics_framework_summary")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // Looked up from EventStringTable at run time. The call runs only when the
                    // name's hash equals this label, so at most one table lookup happens per call
                    // of this method.
                    case -1510404755:
                        if (eventName.equals(EventStringTable.lookupString(584))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1510394357:
                        if (eventName.equals("live_map_view_send_pin_error")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1477521856:
                        if (eventName.equals("lois_client_events_fb")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1288973063:
                        if (eventName.equals("ls_persistent_menu_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1232012510:
                        if (eventName.equals("ls_rtc_screen_share")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // Looked up from StringLookupB. As with the other looked-up names, the label
                    // must match the hash of the returned string.
                    case -1212197150:
                        if (eventName.equals(StringLookupB.lookupString(1011))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1103410915:
                        if (eventName.equals("ls_messenger_integrity_block_facebook_tapped")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1085623390:
                        if (eventName.equals("live_map_view_screen_shown")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1070371231:
                        if (eventName.equals("ls_inbox2_vpv")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1065005932:
                        if (eventName.equals("ls_rtc_star_rating")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -873895398:
                        if (eventName.equals("link_click_send_tab")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -800469202:
                        if (eventName.equals("ls_messenger_integrity_block_facebook_confirmed")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -799160236:
                        if (eventName.equals("ls_rtc_p2p_e2ee")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -701939410:
                        if (eventName.equals("live_query_access")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -677420681:
                        if (eventName.equals("ls_message_search_thread_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -675553924:
                        if (eventName.equals("ls_rtc_overlayconfig")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -589695673:
                        if (eventName.equals("ls_messenger_integrity_unblock_facebook_confirmed")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -559644393:
                        if (eventName.equals("ls_message_search_search_clicked")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -474320413:
                        if (eventName.equals("ls_rtc_group_e2ee")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // The largest value in the 'l' branch. It is returned as it stands, so the
                    // caller receives 1300, not 1.
                    case -444891142:
                        if (eventName.equals("ls_function_profile")) {
                            code = 1300;
                            break;
                        }
                        code = -1;
                        break;
                    case -400719452:
                        if (eventName.equals("ls_messenger_integrity_unblock_facebook_tapped")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -392253181:
                        if (eventName.equals("ls_cowatch_video_end")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -355177304:
                        if (eventName.equals("ls_frx_messenger_feedback_proactive_warning_banner_dismissed")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -345167955:
                        if (eventName.equals("ls_business_welcome_page_get_started_button_clicked")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -310725514:
                        if (eventName.equals("ls_msgr_thread_mute_actions")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -308133724:
                        if (eventName.equals("ls_rtc_maps_processing_timing")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -257873280:
                        if (eventName.equals("live_map_view_send_place_completed")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -204942884:
                        if (eventName.equals("ls_marketplace_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -105367019:
                        if (eventName.equals("ls_message_search_thread_list_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -88558973:
                        if (eventName.equals("ls_business_icebreaker_tapped")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -13718449:
                        if (eventName.equals("ls_rtc_tslog")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 109997494:
                        if (eventName.equals("last_resort_recovery_button_tap_event")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 145720515:
                        if (eventName.equals("ls_business_welcome_page_get_started_button_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // Gives 100, like "leftovers_openurl_and_other" above.
                    case 167957224:
                        if (eventName.equals("ls_database_health")) {
                            code = 100;
                            break;
                        }
                        code = -1;
                        break;
                    case 170542825:
                        if (eventName.equals("ls_frx_messenger_feedback_proactive_warning_banner_secondary_action_tapped")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 253816472:
                        if (eventName.equals("ls_message_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // StringTable4 indices 1418 and 1419 sit under unrelated labels, 268448763 and
                    // 928414464. Adjacent indices say nothing about where the hash lands, so each
                    // label has to be taken from the string itself.
                    case 268448763:
                        if (eventName.equals(StringTable4.getStringByIndex(1418))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 308653790:
                        if (eventName.equals("ls_business_extension_api_failure")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 342048723:
                        if (eventName.equals("log_out")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 391070009:
                        if (eventName.equals("live_map_view_screen_hidden")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 398840787:
                        if (eventName.equals("longtail_class_loads")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 411858034:
                        if (eventName.equals("ls_cowatch_video_list_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 479013291:
                        if (eventName.equals("ls_rtc_audio_metrics_summary")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 538473894:
                        if (eventName.equals("ls_rtc_star_rating_shown")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 608441243:
                        if (eventName.equals("ls_rtc_call_summary")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 722896198:
                        if (eventName.equals("live_map_view_live_location_started")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 735762066:
                        if (eventName.equals("live_map_view_live_location_stopped")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 739983330:
                        if (eventName.equals("location_state_event")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 762479760:
                        if (eventName.equals("ls_frx_messenger_feedback_proactive_warning_banner_shown")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 805927157:
                        if (eventName.equals("ls_business_icebreaker_tapped_ib_sheet")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 809387391:
                        if (eventName.equals("ls_cowatch_video_list_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 838999729:
                        if (eventName.equals("ls_media_view_load_success")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 924022016:
                        if (eventName.equals("lead_intent_detection_event")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 926599718:
                        if (eventName.equals("login_event_client")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 927396180:
                        if (eventName.equals("live_map_view_recenter_clicked")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 928414464:
                        if (eventName.equals(StringTable4.getStringByIndex(1419))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 931365815:
                        if (eventName.equals("ls_cowatch_ad")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // StringKeys indices 455, 456 and 457 are all in this branch, each under its
                    // own label.
                    case 949374512:
                        if (eventName.equals(StringKeys.getString(456))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 980837295:
                        if (eventName.equals("ls_message_search_msg_result_chosen")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1014923914:
                        if (eventName.equals("ls_cowatch_video_start")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1020449483:
                        if (eventName.equals("live_map_view_screen_refreshed")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1160148041:
                        if (eventName.equals(StringKeys.getString(457))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1222706390:
                        if (eventName.equals("ls_media_edits")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1307934210:
                        if (eventName.equals("ls_messenger_business_save_reply_create_button_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1365606137:
                        if (eventName.equals("link_click_share_tab")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1386061105:
                        if (eventName.equals("link_click_copy")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1391411726:
                        if (eventName.equals("ls_message_search_msg_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1430642058:
                        if (eventName.equals("ls_business_icebreaker_displayed")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1469627656:
                        if (eventName.equals("ls_rtc_peer_restart")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1540491948:
                        if (eventName.equals("ls_rtc_peer_connection_summary")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1619595320:
                        if (eventName.equals("ls_media_view_load_failure")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1684707937:
                        if (eventName.equals("ls_rtc_end_call_survey")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1695159845:
                        if (eventName.equals("legacy_upsell_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1729705655:
                        if (eventName.equals("ls_frx_messenger_feedback_proactive_warning_banner_primary_action_tapped")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1755935943:
                        if (eventName.equals("link_click_link_in_thread_settings")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1781981542:
                        if (eventName.equals("ls_mnet_bcf_destination_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1844576388:
                        if (eventName.equals("ls_tincan_client_error")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1900628705:
                        if (eventName.equals("ls_mci_trace")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 2030940539:
                        if (eventName.equals("ls_media_view_load_attempt")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // Index 1010 appears here and index 1011 appears near the top. Each is
                    // compared only under its own hash.
                    case 2100816075:
                        if (eventName.equals(StringLookupB.lookupString(1010))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 2122527829:
                        if (eventName.equals("lead_vertical_specific_form_tap_input_field")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // Any name whose hash matches no label ends here, including every name listed
                    // under another prefix.
                    default:
                        code = -1;
                        break;
                }
                // This return is what ends the 'l' branch. Removing it would let control fall into
                // case 'm' and return whatever eventNameToCode gives for the name instead.
                return code;
            // 'm' names are not matched here at all. The result is exactly what eventNameToCode
            // returns, and code is left unused on this path.
            case 'm':
                return eventNameToCode(eventName);
            // Branch for 'n'. Every entry here gives 1, so this branch can only return 1 or -1.
            case 'n':
                switch (eventName.hashCode()) {
                    case -2059423726:
                        if (eventName.equals(StringKeys.getString(517))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -2007101758:
                        if (eventName.equals("new_poll_submit_error")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1392398988:
                        if (eventName.equals("nme_waterfall_event")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1194431025:
                        if (eventName.equals("notification_permission_change_v2")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1161903613:
                        if (eventName.equals("new_user_logged_in_suma_event")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // Looked-up name. The label has to equal the hash of what
                    // StringTable4.getStringByIndex(566) returns.
                    case -1081318281:
                        if (eventName.equals(StringTable4.getStringByIndex(566))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1080932787:
                        if (eventName.equals("notif_add_to_tray")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -968832777:
                        if (eventName.equals("notif_push_arrived")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -772655555:
                        if (eventName.equals("new_poll_submit_success")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -266032546:
                        if (eventName.equals("notif_arrived")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -79089547:
                        if (eventName.equals("ndx_garvoria_client_event")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -22554526:
                        if (eventName.equals("nme_project_one_event")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 283213690:
                        if (eventName.equals("nt_render_failure")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 819782160:
                        if (eventName.equals(StringTable4.getStringByIndex(1512))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 931636199:
                        if (eventName.equals("notif_dismiss_from_tray")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1094846885:
                        if (eventName.equals("notif_click_from_tray")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1284514252:
                        if (eventName.equals("notification_permission_change")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1862666772:
                        if (eventName.equals("navigation")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 2123422805:
                        if (eventName.equals("nme_benefits")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // Unmatched hashes in the 'n' table give -1.
                    default:
                        code = -1;
                        break;
                }
                // Needed for the same reason as the return after the 'l' table. Without it,
                // control would fall into case 'o' and search a second table.
                return code;
            // Branch for 'o'. Every entry gives 1, so the result is 1 or -1.
            case 'o':
                switch (eventName.hashCode()) {
                    case -2072703689:
                        if (eventName.equals("oculus_www_simile_social_setup_events")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1742587293:
                        if (eventName.equals("omnipicker_search_start")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // Five names in this branch come from lookups in Constants, ErrorMessages,
                    // EventStringTable and StringTable4 rather than from literals. Each label
                    // still has to be kept equal to the returned string's hash.
                    case -1652141327:
                        if (eventName.equals(Constants.getString(116))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1634519114:
                        if (eventName.equals("open_thread_gallery_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1454339300:
                        if (eventName.equals("omnipicker_search_end")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1405546343:
                        if (eventName.equals(ErrorMessages.getConstant(604))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1387797170:
                        if (eventName.equals("oxygen_map_default_reporter_dialog_clicked")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1342961474:
                        if (eventName.equals(Constants.getString(288))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1310799553:
                        if (eventName.equals("open_custom_notification_sounds_menu")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1151656425:
                        if (eventName.equals("omnipicker_search_result_unselected")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1096665032:
                        if (eventName.equals("open_thread_gallery_navigation_button_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -920469638:
                        if (eventName.equals("open_story_peek")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -475118101:
                        if (eventName.equals("open_media_peek")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -453490081:
                        if (eventName.equals("open_pinned_messages_list")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -433418274:
                        if (eventName.equals("oculus_device_active_federated")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -406485797:
                        if (eventName.equals("omnipicker_search_error_state")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -252686127:
                        if (eventName.equals("open_story_media_permalink")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -145344680:
                        if (eventName.equals("orca_switch_account_identity_event")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 18626570:
                        if (eventName.equals(EventStringTable.lookupString(661))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 205860472:
                        if (eventName.equals("oxygen_appmanager_click_entry_point")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 463676407:
                        if (eventName.equals("onsite_conversion_profile_follow")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 823378726:
                        if (eventName.equals("oxygen_appmanager_redirect_to_full_app")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 965194920:
                        if (eventName.equals("omnipicker_search_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1079235716:
                        if (eventName.equals("on_device_ranking_feature_logging")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1240383294:
                        if (eventName.equals("omnipicker_search_query_changed")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1249109053:
                        if (eventName.equals("oxygen_appmanager_view_entry_point")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1354558235:
                        if (eventName.equals("omnipicker_search_create")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1449311737:
                        if (eventName.equals("open_thread_gallery_navigation_button_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1469109566:
                        if (eventName.equals("omnipicker_search_result_selected")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1662528244:
                        if (eventName.equals("omnipicker_search_downstream_action")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1689590868:
                        if (eventName.equals("omnipicker_search_mnet_score_state")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1760500705:
                        if (eventName.equals("oxygen_appmanager_redirect_to_appmanager")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1772252450:
                        if (eventName.equals(StringTable4.getStringByIndex(572))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // Unmatched hashes in the 'o' table give -1.
                    default:
                        code = -1;
                        break;
                }
                // Stops control from falling into case 'p'.
                return code;
            // Branch for 'p', the largest table. Besides the usual 1, it returns 10, 100, 500,
            // 1000 and 10000 for a few names.
            case 'p':
                switch (eventName.hashCode()) {
                    case -2069540782:
                        if (eventName.equals("payflows_back_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -2009730324:
                        if (eventName.equals("page_rtc_reported_outcomes_survey_shown")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1975109090:
                        if (eventName.equals(ErrorMessages.getConstant(611))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // "push_reg_server" and "push_reg_status" share a prefix and differ only in
                    // their last five characters. Worked through String.hashCode, the gap is
                    // -15*31^4 + 17*31^3 + 2*31^2 - 16*31 - 1 = -13344943. That is exactly
                    // -1895794797 minus -1882449854, so the two names land under separate labels.
                    case -1895794797:
                        if (eventName.equals("push_reg_server")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1882449854:
                        if (eventName.equals("push_reg_status")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1876981882:
                        if (eventName.equals("page_rtc_setting_intervention_dialog_cancel")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1849141506:
                        if (eventName.equals("people_picker_suggestion_card_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1776041211:
                        if (eventName.equals(EventStringTable.lookupString(662))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1750659727:
                        if (eventName.equals(ErrorMessages.getConstant(193))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1707157727:
                        if (eventName.equals(ErrorMessages.getConstant(16))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1646776177:
                        if (eventName.equals("platform_conversion_tracking_event")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // Gives 500, the only entry with that value.
                    case -1550814777:
                        if (eventName.equals("placeholder_seen")) {
                            code = 500;
                            break;
                        }
                        code = -1;
                        break;
                    // BundleKeys indices 163, 419, 420 and 421 all fall in this branch, each under
                    // its own label.
                    case -1486768942:
                        if (eventName.equals(BundleKeys.lookupString(163))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // "p2p2_fail" and "p2p2_init" differ only in their last four characters.
                    // (102-105)*31^3 + (97-110)*31^2 + 0*31 + (108-116) = -101874, so this label
                    // is the one for "p2p2_init" minus 101874.
                    case -1486741639:
                        if (eventName.equals("p2p2_fail")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1486639765:
                        if (eventName.equals("p2p2_init")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1466114402:
                        if (eventName.equals("page_rtc_cross_page_calling_actor_id_fetch")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1457825704:
                        if (eventName.equals("page_rtc_setting_turn_off_calling_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // Gives 1000, the only entry with that value. The other preload_manager names
                    // in this branch give 10000.
                    case -1433349879:
                        if (eventName.equals("preload_manager_lifecycle_summary")) {
                            code = 1000;
                            break;
                        }
                        code = -1;
                        break;
                    case -1322796274:
                        if (eventName.equals("page_rtc_missed_call_cta_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1301370059:
                        if (eventName.equals("p2b_differentiation_privacy_disclosure_open_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1250212410:
                        if (eventName.equals("people_picker_save_clicked")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1242605463:
                        if (eventName.equals("p2p_decline_success")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1238801510:
                        if (eventName.equals("p2p2_action_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1223511915:
                        if (eventName.equals("profile_engagement")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1157838547:
                        if (eventName.equals("password_too_short")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1141483667:
                        if (eventName.equals("page_rtc_setting_toggle_on")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1096667802:
                        if (eventName.equals("page_rtc_notification_blocked")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1079951156:
                        if (eventName.equals("p2p_settings_contact_us_tap")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1036136787:
                        if (eventName.equals("payflows_done_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1030692257:
                        if (eventName.equals("pages_event")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1026255455:
                        if (eventName.equals("page_rtc_setting_toggle_off")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // One of two names in this branch that give 100. The other is
                    // "post_friending_toast_bottomsheet_interaction".
                    case -1025705173:
                        if (eventName.equals("page_green_dot_impression")) {
                            code = 100;
                            break;
                        }
                        code = -1;
                        break;
                    case -1024104158:
                        if (eventName.equals("preferred_businesses_hub")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -995321554:
                        if (eventName.equals("paused")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -991247658:
                        if (eventName.equals("people_picker_clear_all_clicked")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -978267469:
                        if (eventName.equals("p2p_mobile_browser_risk_confirm")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -937911333:
                        if (eventName.equals("people_picker_person_row_add_clicked")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -910016304:
                        if (eventName.equals("page_rtc_setting_mute_call_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -903076432:
                        if (eventName.equals("profile_engagement_dating_event")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -901820949:
                        if (eventName.equals("people_picker_suggestion_card_confirm")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -784011067:
                        if (eventName.equals(StringKeys.getString(534))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -727962632:
                        if (eventName.equals("p2p_initiate_settings")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -710660200:
                        if (eventName.equals(StringTable4.getStringByIndex(1560))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -700270142:
                        if (eventName.equals("prodash_content_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -641469586:
                        if (eventName.equals("push_reg_fail")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -624208272:
                        if (eventName.equals(StringTable3.lookupString(284))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // First of three preload_manager names that give 10000. The others are
                    // "preload_manager_prefetch_start" and "preload_manager_prefetch_success".
                    case -622876559:
                        if (eventName.equals("preload_manager_surface_visit")) {
                            code = 10000;
                            break;
                        }
                        code = -1;
                        break;
                    case -487961698:
                        if (eventName.equals("platform_share_show_dialog")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -456407705:
                        if (eventName.equals("page_rtc_notification_interactions")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -420916703:
                        if (eventName.equals("p2b_diff_msgr_consumer_actions_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -415349519:
                        if (eventName.equals("pre_game_start_api_call")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -271068962:
                        if (eventName.equals("p2p2_cancel_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -264276774:
                        if (eventName.equals("people_picker_person_row_remove_clicked")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -248724288:
                        if (eventName.equals(ErrorMessages.getConstant(41))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -248622414:
                        if (eventName.equals(ErrorMessages.getConstant(194))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -239108034:
                        if (eventName.equals(StringTable4.getStringByIndex(1564))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -213460514:
                        if (eventName.equals("preloads_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -207306511:
                        if (eventName.equals("phoneid_sync_stats")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -187463952:
                        if (eventName.equals("p2p_initiate_edit_card")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -143559830:
                        if (eventName.equals("poll_vote")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -53555124:
                        if (eventName.equals(ErrorMessages.getConstant(612))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -53519962:
                        if (eventName.equals("page_rtc_setting_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // A worked hash for "perf": 112*31^3 + 101*31^2 + 114*31 + 102 = 3336592 +
                    // 97061 + 3534 + 102 = 3437289, which is this label.
                    case 3437289:
                        if (eventName.equals("perf")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 14273213:
                        if (eventName.equals("preloads_app_open")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 54328668:
                        if (eventName.equals("paid_support")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // Gives 10, as does "push_notif_arrived" further down. These two are the only
                    // names with that value.
                    case 57136504:
                        if (eventName.equals("push_notif_decrypted")) {
                            code = 10;
                            break;
                        }
                        code = -1;
                        break;
                    case 66413506:
                        if (eventName.equals("process_status")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 220396677:
                        if (eventName.equals("p2p2_confirm")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 232336799:
                        if (eventName.equals("page_rtc_after_hours_next_available_hour_fetched")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 253641013:
                        if (eventName.equals("play_custom_notification_sounds")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 276438271:
                        if (eventName.equals("p2p_settings_get_request_success")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 279817117:
                        if (eventName.equals("pdu_permissions_snapshot")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 290500288:
                        if (eventName.equals("page_rtc_missed_call_cta_account_switch")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 361014412:
                        if (eventName.equals("people_picker_search_text_change")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 402098316:
                        if (eventName.equals("p2p_settings_help_center_tap")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 463711441:
                        if (eventName.equals("p2p_initiate_decline_request")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 512939903:
                        if (eventName.equals("page_rtc_audio_button_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 516069778:
                        if (eventName.equals("page_rtc_missed_call_notification_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 545529068:
                        if (eventName.equals("privacy_center")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 557093142:
                        if (eventName.equals("player_seek")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 567110751:
                        if (eventName.equals("page_rtc_missed_call_notification_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 648247335:
                        if (eventName.equals("p2p_mobile_browser_risk_cancel")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 709885003:
                        if (eventName.equals("p2p2_back_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 745572830:
                        if (eventName.equals(BundleKeys.lookupString(421))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 808945539:
                        if (eventName.equals(StringKeys.getString(533))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 877038630:
                        if (eventName.equals(ErrorMessages.getConstant(94))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 880149036:
                        if (eventName.equals("profile_badging_consistency_check")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 901909796:
                        if (eventName.equals("p2p_initiate_risk")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 987753642:
                        if (eventName.equals(ErrorMessages.getConstant(610))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 989807295:
                        if (eventName.equals("phoneid_update")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // Gives 10000, the same value as the other two preload_manager entries listed
                    // with it.
                    case 994195938:
                        if (eventName.equals("preload_manager_prefetch_start")) {
                            code = 10000;
                            break;
                        }
                        code = -1;
                        break;
                    case 1030225904:
                        if (eventName.equals("p2p2_field_change")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1069949983:
                        if (eventName.equals("page_rtc_cross_page_calling_actor_id_fetch_fail")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1084259820:
                        if (eventName.equals(ErrorMessages.getConstant(17))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1118913814:
                        if (eventName.equals("profile_badge_update_event")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1205358820:
                        if (eventName.equals("page_rtc_video_button_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1207797787:
                        if (eventName.equals("p2p_confirm_remove_card")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1263984464:
                        if (eventName.equals("page_rtc_nux_go_to_setting_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1268887289:
                        if (eventName.equals("page_rtc_nux_impression_mutation_result")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1304361234:
                        if (eventName.equals("people_picker_initial_render")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1348716887:
                        if (eventName.equals("p2p2_next_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1367133431:
                        if (eventName.equals(ErrorMessages.getConstant(608))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1398286604:
                        if (eventName.equals("p2p2_custom")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1405613143:
                        if (eventName.equals(BundleKeys.lookupString(420))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1408383900:
                        if (eventName.equals(ErrorMessages.getConstant(93))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1435783705:
                        if (eventName.equals(StringTable4.getStringByIndex(586))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1441132491:
                        if (eventName.equals("page_rtc_setting_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1450854687:
                        if (eventName.equals("pin_banner_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1506114698:
                        if (eventName.equals("page_rtc_after_hours_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1548296259:
                        if (eventName.equals("page_rtc_missed_call_cta_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1564651409:
                        if (eventName.equals(BundleKeys.lookupString(419))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1570808123:
                        if (eventName.equals("p2p_settings_get_request")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1617784174:
                        if (eventName.equals("preloads_tap")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1664462730:
                        if (eventName.equals(StringTable4.getStringByIndex(1561))) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1697076680:
                        if (eventName.equals("p2p2_success")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1809598421:
                        if (eventName.equals("page_badge_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1834150349:
                        if (eventName.equals("page_rtc_video_button_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1844655025:
                        if (eventName.equals("page_rtc_after_hours_interaction")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // Gives 100, like "page_green_dot_impression".
                    case 1870485301:
                        if (eventName.equals("post_friending_toast_bottomsheet_interaction")) {
                            code = 100;
                            break;
                        }
                        code = -1;
                        break;
                    // The second of the two names that give 10.
                    case 1955706361:
                        if (eventName.equals("push_notif_arrived")) {
                            code = 10;
                            break;
                        }
                        code = -1;
                        break;
                    case 1969575299:
                        if (eventName.equals("preload_manager_prefetch_success")) {
                            code = 10000;
                            break;
                        }
                        code = -1;
                        break;
                    case 2092920402:
                        if (eventName.equals("page_rtc_audio_button_click")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 2134478237:
                        if (eventName.equals("page_rtc_reported_outcomes_survey_submit")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // Unmatched hashes in the 'p' table give -1.
                    default:
                        code = -1;
                        break;
                }
                // Stops control from falling into case 'q'.
                return code;
            // Branch for 'q'. Every entry gives 1, so the result is 1 or -1.
            case 'q':
                switch (eventName.hashCode()) {
                    case -2082382816:
                        if (eventName.equals("qr_code_camera_access_page_view")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1974775841:
                        if (eventName.equals("qe_unified_exposure")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1952740875:
                        if (eventName.equals("qr_code_thread_id_retrieval_success")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1733363597:
                        if (eventName.equals("qrt_exposure_logging")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1625052992:
                        if (eventName.equals("qp_eligibility_waterfall")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1615869250:
                        if (eventName.equals("qr_code_session_end")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -1065477469:
                        if (eventName.equals("qpl_aggregations")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -981607418:
                        if (eventName.equals("qr_code_page_open")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -840829369:
                        if (eventName.equals("quicksilver_event_result")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -721996770:
                        if (eventName.equals("qr_code_page_from_camera")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -450429922:
                        if (eventName.equals("qr_code_load_success")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -376250436:
                        if (eventName.equals("qr_code_page_close")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -358490759:
                        if (eventName.equals("qr_code_camera_access_settings_dialog_allow")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -308469719:
                        if (eventName.equals("qp_impression")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -191231759:
                        if (eventName.equals("qr_code_thread_id_open_success")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -150028836:
                        if (eventName.equals("qr_code_camera_access_settings_dialog_deny")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -149489035:
                        if (eventName.equals("qr_code_camera_access_settings_dialog_view")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case -148655826:
                        if (eventName.equals("qr_code_camera_access_page_allow")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 297385615:
                        if (eventName.equals("qp_delivery_reliability")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 465311280:
                        if (eventName.equals("qr_code_camera_open")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // "qr_code_camera_open" and "qr_code_camera_scan" differ in their last four
                    // characters. (115-111)*31^3 + (99-112)*31^2 + (97-101)*31 + 0 = 106547, which
                    // is the gap between this label and 465311280 just above.
                    case 465417827:
                        if (eventName.equals("qr_code_camera_scan")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 732762919:
                        if (eventName.equals("qp_exposure")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 827858006:
                        if (eventName.equals("qp_action")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 925334815:
                        if (eventName.equals("qr_code_reset_success")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 935529196:
                        if (eventName.equals("qr_code_camera_access_consent_dialog_allow")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1250871941:
                        if (eventName.equals("qr_code_user_id_received")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1706922600:
                        if (eventName.equals("qpl_health_counters")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1805818679:
                        if (eventName.equals("qp_holdout_exposure")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1831376393:
                        if (eventName.equals("qr_code_camera_access_consent_dialog_deny")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1831916194:
                        if (eventName.equals("qr_code_camera_access_consent_dialog_view")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    case 1940920709:
                        if (eventName.equals("qr_code_session_start")) {
                            code = 1;
                            break;
                        }
                        code = -1;
                        break;
                    // Unmatched hashes in the 'q' table give -1.
                    default:
                        code = -1;
                        break;
                }
                // Without this return, control would fall into default and pass the name on to
                // getSamplingRate even after a 'q' lookup.
                return code;
            // Prefixes outside 'l' to 'q', including uppercase letters and digits, are handed to
            // getSamplingRate with the same arguments. This method adds nothing to its result.
            default:
                return getSamplingRate(eventName, prefix);
        }
    }
}
