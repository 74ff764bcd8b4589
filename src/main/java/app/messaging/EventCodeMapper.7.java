package app.messaging;

/**
 * Maps event names to integer values. Each method switches on a precomputed code for the
 * name, compares the name against the expected string and returns the value on a match,
 * -1 otherwise; codes a method does not handle are passed on to the next method in the chain.
 */
public final class EventCodeMapper {

    /**
     * Last link of the R chain, reached from lookupRateR1 for codes it does not list. Calling it
     * directly skips R1's codes, so those names would come back as -1. Returns 1 only when the
     * code is listed here and str equals that code's name.
     */
    public static int lookupRateR2(String str, int i) {
        String str2;
        switch (i) {
            case -376741634:
                // This code's name comes from a string table lookup rather than a literal. The
                // lookup runs only when this code is passed, and its result is compared the same
                // way as the literals.
                str2 = StringTable.lookupString(1137);
                break;
            case -293664102:
                str2 = "remove_poll";
                break;
            case -181498280:
                str2 = "received_visual_add_to_story_impression";
                break;
            case -104164175:
                str2 = "received_visual_edit_with_ai_tap";
                break;
            case 10156232:
                str2 = StringTable13.getStringByIndex(1617);
                break;
            case 62160169:
                str2 = "rtc_call_attempted";
                break;
            case 66373323:
                str2 = "regular_pymk_xout";
                break;
            case 69576528:
                str2 = "received_visual_add_to_story";
                break;
            case 84840763:
                str2 = "received_visual_edit_with_ai_impression";
                break;
            case 88990674:
                str2 = "rp_client_reliability_critical_event";
                break;
            case 328986204:
                str2 = "rtc_session_http_network_traffic";
                break;
            case 509018773:
                str2 = "regulatory_supervision_setup_event";
                break;
            case 555432036:
                str2 = "rti_request_stream_e2e_client_batch";
                break;
            case 666772229:
                str2 = StringTable.lookupString(1136);
                break;
            case 698426666:
                str2 = "received_visual_share_impression";
                break;
            case 801988820:
                str2 = "recap_candidate_generation";
                break;
            case 916498665:
                str2 = "rtc_call_intention";
                break;
            case 963618682:
                str2 = "received_visual_more_tap";
                break;
            case 993558001:
                str2 = StringTable10.lookupString(495);
                break;
            case 1017961010:
                str2 = "reshared_story_tap";
                break;
            case 1018299773:
                str2 = "reverb_write_failure";
                break;
            case 1087222476:
                str2 = "rtc_floor_control";
                break;
            case 1150208601:
                str2 = "rtc_call_action";
                break;
            case 1204957706:
                str2 = "received_visual_opened_more";
                break;
            case 1263754252:
                str2 = "rtc_call_aborted";
                break;
            case 1309890128:
                str2 = "reshared_story_view_story_tap";
                break;
            case 1584620557:
                str2 = "render_search_end";
                break;
            case 1713925388:
                str2 = "request_first_qr_code";
                break;
            case 1769125891:
                str2 = "retry_tapped";
                break;
            case 1850642693:
                str2 = "rtc_callsite_impression";
                break;
            case 1941781260:
                str2 = "regular_pymk_add";
                break;
            case 1941789239:
                str2 = "regular_pymk_imp";
                break;
            case 1992596409:
                str2 = "rtc_log_index";
                break;
            case 2007996214:
                str2 = "rtc_expression";
                break;
            // An unlisted code ends the chain with -1 without reading str, so a caller cannot tell
            // an unknown code from a known code paired with a different name.
            default:
                return -1;
        }
        // The equals check is what confirms a hit. The switch only narrows by code, so a name
        // whose code collides with a listed one, or a code that does not belong to str, still ends
        // at -1 here. str must be non-null once a listed code is reached, since equals is called
        // on it; a null str with an unlisted code never gets this far and simply yields -1.
        return str.equals(str2) ? 1 : -1;
    }

    /**
     * Head of the R chain. It checks its own codes and hands every other code to lookupRateR2. It
     * returns 1 on a confirmed match and -1 otherwise; no name in this chain maps to anything but
     * 1.
     */
    public static int lookupRateR1(String str, int i) {
        String str2;
        int result;
            switch (i) {
                case -1311962326:
                    str2 = "received_visual_save_impression";
                    break;
                case -1310343709:
                    str2 = "received_visual_opened_close";
                    break;
                case -1295245531:
                    str2 = "received_visual_opened_swipe";
                    break;
                case -1283225020:
                    str2 = "received_visual_forward_impression";
                    break;
                case -1263432295:
                    str2 = "rtc_product_connect_funnel";
                    break;
                case -1082319212:
                    str2 = "regular_pymk_profile";
                    break;
                case -1062326163:
                    str2 = "rtc_webrtc_text_logs";
                    break;
                case -1004014467:
                    str2 = "received_visual_edit_impression";
                    break;
                case -984113016:
                    str2 = "rai_ux_messenger_view";
                    break;
                case -919789634:
                    str2 = "received_visual_share";
                    break;
                case -543467291:
                    str2 = "registration_async_controller_errors";
                    break;
                case -463098573:
                    str2 = "read_receipt_control_setting_changed";
                    break;
                case -460186619:
                    str2 = "rai_ux_messenger_click";
                    break;
                case -445733301:
                    str2 = "received_visual_edit";
                    break;
                case -445604625:
                    str2 = "received_visual_info";
                    break;
                case -445423989:
                    str2 = StringTable5.lookupString(681);
                    break;
                case -445318722:
                    str2 = "received_visual_save";
                    break;
                default:
                    // Codes not listed above go on to lookupRateR2, so a code must appear in only
                    // one method of a chain. If both listed it, this method would claim it and the
                    // later case could never be reached.
                    return lookupRateR2( str, i);
            }
            if (str.equals(str2)) {
                result = 1;
            } else {
                result = -1;
            }
        return result;
    }

    /**
     * Last link of the B chain after lookupRateB1 and lookupRateB2. Every name here returns 1 on a
     * match, and an unlisted code returns -1.
     */
    public static int lookupRateB3(String str, int i) {
        String str2;
        int result;
            switch (i) {
                case -206638729:
                    str2 = "bot_menu_did_switch_to_normal_composer";
                    break;
                case -200638378:
                    str2 = "biim_smart_suggestions_suggested_replies_impression";
                    break;
                case -157549764:
                    str2 = "business_inbox_automation_create_legacy";
                    break;
                case -122844251:
                    str2 = StringTable.lookupString(116);
                    break;
                case -103843335:
                    str2 = StringTable.lookupString(691);
                    break;
                case 48669190:
                    str2 = "biim_ad_creation_imp_persistent_entry_point";
                    break;
                case 172779180:
                    str2 = "biim_ad_creation_click_interstitial_cta";
                    break;
                case 257978255:
                    str2 = "bmo_product_quality_event";
                    break;
                case 270811261:
                    str2 = "business_messaging_reengagement_marketing_message_optin_composer_impression";
                    break;
                case 302784238:
                    str2 = "business_thread_resolution_faq_resolution_signal_trigger";
                    break;
                case 307652305:
                    str2 = "biim_private_reply_send_success";
                    break;
                case 324945878:
                    str2 = "biim_private_reply_send_click";
                    break;
                case 347369248:
                    str2 = "garvoria_qe_exposure";
                    break;
                case 353210350:
                    str2 = "big_foot_reporter_event";
                    break;
                case 394949327:
                    str2 = "business_inbox_automation_update_legacy";
                    break;
                case 469448231:
                    str2 = "business_inbox_faq_fuzzy_match_send_shadow";
                    break;
                case 515897874:
                    str2 = "business_messaging_reengagement_recipient_promotional_message_change";
                    break;
                case 539692670:
                    str2 = "bottom_jump_pill_clicked";
                    break;
                case 547286123:
                    str2 = "biim_private_reply_comment_tab_item_click";
                    break;
                case 700264716:
                    str2 = "business_notification_message_controller_action";
                    break;
                case 768277560:
                    str2 = StringTable.lookupString(692);
                    break;
                case 774553920:
                    str2 = "bm_gen_ai_app_switch_ods_event";
                    break;
                case 776498218:
                    str2 = "business_inbox_inactive_faq_winback_impression";
                    break;
                case 944000237:
                    str2 = "b2mv_entrypoint_attribution_click";
                    break;
                case 1006139797:
                    str2 = "bi_extract_web_page_semantic";
                    break;
                case 1109198811:
                    str2 = "garvoria_lab";
                    break;
                case 1191447900:
                    str2 = "business_messaging_reengagement_recipient_marketing_message_negative_signals_insights_handle_success";
                    break;
                case 1206316332:
                    str2 = "business_messaging_reengagement_recipient_marketing_message_negative_signals_insights_warning";
                    break;
                case 1207122613:
                    str2 = "biim_smart_suggestions_suggest_as_you_type_accept";
                    break;
                case 1331489247:
                    str2 = "business_notification_message_controller_impression";
                    break;
                case 1388165686:
                    str2 = "garvoria_requests";
                    break;
                case 1621870349:
                    str2 = "business_inbox_faq_fuzzy_match_save";
                    break;
                case 1621879567:
                    str2 = "business_inbox_faq_fuzzy_match_skip";
                    break;
                case 1651477361:
                    str2 = "biim_catalog_nux_impression";
                    break;
                case 1670035153:
                    str2 = "biim_ad_creation_qp_impression";
                    break;
                case 1706840654:
                    str2 = "biim_ad_creation_click_submenu_manage_ad";
                    break;
                case 1732869697:
                    str2 = "biim_catalog_nux_dismissed";
                    break;
                case 1843568787:
                    str2 = "garvoria_async_component_failure";
                    break;
                case 1860331813:
                    str2 = "business_inbox_private_reply_create";
                    break;
                case 1863573140:
                    str2 = "business_messaging_reengagement_marketing_message_optin_composer_click";
                    break;
                case 1921489155:
                    str2 = "business_integrity_user_control_click";
                    break;
                case 1949442801:
                    str2 = "biz_contact_tab_item_click";
                    break;
                case 1950274053:
                    str2 = "biim_mark_as_x_thread_details_impression";
                    break;
                case 2039759672:
                    str2 = "biim_private_reply_open_comment_click";
                    break;
                case 2063472228:
                    str2 = StringTable.lookupString(695);
                    break;
                case 2102373672:
                    str2 = "bottom_jump_pill_shown";
                    break;
                case 2118357278:
                    str2 = "business_messaging_reengagement_recipient_marketing_message_negative_signals_insights_info";
                    break;
                default:
                    return -1;
            }
            if (str.equals(str2)) {
                result = 1;
            } else {
                result = -1;
            }
        return result;
    }

    public static int lookupRateI2(String str, int i) {
        String str2;
        // value returned on a match; most names map to 1, a few carry their own value
        int rate = 1;
            switch (i) {
                case -1604264114:
                    str2 = "intl_android_string_impressions";
                    // Besides this 1000, inbox_ad_ad_unit_updated and inbox_ad_media_viewer_swipe
                    // return 100, and the two content-gating read-path names return 10000000. All
                    // of these stay above -1 and below Integer.MAX_VALUE (2147483647).
                    rate = 1000;
                    break;
                case -203169319:
                    str2 = "inbox_ad_ad_unit_updated";
                    rate = 100;
                    break;
                case 154526113:
                    str2 = "ig_content_gating_enforced_read_path";
                    rate = 10000000;
                    break;
                case 269927988:
                    str2 = "inbox_ad_first_pixel_impression";
                    break;
                case 276433608:
                    str2 = "instant_games_ui_events";
                    break;
                case 282139670:
                    str2 = StringTable2.lookupString(372);
                    break;
                case 354118375:
                    str2 = "ig_memorialization";
                    break;
                case 437782956:
                    str2 = "inbox_ad_impression";
                    break;
                case 445727726:
                    str2 = "inbox_ad_impression_timespent";
                    break;
                case 546051267:
                    str2 = "ionic_io_stats";
                    break;
                case 606843527:
                    str2 = "instant_games_arcade_event";
                    break;
                case 626364395:
                    str2 = "inbox_ad_media_viewer_swipe";
                    rate = 100;
                    break;
                case 689640154:
                    str2 = StringTable3.lookupString(355);
                    break;
                case 714790980:
                    str2 = "instant_games_arcade_funnel_event";
                    break;
                case 716039954:
                    str2 = "instagram_action_upload_profile_pic";
                    break;
                case 759153512:
                    str2 = "instagram_action_reactivate_user";
                    break;
                case 849726750:
                    str2 = "ig_camera_clips_share_to_facebook_toggle";
                    break;
                case 893475311:
                    str2 = "impression_unpin_action";
                    break;
                case 936638070:
                    str2 = "inbox_ad_first_pixel_impression_timespent";
                    break;
                case 971253024:
                    str2 = StringTable3.lookupString(362);
                    break;
                case 1150913331:
                    str2 = StringTable3.lookupString(359);
                    break;
                case 1279966177:
                    str2 = "inbox_ad_unit_hidden_for_zero_rating";
                    break;
                case 1417193912:
                    str2 = "instant_games_web_funnel_event";
                    break;
                case 1516332496:
                    str2 = "ig_bullying_server_exception_event";
                    break;
                case 1565275662:
                    str2 = "incentives_vpv_observer_deferred";
                    break;
                case 1629604826:
                    str2 = "iab_autofill_interaction";
                    break;
                case 1684497806:
                    str2 = "instant_games_nt_dialogs";
                    break;
                case 1765820531:
                    str2 = "instant_games_events_falco";
                    break;
                case 1799426217:
                    str2 = "inbox2_vpv";
                    break;
                case 1845441159:
                    str2 = "inbox_ad_surface_visibility";
                    break;
                case 1903220687:
                    str2 = "ig_settings_node_update_success";
                    break;
                case 1956712142:
                    str2 = StringTable3.lookupString(358);
                    break;
                case 1963008004:
                    str2 = "in_thread_preview_media_item_tap";
                    break;
                case 1975856746:
                    str2 = "initiate_viewed";
                    break;
                case 1993282432:
                    str2 = "instant_games_sharing";
                    break;
                case 1997708655:
                    str2 = "inbox2_vr";
                    break;
                case 2082801639:
                    str2 = "ig_content_gating_infra_production_read_path";
                    rate = 10000000;
                    break;
                default:
                    return -1;
            }
        // rate is returned only when the names match. On a mismatch the per-case value is
        // discarded and -1 is returned, even for codes whose case assigned a larger value.
        return str.equals(str2) ? rate : -1;
    }

    /**
     * Middle link of the B chain. It handles its own codes and passes the rest to lookupRateB3. It
     * is reached from lookupRateB1, so a code listed there never gets here.
     */
    public static int lookupRateB2(String str, int i) {
        String str2;
        int result;
            switch (i) {
                case -1247416192:
                    str2 = "boosted_component";
                    break;
                case -1228959543:
                    str2 = "biim_commerce_catalog";
                    break;
                case -1172649425:
                    str2 = StringTable.lookupString(20);
                    break;
                case -1132214158:
                    str2 = "biim_private_reply_comment_detail_impression";
                    break;
                case -1128548164:
                    str2 = "bot_menu_did_expand_menu";
                    break;
                case -1075388602:
                    str2 = "buyer_smart_suggestion";
                    break;
                case -1056053307:
                    str2 = "bic_consent_request_notification_impression";
                    break;
                case -885992140:
                    str2 = "biim_mark_as_x_entrypoint_composer_click";
                    break;
                case -816607665:
                    str2 = "biim_smart_suggestions_business_control_menu_click";
                    break;
                case -792897562:
                    str2 = "bot_menu_did_switch_from_normal_composer";
                    break;
                case -773332540:
                    str2 = "b2mv_entrypoint_attribution_impression";
                    break;
                case -764795171:
                    str2 = "business_messaging_products_analysis";
                    break;
                case -720966680:
                    str2 = "biim_smart_suggestions_business_control_mini_menu_impression";
                    break;
                case -719978792:
                    str2 = "biim_private_reply_bottom_sheet_impression";
                    break;
                case -675968282:
                    str2 = "business_messaging_reengagement_recipient_promotional_message_click";
                    break;
                case -615699443:
                    str2 = "business_inbox_ai_generated_faq_match";
                    break;
                case -597163823:
                    str2 = "biim_ad_creation_qp_cta_click";
                    break;
                case -592549548:
                    str2 = "biim_mark_as_x_create_order_send_button_click";
                    break;
                case -562811486:
                    str2 = "biim_smart_suggestions_business_control_menu_impression";
                    break;
                case -467654130:
                    str2 = "business_inbox_saved_reply_debug";
                    break;
                case -425906059:
                    str2 = "badging_controls";
                    break;
                case -291437886:
                    str2 = "biim_ad_creation_qp_dismiss";
                    break;
                case -250228343:
                    str2 = "bot_menu_did_collapse_menu";
                    break;
                default:
                    // Codes unknown here fall through to lookupRateB3, whose default ends the
                    // chain with -1.
                    return lookupRateB3( str, i);
            }
            if (str.equals(str2)) {
                result = 1;
            } else {
                result = -1;
            }
        return result;
    }

    public static int lookupRateI1(String str, int i) {
        String str2;
        int result;
            switch (i) {
                case -1097476401:
                    str2 = StringTable3.lookupString(353);
                    break;
                case -1056783745:
                    str2 = StringTable3.lookupString(361);
                    break;
                case -1038377972:
                    str2 = "instant_games_tournaments_falco";
                    break;
                case -910953506:
                    str2 = "inbox_ad_zero_rating_change";
                    break;
                case -900891531:
                    str2 = "instagram_action_update_password";
                    break;
                case -867782993:
                    str2 = StringTable3.lookupString(357);
                    break;
                case -849534699:
                    str2 = "ig_notification_user_sent_end";
                    break;
                case -806701594:
                    str2 = "ig_quiet_mode_action";
                    break;
                case -681320315:
                    str2 = "inbox_ad_error";
                    break;
                case -596803349:
                    str2 = StringTable3.lookupString(360);
                    break;
                case -497926892:
                    str2 = "instant_games_arcade_toast_impression";
                    break;
                case -483047276:
                    str2 = "immediate_active_seconds";
                    break;
                case -467869194:
                    str2 = "ig_challenge_recovery_flow_event";
                    break;
                case -433139650:
                    str2 = "instagram_notes_available";
                    break;
                case -407001161:
                    str2 = "ig_notification_www_triggered_event";
                    break;
                case -311248770:
                    str2 = "invalid_facebook_user_presence";
                    break;
                case -264638262:
                    str2 = "iorg_campaign_api_fetch";
                    break;
                case -87931705:
                    str2 = "initial_app_launch_uid_experiment_exposure";
                    break;
                case -28546478:
                    str2 = "instagram_action_create_user";
                    break;
                default:
                    // Codes not listed in this method are looked up in lookupRateI2. That is where
                    // names with values other than 1 live, so such a name must not be added here,
                    // or it would return 1.
                    return lookupRateI2( str, i);
            }
            if (str.equals(str2)) {
                result = 1;
            } else {
                result = -1;
            }
        return result;
    }

    /**
     * Head of the B chain and the only B method that can return a value other than 1. Lookup order
     * is B1, then B2, then B3, and the first method listing a code decides it. For example,
     * lookupRateB1("garvoria_lab", 1109198811) is not listed here or in lookupRateB2, matches in
     * lookupRateB3 and returns 1. lookupRateB1("garvoria_shell_event", -742127591) returns 10000, and
     * any other name under that code returns -1.
     */
    public static int lookupRateB1(String str, int i) {
        String str2;
        // Starts at 1 so only the cases with their own value need to assign it. A new case that
        // should return 1 must leave result untouched.
        int result = 1;
            switch (i) {
                case -1573422794:
                    str2 = "biim_smart_suggestions_suggest_as_you_type_impression";
                    break;
                case -1516039337:
                    str2 = "biim_ad_creation_click_submenu_create_ad";
                    break;
                case -1452342573:
                    str2 = "biz_contact_tab_click";
                    break;
                case -1452131109:
                    str2 = "biim_mark_as_x_thread_details_order_click";
                    break;
                case -1436398313:
                    str2 = "biim_ad_creation_imp_interstitial";
                    break;
                case -1396726461:
                    str2 = "b2mv_entrypoint_attribution_checkpoint";
                    break;
                case -1394159072:
                    str2 = "boosted_component_generic_events";
                    break;
                case -1347052980:
                    str2 = "biim_smart_suggestions_suggestion_disclaimer_impression";
                    break;
                case -1290572494:
                    str2 = "business_inbox_auto_response_send_response";
                    break;
                case -1267169739:
                    str2 = "business_inbox_faq_fuzzy_match_match";
                    break;
                case -742127591:
                    str2 = "garvoria_shell_event";
                    // On a match this name returns 10000 instead of 1, and so does the next case.
                    // A value set here must never be -1, or a match could not be told apart from a
                    // miss.
                    result = 10000;
                    break;
                case -522070034:
                    str2 = "bk_anti_pattern_detection_payload_size_warning_info";
                    result = 10000;
                    break;
                default:
                    return lookupRateB2( str, i);
            }
        // The value chosen by the case is returned only if str equals that case's name; otherwise
        // it is dropped and -1 comes back.
        return str.equals(str2) ? result : -1;
    }
}
