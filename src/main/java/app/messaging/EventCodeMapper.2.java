package app.messaging;

// This file is an excerpt: one part of a larger class that maps event names to numeric codes.
// It holds the lookup from a name to its code. The member below is declared elsewhere in the class and is used here:
//   public static int matchEventName(int hash, String name)
public final class EventCodeMapper {

    /**
     * Returns the code mapped to an event name. It returns -1 when the name's hash equals one of
     * the labels below but the name is not the one listed there. A name whose hash matches no
     * label goes to matchEventName, so its result is whatever that method returns. Matching is
     * exact and case-sensitive, with no trimming or case folding, so a name with different
     * capitals or a trailing space misses its entry. A null name throws NullPointerException from
     * hashCode before any entry is checked.
     */
    public static int eventNameToCode(String name) {
        // The switch works on the int hash, so the JVM can jump to a label instead of comparing
        // the name against every entry. Each case then confirms the name with equals, because
        // different strings can share a hash. The hash follows String.hashCode: s[0]*31^(n-1) +
        // ... + s[n-1] in 32-bit int arithmetic. For example, "ab" gives 97*31 + 98 = 3105. Long
        // names overflow and wrap around, which is why most labels are negative.
        switch (name.hashCode()) {
            // Labels are kept in ascending numeric order. Java rejects a duplicate case label at
            // compile time. So a new name whose hash equals an existing label cannot get its own
            // case; it has to be tested inside that existing case, next to the name already there.
            // A new label must be the exact hashCode of its name, or the case can never match that
            // name.
            case -2146053494:
                // A hash hit that fails equals returns -1 here and does not fall through to
                // default. So a name that collides with a label in this switch never reaches
                // matchEventName, even if that method would recognise it. Every case below follows
                // this same pattern.
                return name.equals("msgr_dma_interop_armadillo_mcc_client_events") ? 1 : -1;
            case -2143580204:
                return name.equals("messenger_notif_tessa_survey_events") ? 1 : -1;
            case -2139019801:
                return name.equals("messenger_business_save_reply_creation_view_impression") ? 1 : -1;
            case -2131955288:
                return name.equals("media_upload_flow_cancel") ? 1 : -1;
            case -2125619924:
                return name.equals("messenger_business_faq_setting_add_edit_question_page_impression") ? 1 : -1;
            case -2122759308:
                return name.equals("msgr_catch_up_summary") ? 1 : -1;
            case -2121661192:
                return name.equals("msg_camera_did_select_ar") ? 1 : -1;
            case -2121517402:
                return name.equals("messenger_business_tools_tab_tab_button_click") ? 1 : -1;
            case -2117239884:
                return name.equals("media_playback_compound") ? 1 : -1;
            case -2102467490:
                return name.equals("msg_mention_clicks") ? 1 : -1;
            case -2100744206:
                return name.equals("messenger_fb4a_reg_experiment") ? 1 : -1;
            case -2097701261:
                // Here the expected name comes from a table lookup instead of a literal. The case
                // only works while the looked-up string's hashCode equals this label. If the table
                // entry changes, this case stops matching, and a name with the new entry's hash
                // goes to default instead. The lookup runs every time this case is reached; it is
                // not cached here. If the lookup yields null, String.equals returns false and the
                // result is -1.
                return name.equals(StringTable5.lookupString(632)) ? 1 : -1;
            case -2097156086:
                return name.equals("messaging_floating_notifications") ? 1 : -1;
            case -2094706381:
                return name.equals("messenger_wellbeing_block_report_combined_secondary_button_tapped") ? 1 : -1;
            case -2083175899:
                return name.equals("mwb_ef_fwd_limit_banner_shown") ? 1 : -1;
            case -2077513106:
                return name.equals("messenger_pymk_event") ? 1 : -1;
            case -2070806137:
                return name.equals("messenger_active_now_upsell_click_event") ? 1 : -1;
            case -2065832269:
                return name.equals("messenger_order_history_thread_details_impression") ? 1 : -1;
            case -2061211088:
                return name.equals("msgr_inbox_thread_list_preview_event") ? 1 : -1;
            case -2060546187:
                return name.equals("messenger_quicksnap_archive_impression_event") ? 1 : -1;
            case -2047886885:
                return name.equals("messenger_social_cue_thread_view_interaction") ? 1 : -1;
            case -2047004961:
                return name.equals("messenger_wellbeing_restrict_bottom_sheet_not_now") ? 1 : -1;
            case -2045982563:
                return name.equals("media_attachment_preparation_summary") ? 1 : -1;
            case -2043841380:
                return name.equals("message_requests_thread_open") ? 1 : -1;
            case -2036319362:
                return name.equals("msg_start_gif_search") ? 1 : -1;
            case -2029664091:
                return name.equals("messenger_wellbeing_full_block_failed") ? 1 : -1;
            case -2028155388:
                return name.equals("messenger_wellbeing_message_unblock_succeeded") ? 1 : -1;
            case -2021840679:
                return name.equals("marketplace_folder_item_click") ? 1 : -1;
            case -2014995450:
                return name.equals("messenger_wellbeing_block_cooldown_alert_shown") ? 1 : -1;
            case -1995742192:
                return name.equals("media_upload_media_accuracy_validation_finished") ? 1 : -1;
            case -1992007585:
                return name.equals("mwb_ts_education_intervention_triggered") ? 1 : -1;
            case -1987185439:
                return name.equals("maa_server_ar_lookup_start") ? 1 : -1;
            case -1976865483:
                return name.equals("maa_server_reg_send_email_code_start") ? 1 : -1;
            case -1964323873:
                return name.equals("media_post_success") ? 1 : -1;
            case -1960629724:
                return name.equals("messenger_business_promode_ads_creation_optin_flow_impression") ? 1 : -1;
            case -1959481154:
                return name.equals("media_template_click_to_fullscreen") ? 1 : -1;
            case -1959478996:
                return name.equals("mobile_power_healthstats") ? 1 : -1;
            case -1955373627:
                return name.equals(StringTable5.lookupString(624)) ? 1 : -1;
            case -1954067526:
                return name.equals("messaging_friend_request_push_notification") ? 1 : -1;
            case -1947725153:
                return name.equals("messenger_search_data_source_loaded") ? 1 : -1;
            case -1941807504:
                return name.equals("maa_server_id_failure") ? 1 : -1;
            case -1935926070:
                return name.equals("messenger_thread_gallery_tap_filter") ? 1 : -1;
            case -1915824184:
                return name.equals("messenger_business_tools_tab_qp_impression") ? 1 : -1;
            case -1909113271:
                return name.equals("maa_server_ar_lookup_failure") ? 1 : -1;
            case -1906829273:
                return name.equals(StringTable4.getString(481)) ? 1 : -1;
            case -1904709218:
                return name.equals("message_requests_delete_request") ? 1 : -1;
            case -1900836305:
                return name.equals("messenger_business_save_reply_creation_null_state_cta_click") ? 1 : -1;
            case -1898235752:
                return name.equals("messenger_wellbeing_restrict_succeeded") ? 1 : -1;
            case -1897858765:
                return name.equals("maa_server_identification_step") ? 1 : -1;
            case -1887203433:
                return name.equals(StringTable5.lookupString(616)) ? 1 : -1;
            case -1880969140:
                return name.equals("msg_media_picker_albums_impression") ? 1 : -1;
            case -1875537667:
                return name.equals("messenger_thread_gallery_shared_album_impression") ? 1 : -1;
            case -1875335163:
                return name.equals("msg_group_change_image_did_tap_imagine") ? 1 : -1;
            case -1873616746:
                return name.equals("messenger_wellbeing_full_block_learn_multiple_profiles") ? 1 : -1;
            case -1865044741:
                return name.equals("messenger_business_save_reply_creation_bottom_sheet_nav_bar_button_click") ? 1 : -1;
            case -1864534019:
                return name.equals("maa_server_unified_layer_start") ? 1 : -1;
            case -1857162726:
                return name.equals("msg_media_picker_inline_preview") ? 1 : -1;
            case -1853793962:
                return name.equals("messenger_immersive_profile_self_view_click_event") ? 1 : -1;
            case -1848560151:
                return name.equals("msg_camera_did_record_video") ? 1 : -1;
            case -1841730382:
                return name.equals(StringTable.lookupString(354)) ? 1 : -1;
            case -1832908393:
                return name.equals(StringTable4.getString(490)) ? 1 : -1;
            case -1821904446:
                return name.equals("msg_camera_display_impression") ? 1 : -1;
            case -1821346735:
                return name.equals("maa_server_recovery_method_send_failure") ? 1 : -1;
            case -1810888743:
                return name.equals(StringTable2.lookupString(85)) ? 1 : -1;
            case -1802908411:
                return name.equals("messenger_business_message_sent_impression") ? 1 : -1;
            case -1797270581:
                return name.equals("maa_server_ar_code_validation_success") ? 1 : -1;
            case -1792518255:
                return name.equals("message_requests_delete_request_multiple") ? 1 : -1;
            case -1775436937:
                return name.equals(StringTable9.getString(275)) ? 1 : -1;
            case -1769299470:
                return name.equals("messenger_integrity_ignore_started") ? 1 : -1;
            case -1769017498:
                return name.equals("msgr_sinbox_item_detail_render_failed") ? 1 : -1;
            case -1763185498:
                return name.equals(StringTable4.getString(493)) ? 1 : -1;
            case -1763044245:
                return name.equals("messenger_banner_impression_event") ? 1 : -1;
            case -1762869326:
                return name.equals("messenger_business_smart_suggestions_auto_reply_detector") ? 1 : -1;
            case -1753801236:
                return name.equals("media_editor_sticker_add_tap") ? 1 : -1;
            case -1753337797:
                return name.equals("msg_ai_sticker_long_press") ? 1 : -1;
            case -1737969890:
                // From here on, codes are not all 1. This entry maps to 1000, and others below map
                // to 100, 100000, 10 and 2. Callers must not treat the result as a yes/no flag.
                // Among the values returned directly by these cases, -1 is the only one that marks
                // a miss.
                return name.equals("mantle_ranking_debug") ? 1000 : -1;
            case -1736719827:
                return name.equals("messenger_thread_gallery_shared_by_sheet_impression") ? 1 : -1;
            case -1731961654:
                return name.equals("msgr_conversion_connected_call_event") ? 1 : -1;
            case -1721610331:
                return name.equals("media_player_error") ? 1 : -1;
            case -1711955053:
                return name.equals("media_player_pause") ? 1 : -1;
            case -1706852415:
                return name.equals("messenger_business_server_save_reply_create_success_outcome") ? 1 : -1;
            case -1706575539:
                return name.equals("mwb_safe_browsing_event") ? 1 : -1;
            case -1705055405:
                return name.equals("media_editor_trimmed") ? 1 : -1;
            case -1701942169:
                return name.equals("mwb_forwarding_limit_reached_dialog_ok") ? 1 : -1;
            case -1692040653:
                return name.equals("messenger_app_start_event") ? 1 : -1;
            case -1690652664:
                return name.equals("messenger_inbox_tab_events") ? 1 : -1;
            case -1685463161:
                return name.equals("messenger_profile_picture_impression_event") ? 1 : -1;
            case -1683943673:
                return name.equals(StringTable7.getString(330)) ? 1 : -1;
            case -1682630938:
                return name.equals("mwb_support_hub_entry_point_impression") ? 1 : -1;
            case -1668617425:
                return name.equals("messenger_thread_gallery_shared_album_tap") ? 1 : -1;
            case -1667183145:
                return name.equals("message_sends_client") ? 1 : -1;
            case -1658938487:
                return name.equals("messenger_quicksnap_creation_engine_event") ? 1 : -1;
            case -1654080696:
                return name.equals("messenger_reels_recap_event") ? 1 : -1;
            case -1650574903:
                return name.equals("mwb_safe_browsing_warning_events") ? 1 : -1;
            case -1645457615:
                return name.equals("maa_server_ar_send_sms_code_failure") ? 1 : -1;
            case -1643298727:
                return name.equals("maa_server_ar_send_email_code_dispatch_start") ? 1 : -1;
            case -1640426069:
                return name.equals("media_upload_chunk_transfer_failure") ? 1 : -1;
            case -1639763314:
                return name.equals("maa_server_security_success") ? 1 : -1;
            case -1637405028:
                return name.equals("maa_server_lisa_identification_success") ? 1 : -1;
            case -1636130218:
                return name.equals("maa_server_unified_layer_identification_start") ? 1 : -1;
            case -1630963956:
                return name.equals("messenger_cross_profile_notification") ? 1 : -1;
            case -1628643596:
                return name.equals(StringTable4.getString(498)) ? 1 : -1;
            case -1618805999:
                return name.equals("media_editor_doodle_added") ? 1 : -1;
            case -1617987879:
                return name.equals("msgr_stories_tab_appear") ? 1 : -1;
            case -1615613178:
                return name.equals("mobile_privacy_x_app_token_detection") ? 1 : -1;
            case -1610087638:
                return name.equals("media_upload_media_accuracy_validation_error") ? 1 : -1;
            case -1609946920:
                return name.equals("messenger_customthreads_result_impression") ? 1 : -1;
            case -1602425324:
                return name.equals("messaging_outbound_click") ? 1 : -1;
            case -1598892674:
                return name.equals(StringTable4.getString(488)) ? 1 : -1;
            case -1593820307:
                return name.equals("messenger_business_faq_setting_suggested_question_button_click") ? 1 : -1;
            case -1585416884:
                return name.equals("msgr_stories_tab_badge_cleared") ? 1 : -1;
            case -1582869034:
                return name.equals("media_upload_init_start") ? 1 : -1;
            case -1582678531:
                return name.equals("messenger_business_faq_setting_save_question_button_click") ? 1 : -1;
            case -1580799086:
                return name.equals("maa_server_ar_notif_sending_failure") ? 1 : -1;
            case -1579351228:
                return name.equals("messenger_business_faq_setting_suggested_question_button_impression") ? 1 : -1;
            case -1578134877:
                return name.equals("media_editor_send_tap") ? 1 : -1;
            case -1568040820:
                return name.equals("msgr_account_switcher_flow") ? 1 : -1;
            case -1558080313:
                return name.equals("mf_sigmate_ads_app_entry_point") ? 1 : -1;
            case -1546254639:
                return name.equals("maa_server_auth_prep_step") ? 1 : -1;
            case -1545492552:
                return name.equals(StringTable13.getStringByIndex(1480)) ? 1 : -1;
            case -1541139112:
                return name.equals("messenger_meta_ai_threading_click") ? 1 : -1;
            case -1538995203:
                return name.equals("mdcd_tracing_started") ? 1 : -1;
            case -1530525241:
                return name.equals("mnet_conversion_rtc") ? 1 : -1;
            case -1530462285:
                return name.equals("maa_server_id_attempt") ? 1 : -1;
            case -1530302843:
                return name.equals(StringTable.lookupString(28)) ? 1 : -1;
            case -1525472632:
                return name.equals(StringTable4.getString(485)) ? 1 : -1;
            case -1525367365:
                return name.equals(StringTable4.getString(70)) ? 1 : -1;
            case -1524190941:
                return name.equals("media_upload_media_accuracy_validation_started") ? 1 : -1;
            case -1519961196:
                return name.equals("msgr_setting_accessibility_start") ? 1 : -1;
            case -1519162479:
                // Entries that share a name prefix do not share a code. This one returns 100,
                // while other names with the same prefix return 1. A code therefore cannot be
                // inferred from the prefix; each entry carries its own value.
                return name.equals("mn_story_ads_fetch_attempt") ? 100 : -1;
            case -1515031201:
                return name.equals("msgr_presence_update") ? 1 : -1;
            case -1514101600:
                return name.equals("messenger_friending_push_notif_client_events") ? 1 : -1;
            case -1511509757:
                return name.equals("maa_server_profile_creation_success") ? 1 : -1;
            case -1510275872:
                return name.equals(StringTable.lookupString(1053)) ? 1 : -1;
            case -1501833673:
                return name.equals("messenger_magic_words_emoji_did_open") ? 1 : -1;
            case -1499040475:
                return name.equals("messenger_business_biim_file_sharing_entrypoint_impression") ? 1 : -1;
            case -1496244225:
                return name.equals("messenger_hscroll_impression") ? 1 : -1;
            case -1492137595:
                return name.equals("messenger_social_cue_post_view_interaction") ? 1 : -1;
            case -1480278850:
                return name.equals(StringTable3.lookupString(270)) ? 1 : -1;
            case -1477496087:
                return name.equals("msgr_privacy_experience_events") ? 1 : -1;
            case -1473356017:
                return name.equals("messenger_wellbeing_full_block_prevented") ? 1 : -1;
            case -1451469802:
                return name.equals("media_upload_flow_fatal") ? 1 : -1;
            case -1443352088:
                return name.equals("messenger_thread_gallery_contact_bottom_sheet_impression") ? 1 : -1;
            case -1438915724:
                return name.equals("media_upload_flow_start") ? 1 : -1;
            case -1437516402:
                return name.equals("maa_login_client_events_spectra") ? 1 : -1;
            case -1433500595:
                return name.equals("msgr_profile_impression") ? 1 : -1;
            case -1432283924:
                return name.equals("messenger_new_friend_bump") ? 1 : -1;
            case -1430056967:
                return name.equals("messenger_story_creation_composer_impression_event") ? 1 : -1;
            case -1425281639:
                return name.equals(StringTable3.lookupString(1508)) ? 1 : -1;
            case -1421202284:
                return name.equals("msf_mobile_fb_signed_url_key_sync_failure") ? 1 : -1;
            case -1419694458:
                return name.equals(StringTable4.getString(487)) ? 1 : -1;
            case -1407799684:
                return name.equals(StringTable4.getString(69)) ? 1 : -1;
            case -1406230383:
                return name.equals("messenger_immersive_profile_self_view_impression_event") ? 1 : -1;
            case -1399808911:
                return name.equals("mobile_config_api2_consistency") ? 1 : -1;
            case -1397375507:
                return name.equals("messenger_order_history_thread_details_order_click") ? 1 : -1;
            case -1395828549:
                return name.equals("messaging_browser_destination_settings_changed") ? 1 : -1;
            case -1393981962:
                return name.equals("maa_server_auth_success") ? 1 : -1;
            case -1389312070:
                return name.equals("media_template_play_video") ? 1 : -1;
            case -1385161853:
                return name.equals("music_picker_event") ? 1 : -1;
            case -1380211384:
                return name.equals("media_upload_segmented_transcode_start") ? 1 : -1;
            case -1379949341:
                return name.equals("maa_server_login_success") ? 1 : -1;
            case -1356635415:
                return name.equals("msgr_calling_interaction") ? 1 : -1;
            case -1346975725:
                return name.equals("msg_camera_close_button_impression") ? 1 : -1;
            case -1344781367:
                return name.equals(StringTable.lookupString(1059)) ? 1 : -1;
            case -1339646668:
                return name.equals("mci_saw_group_with_blockee_warning_dialog") ? 1 : -1;
            case -1339020926:
                return name.equals("messaging_ai_agent_tee_response") ? 1 : -1;
            case -1326197487:
                return name.equals(StringTable3.lookupString(1509)) ? 1 : -1;
            case -1326125047:
                return name.equals("mobile_config_sampled_access") ? 1 : -1;
            case -1322017263:
                return name.equals("maa_server_session_termination") ? 1 : -1;
            case -1320891456:
                return name.equals("msg_impression_create_song") ? 1 : -1;
            case -1317512643:
                return name.equals("media_editor_trim_tap") ? 1 : -1;
            case -1315560307:
                return name.equals("msgr_setting_accessibility_end") ? 1 : -1;
            case -1310586174:
                return name.equals("mn_cowatch_rtc_event") ? 1 : -1;
            case -1310376663:
                return name.equals("messenger_seller_profile_photo_viewer") ? 1 : -1;
            case -1306106901:
                return name.equals("media_viewer_reaction_pill_impression") ? 1 : -1;
            case -1300714510:
                return name.equals("messenger_quicksnap_archive_click_event") ? 1 : -1;
            case -1300278746:
                return name.equals("messenger_business_tools_tab_me_setting_entry_click") ? 1 : -1;
            case -1297555134:
                return name.equals("maa_server_login_start") ? 1 : -1;
            case -1292220921:
                return name.equals("media_playback_compound_fast") ? 1 : -1;
            case -1290863536:
                return name.equals("messenger_encrypted_notif_engagement_event") ? 1 : -1;
            case -1287648644:
                return name.equals("messenger_wellbeing_unrestrict_tapped") ? 1 : -1;
            case -1287231705:
                return name.equals("media_editor_edit_with_ai_tap") ? 1 : -1;
            case -1283553867:
                return name.equals("messenger_inbox_thread_list_impression_event") ? 1 : -1;
            case -1283260055:
                return name.equals("meta_ai_intents_image_editing_events") ? 1 : -1;
            case -1250010823:
                return name.equals("messenger_dating_notif_settings_toggle") ? 1 : -1;
            case -1249784010:
                return name.equals("messenger_discoverable_chat_client_events") ? 1 : -1;
            case -1249570046:
                return name.equals("messenger_thread_gallery_close") ? 1 : -1;
            case -1247734329:
                return name.equals("mwb_support_hub_support_resource_clicked") ? 1 : -1;
            case -1243410092:
                return name.equals(StringTable2.lookupString(385)) ? 1 : -1;
            case -1229893080:
                return name.equals("media_template_pause_video") ? 1 : -1;
            case -1219055391:
                return name.equals("messenger_jewel_notification_client_events") ? 1 : -1;
            case -1215297201:
                return name.equals("message_sends_server") ? 1 : -1;
            case -1213206351:
                return name.equals("messenger_thread_gallery_media_long_press") ? 1 : -1;
            case -1201291882:
                return name.equals("messaging_command_system_triggered") ? 1 : -1;
            case -1190456774:
                return name.equals(StringTable3.lookupString(1507)) ? 1 : -1;
            case -1180763085:
                return name.equals("msgr_social_profile_interaction_event") ? 1 : -1;
            case -1179845371:
                return name.equals("marketing_messages_bottom_sheet") ? 1 : -1;
            case -1179295609:
                return name.equals("messenger_thread_tag_events") ? 1 : -1;
            case -1174915838:
                // The literal is matched letter for letter as written. Changing its spelling also
                // changes its hash, so the label must be recomputed in the same edit. Any caller
                // still sending the old spelling would then get -1 or fall through to default.
                return name.equals("media_upload_chunk_receive_reqeust_success") ? 1 : -1;
            case -1171572608:
                return name.equals("media_editor_impression") ? 1 : -1;
            case -1167120293:
                return name.equals("msgr_sinbox_menu_option_tap") ? 1 : -1;
            case -1150235156:
                return name.equals("maa_server_login_step") ? 1 : -1;
            case -1145361157:
                return name.equals("messenger_social_cue_send_conversion") ? 1 : -1;
            case -1134927033:
                return name.equals(StringTable2.lookupString(390)) ? 1 : -1;
            case -1132540323:
                return name.equals("messenger_business_promode_enablement_flow_settings_toggle_turn_on") ? 1 : -1;
            case -1132153711:
                return name.equals("mci_sender_unsend_nux") ? 1 : -1;
            case -1126267000:
                return name.equals("mobile_power_attribution_stats") ? 1 : -1;
            case -1125966850:
                return name.equals("messenger_business_faq_message_action_impression") ? 1 : -1;
            case -1123767849:
                return name.equals("msgr_thread_details_social_cues_sheet_click") ? 1 : -1;
            case -1121115668:
                return name.equals("messenger_wellbeing_block_cooldown_alert_report_tapped") ? 1 : -1;
            case -1112418742:
                return name.equals(StringTable4.getString(482)) ? 1 : -1;
            case -1112148681:
                return name.equals(StringTable5.lookupString(607)) ? 1 : -1;
            case -1105253745:
                return name.equals("maa_server_two_fac_success") ? 1 : -1;
            case -1103261007:
                return name.equals("maa_server_send_sms_code_policy") ? 1 : -1;
            case -1099010319:
                return name.equals("media_upload_transfer_start") ? 1 : -1;
            case -1091773518:
                return name.equals("maa_server_recovery_method_send_triggerred") ? 1 : -1;
            case -1084319921:
                return name.equals("msgr_setting_accessibility_subsection_end") ? 1 : -1;
            case -1084036677:
                return name.equals("mn_story_ads_impression_time_spent") ? 1 : -1;
            case -1080340520:
                return name.equals("msgr_note_events") ? 1 : -1;
            case -1072568583:
                return name.equals("marketplace_structured_communication_action") ? 1 : -1;
            case -1066035189:
                return name.equals("messenger_wellbeing_restrict_group_warning_leave") ? 1 : -1;
            case -1064541803:
                return name.equals("mci_dismiss_group_with_blockee_warning_dialog") ? 1 : -1;
            case -1064519437:
                return name.equals("maa_server_ar_password_reset_success") ? 1 : -1;
            case -1060795649:
                return name.equals("messenger_acquisition_invite_entrypoint_click") ? 1 : -1;
            case -1059589579:
                return name.equals("me_settings_badge_update_event") ? 1 : -1;
            case -1059467675:
                return name.equals("messenger_wellbeing_restrict_group_warning_shown") ? 1 : -1;
            case -1049204814:
                return name.equals("mwb_ef_enforcement_education") ? 1 : -1;
            case -1042024689:
                return name.equals("messenger_order_history_thread_details_see_more_button_click") ? 1 : -1;
            case -1039856807:
                return name.equals("msg_click_send_avatar_power_up") ? 1 : -1;
            case -1037593339:
                return name.equals("mci_recipient_unsend_nux") ? 1 : -1;
            case -1022421360:
                return name.equals("msg_impression_micdrop_try_it") ? 1 : -1;
            case -1019687608:
                return name.equals("msg_click_unfavorite_sticker") ? 1 : -1;
            case -1019329387:
                return name.equals(StringTable2.lookupString(387)) ? 1 : -1;
            case -1016674990:
                return name.equals("maa_server_ar_code_validation_failure") ? 1 : -1;
            case -1013360942:
                return name.equals("media_metrics_open_application") ? 1 : -1;
            case -1010225000:
                return name.equals("maa_server_send_sms_code_dispatched") ? 1 : -1;
            case -1000084058:
                return name.equals("msg_expiration_toggle") ? 1 : -1;
            case -991746482:
                // 100000 is the largest code returned in this switch; it appears here and once
                // more further down. Any caller that stores the result needs room for at least
                // that value, as well as for -1.
                return name.equals("mci_tal_event") ? 100000 : -1;
            case -983079439:
                return name.equals("messenger_business_biim_shortcut_creation_impression") ? 1 : -1;
            case -981272844:
                return name.equals("msg_camera_did_tap_capture_mode") ? 1 : -1;
            case -966387376:
                return name.equals("messenger_magic_words_create") ? 1 : -1;
            case -966002640:
                return name.equals("mwb_ef_fwd_limit_banner_ok_clicked") ? 1 : -1;
            case -965961769:
                return name.equals("media_editor_hd_tap") ? 1 : -1;
            case -961757252:
                return name.equals("maa_server_challenge_start") ? 1 : -1;
            case -955351943:
                return name.equals("messenger_ai_home_agent_click") ? 1 : -1;
            case -949551617:
                return name.equals("messenger_magic_words_delete") ? 1 : -1;
            case -947638864:
                return name.equals("messenger_rich_context_impression") ? 1 : -1;
            case -943299589:
                return name.equals("messenger_notification_sound_settings") ? 1 : -1;
            case -935781170:
                return name.equals("messenger_pymm_impression_event") ? 1 : -1;
            case -925496174:
                return name.equals("messenger_business_promode_enablement_flow_nux_screen_one_impression") ? 1 : -1;
            case -914553097:
                return name.equals(StringTable13.getStringByIndex(553)) ? 1 : -1;
            case -910365751:
                return name.equals("msg_sticker_impression") ? 1 : -1;
            case -909939124:
                return name.equals("messenger_business_biim_spam_folder_click") ? 1 : -1;
            case -907366530:
                return name.equals("messenger_business_biim_spam_folder_fetch") ? 1 : -1;
            case -900224470:
                return name.equals("maa_server_ar_code_validation_start") ? 1 : -1;
            case -894564138:
                return name.equals("media_editor_doodle_add_tap") ? 1 : -1;
            case -887005817:
                return name.equals("msg_sticker_picker_did_close") ? 1 : -1;
            case -882382031:
                return name.equals("msg_impression_long_press_create_song") ? 1 : -1;
            case -880624824:
                return name.equals("merlin_unified_protocol_event") ? 1 : -1;
            case -859167723:
                return name.equals("maa_server_security_failure") ? 1 : -1;
            case -859137543:
                return name.equals("memory_updated_bottomsheet_closed") ? 1 : -1;
            case -856809437:
                return name.equals("maa_server_lisa_identification_failure") ? 1 : -1;
            case -843054716:
                return name.equals("msg_camera_granted_access") ? 1 : -1;
            case -841394906:
                return name.equals("msg_camera_did_open") ? 1 : -1;
            case -841226531:
                return name.equals("maa_server_login_identification_step") ? 1 : -1;
            case -840585846:
                return name.equals("messenger_ai_chat_screenshot_taken") ? 1 : -1;
            case -839941122:
                return name.equals("messenger_story_creation_homebase_click_event") ? 1 : -1;
            case -826745111:
                return name.equals("messenger_story_creation_homebase_impression_event") ? 1 : -1;
            case -822461056:
                return name.equals("msg_camera_permission_dialog_did_show") ? 1 : -1;
            case -805053412:
                return name.equals("messenger_business_faq_setting_questions_page_impression") ? 1 : -1;
            case -803349750:
                return name.equals("messenger_install_attribution_event") ? 1 : -1;
            case -802019666:
                return name.equals("msgr_project_cannes_client_events") ? 1 : -1;
            case -800731939:
                return name.equals("maa_server_challenge_success") ? 1 : -1;
            case -798306455:
                return name.equals("maa_server_authentication_step") ? 1 : -1;
            case -792593376:
                return name.equals("maa_server_ntp_eligibility_checks_success") ? 1 : -1;
            case -785811234:
                return name.equals("maa_server_unified_layer_success") ? 1 : -1;
            case -774766194:
                return name.equals("msg_suggested_tab_did_open") ? 1 : -1;
            case -768711747:
                return name.equals("messenger_thread_gallery_tap_eb_upsell") ? 1 : -1;
            case -766572774:
                return name.equals("msgr_thread_details_social_cues_sheet_impression") ? 1 : -1;
            case -762589342:
                return name.equals("messenger_welcome_page_seen") ? 1 : -1;
            case -749011791:
                return name.equals("messenger_business_promode_enablement_flow_settings_toggle_turn_off") ? 1 : -1;
            case -746963734:
                return name.equals("maa_server_reg_send_email_code_dispatch_start") ? 1 : -1;
            case -746460181:
                return name.equals("marketplace_folder_click") ? 1 : -1;
            case -730914166:
                return name.equals("maa_server_profile_creation_failure") ? 1 : -1;
            case -728840694:
                return name.equals("messenger_business_promode_enablement_flow_nux_screen_two_back") ? 1 : -1;
            case -723259942:
                return name.equals("messenger_wellbeing_message_unblock_bottom_sheet_shown") ? 1 : -1;
            case -721725825:
                return name.equals("maa_server_account_recovery_attempt") ? 1 : -1;
            case -717045038:
                return name.equals("messenger_thread_details_enter") ? 1 : -1;
            case -710177902:
                return name.equals("messenger_integrity_ignore_succeeded") ? 1 : -1;
            case -705971797:
                return name.equals("media_editor_crop_tap") ? 1 : -1;
            case -697871384:
                return name.equals("message_requests_thread_action_confirmed") ? 1 : -1;
            case -696657159:
                return name.equals("messaging_command_system_sent") ? 1 : -1;
            case -688700297:
                return name.equals("media_upload_init_success") ? 1 : -1;
            case -681702243:
                return name.equals("media_pipeline") ? 1 : -1;
            case -678124439:
                return name.equals("messenger_business_tools_tab_qp_click") ? 1 : -1;
            case -669798708:
                return name.equals("mobile_config_exposure_log") ? 1 : -1;
            case -663167045:
                return name.equals("messenger_reachability_settings_upsell_impression") ? 1 : -1;
            case -662488349:
                return name.equals("messenger_note_creation_impression_event") ? 1 : -1;
            case -659971360:
                return name.equals("meta_ai_intents_platform_events") ? 1 : -1;
            case -652611376:
                return name.equals("messenger_thread_gallery_tab_change") ? 1 : -1;
            case -645057132:
                return name.equals(StringTable4.getString(512)) ? 1 : -1;
            case -639226040:
                return name.equals("mobile_config_error") ? 1 : -1;
            case -637547556:
                return name.equals("messenger_business_inbox_reminder_notification_impression") ? 1 : -1;
            case -636815650:
                return name.equals("messenger_wellbeing_restrict_group_warning_dismiss") ? 1 : -1;
            case -635897225:
                return name.equals("messenger_quicksnap_creation_click_event") ? 1 : -1;
            case -632368906:
                return name.equals("messenger_business_app_redirect_account_mismatch_impression") ? 1 : -1;
            case -613386371:
                return name.equals("maa_server_auth_failure") ? 1 : -1;
            case -607499930:
                return name.equals("messenger_sticker_tray_avatar_editor_tap_settings") ? 1 : -1;
            case -603225576:
                return name.equals("media_editor_save_tap") ? 1 : -1;
            case -601899362:
                return name.equals("messenger_social_inbox_reply_interaction") ? 1 : -1;
            case -599353750:
                return name.equals("maa_server_login_failure") ? 1 : -1;
            case -592567418:
                return name.equals(StringTable5.lookupString(615)) ? 1 : -1;
            case -592267416:
                return name.equals("media_editor_view_once_tap") ? 1 : -1;
            case -583338449:
                return name.equals(StringTable7.getString(346)) ? 1 : -1;
            case -575702882:
                return name.equals("messenger_wellbeing_full_unblock_bottom_sheet_shown") ? 1 : -1;
            case -574713345:
                return name.equals("messenger_group_chat_impression_event") ? 1 : -1;
            case -572654169:
                return name.equals("msg_group_change_image_imagine_impression") ? 1 : -1;
            case -570147645:
                return name.equals("media_upload_chunk_transfer_start") ? 1 : -1;
            case -566420787:
                return name.equals("msgr_friends_tab_surface_exit_event") ? 1 : -1;
            case -566410774:
                return name.equals("msg_camera_did_open_ar") ? 1 : -1;
            case -558520270:
                return name.equals("maa_acquisition_client_events_spectra") ? 1 : -1;
            case -556572343:
                return name.equals("messenger_thread_gallery_multiselect_impression") ? 1 : -1;
            case -554459184:
                return name.equals("mci_open_block_member_page_from_group") ? 1 : -1;
            case -542591349:
                return name.equals("maa_server_reg_send_email_code_dispatch_success") ? 1 : -1;
            case -534284262:
                return name.equals("mwb_ts_education_intervention_interaction") ? 1 : -1;
            case -532046245:
                return name.equals(StringTable2.lookupString(10)) ? 1 : -1;
            case -521776984:
                return name.equals("media_editor_discard_dialog_impression") ? 1 : -1;
            case -512196362:
                return name.equals("memory_updated_bottomsheet_opened") ? 1 : -1;
            case -508121876:
                return name.equals("messenger_business_promode_enablement_flow_nux_screen_two_impression") ? 1 : -1;
            case -507899096:
                return name.equals("maa_server_ar_controller_access_step") ? 1 : -1;
            case -487135707:
                return name.equals("messenger_highlights_tab_click_event") ? 1 : -1;
            case -483446963:
                return name.equals("mobile_config_sync_request_complete") ? 1 : -1;
            case -478023725:
                return name.equals("messenger_anonymized_music_action") ? 1 : -1;
            case -466512218:
                return name.equals("mwb_forwarding_limit_reached_dialog_shown") ? 1 : -1;
            case -462970477:
                return name.equals(StringTable3.lookupString(1501)) ? 1 : -1;
            case -457217287:
                return name.equals("messenger_pymm_click_event") ? 1 : -1;
            case -454206990:
                return name.equals("messenger_combined_viewer_note_impression_event") ? 1 : -1;
            case -451816859:
                return name.equals("memorial_contact_settings") ? 1 : -1;
            case -447822504:
                return name.equals("maa_server_security_attempt") ? 1 : -1;
            case -446145619:
                return name.equals("mn_story_ads_media_play_duration") ? 1 : -1;
            case -439635096:
                return name.equals(StringTable13.getStringByIndex(231)) ? 1 : -1;
            case -438989164:
                return name.equals(StringTable4.getString(67)) ? 1 : -1;
            case -438697031:
                return name.equals("meta_ai_messenger_people_summary_events") ? 1 : -1;
            case -432850302:
                return name.equals("messenger_screensharing_actions") ? 1 : -1;
            case -407502701:
                return name.equals("messenger_username_action") ? 1 : -1;
            case -402860643:
                return name.equals("messenger_integrity_learn_more_tapped") ? 1 : -1;
            case -401548604:
                return name.equals("mwb_ef_fwd_limit_banner_learn_more_clicked") ? 1 : -1;
            case -401352000:
                return name.equals(StringTable.lookupString(1054)) ? 1 : -1;
            case -380733568:
                return name.equals("msg_camera_did_tap_send") ? 1 : -1;
            case -380120438:
                return name.equals(StringTable8.getConstant(572)) ? 1 : -1;
            case -362979092:
                return name.equals("messenger_business_biim_file_sharing_entrypoint_click") ? 1 : -1;
            case -359171744:
                return name.equals("mn_story_ads_impression") ? 1 : -1;
            case -352095705:
                return name.equals(StringTable4.getString(502)) ? 1 : -1;
            case -335836185:
                return name.equals("mobile_config_emergency_push_check_complete") ? 1 : -1;
            case -334400096:
                return name.equals("messenger_customthreads_describe_theme_impression") ? 1 : -1;
            case -333090569:
                return name.equals("maa_server_unified_layer_identification_success") ? 1 : -1;
            case -325389505:
                return name.equals(StringTable4.getString(496)) ? 1 : -1;
            case -324629860:
                return name.equals("msg_camera_did_close") ? 1 : -1;
            case -322083068:
                return name.equals("msgr_face_recognition_entry_client_events") ? 1 : -1;
            case -320922563:
                return name.equals("maa_server_access_handler_success") ? 1 : -1;
            case -318226271:
                return name.equals("mn_story_ads_client_fetch_success") ? 100 : -1;
            case -312120748:
                return name.equals("media_upload_segmented_transcode_cancel") ? 1 : -1;
            case -299661502:
                return name.equals("messenger_ctm_ads_pre_send") ? 1 : -1;
            case -297543120:
                return name.equals(StringTable13.getStringByIndex(32)) ? 1 : -1;
            case -291631629:
                return name.equals("messenger_friending_event") ? 1 : -1;
            case -282891533:
                return name.equals("maa_server_ntm_request_received") ? 1 : -1;
            case -282473407:
                return name.equals("messenger_jewel_extension_events") ? 1 : -1;
            case -274164291:
                return name.equals("messenger_ai_agent_link_share_option_clicked") ? 1 : -1;
            case -252294349:
                return name.equals("messenger_trep_impression") ? 1 : -1;
            case -249472326:
                return name.equals("messenger_business_save_reply_create_button_click") ? 1 : -1;
            case -240125736:
                return name.equals("msg_click_ai_sticker_try_again") ? 1 : -1;
            case -213307957:
                return name.equals("msgr_odnc_user_consent_events") ? 1 : -1;
            case -211139240:
                return name.equals("mwb_group_blockee_messages_read_impression") ? 1 : -1;
            case -211069533:
                return name.equals(StringTable.lookupString(1052)) ? 1 : -1;
            case -208071123:
                return name.equals("msg_camera_flip_camera_impression") ? 1 : -1;
            case -203827520:
                return name.equals("msg_media_picker_albums_tap") ? 1 : -1;
            case -202041152:
                return name.equals("maa_server_auth_attempt") ? 1 : -1;
            case -200862917:
                return name.equals(StringTable.lookupString(1045)) ? 1 : -1;
            case -198654995:
                return name.equals("messenger_thread_gallery_tab_scroll") ? 1 : -1;
            case -169175298:
                return name.equals("msgr_communities_chat_join_flow_end") ? 1 : -1;
            case -169143203:
                return name.equals("messenger_ai_home_section_pills_impression") ? 1 : -1;
            case -165777830:
                return name.equals("maa_server_credential_reset_step") ? 1 : -1;
            case -157889494:
                return name.equals("mantle_feature_logging") ? 1 : -1;
            case -156148104:
                return name.equals("messenger_integrity_block_facebook_succeeded") ? 1 : -1;
            case -155748340:
                return name.equals("msgr_sinbox_item_detail_screen") ? 1 : -1;
            case -152766545:
                return name.equals("messenger_thread_gallery_eb_upsell_impression") ? 1 : -1;
            case -150309176:
                return name.equals(StringTable5.lookupString(609)) ? 1 : -1;
            case -148651220:
                return name.equals("mimicry_upsell_shown") ? 1 : -1;
            case -146037468:
                return name.equals("msg_media_picker_did_select_album") ? 1 : -1;
            case -141854995:
                return name.equals("mwb_inform_treatment_shown_impression") ? 1 : -1;
            case -138677116:
                return name.equals("marketplace_navigation_middleware_event") ? 1 : -1;
            case -136589999:
                return name.equals("messenger_android_alert_dialog_events") ? 1 : -1;
            case -135487957:
                return name.equals("msgr_friends_tab_interaction_event") ? 1 : -1;
            case -128525994:
                return name.equals("messenger_message_reminder") ? 1 : -1;
            case -125173033:
                return name.equals("mn_story_ads_swipe_up") ? 1 : -1;
            case -116237782:
                return name.equals("media_upload_media_accuracy_validation_infra_failed") ? 1 : -1;
            case -113531847:
                return name.equals("messenger_meta_ai_threading_impression") ? 1 : -1;
            case -107947883:
                return name.equals("messenger_contextual_thread_pill_click") ? 1 : -1;
            case -106201809:
                return name.equals("msg_camera_chat_did_tap_imagine") ? 1 : -1;
            case -104399167:
                return name.equals("messenger_wellbeing_message_block_bottom_sheet_shown") ? 1 : -1;
            case -103360991:
                return name.equals("messenger_acquisition_invite_page_impression") ? 1 : -1;
            case -97549745:
                return name.equals(StringTable7.getString(331)) ? 1 : -1;
            case -96337986:
                return name.equals("msgr_setting_accessibility_selection") ? 1 : -1;
            case -95250658:
                return name.equals("messenger_business_filter_tabs_account_switch_failure") ? 1 : -1;
            case -92843449:
                return name.equals("messenger_contextual_thread_pill_swipe") ? 1 : -1;
            case -83726552:
                return name.equals("mobile_http_flow") ? 1 : -1;
            case -78197882:
                return name.equals("msgr_friends_tab_surface_event") ? 1 : -1;
            case -73177732:
                return name.equals("messaging_command_system_selected") ? 1 : -1;
            case -71806008:
                return name.equals(StringTable.lookupString(1057)) ? 1 : -1;
            case -69192649:
                return name.equals("message_requests_reply_request") ? 1 : -1;
            case -67275237:
                return name.equals("mn_story_ads_error_ad_invalidated") ? 100 : -1;
            case -63813694:
                return name.equals("messenger_avatar_coin_flip_impression_event") ? 1 : -1;
            case -60297045:
                return name.equals("msg_media_picker_hd_button_impression") ? 1 : -1;
            case -55017509:
                return name.equals("message_collapsing_groups_collapse") ? 1 : -1;
            case -39665168:
                return name.equals("messenger_business_inbox_reminder_notification_receive") ? 1 : -1;
            case -17788803:
                return name.equals(StringTable13.getStringByIndex(11)) ? 1 : -1;
            case -12846922:
                return name.equals(StringTable5.lookupString(638)) ? 1 : -1;
            case -11997785:
                return name.equals("maa_server_ntp_eligibility_checks_failure") ? 1 : -1;
            case -5215643:
                return name.equals("maa_server_unified_layer_failure") ? 1 : -1;
            // From here the labels are positive. Because entries are ordered only by hash, they
            // are not grouped by name prefix or by code.
            case 4613759:
                return name.equals("messenger_stories_vpv_event") ? 1 : -1;
            case 5236193:
                return name.equals("messenger_business_suggested_reply_receive_response") ? 1 : -1;
            case 11504310:
                return name.equals(StringTable.lookupString(342)) ? 1 : -1;
            case 13278903:
                return name.equals("msg_click_send_power_up") ? 1 : -1;
            case 20177915:
                return name.equals("messaging_ai_agent_feedback") ? 1 : -1;
            case 24357174:
                // This table-sourced name maps to 100, not 1. Editing that table entry therefore
                // changes both which name matches here and which name receives 100.
                return name.equals(StringTable4.getString(507)) ? 100 : -1;
            case 30136588:
                return name.equals(StringTable.lookupString(1055)) ? 1 : -1;
            case 32565774:
                return name.equals("msg_click_long_press_create_song") ? 1 : -1;
            case 38134080:
                return name.equals(StringTable7.getString(347)) ? 1 : -1;
            case 40245457:
                return name.equals("msg_cutout_sticker_click") ? 1 : -1;
            case 42473701:
                return name.equals("msg_media_picker_view_once_impression") ? 1 : -1;
            case 42741910:
                return name.equals("messenger_reachability_settings_upsell_click") ? 1 : -1;
            case 45196737:
                return name.equals(StringTable13.getStringByIndex(1475)) ? 1 : -1;
            case 45607526:
                return name.equals("messenger_business_notification_message_sent_by_quick_action_impression") ? 1 : -1;
            case 51142762:
                return name.equals("maa_server_ar_notif_sending_start") ? 1 : -1;
            case 53892360:
                return name.equals("messenger_customthreads_click_create_with_ai") ? 1 : -1;
            case 54835002:
                return name.equals("messenger_thread_gallery_filter_impression") ? 1 : -1;
            // Every case from this label upward returns a code other than 1. That grouping comes
            // only from sorting by hash. A new entry with a code other than 1 still goes at its
            // own hash's position, not next to these.
            case 117543873:
                return name.equals("messaging_notification_reliability") ? 1000 : -1;
            case 330868757:
                return name.equals("mn_story_ads_insertion_info") ? 100 : -1;
            case 363959833:
                return name.equals("m4a_thread_view_messages_intent_parser") ? 1000 : -1;
            case 694470858:
                return name.equals("messenger_business_notification_extension_impression") ? 100 : -1;
            case 787622812:
                return name.equals(StringTable13.getStringByIndex(1476)) ? 100 : -1;
            case 835169355:
                return name.equals("mantle_client_debug") ? 100 : -1;
            case 1028103397:
                // 10 is returned by this entry only.
                return name.equals("messenger_inbox_folder_events") ? 10 : -1;
            case 1367118785:
                // 2 is returned by this entry only.
                return name.equals("msys_db_critical") ? 2 : -1;
            case 1443939861:
                return name.equals("msgr_mid_card") ? 100 : -1;
            case 1539845029:
                return name.equals("moen_payload_storage_decision") ? 100000 : -1;
            case 1641743039:
                return name.equals("mn_story_ads_error_client_fetch_failure") ? 100 : -1;
            case 2093169421:
                return name.equals("msf_mobile_fb_signed_url_key_sync_success") ? 100 : -1;
            // This branch is reached only when the hash equals none of the labels above. A name
            // whose hash does match a label never gets here, even when its equals check fails.
            default:
                // The hash passed on is the same value the switch used. String caches a hash once
                // it has been computed, so calling hashCode again does not rehash the characters.
                // Pass name.hashCode() here rather than any other number, so the hash and the name
                // given to matchEventName always belong together.
                return matchEventName(name.hashCode(), name);
        }
    }

}
