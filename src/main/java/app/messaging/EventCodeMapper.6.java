package app.messaging;

/**
 * Maps event names to per-event sampling rates. Each lookup switches first on a character the
 * caller supplies, then on the name's String.hashCode(), and then confirms the match with
 * equals(). The hash only picks a candidate; equals() decides the result.
 */
public final class EventCodeMapper {

    // Returns the sampling rate for the given event name, or -1 when the event has none here.
    public static int getSamplingRate(String eventName, char initialChar) {
        // Every path that falls out of the outer switch has set both candidate and rate, and every
        // other path returns early. That is why neither local needs an initial value. A new case
        // that forgets to set candidate breaks Java's definite-assignment rule, so the class won't
        // build until it is fixed.
        String candidate;
        // rate is set to 1 at the top of each letter branch, and only the cases that need a
        // different value overwrite it. A new letter branch must set rate itself before its inner
        // switch.
        int rate;
        // The names written out in each branch start with that branch's letter. So a character
        // that is not the name's first letter yields -1 for those names, because the hash or the
        // equals() check will not match. The branches that run call eventName.hashCode(), so a
        // null name throws NullPointerException there.
        switch (initialChar) {
            case 'r':
                // The hash is kept in a local because the default case below passes the same value
                // on. That saves hashing the name twice.
                int hashCode = eventName.hashCode();
                // In this branch, 1 is the rate for every listed name except the two that return
                // their own value below.
                rate = 1;
                switch (hashCode) {
                    // Each case label must equal exactly the String.hashCode() of the name
                    // assigned under it. A wrong label makes that entry unreachable, and the name
                    // then returns -1 or falls through to the default. Labels are kept in
                    // ascending order within each switch. Java doesn't require this, but it makes
                    // duplicates easy to spot.
                    case -2138518353:
                        candidate = "render_search_result_selected";
                        break;
                    case -1889419171:
                        candidate = "requested_playing";
                        break;
                    case -1885935900:
                        candidate = "received_visual_forward";
                        break;
                    case -1735595206:
                        candidate = "rtc_holdout_exposure_log";
                        break;
                    case -1632641297:
                        candidate = "render_search_query_changed";
                        break;
                    case -1617463151:
                        candidate = "rtc_call_initialized";
                        break;
                    case -1560470889:
                        candidate = "render_search_impression";
                        break;
                    case -1499101858:
                        candidate = "rti_request_stream_qos";
                        break;
                    case -1445849114:
                        candidate = "runtime_permission_request";
                        break;
                    case -1430100199:
                        candidate = "rtc_effect_impression";
                        break;
                    case -1392714548:
                        candidate = "render_search_error_state";
                        break;
                    case -1378336940:
                        candidate = "received_visual_open_error";
                        break;
                    case -1369003861:
                        // The name here comes from a table lookup instead of a literal. It is
                        // still checked by the equals() after the outer switch. If the lookup
                        // gives back anything other than the name that produces this hash, the
                        // result is -1.
                        candidate = StringPool.get(690);
                        break;
                    case -1355136813:
                        candidate = "rtc_screen_share_app_content_type";
                        break;
                    // Cases that return their own rate skip the shared equals() check at the end.
                    // So each one compares the name itself and returns -1 on a mismatch, such as a
                    // different name that happens to share the hash.
                    case -694507238:
                        if (eventName.equals("rp_client_reliability_normal_event")) {

                            return 100;
                        } else {

                            return -1;
                        }

                    // Same pattern as above: an own equality check, then a fixed rate of 10000 for
                    // this single name.
                    case -526118382:
                        if (eventName.equals("runtime_feature_tracing")) {

                            return 10000;
                        } else {

                            return -1;
                        }
                    // Only the 'r' branch hands unmatched hashes on to getSamplingRateForHash,
                    // together with the hash already computed. A name whose hash equals a listed
                    // label but whose text differs never gets there: it stops at the equality
                    // check and returns -1.
                    default:
                        return getSamplingRateForHash(eventName, hashCode);
                }
                // Leaves the outer switch with candidate and rate set, for the shared equality
                // check.
                break;

            case 's':
                // Default rate for this branch. The cases for switcher_debug (1000),
                // strict_mode_violations (50) and secure_file_usage (100) overwrite it after
                // setting candidate.
                rate = 1;
                // The hash is recomputed here rather than stored, since this branch does not pass
                // it on anywhere.
                switch (eventName.hashCode()) {
                    case -2101087367:
                        candidate = "screen_time_service_init";
                        break;
                    case -2080515352:
                        candidate = "screen_time_comparison";
                        break;
                    case -2006369973:
                        candidate = "services_calendar_single_export";
                        break;
                    case -1961564885:
                        candidate = "service_item_impression";
                        break;
                    case -1919519137:
                        candidate = "spectra_kif_client_events";
                        break;
                    case -1821443653:
                        candidate = "scp_event";
                        break;
                    case -1746452422:
                        candidate = "safety_intervention_engagement";
                        break;
                    case -1738452098:
                        candidate = "service_click";
                        break;
                    case -1679806109:
                        candidate = "story_interactive_item_click";
                        break;
                    case -1652671944:
                        candidate = "screen_time_tracking_stopped_debug";
                        break;
                    case -1603027658:
                        candidate = "suggested_message_dismiss";
                        break;
                    case -1594943930:
                        candidate = "stories_tab_toolbar_ats";
                        break;
                    case -1538327445:
                        candidate = "stella_fa_interaction_event";
                        break;
                    case -1518031637:
                        candidate = "share_qr_code";
                        break;
                    case -1418347090:
                        candidate = "system_trim_memory";
                        break;
                    case -1408605693:
                        candidate = "suggested_message_system";
                        break;
                    case -1307538636:
                        // The name comes from a lookup table. Java requires distinct switch
                        // labels, so two names with the same hash cannot get separate cases. They
                        // would have to share one case with an equals() chain.
                        candidate = StringTable.get(1173);
                        break;
                    case -1253333392:
                        candidate = StringStore.get(270);
                        break;
                    case -1229484379:
                        candidate = "service_surface_impression";
                        break;
                    case -1200415749:
                        candidate = "sms_rate_limiting_event";
                        break;
                    case -1187091598:
                        candidate = "screenshot_qr_code";
                        break;
                    case -1180644916:
                        candidate = "security_native_hook";
                        break;
                    case -1131530549:
                        candidate = "share_send_pressed";
                        break;
                    case -1096835338:
                        candidate = "support_resources_csom_logs";
                        break;
                    case -1075826969:
                        candidate = StringPool.get(718);
                        break;
                    case -916839648:
                        candidate = "story_reply";
                        break;
                    case -890575301:
                        candidate = "start_new_poll";
                        break;
                    case -882543870:
                        candidate = "screen_time_tracker_error";
                        break;
                    case -845242228:
                        candidate = "status_creation";
                        break;
                    case -839514206:
                        candidate = "story_card_peek_timespent";
                        break;
                    case -821467528:
                        candidate = "stories_tray_query_snapshot_write";
                        break;
                    case -782354565:
                        candidate = "suggested_message_pill_impression";
                        break;
                    case -771249196:
                        candidate = "spectra_gaming_client_events";
                        break;
                    case -614116491:
                        // Overrides the branch default of 1. The final check returns 1000 only
                        // when the name is exactly "switcher_debug".
                        candidate = "switcher_debug";
                        rate = 1000;
                        break;
                    case -583370787:
                        candidate = "suggested_message_impression";
                        break;
                    case -496854124:
                        candidate = "stories_event_sticker_unit_tapped";
                        break;
                    case -491326888:
                        candidate = "services_start_calendar_export_upsell_flow";
                        break;
                    case -489639901:
                        candidate = "smart_glasses_fa_heartbeat";
                        break;
                    case -476567378:
                        candidate = StringPool.get(725);
                        break;
                    case -61113852:
                        candidate = "safety_intervention_impression";
                        break;
                    case -2875904:
                        candidate = "successful_platform_web_share_flow";
                        break;
                    // Worked example of a label: "seek" hashes as 115·31³ + 101·31² + 101·31 + 107
                    // = 3425965 + 97061 + 3131 + 107 = 3526264.
                    case 3526264:
                        candidate = "seek";
                        break;
                    case 56430228:
                        // The rate is set after candidate but is used only if the equality check
                        // passes. On a mismatch, -1 is returned and the 50 is discarded.
                        candidate = "strict_mode_violations";
                        rate = 50;
                        break;
                    case 73268942:
                        candidate = "sfdid_sync_stats";
                        break;
                    case 279914075:
                        candidate = "stories_msys_migration_stats";
                        break;
                    case 621316653:
                        candidate = "show_voters";
                        break;
                    case 655968411:
                        candidate = "sharing_latency";
                        break;
                    case 755964416:
                        candidate = "si_iab_signal_extraction";
                        break;
                    case 771358160:
                        candidate = StringTable.get(381);
                        break;
                    case 803679987:
                        candidate = "support_conversation";
                        break;
                    case 811029280:
                        candidate = StringTable.get(1139);
                        break;
                    case 894157542:
                        candidate = "secure_file_usage";
                        rate = 100;
                        break;
                    case 909295773:
                        candidate = StringStore.get(603);
                        break;
                    // Returns 20 directly, so this name bypasses the shared check and compares
                    // itself.
                    case 1036833333:
                        if (eventName.equals("secured_action_exterior")) {
                            return 20;
                        }else{
                            return -1;
                        }
                    case 1037713542:
                        candidate = "safety_intervention_platform_triggered";
                        break;
                    case 1040106432:
                        candidate = "support_hook_rage_shake";
                        break;
                    case 1187289180:
                        candidate = StringTable.get(86);
                        break;
                    case 1196046149:
                        candidate = "submit_new_poll";
                        break;
                    case 1212628073:
                        candidate = "screen_time_completed_day";
                        break;
                    case 1222397841:
                        candidate = "server_request_story_soft_deletion_success";
                        break;
                    case 1313464806:
                        candidate = "smart_glasses_fa_captures";
                        break;
                    case 1365447457:
                        candidate = "subs_waterfall_event";
                        break;
                    case 1396792317:
                        candidate = "sim_carrier_info";
                        break;
                    // Returns 10 directly after its own comparison. Any other name with this hash
                    // gets -1.
                    case 1403827842:
                        if (eventName.equals("security_mobile_exceptions")) {
                            return 10;
                        }else{
                            return -1;
                        }
                    case 1439758405:
                        candidate = "stash_keystats_event";
                        break;
                    case 1543675003:
                        candidate = "search_viewed";
                        break;
                    case 1546463558:
                        candidate = "shops_product_card_impression";
                        break;
                    case 1587510227:
                        candidate = "samsung_warning_notification";
                        break;
                    case 1758102783:
                        candidate = "smart_glasses_fa_audio_playback_sessions";
                        break;
                    case 1809361313:
                        candidate = "si_native_webview_redirect";
                        break;
                    case 1839307053:
                        candidate = "safety_intervention_error";
                        break;
                    case 1888215564:
                        candidate = "submit_existing_poll";
                        break;
                    case 2046292335:
                        candidate = "session_message_flow";
                        break;
                    // Unlike the 'r' branch, an unlisted hash under 's' ends the lookup with -1.
                    // There is no further fallback.
                    default:
                        return -1;
                }
                break;

            case 't':
                // Every listed name under 't' keeps the default rate of 1, since no case here
                // overrides it.
                rate = 1;
                switch (eventName.hashCode()) {
                    case -1952045718:
                        candidate = "thread_list_loader_failure";
                        break;
                    case -1898617948:
                        candidate = "thread_activity_banner_tapped";
                        break;
                    case -1849557958:
                        candidate = "tincan_notifications_sync";
                        break;
                    case -1495817694:
                        candidate = "third_party_ai_connected_apps_launch_account_center";
                        break;
                    case -1401652259:
                        candidate = StringBank.get(598);
                        break;
                    case -1384281677:
                        candidate = "thread_created";
                        break;
                    case -1317137946:
                        candidate = "tyi_client";
                        break;
                    case -1066729405:
                        candidate = "tap_poll_menu";
                        break;
                    case -1012857621:
                        candidate = "thread_action_system_activity";
                        break;
                    case -712122590:
                        candidate = StringCatalog.get(471);
                        break;
                    case -619186097:
                        candidate = "two_measurement_debugging_signal";
                        break;
                    case -515036043:
                        candidate = "two_step_verification_button_tap_event";
                        break;
                    case -428492533:
                        candidate = "trueblue_fst_event";
                        break;
                    case -115175570:
                        candidate = "two_step_verification_permissions_interaction_event";
                        break;
                    case 292628553:
                        candidate = "test_partially_federated_event_name";
                        break;
                    case 534310291:
                        candidate = "thread_activity_banner_seen";
                        break;
                    case 795629389:
                        candidate = "test_fully_federated_event_name";
                        break;
                    case 1032162724:
                        candidate = "time_spent_bit_array";
                        break;
                    case 1875431208:
                        candidate = "two_step_verification_impression_event";
                        break;
                    case 1930997648:
                        candidate = "thread_seen";
                        break;
                    case 1979736790:
                        candidate = "two_step_verification_event";
                        break;
                    default:
                        // An unlisted hash returns -1.
                        return -1;
                }
                break;
            case 'u':
                // Default rate for 'u'. Only unexpected_profile_in_privacy_row_schema_set (1000)
                // and unified_security_deep_link (100) overwrite it.
                rate = 1;
                switch (eventName.hashCode()) {
                    case -2140600419:
                        candidate = "unified_topic_control_user_interaction";
                        break;
                    case -2061193940:
                        candidate = "user_click_issueselection_atomic";
                        break;
                    case -2057049380:
                        candidate = "ufix_frx_feedback_report";
                        break;
                    case -2020815448:
                        candidate = "user_click_passkeycreation_atomic";
                        break;
                    case -1930458520:
                        candidate = "uaf_audience_options_initial_render";
                        break;
                    case -1928664561:
                        candidate = "uaf_main_done_button_response_handled";
                        break;
                    case -1901422841:
                        candidate = "user_click_ordersummary_atomic";
                        break;
                    case -1888811706:
                        candidate = "user_click_mpwoptout_atomic";
                        break;
                    case -1875099618:
                        candidate = "universal_search_subfilter_click";
                        break;
                    case -1842135598:
                        candidate = "universal_search_subfilter_search";
                        break;
                    case -1838501753:
                        candidate = "user_click_modal_join";
                        break;
                    case -1825262389:
                        candidate = "ufix_ixt_schema_frx_evidence_submitted";
                        break;
                    case -1740673196:
                        candidate = "user_click_walletsdk_atomic";
                        break;
                    case -1699991049:
                        candidate = "universal_search_error_state";
                        break;
                    case -1646195266:
                        candidate = "user_add_fbpaypin_cancel";
                        break;
                    case -1607034794:
                        candidate = "user_click_metapaywalletsettings_atomic";
                        break;
                    case -1571995693:
                        candidate = "user_edit_billingaddress_enter";
                        break;
                    case -1505088842:
                        // Overrides the branch default. The 1000 takes effect only after the name
                        // passes equals().
                        candidate = "unexpected_profile_in_privacy_row_schema_set";
                        rate = 1000;
                        break;
                    case -1426487501:
                        candidate = "ucf_event";
                        break;
                    case -1404375138:
                        candidate = "ucs_user_level_consent_is_consented";
                        break;
                    case -1402887998:
                        // Several 'u' names come from lookup tables. Each still has to equal the
                        // name behind its hash at the final check, or the result is -1.
                        candidate = StringRegistry.get(682);
                        break;
                    case -1397741230:
                        candidate = "universal_search_user_response";
                        break;
                    case -1360817062:
                        candidate = "universal_search_result_selected";
                        break;
                    case -1353941419:
                        candidate = "user_create_dcppayment_cancel";
                        break;
                    case -1351021702:
                        candidate = "ufix_frx_submit_feedback";
                        break;
                    case -1292526475:
                        candidate = "ums_metadata_update";
                        break;
                    case -1285862740:
                        candidate = "ufix_frx_button_clicked";
                        break;
                    case -1243535271:
                        candidate = "user_click_p2mordermanagement_atomic";
                        break;
                    case -1223435893:
                        candidate = StringRegistry.get(694);
                        break;
                    case -1222211672:
                        candidate = StringRegistry.get(688);
                        break;
                    case -1165527493:
                        candidate = "user_click_modal_close";
                        break;
                    case -1130139609:
                        candidate = "unified_wearables_provider_linking_event";
                        break;
                    case -1059523365:
                        candidate = "uaf_audience_option_edit_button_clicked";
                        break;
                    case -977784112:
                        candidate = "user_click_contactsupport_atomic";
                        break;
                    case -942114277:
                        candidate = "user_cancel_contact_atomic";
                        break;
                    case -929467606:
                        candidate = "upsell_interstitial_impression";
                        break;
                    case -921530597:
                        candidate = "ucs_user_level_consent_revoke_consent";
                        break;
                    case -892146468:
                        candidate = "ufix_joiner_transparency_event";
                        break;
                    case -891528722:
                        candidate = "user_click_revieworder_cancel";
                        break;
                    case -876529164:
                        candidate = StringRegistry.get(683);
                        break;
                    case -872878787:
                        candidate = "ufix_ig_ixt_schema";
                        break;
                    case -872581112:
                        candidate = "ufix_ig_ixt_screen";
                        break;
                    case -869104771:
                        candidate = "user_click_ecpcheckout_atomic";
                        break;
                    case -859606767:
                        candidate = StringRegistry.get(692);
                        break;
                    case -859003963:
                        candidate = "user_edit_credential_exit";
                        break;
                    case -772567425:
                        candidate = "uaf_entry_point_tag_indicator_update";
                        break;
                    case -733416627:
                        candidate = StringRegistry.get(685);
                        break;
                    case -732142957:
                        candidate = "uaf_saved_custom_screen_initial_render";
                        break;
                    case -730087753:
                        candidate = "user_click_p2m3pp_atomic";
                        break;
                    case -649572866:
                        candidate = StringBank.get(615);
                        break;
                    case -645053133:
                        candidate = "universal_search_subfilter_impression";
                        break;
                    case -582171589:
                        candidate = "user_click_mpwoptin_atomic";
                        break;
                    case -572615334:
                        candidate = "universal_search_query_changed";
                        break;
                    case -570099338:
                        candidate = "ufix_support_inbox_menu_option_click";
                        break;
                    case -545346713:
                        candidate = StringRegistry.get(680);
                        break;
                    case -519898408:
                        candidate = "user_edit_shippingaddress_exit";
                        break;
                    case -471261953:
                        candidate = StringRegistry.get(693);
                        break;
                    case -425555914:
                        candidate = "uaf_main_done_button_clicked";
                        break;
                    case -422845836:
                        candidate = "user_click_contactmethod_atomic";
                        break;
                    case -375359241:
                        candidate = StringRegistry.get(686);
                        break;
                    case -322163518:
                        candidate = StringCatalog.get(475);
                        break;
                    case -321148681:
                        candidate = "user_click_helparticlesnippet_atomic";
                        break;
                    case -283877350:
                        candidate = "ufix_ixt_schema";
                        break;
                    case -283579675:
                        candidate = "ufix_ixt_screen";
                        break;
                    case -282781070:
                        candidate = StringStore.get(625);
                        break;
                    case -282423426:
                        candidate = "universal_search_button_click";
                        break;
                    case -273954859:
                        candidate = "uaf_editable_entry_point_clicked";
                        break;
                    case -258155662:
                        candidate = "user_add_billingaddress_exit";
                        break;
                    case -217211991:
                        candidate = "ufix_support_inbox_item_list_screen";
                        break;
                    case -172552173:
                        candidate = "uaf_audience_option_clicked";
                        break;
                    case -138788680:
                        candidate = "universal_search_mnet_score_state";
                        break;
                    case -133110930:
                        candidate = StringRegistry.get(684);
                        break;
                    case -108818169:
                        candidate = "unpaused";
                        break;
                    case 15865470:
                        candidate = "user_edit_contact_exit";
                        break;
                    case 18720046:
                        candidate = "user_click_ecpconfirmation_atomic";
                        break;
                    case 28479900:
                        candidate = "ufix_ig_ixt_trigger";
                        break;
                    case 101899961:
                        candidate = "user_click_ecpcheckout_back";
                        break;
                    case 102011632:
                        candidate = "user_click_ecpcheckout_exit";
                        break;
                    case 107402388:
                        candidate = "user_click_p2mthreadbanner_atomic";
                        break;
                    case 120964783:
                        candidate = "user_add_contact_exit";
                        break;
                    case 131436473:
                        candidate = "user_click_warning_atomic";
                        break;
                    case 132555698:
                        candidate = "user_click_p2munifiedcheckout_atomic";
                        break;
                    case 170368391:
                        candidate = "user_create_supportcase_submit";
                        break;
                    case 217647657:
                        candidate = "ufix_ixt_trigger_execution_done";
                        break;
                    case 246761428:
                        candidate = "user_click_p2mfeature_atomic";
                        break;
                    case 273232709:
                        candidate = "user_click_apmbutton_atomic";
                        break;
                    case 280951810:
                        candidate = "ucs_user_level_consent_provide_consent";
                        break;
                    case 292793131:
                        candidate = "user_click_ecppayment_atomic";
                        break;
                    case 292863669:
                        candidate = StringRegistry.get(687);
                        break;
                    case 302617043:
                        candidate = "universal_search_button_impression";
                        break;
                    case 349667986:
                        candidate = "ufix_support_resources_csom_event";
                        break;
                    case 364963354:
                        candidate = "user_edit_paymentfilter_submit";
                        break;
                    case 367131480:
                        candidate = "user_click_placeorder_atomic";
                        break;
                    case 403826077:
                        candidate = StringRegistry.get(690);
                        break;
                    case 471639871:
                        candidate = "ufix_frx_auto_submit_action";
                        break;
                    case 474449559:
                        candidate = StringRegistry.get(689);
                        break;
                    case 481909635:
                        candidate = "uaf_editable_entry_point_initial_render";
                        break;
                    case 586774773:
                        candidate = "uaf_entry_point_label_update";
                        break;
                    case 586821380:
                        candidate = "user_add_billingaddress_enter";
                        break;
                    case 680865129:
                        candidate = StringRegistry.get(681);
                        break;
                    case 707294340:
                        candidate = "user_select_credential_atomic";
                        break;
                    case 731844608:
                        candidate = "ucs_data_use_consent_type_write_consent_data_internal";
                        break;
                    case 763193290:
                        candidate = "ucs_consent_type_read_consent_data_internal";
                        break;
                    case 766761382:
                        candidate = "uaf_saved_custom_done_button_clicked";
                        break;
                    case 780647037:
                        candidate = "ufix_frx_start_flow";
                        break;
                    case 784921612:
                        candidate = "universal_search_impression";
                        break;
                    case 812456505:
                        candidate = "ucs_rl_consent_type_read_consent_data_internal";
                        break;
                    case 817337104:
                        candidate = "universal_search_downstream_action";
                        break;
                    case 847060239:
                        candidate = "ucs_data_use_consent_type_provide_consent";
                        break;
                    case 906875555:
                        candidate = "ugc_composer_comment_privacy_setting_event";
                        break;
                    case 945034296:
                        candidate = "universal_search_end";
                        break;
                    case 996255156:
                        candidate = "ucd_msgr_on_thread_link_impression";
                        break;
                    case 1009181307:
                        candidate = "ufix_nfx_actions_start_execution";
                        break;
                    case 1043926194:
                        candidate = "ufix_frx_tag_selected";
                        break;
                    case 1107655263:
                        candidate = StringPool.get(743);
                        break;
                    case 1134937029:
                        candidate = "user_edit_currency_submit";
                        break;
                    case 1139384272:
                        candidate = "ucs_data_use_consent_type_set_consent_to_seen";
                        break;
                    case 1151091734:
                        candidate = "ucs_data_use_consent_type_is_revoked";
                        break;
                    case 1196225731:
                        candidate = "user_edit_billingaddress_exit";
                        break;
                    case 1212262534:
                        candidate = "ufix_ig_ixt_schema_screen_transition";
                        break;
                    case 1268387894:
                        candidate = "uaf_see_all_component_clicked";
                        break;
                    case 1287008689:
                        candidate = "ucs_data_use_consent_type_is_consented";
                        break;
                    case 1302816032:
                        candidate = "user_click_helparticle_atomic";
                        break;
                    case 1347271706:
                        candidate = "user_click_pricetable_atomic";
                        break;
                    case 1354889689:
                        candidate = "ucs_data_use_consent_type_does_consent_exist";
                        break;
                    case 1409624719:
                        candidate = StringRegistry.get(691);
                        break;
                    case 1471948871:
                        candidate = "user_view_group_modal";
                        break;
                    case 1479641927:
                        candidate = "ucs_consent_type_write_consent_data_internal";
                        break;
                    case 1563813501:
                        candidate = "ucs_data_use_consent_type_reset_consent";
                        break;
                    case 1577197302:
                        candidate = "user_click_p2mbottomsheet_atomic";
                        break;
                    case 1579273299:
                        candidate = "update_custom_notification_sound";
                        break;
                    case 1612467178:
                        candidate = "ufix_frx_screen_impression";
                        break;
                    case 1616933017:
                        candidate = "user_visitation_event";
                        break;
                    case 1617712750:
                        candidate = "user_click_dcpsubsmanagement_atomic";
                        break;
                    case 1627837118:
                        candidate = "user_click_checkoutcomponent_atomic";
                        break;
                    case 1638918665:
                        candidate = "user_add_shippingaddress_exit";
                        break;
                    case 1698583211:
                        candidate = "user_click_connect_atomic";
                        break;
                    case 1715142179:
                        candidate = "ufix_ixt_schema_screen_transition";
                        break;
                    case 1739204859:
                        // One of the two overrides in this branch. The result is 100 for this
                        // exact name.
                        candidate = "unified_security_deep_link";
                        rate = 100;
                        break;
                    case 1743293034:
                        candidate = StringBank.get(614);
                        break;
                    case 1756939567:
                        candidate = "ufix_support_inbox_list_item_select";
                        break;
                    case 1780087900:
                        candidate = "user_click_liveagent_atomic";
                        break;
                    case 1832012840:
                        candidate = "user_click_balances_atomic";
                        break;
                    case 1851772945:
                        candidate = "user_click_p2mpaymentondelivery_atomic";
                        break;
                    case 1859102650:
                        candidate = "universal_search_folder_click";
                        break;
                    case 1860428808:
                        candidate = "ufix_thread_warnings_event";
                        break;
                    case 1863468101:
                        candidate = "user_click_dcpiac_atomic";
                        break;
                    case 1871172918:
                        candidate = "ucd_msgr_disclosure_impression";
                        break;
                    case 1944750503:
                        candidate = "ufix_support_inbox_mute_conversation_action_select";
                        break;
                    case 1952967807:
                        candidate = "universal_search_start";
                        break;
                    case 1970065401:
                        candidate = StringRegistry.get(697);
                        break;
                    case 1970946223:
                        candidate = "unified_settings_framework";
                        break;
                    case 1976669750:
                        candidate = "ufix_frx_ixt_schema_created";
                        break;
                    case 1985996785:
                        candidate = "ucs_data_use_consent_type_read_consent_data_internal";
                        break;
                    case 1993379810:
                        candidate = "user_visitation_event_v2";
                        break;
                    case 2007215364:
                        candidate = "user_click_p2mconfirmpayment_atomic";
                        break;
                    case 2015957793:
                        candidate = "user_click_paymentinfo_atomic";
                        break;
                    case 2034987338:
                        candidate = "ucs_consent_type_is_consented";
                        break;
                    case 2105128841:
                        candidate = "unified_response_logging_event";
                        break;
                    case 2128639703:
                        candidate = StringRegistry.get(696);
                        break;
                    case 2140511978:
                        candidate = "user_click_auth_exit";
                        break;
                    default:
                        // An unlisted hash under 'u' returns -1.
                        return -1;
                }
                break;

            case 'v':
                // Every listed name under 'v' keeps rate 1.
                rate = 1;
                switch (eventName.hashCode()) {
                    case -1514414344:
                        candidate = "video_chat_link_action";
                        break;
                    case -1494009354:
                        candidate = "video_daily_data_usage";
                        break;
                    case -1273073538:
                        candidate = "video_cdn_url_refresh_error";
                        break;
                    case -1080501938:
                        candidate = "video_upload_spherical_metadata_found";
                        break;
                    // Worked example: "view" hashes as 118·29791 + 105·961 + 101·31 + 119 =
                    // 3515338 + 100905 + 3131 + 119 = 3619493.
                    case 3619493:
                        candidate = "view";
                        break;
                    case 406187260:
                        candidate = StringStore.get(1791);
                        break;
                    case 433655216:
                        candidate = "video_home_navigation";
                        break;
                    case 696624578:
                        candidate = "video_playback_fallback";
                        break;
                    case 797906105:
                        candidate = "viewport_waterfall";
                        break;
                    case 1183913078:
                        candidate = "video_share_event";
                        break;
                    case 1319586452:
                        candidate = "video_cdn_url_refreshed";
                        break;
                    case 1328686535:
                        candidate = StringStore.get(1790);
                        break;
                    case 1427917695:
                        candidate = "video_cdn_url_expired";
                        break;
                    case 1806970915:
                        candidate = StringStore.get(1789);
                        break;
                    default:
                        return -1;
                }
                break;

            case 'x':
                // Default rate for 'x'. xmds_mobile_quality and the table-supplied name under the
                // last case both use 1000.
                rate = 1;
                switch (eventName.hashCode()) {
                    case -1436951974:
                        candidate = "xfac_screen_render";
                        break;
                    case -1062613632:
                        candidate = "xma_events_e2ee";
                        break;
                    case -479674742:
                        candidate = "xfac_button_click";
                        break;
                    case 160790955:
                        candidate = "xav_auto_login";
                        break;
                    case 615653821:
                        candidate = "xmds_mobile_quality";
                        rate = 1000;
                        break;
                    case 757964519:
                        candidate = "xmeta_manage_activity";
                        break;
                    case 1130420643:
                        candidate = "xs_support_folder_client_event";
                        break;
                    case 1206619222:
                        candidate = "xma_ui_debugging";
                        break;
                    case 1415194796:
                        // The name comes from a table and the rate is 1000. The rate is returned
                        // only if the name equals the table value.
                        candidate = StringStore.get(646);
                        rate = 1000;
                        break;
                    default:
                        return -1;
                }
                break;

            case 'z':
                // Default rate for 'z'. The overrides are 100 for zero_sdk_dispatched_event and
                // zero_sdk_generic_event, and 1000 for zero_banner_impression.
                rate = 1;
                switch (eventName.hashCode()) {
                    case -1900099661:
                        candidate = "zero_header_transparency";
                        break;
                    case -756476729:
                        candidate = "zero_upsell_interstitial_logging";
                        break;
                    case -750349117:
                        candidate = "zero_feature_check_event";
                        break;
                    case -35692635:
                        candidate = "zero_url_rewrite";
                        break;
                    case 221955443:
                        candidate = "zero_upsell_debugging_logging";
                        break;
                    case 511086608:
                        candidate = "zero_sdk_dispatched_event";
                        rate = 100;
                        break;
                    case 719079551:
                        candidate = "zero_rating_state_change_fb4a";
                        break;
                    case 719651621:
                        candidate = "zero_banner_impression";
                        rate = 1000;
                        break;
                    case 742527254:
                        candidate = "zero_sdk_generic_event";
                        rate = 100;
                        break;
                    case 1909100089:
                        candidate = "zero_mode_switch";
                        break;
                    case 2039796367:
                        candidate = "zero_rated_checkout_session_logging";
                        break;
                    default:
                        return -1;
                }
                break;

            // Any character without a branch returns -1 before eventName is touched. So a null
            // name yields -1 here rather than an exception.
            default:
                return -1;
        }

        // A hash match only counts when the name itself matches too.
        if (eventName.equals(candidate)) {

            // rate is 1 unless the matched case overwrote it. For example, "switcher_debug" with
            // initialChar 's' returns 1000, and "seek" returns 1.
            return rate;
        } else {

            // Reached when the hash matched but the text differs. For example, "Aa" and "BB" both
            // hash to 2112. It is also reached when a table lookup supplied a different string.
            return -1;
        }
    }

}
