package app.messaging;

/**
 * Stateless lookup from an int code to exactly one expected event name. Every code appears as a
 * case label only once, and Java rejects duplicate labels at compile time, so a code can never map
 * to two names. Adding an entry whose code is already listed will not compile; the fix for that is
 * never to reuse the number for a second name.
 */
public final class EventCodeMapper {
    // Maps a numeric event code to its event name; returns 1 when that name equals the
    // candidate string, -1 otherwise or when the code is not known.
    public static int matchEventName(int code, String candidate) {
        // The candidate is read only inside a matching case. With a known code, a null candidate
        // throws NullPointerException from candidate.equals. With an unknown code, a null
        // candidate reaches default and quietly returns -1. The only results are 1 and -1; nothing
        // here returns 0. Every label is positive, from 65794438 up to 2144965683, so zero and all
        // negative codes always end in default.
        switch (code) {
            // Worked example for this entry: matchEventName(65794438,
            // "marketplace_folder_impression") returns 1. The same code with any other string
            // returns -1, including a string that differs only in letter case. A code paired with
            // the right name but the wrong number also gives -1, never an exception.
            case 65794438:
                return candidate.equals("marketplace_folder_impression") ? 1 : -1;
            // Labels are kept in ascending numeric order. A switch picks the matching label
            // whatever the order, so this is not needed for correctness. It does make a repeated
            // or misplaced code easy to spot before the compiler reports it, so new entries should
            // be slotted in by value.
            case 85584321:
                return candidate.equals("m4a_app_switch_events") ? 1 : -1;
            case 85943383:
                return candidate.equals("media_upload_media_accuracy_spec_validation_started") ? 1 : -1;
            case 98105240:
                // The expected name for 98105240 comes from StringTable5.lookupString(630), not a
                // literal. The result therefore depends on what that call returns, and the call
                // runs only when this exact code arrives. If it returns null, String.equals gives
                // false and the method returns -1. Changing the accepted name means changing what
                // index 630 yields, not editing this line.
                return candidate.equals(StringTable5.lookupString(630)) ? 1 : -1;
            case 98348168:
                return candidate.equals("messenger_magic_words_enter_text") ? 1 : -1;
            case 102492725:
                return candidate.equals("msg_suggested_media_preview_impression") ? 1 : -1;
            case 104264043:
                // Comparison is exact and case-sensitive, with no trimming.
                // matchEventName(104264043, "muted") returns 1. "Muted" returns -1, and so does
                // "muted" followed by a space. Callers that normalise names must do it before
                // calling.
                return candidate.equals("muted") ? 1 : -1;
            case 110295259:
                return candidate.equals("msg_sticker_picker_did_open") ? 1 : -1;
            case 119174267:
                return candidate.equals("messenger_business_biim_file_sharing_document_picker_impression") ? 1 : -1;
            case 129941960:
                return candidate.equals("messenger_ai_home_see_all_impression") ? 1 : -1;
            case 131574677:
                return candidate.equals("metaone_bizai_agent_events") ? 1 : -1;
            case 131815222:
                return candidate.equals("msg_suggested_media_preview_edit") ? 1 : -1;
            case 132233396:
                return candidate.equals("msg_suggested_media_preview_send") ? 1 : -1;
            case 134772957:
                return candidate.equals("msg_media_picker_photos_tap") ? 1 : -1;
            case 135405629:
                return candidate.equals("msg_camera_chat_imagine_impression") ? 1 : -1;
            case 138417635:
                return candidate.equals("maa_server_recovery_success") ? 1 : -1;
            case 139254707:
                return candidate.equals("maa_server_ar_send_sms_code_dispatch") ? 1 : -1;
            case 140951137:
                return candidate.equals("m_dot_me_link_clicked") ? 1 : -1;
            case 141530107:
                return candidate.equals("mwb_forwarding_limit_reached_dialog_learn_more") ? 1 : -1;
            case 143274393:
                return candidate.equals("messenger_invite_click_event") ? 1 : -1;
            case 147967588:
                return candidate.equals("messenger_skin_tone_picker_open") ? 1 : -1;
            case 148072855:
                return candidate.equals("messenger_skin_tone_picker_save") ? 1 : -1;
            case 149728830:
                return candidate.equals("messenger_inbox_tray_conversion_click_event") ? 1 : -1;
            case 152463700:
                return candidate.equals("maa_server_ar_distillery_send_sms") ? 1 : -1;
            case 172313821:
                return candidate.equals("meta_ai_logging_event") ? 1 : -1;
            case 178423828:
                return candidate.equals("messenger_armadillo_md_security_alerts") ? 1 : -1;
            case 182104492:
                return candidate.equals("message_requests_info_banner_shown") ? 1 : -1;
            case 184725308:
                return candidate.equals("messenger_ai_home_nux") ? 1 : -1;
            case 190453608:
                return candidate.equals("msgr_sinbox_item_action_tap") ? 1 : -1;
            case 198103857:
                return candidate.equals("messenger_in_app_badge_impression_aggregate") ? 1 : -1;
            case 205563603:
                return candidate.equals("mimicry_upsell_cta_clicked") ? 1 : -1;
            case 208167019:
                return candidate.equals("message_requests_bulk_action_tapped") ? 1 : -1;
            case 208328083:
                return candidate.equals("messenger_meta_ig_cross_posting_impression_event") ? 1 : -1;
            case 211477141:
                return candidate.equals("media_upload_flow_success") ? 1 : -1;
            case 212248163:
                return candidate.equals("mwb_inform_treatment_intervention_dont_share") ? 1 : -1;
            case 219164130:
                return candidate.equals("mwb_upsell_report_after_block_report_tapped") ? 1 : -1;
            case 219316595:
                return candidate.equals("messenger_business_faq_setting_qp_click") ? 1 : -1;
            case 227058858:
                return candidate.equals("messenger_memories_consumer") ? 1 : -1;
            case 233007810:
                return candidate.equals("msg_remove_sticker_from_recents") ? 1 : -1;
            case 233224271:
                return candidate.equals("messenger_p2p_payment_detection") ? 1 : -1;
            case 236378436:
                return candidate.equals("montage_msg_exit") ? 1 : -1;
            case 239190743:
                return candidate.equals("messenger_shops_element_click") ? 1 : -1;
            case 239749180:
                return candidate.equals("messaging_push_notif_mqtt_push") ? 1 : -1;
            case 243297316:
                return candidate.equals("msg_camera_access_ready") ? 1 : -1;
            case 243949103:
                return candidate.equals("messenger_thread_details_item_impression") ? 1 : -1;
            case 255498084:
                // Name comes from StringTable7.getString(327). The same method also supplies the
                // names for 269899901, 773994160, 825886904, 916960661, 1041028104, 1150475551 and
                // 1884448247. Any change to what that method returns for an index therefore
                // changes the result for every one of those codes at once.
                return candidate.equals(StringTable7.getString(327)) ? 1 : -1;
            case 258325779:
                return candidate.equals("maa_server_login_authentication_step") ? 1 : -1;
            case 259383588:
                return candidate.equals("msg_null_thread_impression") ? 1 : -1;
            case 267417429:
                return candidate.equals("messenger_notification_actions") ? 1 : -1;
            case 269899901:
                // StringTable7 index 329 here, next to index 327 used for 255498084. The two
                // indexes are not interchangeable: swapping them would make both codes return -1
                // for their names.
                return candidate.equals(StringTable7.getString(329)) ? 1 : -1;
            case 278420106:
                return candidate.equals("msgr_teen_accounts_transitions_client_events") ? 1 : -1;
            case 281508382:
                return candidate.equals("messenger_trep_click") ? 1 : -1;
            case 284622332:
                return candidate.equals("mwb_upsell_report_after_block_shown") ? 1 : -1;
            case 290889905:
                return candidate.equals("main_dex_store_regen") ? 1 : -1;
            case 296224184:
                return candidate.equals("mwb_msgr_search_integrity_event") ? 1 : -1;
            case 299508651:
                return candidate.equals("messenger_business_tools_tab_tab_button_impression") ? 1 : -1;
            case 308434169:
                return candidate.equals("messenger_wellbeing_full_block_succeeded") ? 1 : -1;
            case 329294898:
                return candidate.equals("messenger_business_faq_setting_client_error_outcome") ? 1 : -1;
            case 336169400:
                return candidate.equals("messenger_ai_home_agent_impression") ? 1 : -1;
            case 341233232:
                return candidate.equals("mwb_safe_browsing_fa_events") ? 1 : -1;
            case 359715416:
                return candidate.equals("mn_story_ads_rendering_info") ? 1 : -1;
            case 359766526:
                // First of the codes resolved through StringTable4.getString, here with index 461.
                // The others are 391560971, 449931183, 541236072, 638883530, 794122706, 808452880,
                // 1427551375, 1467644322 and 1491397936. All of their results follow whatever that
                // method returns at call time.
                return candidate.equals(StringTable4.getString(461)) ? 1 : -1;
            case 361452524:
                return candidate.equals("messenger_social_cue_auto_dismiss") ? 1 : -1;
            case 371482950:
                return candidate.equals("msg_click_avatar_power_up") ? 1 : -1;
            case 373775882:
                return candidate.equals("monaco_safety_interventions_age_restricted_overlay_impression") ? 1 : -1;
            case 373894096:
                return candidate.equals("meta_ai_intents_image_creation_events") ? 1 : -1;
            case 374995552:
                return candidate.equals("messenger_in_app_badge_click") ? 1 : -1;
            case 378046491:
                return candidate.equals("messenger_business_promode_ads_creation_entrypoint_impression") ? 1 : -1;
            case 387083773:
                return candidate.equals("mwb_highly_forwarded_indicator_impression") ? 1 : -1;
            case 390751467:
                return candidate.equals("messenger_business_faq_setting_delete_question_button_click") ? 1 : -1;
            case 391560971:
                // StringTable4 index 484; the call is made only when the code is 391560971, so
                // other codes never trigger it.
                return candidate.equals(StringTable4.getString(484)) ? 1 : -1;
            case 392884584:
                return candidate.equals("media_editor_cropped") ? 1 : -1;
            case 412203899:
                return candidate.equals("msgr_catch_up_impression") ? 1 : -1;
            case 415445426:
                return candidate.equals("msg_camera_did_open_ar_use") ? 1 : -1;
            case 416324386:
                // StringTable8.getConstant, not getString, supplies this name at index 574. The
                // only other user of that method here is 1258903384, with index 571.
                return candidate.equals(StringTable8.getConstant(574)) ? 1 : -1;
            case 422371897:
                return candidate.equals("messenger_business_promode_enablement_flow_nux_screen_one_click_close_button") ? 1 : -1;
            case 427721771:
                return candidate.equals("messenger_wellbeing_restrict_group_warning_leave_confirmed") ? 1 : -1;
            case 432313767:
                return candidate.equals("messenger_android_badge") ? 1 : -1;
            case 432436483:
                return candidate.equals("msg_click_create_song") ? 1 : -1;
            case 437879704:
                return candidate.equals("messenger_meta_ig_cross_posting_self_pog_ring_impression_event") ? 1 : -1;
            case 443056850:
                return candidate.equals("media_upload_transfer_success") ? 1 : -1;
            case 443812554:
                return candidate.equals("messenger_ai_home_thread_entrypoint_impression") ? 1 : -1;
            case 444467620:
                return candidate.equals("maa_server_ar_reminder_scheduled") ? 1 : -1;
            case 445785357:
                return candidate.equals("msg_media_picker_albums_did_open") ? 1 : -1;
            case 446422291:
                return candidate.equals("message_requests_delete_attempt_multiple") ? 1 : -1;
            case 447505022:
                return candidate.equals("maa_server_unified_layer_identification_failure") ? 1 : -1;
            case 449931183:
                // StringTable4 index 511, one above index 510 used for 541236072. These
                // neighbouring indexes belong to different codes and must stay paired as written.
                return candidate.equals(StringTable4.getString(511)) ? 1 : -1;
            case 456611423:
                return candidate.equals("mwb_cei_education_impression") ? 1 : -1;
            case 459673028:
                return candidate.equals("maa_server_access_handler_failure") ? 1 : -1;
            case 465202272:
                return candidate.equals("msg_click_send_avatar_power_up_type") ? 1 : -1;
            case 473543583:
                return candidate.equals("msgr_sinbox_item_list_screen") ? 1 : -1;
            case 473668301:
                return candidate.equals("mn_story_ads_settings_menu_click") ? 1 : -1;
            case 477934958:
                // First of the StringTable12.lookupString entries, with index 131. The others are
                // 1712910069 (134), 1953811297 (678), 1963530094 (16), 1975275348 (1497) and
                // 2130919908 (271).
                return candidate.equals(StringTable12.lookupString(131)) ? 1 : -1;
            case 491061946:
                return candidate.equals("messenger_ai_home_search_bar_click") ? 1 : -1;
            case 491121083:
                return candidate.equals("messenger_business_integrity_message_url_click") ? 1 : -1;
            case 493641181:
                return candidate.equals("media_upload_process_skipped") ? 1 : -1;
            case 511937552:
                return candidate.equals("messenger_quicksnap_creation_impression_event") ? 1 : -1;
            case 512921322:
                return candidate.equals("messenger_business_promode_enablement_flow_nux_screen_one_click_continue_button") ? 1 : -1;
            case 513314467:
                return candidate.equals("message_requests_thread_action_tapped") ? 1 : -1;
            case 517312534:
                return candidate.equals("mwb_support_hub_triggered") ? 1 : -1;
            case 518524583:
                return candidate.equals("messenger_thread_gallery_media_action") ? 1 : -1;
            case 520032577:
                // StringTable5 index 614. The other StringTable5 entries use indexes 630, 604,
                // 625, 603 and 606, so this table is shared by six codes.
                return candidate.equals(StringTable5.lookupString(614)) ? 1 : -1;
            case 521111168:
                return candidate.equals("messaging_encryption_notification_key_persistency") ? 1 : -1;
            case 522173224:
                return candidate.equals("messenger_group_chat_click_event") ? 1 : -1;
            case 530482495:
                return candidate.equals("messenger_business_biim_shortcut_creation_clicked") ? 1 : -1;
            case 534693908:
                return candidate.equals("messenger_rich_context_threads_eligible") ? 1 : -1;
            case 541236072:
                return candidate.equals(StringTable4.getString(510)) ? 1 : -1;
            case 553985613:
                return candidate.equals("mci_continue_from_group_with_blockee_warning_dialog") ? 1 : -1;
            case 555608687:
                return candidate.equals("msgr_hiding_privacy_control_event") ? 1 : -1;
            case 556706423:
                return candidate.equals("messenger_business_chat_heads_upsell_qp_impression") ? 1 : -1;
            case 557704288:
                return candidate.equals("msg_cutout_sticker_impression") ? 1 : -1;
            case 568108644:
                return candidate.equals("msg_emoji_picker_did_open") ? 1 : -1;
            case 571943390:
                return candidate.equals("msg_suggested_media_preview_dismiss") ? 1 : -1;
            case 582699856:
                return candidate.equals("messenger_wellbeing_full_block_nux_cancel") ? 1 : -1;
            case 583837861:
                return candidate.equals("maa_server_reg_send_sms_dispatch_start") ? 1 : -1;
            case 600527360:
                return candidate.equals("msg_word_effect_impression") ? 1 : -1;
            case 606408549:
                return candidate.equals("maa_server_account_setup_success") ? 1 : -1;
            case 618950400:
                return candidate.equals("messenger_active_now_upsell_impression_event") ? 1 : -1;
            case 620727088:
                return candidate.equals("maa_server_detailed_acquisition_events") ? 1 : -1;
            case 622025265:
                return candidate.equals("msgr_menu_event_click") ? 1 : -1;
            case 624747760:
                return candidate.equals("messenger_built_in_composer_shortcut_impression") ? 1 : -1;
            case 625960252:
                return candidate.equals("messenger_banner_click_event") ? 1 : -1;
            case 635087418:
                return candidate.equals("msg_camera_flash_mode_impression") ? 1 : -1;
            case 638740252:
                return candidate.equals("maa_server_access_handler_start") ? 1 : -1;
            case 638883530:
                return candidate.equals(StringTable4.getString(486)) ? 1 : -1;
            case 644404677:
                return candidate.equals("msgr_communities_chat_join_flow_start") ? 1 : -1;
            case 644946035:
                return candidate.equals("msgr_sinbox_item_list_render_failed") ? 1 : -1;
            case 645872878:
                return candidate.equals("msgr_render_profile") ? 1 : -1;
            case 654533695:
                return candidate.equals("main_dex_store_optimization_complete") ? 1 : -1;
            case 655871410:
                return candidate.equals("messenger_inbox_thread_list_click_event") ? 1 : -1;
            case 657951373:
                return candidate.equals("messenger_wellbeing_full_unblock_tapped") ? 1 : -1;
            case 660056835:
                return candidate.equals("maa_server_send_sms_code_start") ? 1 : -1;
            case 660169698:
                // First of the plain StringTable.lookupString entries, index 351. The others are
                // 906266573 (352), 1029639497 (150), 1032010621 (350), 1038222491 (14), 1329772365
                // (1058), 1478054495 (153) and 1682838595 (1056).
                return candidate.equals(StringTable.lookupString(351)) ? 1 : -1;
            case 662306185:
                // StringTable2.lookupString index 386. The same method serves 1308945707 (399) and
                // 1583033530 (389).
                return candidate.equals(StringTable2.lookupString(386)) ? 1 : -1;
            case 673781596:
                return candidate.equals("media_upload_media_accuracy_spec_validation_finished") ? 1 : -1;
            case 682413110:
                return candidate.equals("messenger_business_promode_ads_creation_entrypoint_click") ? 1 : -1;
            case 691166298:
                return candidate.equals("mn_story_ads_link_click") ? 1 : -1;
            // This code and the next differ by only 2933, and their names differ by one word. Each
            // label must stay with its own string. A swapped pair fails silently: both codes start
            // returning -1 for their real names instead of raising any error.
            case 694436672:
                return candidate.equals("msg_media_picker_did_send") ? 1 : -1;
            case 694439605:
                return candidate.equals("msg_media_picker_did_show") ? 1 : -1;
            case 696356439:
                return candidate.equals("mi_ig_sms_pre_drop_policies_send_context") ? 1 : -1;
            case 698153803:
                return candidate.equals("messenger_quicksnap_consumption_click_event") ? 1 : -1;
            case 712215189:
                return candidate.equals("messenger_integrity_unblock_messages_confirmed") ? 1 : -1;
            case 715045892:
                return candidate.equals("maa_server_meta_account_creation_start") ? 1 : -1;
            case 726257658:
                return candidate.equals("mwb_group_blockee_messages_tap_to_reveal_action") ? 1 : -1;
            case 732166339:
                return candidate.equals("messenger_wellbeing_supervised_block_prevent_impression") ? 1 : -1;
            case 745623715:
                return candidate.equals("messenger_business_promode_enablement_flow_turn_off_dialog_impression") ? 1 : -1;
            case 751420545:
                return candidate.equals("media_editor_discard_dialog_confirm") ? 1 : -1;
            case 757700414:
                return candidate.equals("media_post_start") ? 1 : -1;
            case 770557196:
                return candidate.equals("mqttbypass") ? 1 : -1;
            case 773994160:
                return candidate.equals(StringTable7.getString(332)) ? 1 : -1;
            case 778553116:
                return candidate.equals("media_editor_sound_tap") ? 1 : -1;
            case 782926434:
                return candidate.equals("msg_gif_picker_did_open") ? 1 : -1;
            case 786922715:
                return candidate.equals("msg_camera_did_flip_camera") ? 1 : -1;
            case 791773033:
                return candidate.equals("media_upload_segmented_transcode_success") ? 1 : -1;
            case 794122706:
                // StringTable4 index 161, far from the 457 to 511 range the other StringTable4
                // entries use. It is still resolved the same way, at call time and only for this
                // code.
                return candidate.equals(StringTable4.getString(161)) ? 1 : -1;
            case 796962490:
                return candidate.equals("montage_seen_list") ? 1 : -1;
            case 797696613:
                return candidate.equals("msg_start_sticker_search") ? 1 : -1;
            case 808452880:
                // StringTable4 index 157; paired with 808452880 only, and not related to the
                // nearby literal case 808705425.
                return candidate.equals(StringTable4.getString(157)) ? 1 : -1;
            case 808705425:
                return candidate.equals("mobile_uitracker_events") ? 1 : -1;
            case 810079279:
                return candidate.equals("msgr_odml_scam_safety_check_client_events") ? 1 : -1;
            case 820610363:
                return candidate.equals("maa_server_lisa_identification_start") ? 1 : -1;
            case 825886904:
                return candidate.equals(StringTable7.getString(348)) ? 1 : -1;
            case 829762909:
                return candidate.equals("media_upload_cancel") ? 1 : -1;
            case 830532366:
                return candidate.equals("messenger_integrity_block_view_enter") ? 1 : -1;
            case 830635776:
                return candidate.equals("msgr_menu_event_impression") ? 1 : -1;
            case 832116256:
                return candidate.equals("media_editor_stories_tap") ? 1 : -1;
            case 836680135:
                return candidate.equals("msg_camera_did_open_picker") ? 1 : -1;
            case 837594970:
                return candidate.equals("messenger_business_save_reply_persistent_create_button_click") ? 1 : -1;
            case 839199194:
                return candidate.equals("messaging_search_client_latency_debug") ? 1 : -1;
            case 849131445:
                return candidate.equals("messenger_wellbeing_restrict_tapped") ? 1 : -1;
            case 856828827:
                return candidate.equals("mk_messenger_me_tab") ? 1 : -1;
            case 872448527:
                return candidate.equals("messenger_customthreads_click_feedback") ? 1 : -1;
            case 873416625:
                return candidate.equals("messaging_push_notif_c2dm") ? 1 : -1;
            case 884110035:
                return candidate.equals("messenger_wellbeing_restrict_group_warning_continue") ? 1 : -1;
            case 886821549:
                return candidate.equals("messenger_combined_viewer_story_impression_event") ? 1 : -1;
            case 888445731:
                return candidate.equals("messenger_business_inbox_filter_tab_click") ? 1 : -1;
            case 898583166:
                return candidate.equals("message_request_folder_in_inbox_click") ? 1 : -1;
            case 898812046:
                return candidate.equals("messenger_growth_promotion_client_event") ? 1 : -1;
            case 900199938:
                return candidate.equals("messenger_business_tools_tab_row_click") ? 1 : -1;
            case 902551947:
                return candidate.equals("mwb_upsell_report_after_block_delete_tapped") ? 1 : -1;
            case 906266573:
                // StringTable index 352, adjacent to index 351 used for 660169698. Each index is
                // tied to one code here.
                return candidate.equals(StringTable.lookupString(352)) ? 1 : -1;
            case 907409498:
                return candidate.equals("messenger_business_smart_suggestions_auto_reply_candidate_found") ? 1 : -1;
            case 910588440:
                return candidate.equals("messenger_ads_ice_breaker_render") ? 1 : -1;
            case 913667309:
                return candidate.equals("messenger_shared_albums_event") ? 1 : -1;
            case 916004548:
                return candidate.equals("messenger_wellbeing_block_cooldown_alert_ok_tapped") ? 1 : -1;
            case 916053788:
                return candidate.equals("media_player_update_media_composition") ? 1 : -1;
            case 916960661:
                return candidate.equals(StringTable7.getString(335)) ? 1 : -1;
            case 922844711:
                return candidate.equals("msg_media_picker_did_open_edit") ? 1 : -1;
            // 923252629 and 923259290 differ by 6661 and both belong to the media picker group of
            // names. Keep each number beside its own literal; an exchange would not be caught by
            // the compiler.
            case 923252629:
                return candidate.equals("msg_media_picker_albums_did_close") ? 1 : -1;
            case 923259290:
                return candidate.equals("msg_media_picker_did_open_save") ? 1 : -1;
            case 923736831:
                return candidate.equals("messenger_meta_gallery_impression_event") ? 1 : -1;
            case 924792714:
                return candidate.equals("messenger_business_faq_setting_turn_on_or_off_messenger_button_click") ? 1 : -1;
            case 934032784:
                return candidate.equals("messenger_business_faq_setting_entry_click") ? 1 : -1;
            case 946230908:
                return candidate.equals("messenger_integrity_block_messages_confirmed") ? 1 : -1;
            case 952275667:
                return candidate.equals("messenger_write_with_ai_impression") ? 1 : -1;
            case 955467173:
                return candidate.equals("maa_server_distillery_authentication_service_failure") ? 1 : -1;
            case 957023300:
                return candidate.equals("maa_server_account_setup_start") ? 1 : -1;
            case 959309162:
                // First of the StringTable13.getStringByIndex entries, index 1477. The others are
                // 1293091875 (1467), 1300440264 (1487) and 1926218263 (12).
                return candidate.equals(StringTable13.getStringByIndex(1477)) ? 1 : -1;
            case 980244838:
                return candidate.equals("maa_server_eligibility_for_auth_method") ? 1 : -1;
            case 986409950:
                return candidate.equals("media_viewer_reactors_fragment_shown") ? 1 : -1;
            case 986881889:
                return candidate.equals("msgr_growth_conversations_event") ? 1 : -1;
            case 1001691473:
                return candidate.equals("media_upload_chunk_transfer_dequeue") ? 1 : -1;
            case 1011620000:
                return candidate.equals("messenger_profile_picture_click_event") ? 1 : -1;
            case 1018721237:
                return candidate.equals("messenger_business_inbox_reminder_notification_click") ? 1 : -1;
            case 1022439385:
                // StringTable5 index 604; the call happens only for code 1022439385.
                return candidate.equals(StringTable5.lookupString(604)) ? 1 : -1;
            case 1027006572:
                return candidate.equals("messenger_business_integrity_tda") ? 1 : -1;
            case 1028103332:
                return candidate.equals("messenger_inbox_folder_event2") ? 1 : -1;
            case 1029639497:
                // StringTable index 150, unrelated to index 1056 and 1058 used later despite the
                // shared table.
                return candidate.equals(StringTable.lookupString(150)) ? 1 : -1;
            case 1032010621:
                // StringTable index 350. It sits beside indexes 351 and 352 used for other codes,
                // so an off-by-one change in that table would move names between three different
                // codes.
                return candidate.equals(StringTable.lookupString(350)) ? 1 : -1;
            case 1038222491:
                // StringTable index 14; a single lookup per call, made only when the code matches.
                return candidate.equals(StringTable.lookupString(14)) ? 1 : -1;
            case 1038620275:
                return candidate.equals("messenger_business_faq_message_action_click") ? 1 : -1;
            case 1041028104:
                // StringTable7 index 133, separate from the 326 to 348 indexes the other
                // StringTable7 entries use.
                return candidate.equals(StringTable7.getString(133)) ? 1 : -1;
            case 1042812581:
                return candidate.equals("maa_server_credential_reset_step_shadow") ? 1 : -1;
            case 1044754832:
                return candidate.equals("media_editor_tuning_tap") ? 1 : -1;
            case 1044865078:
                return candidate.equals("messenger_business_notification_wrapper_impression") ? 1 : -1;
            case 1047879933:
                return candidate.equals("messenger_business_promode_ads_creation_optin_flow_close") ? 1 : -1;
            case 1065901633:
                return candidate.equals("messenger_ai_home_uplevel_entry_point_click") ? 1 : -1;
            case 1066404449:
                return candidate.equals("messenger_business_faq_inline_nux_impression") ? 1 : -1;
            case 1068762253:
                return candidate.equals("msg_media_picker_did_unselect") ? 1 : -1;
            case 1070352120:
                return candidate.equals("msg_camera_did_tap_flash") ? 1 : -1;
            case 1071768511:
                return candidate.equals("maa_server_ntp_eligibility_checks_start") ? 1 : -1;
            case 1085999446:
                return candidate.equals("msgr_dma_interop_client_events") ? 1 : -1;
            case 1094426063:
                return candidate.equals("messenger_business_tools_tab_row_impression") ? 1 : -1;
            case 1100270880:
                return candidate.equals("message_requests_bulk_action_confirmed") ? 1 : -1;
            case 1111172566:
                return candidate.equals("messenger_thread_shared_file_click") ? 1 : -1;
            case 1115378288:
                return candidate.equals("messenger_acquisition_invite_page_click") ? 1 : -1;
            case 1120647506:
                return candidate.equals("maa_server_ar_password_reset_start") ? 1 : -1;
            case 1121001397:
                return candidate.equals("messenger_business_faq_setting_qp_dismiss") ? 1 : -1;
            case 1124103366:
                return candidate.equals("messenger_ads_ice_breaker_click") ? 1 : -1;
            case 1130691017:
                return candidate.equals("messenger_wellbeing_message_unblock_tapped") ? 1 : -1;
            case 1132517570:
                return candidate.equals("mobile_memory_metrics") ? 1 : -1;
            case 1132670712:
                return candidate.equals("messenger_business_notification_trigger_quick_action_impression") ? 1 : -1;
            case 1133231394:
                return candidate.equals("messenger_highlights_tab_impression_event") ? 1 : -1;
            case 1137457029:
                return candidate.equals("messenger_avatar_coin_flip_click_event") ? 1 : -1;
            case 1139705420:
                return candidate.equals("msgr_muse_event_click") ? 1 : -1;
            case 1140616438:
                return candidate.equals("msg_camera_did_open_save") ? 1 : -1;
            case 1147254483:
                return candidate.equals("message_request_folder_in_inbox_impression") ? 1 : -1;
            case 1150475551:
                // StringTable7 index 333, next to 332 used for 773994160.
                return candidate.equals(StringTable7.getString(333)) ? 1 : -1;
            case 1154012282:
                return candidate.equals("msgr_inbox_tray_conversion_sent_event") ? 1 : -1;
            case 1154946035:
                return candidate.equals("messenger_business_save_reply_creation_message_action_click") ? 1 : -1;
            case 1156404036:
                return candidate.equals("messenger_profile_icon_click") ? 1 : -1;
            case 1177692614:
                return candidate.equals("messenger_wellbeing_restrict_bottom_sheet_shown") ? 1 : -1;
            case 1183214974:
                return candidate.equals("media_viewer_reaction_button_clicked") ? 1 : -1;
            case 1188922608:
                return candidate.equals("messenger_ai_home_uplevel_entry_point_impression") ? 1 : -1;
            case 1190077743:
                return candidate.equals("messaging_ai_agent_bot_response") ? 1 : -1;
            case 1192554110:
                return candidate.equals("messenger_write_with_ai_click") ? 1 : -1;
            case 1198450926:
                return candidate.equals("messenger_story_creation_composer_click_event") ? 1 : -1;
            case 1204031897:
                return candidate.equals("mwb_forwarding_limit_reached_disabled_send_button_tapped") ? 1 : -1;
            case 1205978135:
                return candidate.equals("messenger_ai_home_search_bar_impression") ? 1 : -1;
            case 1208978835:
                return candidate.equals("msg_media_picker_albums_button_impression") ? 1 : -1;
            case 1223652441:
                return candidate.equals("media_upload_transfer_failure") ? 1 : -1;
            case 1228793624:
                return candidate.equals("mwa_synthetic_fa_event") ? 1 : -1;
            case 1238483909:
                return candidate.equals("messenger_business_biim_spam_folder_impression") ? 1 : -1;
            case 1245962219:
                return candidate.equals("media_editor_discard_dialog_deny") ? 1 : -1;
            case 1247387738:
                return candidate.equals("messenger_business_chat_heads_upsell_qp_click") ? 1 : -1;
            case 1256466526:
                return candidate.equals("messenger_customthreads_click_retry") ? 1 : -1;
            case 1258903384:
                // StringTable8.getConstant index 571, the second and last user of that method
                // here.
                return candidate.equals(StringTable8.getConstant(571)) ? 1 : -1;
            case 1262677948:
                return candidate.equals("messenger_quicksnap_consumption_impression_event") ? 1 : -1;
            case 1270379463:
                return candidate.equals("messenger_business_promode_enablement_flow_turn_off_dialog_turn_off") ? 1 : -1;
            case 1270996364:
                return candidate.equals("msg_camera_did_toggle_view_once") ? 1 : -1;
            case 1272922733:
                return candidate.equals("msg_click_micdrop_try_it") ? 1 : -1;
            case 1283014734:
                return candidate.equals("messenger_ai_home_creator_deep_link_click") ? 1 : -1;
            case 1287943308:
                return candidate.equals("messenger_stories_media_quality") ? 1 : -1;
            case 1291394161:
                return candidate.equals("messenger_wellbeing_unrestrict_succeeded") ? 1 : -1;
            case 1293091875:
                // StringTable13 index 1467. Its companions at 1477 and 1487 belong to 959309162
                // and 1300440264.
                return candidate.equals(StringTable13.getStringByIndex(1467)) ? 1 : -1;
            case 1298941370:
                return candidate.equals("messenger_combined_viewer_story_click_event") ? 1 : -1;
            case 1300440264:
                return candidate.equals(StringTable13.getStringByIndex(1487)) ? 1 : -1;
            case 1301856475:
                return candidate.equals("msgr_marketing_message_event") ? 1 : -1;
            case 1306970667:
                return candidate.equals("messenger_business_faq_setting_add_question_button_click") ? 1 : -1;
            case 1308945707:
                // StringTable2 index 399; the method result decides the match, and a null result
                // gives -1.
                return candidate.equals(StringTable2.lookupString(399)) ? 1 : -1;
            case 1323033487:
                return candidate.equals("msg_media_picker_photos_impression") ? 1 : -1;
            case 1328206319:
                return candidate.equals("msg_click_favorite_sticker") ? 1 : -1;
            case 1329268062:
                return candidate.equals("messenger_magic_words_did_open") ? 1 : -1;
            case 1329772365:
                // StringTable index 1058; index 1056 belongs to 1682838595.
                return candidate.equals(StringTable.lookupString(1058)) ? 1 : -1;
            case 1337805881:
                return candidate.equals("msg_media_picker_edit_button_impression") ? 1 : -1;
            case 1342341543:
                return candidate.equals("mimicry_avatar_sticker_tapped") ? 1 : -1;
            case 1344187193:
                return candidate.equals("messenger_thread_gallery_null_state_impression") ? 1 : -1;
            case 1349017372:
                return candidate.equals("messenger_contextual_thread_pill_impression") ? 1 : -1;
            case 1350423463:
                return candidate.equals("mobile_config_param_access_without_exposure") ? 1 : -1;
            case 1360175948:
                return candidate.equals("messenger_thread_shared_files_tab_impression") ? 1 : -1;
            case 1367906874:
                return candidate.equals("maa_server_ar_send_email_code_dispatch_success") ? 1 : -1;
            case 1378267018:
                return candidate.equals("mqtt_get_diffs") ? 1 : -1;
            case 1387883918:
                return candidate.equals("msgr_social_profile_surface_event") ? 1 : -1;
            case 1395637842:
                return candidate.equals("messenger_business_biim_chat_entity_click") ? 1 : -1;
            case 1398315754:
                return candidate.equals("msgr_sinbox_item_list_item_tap") ? 1 : -1;
            case 1399765607:
                return candidate.equals("messenger_business_app_redirect_messenger_account_switch_start") ? 1 : -1;
            case 1402199863:
                return candidate.equals("maa_server_select_account_step") ? 1 : -1;
            case 1405736037:
                return candidate.equals("messenger_nux") ? 1 : -1;
            case 1406553688:
                return candidate.equals("msgr_catch_up_dismiss") ? 1 : -1;
            case 1409003760:
                return candidate.equals("messenger_account_status") ? 1 : -1;
            case 1416954086:
                return candidate.equals("maa_server_ar_send_email_code_start") ? 1 : -1;
            case 1420415830:
                return candidate.equals("messenger_order_history_inbox_order_click") ? 1 : -1;
            case 1422281236:
                return candidate.equals("messenger_business_promode_enablement_flow_turn_off_dialog_cancel") ? 1 : -1;
            case 1427551375:
                // StringTable4 index 489, one of the 484 to 511 indexes spread across several
                // codes.
                return candidate.equals(StringTable4.getString(489)) ? 1 : -1;
            case 1431758593:
                return candidate.equals("messenger_business_faq_setting_entry_impression") ? 1 : -1;
            case 1435846413:
                return candidate.equals("messenger_business_promode_enablement_flow_settings_toggle_impression") ? 1 : -1;
            case 1440584232:
                return candidate.equals("messenger_meta_gallery_click_event") ? 1 : -1;
            case 1464590132:
                return candidate.equals("media_viewer_reaction_message_sent") ? 1 : -1;
            case 1467644322:
                // StringTable4 index 495; looked up only for code 1467644322.
                return candidate.equals(StringTable4.getString(495)) ? 1 : -1;
            case 1474317548:
                return candidate.equals("messenger_magic_words_sent") ? 1 : -1;
            case 1474689505:
                return candidate.equals("messenger_ai_agent_profile_sharing") ? 1 : -1;
            case 1478054495:
                // StringTable index 153; index 150 belongs to 1029639497.
                return candidate.equals(StringTable.lookupString(153)) ? 1 : -1;
            case 1487921569:
                return candidate.equals("message_request_media_blur_tapped") ? 1 : -1;
            case 1491397936:
                // StringTable4 index 499.
                return candidate.equals(StringTable4.getString(499)) ? 1 : -1;
            case 1500125644:
                return candidate.equals("messenger_thread_gallery_multiselect_tapped") ? 1 : -1;
            case 1512781732:
                return candidate.equals("messenger_business_biim_file_sharing_entrypoint_send") ? 1 : -1;
            case 1523427696:
                return candidate.equals("messenger_business_biim_shortcut_created") ? 1 : -1;
            case 1538107413:
                return candidate.equals("mci_leave_from_group_with_blockee_warning_dialog") ? 1 : -1;
            case 1541194688:
                return candidate.equals("messenger_business_save_reply_item_click") ? 1 : -1;
            case 1552899348:
                return candidate.equals("mobile_image_transcode") ? 1 : -1;
            case 1554589751:
                return candidate.equals("media_upload_process_failure") ? 1 : -1;
            case 1559274454:
                return candidate.equals("messenger_business_biim_file_sharing_document_picker_click") ? 1 : -1;
            case 1563533848:
                return candidate.equals("messenger_business_promode_ads_creation_optin_flow_click_continue_button") ? 1 : -1;
            case 1563729650:
                return candidate.equals("messenger_acquisition_invite_entrypoint_impression") ? 1 : -1;
            case 1572368624:
                return candidate.equals("media_upload_segmented_transcode_failure") ? 1 : -1;
            case 1572564201:
                return candidate.equals("maa_server_id_success") ? 1 : -1;
            case 1574312174:
                return candidate.equals("messenger_ai_home_on_mount") ? 1 : -1;
            case 1576234568:
                return candidate.equals("message_collapsing_groups_expand") ? 1 : -1;
            case 1583033530:
                // StringTable2 index 389, between the 386 and 399 used for the other two
                // StringTable2 codes.
                return candidate.equals(StringTable2.lookupString(389)) ? 1 : -1;
            case 1590772521:
                return candidate.equals("messenger_customthreads_open_config_picker") ? 1 : -1;
            case 1592174155:
                return candidate.equals("messenger_business_save_reply_bar_button_click") ? 1 : -1;
            case 1602423109:
                return candidate.equals("media_player_created") ? 1 : -1;
            case 1605258434:
                return candidate.equals("maa_server_ar_lookup_success") ? 1 : -1;
            case 1611092109:
                return candidate.equals("messenger_group_creation_events") ? 1 : -1;
            case 1611756860:
                return candidate.equals("memory_updated_bottomsheet_view_all_clicked") ? 1 : -1;
            case 1612831574:
                return candidate.equals("messenger_inbox_tray_event") ? 1 : -1;
            case 1633655476:
                return candidate.equals("msg_media_picker_did_select") ? 1 : -1;
            case 1639276773:
                return candidate.equals("msgr_ai_stickers_feedback") ? 1 : -1;
            case 1639625454:
                return candidate.equals("msg_expiration_thread_state") ? 1 : -1;
            case 1656646277:
                return candidate.equals("messenger_wellbeing_full_block_bottom_sheet_shown") ? 1 : -1;
            case 1658704080:
                return candidate.equals("msg_media_picker_did_tap_hd") ? 1 : -1;
            case 1658717654:
                return candidate.equals("msgr_setting_accessibility_subsection_start") ? 1 : -1;
            case 1661429534:
                // StringTable5 index 625.
                return candidate.equals(StringTable5.lookupString(625)) ? 1 : -1;
            case 1661445434:
                return candidate.equals("mnet_impression_rtc") ? 1 : -1;
            case 1663666743:
                return candidate.equals("msg_media_picker_send_button_impression") ? 1 : -1;
            case 1664463460:
                return candidate.equals("media_player_release") ? 1 : -1;
            case 1665235502:
                return candidate.equals("messenger_invite_impression_event") ? 1 : -1;
            case 1665868087:
                return candidate.equals("msg_mention_list_impression") ? 1 : -1;
            case 1668939755:
                return candidate.equals("mn_story_ads_report_flow_click") ? 1 : -1;
            case 1670389428:
                return candidate.equals("messenger_ai_home_section_pills_click") ? 1 : -1;
            case 1682838595:
                // StringTable index 1056. The very next label, 1682841362, differs by only 2767
                // and uses a literal name, so the two cases must not be merged or swapped.
                return candidate.equals(StringTable.lookupString(1056)) ? 1 : -1;
            case 1682841362:
                return candidate.equals("messenger_active_now_and_stories_inventory") ? 1 : -1;
            case 1698314745:
                return candidate.equals("media_player_warning") ? 1 : -1;
            case 1709481597:
                return candidate.equals("maa_server_lara_step") ? 1 : -1;
            case 1709987097:
                return candidate.equals("mwb_ts_education_intervention_shown") ? 1 : -1;
            case 1712910069:
                // StringTable12 index 134, three above index 131 used for 477934958.
                return candidate.equals(StringTable12.lookupString(134)) ? 1 : -1;
            case 1713643465:
                return candidate.equals("maa_server_ar_send_sms_code_start") ? 1 : -1;
            case 1716326008:
                return candidate.equals("monaco_safety_interventions_age_restricted_overlay_cta_click") ? 1 : -1;
            case 1718244943:
                return candidate.equals("msg_camera_did_capture_media") ? 1 : -1;
            case 1726471900:
                return candidate.equals("messenger_homebase_events") ? 1 : -1;
            case 1730436366:
                // StringTable5 index 603, the lowest index this code path asks that table for.
                return candidate.equals(StringTable5.lookupString(603)) ? 1 : -1;
            case 1740860212:
                return candidate.equals("msg_suggested_tab_did_close") ? 1 : -1;
            case 1743998106:
                return candidate.equals("messenger_business_inbox_filter_toolbar_button_click") ? 1 : -1;
            case 1744480220:
                return candidate.equals("messenger_business_app_redirect_messenger_inbox_loaded") ? 1 : -1;
            case 1744857360:
                return candidate.equals("msgr_friends_tab_event_impression") ? 1 : -1;
            case 1746843752:
                return candidate.equals("msg_media_picker_did_toggle_view_once") ? 1 : -1;
            case 1749972350:
                return candidate.equals("mi_ig_sms_dispatch") ? 1 : -1;
            case 1762730829:
                return candidate.equals("messenger_acquisition_invite_contact_filter_result") ? 1 : -1;
            case 1766704966:
                return candidate.equals("msgr_in_profile_click") ? 1 : -1;
            case 1777519607:
                return candidate.equals("mwb_breadth_forwarding_limit_reached_banner_shown") ? 1 : -1;
            case 1795342844:
                return candidate.equals("msg_start_emoji_search") ? 1 : -1;
            case 1799535012:
                return candidate.equals("messenger_voice_effects_event") ? 1 : -1;
            case 1799790358:
                return candidate.equals("messenger_integrity_unblock_messages_tapped") ? 1 : -1;
            case 1803235487:
                return candidate.equals("message_request_folder_in_inbox_hide_tapped") ? 1 : -1;
            case 1804910035:
                return candidate.equals("msgr_cm_nickname_update") ? 1 : -1;
            case 1805175883:
                return candidate.equals("media_player_set_time_range") ? 1 : -1;
            case 1812357508:
                return candidate.equals("msg_start_star_tab_search") ? 1 : -1;
            case 1820319529:
                return candidate.equals("messenger_thread_gallery_tab_impression") ? 1 : -1;
            case 1821767414:
                return candidate.equals("msg_encrypted_backup_event") ? 1 : -1;
            case 1825561770:
                return candidate.equals("messenger_business_faq_setting_client_request_success") ? 1 : -1;
            case 1828408882:
                return candidate.equals("messenger_open_notif_engagement_event") ? 1 : -1;
            case 1830428032:
                return candidate.equals("media_upload_success") ? 1 : -1;
            case 1834945680:
                return candidate.equals("messenger_integrity_ignore_confirmed") ? 1 : -1;
            case 1836236700:
                return candidate.equals("messenger_business_app_redirect_messenger_thread_loaded") ? 1 : -1;
            case 1843350750:
                return candidate.equals("messenger_business_promode_enablement_flow_nux_screen_two_turn_on") ? 1 : -1;
            case 1846294571:
                return candidate.equals("messenger_business_tools_tab_me_setting_entry_impression") ? 1 : -1;
            case 1848785586:
                return candidate.equals("mk_spectra_p0_account_migration_notif_events") ? 1 : -1;
            case 1854085465:
                return candidate.equals("messenger_business_smart_suggestions_auto_reply_match") ? 1 : -1;
            case 1854116094:
                return candidate.equals("messenger_business_faq_setting_qp_impression") ? 1 : -1;
            case 1859422996:
                return candidate.equals("messenger_meta_ig_cross_posting_click_event") ? 1 : -1;
            case 1859674333:
                return candidate.equals("meta_ai_memu_onboarding") ? 1 : -1;
            case 1865341317:
                return candidate.equals("media_viewer_reaction_pill_clicked") ? 1 : -1;
            case 1866594588:
                return candidate.equals("meta_account_garvoria_event") ? 1 : -1;
            case 1868914090:
                return candidate.equals("maa_server_ar_send_sms_code_success") ? 1 : -1;
            case 1871005399:
                return candidate.equals("messenger_bulk_action") ? 1 : -1;
            case 1871607419:
                return candidate.equals("meta_ai_destination_core_client_events") ? 1 : -1;
            case 1873945636:
                return candidate.equals("media_upload_chunk_transfer_success") ? 1 : -1;
            case 1881142212:
                return candidate.equals("messenger_order_history_inbox_all_orders_impression") ? 1 : -1;
            case 1881596422:
                return candidate.equals("mwb_mark_as_spam_event") ? 1 : -1;
            case 1881942674:
                return candidate.equals("messenger_thread_gallery_item_click") ? 1 : -1;
            case 1882731838:
                return candidate.equals("messaging_browser_interstitial") ? 1 : -1;
            case 1884448247:
                // StringTable7 index 326, the lowest of the 326 to 348 indexes used for
                // StringTable7 here.
                return candidate.equals(StringTable7.getString(326)) ? 1 : -1;
            case 1884531003:
                return candidate.equals("media_player_seek") ? 1 : -1;
            case 1892029380:
                return candidate.equals("messenger_note_creation_click_event") ? 1 : -1;
            case 1900304366:
                return candidate.equals("messenger_moments_consumer") ? 1 : -1;
            case 1906951832:
                return candidate.equals("msg_camera_ar_effects_impression") ? 1 : -1;
            case 1907782121:
                return candidate.equals("memory_red_v3") ? 1 : -1;
            case 1908887082:
                return candidate.equals("mwb_support_hub_impression") ? 1 : -1;
            case 1908997334:
                return candidate.equals("msgr_catch_up_click") ? 1 : -1;
            case 1916486913:
                return candidate.equals("messenger_business_thread_loaded_impression") ? 1 : -1;
            case 1926218263:
                // StringTable13 index 12, far below the 1467 to 1487 range of its other entries.
                return candidate.equals(StringTable13.getStringByIndex(12)) ? 1 : -1;
            case 1933572619:
                return candidate.equals("maa_server_ar_notif_sending_success") ? 1 : -1;
            case 1939055665:
                return candidate.equals("messenger_in_app_badge_impression") ? 1 : -1;
            case 1946717876:
                return candidate.equals("messenger_wellbeing_block_report_combined_block_succeeded") ? 1 : -1;
            case 1947302752:
                return candidate.equals("maa_server_ar_send_email_code_policy_drop") ? 1 : -1;
            case 1947758883:
                return candidate.equals("messenger_business_inbox_filter_thread_impression") ? 1 : -1;
            case 1951194505:
                return candidate.equals("mk_monitoring") ? 1 : -1;
            case 1953811297:
                // StringTable12 index 678.
                return candidate.equals(StringTable12.lookupString(678)) ? 1 : -1;
            case 1961981470:
                return candidate.equals("msgr_social_profile_impression_event") ? 1 : -1;
            case 1962732921:
                return candidate.equals("media_player_first_frame_rendered") ? 1 : -1;
            case 1963530094:
                // StringTable12 index 16.
                return candidate.equals(StringTable12.lookupString(16)) ? 1 : -1;
            case 1968102559:
                return candidate.equals("messenger_wellbeing_supervised_block_prevent_family_center_click") ? 1 : -1;
            case 1968140173:
                return candidate.equals("messenger_bcf_unrendered_threads_debugging") ? 1 : -1;
            case 1968579927:
                return candidate.equals("messenger_thread_notif_setting_change") ? 1 : -1;
            case 1968594219:
                return candidate.equals("messenger_business_tools_tab_qp_dismiss") ? 1 : -1;
            case 1975275348:
                // StringTable12 index 1497; like every table entry, the lookup runs only when this
                // code arrives.
                return candidate.equals(StringTable12.lookupString(1497)) ? 1 : -1;
            case 1978827237:
                return candidate.equals("message_requests_entrypoint_tap") ? 1 : -1;
            case 1980448129:
                return candidate.equals("messenger_rich_context_click") ? 1 : -1;
            case 2004785959:
                // StringTable5 index 606, the last StringTable5 user in the order of the labels.
                return candidate.equals(StringTable5.lookupString(606)) ? 1 : -1;
            case 2006852413:
                return candidate.equals("maa_server_distillery_authentication_service_start") ? 1 : -1;
            case 2015806658:
                return candidate.equals("messenger_business_faq_setting_question_response_preview_button_click") ? 1 : -1;
            case 2019902553:
                return candidate.equals("messenger_ai_home_see_all_button_clicked") ? 1 : -1;
            case 2021038080:
                return candidate.equals("message_request_folder_in_inbox_action") ? 1 : -1;
            case 2025386404:
                return candidate.equals("media_player_set_loop") ? 1 : -1;
            case 2029306447:
                return candidate.equals("msg_ai_sticker_menu_open") ? 1 : -1;
            case 2036415364:
                return candidate.equals("msgr_account_login_flow") ? 1 : -1;
            case 2038911780:
                return candidate.equals("messenger_business_high_messages_per_second_update_status_turn_off") ? 1 : -1;
            case 2042335485:
                return candidate.equals("mn_rtc_cowatch_classic_video_duration") ? 1 : -1;
            case 2045512848:
                return candidate.equals("msg_camera_capture_mode_impression") ? 1 : -1;
            case 2047584237:
                return candidate.equals("mwb_inform_treatment_intervention_share") ? 1 : -1;
            case 2047597855:
                return candidate.equals("mwb_inform_treatment_intervention_shown") ? 1 : -1;
            case 2056753862:
                return candidate.equals("msg_composer_impression_avatar_power_up") ? 1 : -1;
            case 2061607042:
                return candidate.equals("mobile_http_measurement") ? 1 : -1;
            case 2076181512:
                return candidate.equals("msgr_notif_setting_changed") ? 1 : -1;
            case 2077841088:
                return candidate.equals("messenger_wellbeing_full_unblock_succeeded") ? 1 : -1;
            case 2078461245:
                return candidate.equals("messenger_wellbeing_message_block_succeeded") ? 1 : -1;
            case 2080201730:
                return candidate.equals("msg_media_picker_did_tap_imagine") ? 1 : -1;
            case 2088331133:
                return candidate.equals("meb_restore_client_logs") ? 1 : -1;
            case 2093436871:
                return candidate.equals("messenger_business_smart_suggestions_auto_reply_receive_request") ? 1 : -1;
            case 2102318826:
                return candidate.equals("mn_story_ads_caption_expand") ? 1 : -1;
            case 2107279189:
                return candidate.equals("messenger_combined_viewer_note_click_event") ? 1 : -1;
            case 2107889326:
                return candidate.equals("meb_client_logs") ? 1 : -1;
            case 2108571525:
                return candidate.equals("media_editor_close_tap") ? 1 : -1;
            case 2111993211:
                return candidate.equals("messenger_wellbeing_full_block_nux_shown") ? 1 : -1;
            case 2120997657:
                return candidate.equals("messenger_highlights_tab_vpv_event") ? 1 : -1;
            case 2129088766:
                return candidate.equals("maa_server_ar_send_sms_code_dispatch_failure") ? 1 : -1;
            case 2130919908:
                // StringTable12 index 271, the last table-backed entry before the highest label.
                return candidate.equals(StringTable12.lookupString(271)) ? 1 : -1;
            // Highest label. It is still below Integer.MAX_VALUE (2147483647), so every listed
            // code is a positive int and no label depends on overflow or sign.
            case 2144965683:
                return candidate.equals("messenger_ai_home_screen_shown") ? 1 : -1;
            // Reached by every code without a label, including 0 and all negative values. The
            // candidate is not read on this path, so even a null candidate yields -1 here rather
            // than an exception.
            default:
                return -1;
        }
    }

    /**
     * The class holds no state. An instance adds nothing beyond the static method, which can be
     * called without one.
     */
    public EventCodeMapper() {}
}
