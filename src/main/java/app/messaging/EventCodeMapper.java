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

    // This file is an excerpt: one part of a larger class that maps event names to numeric codes.
    // It holds the lookup from a name to its code. The member below is declared elsewhere in the class and is used here:
    //   public static int matchEventName(int hash, String name)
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

    /**
     * Maps an event name to a fixed integer by one static lookup and has no fields of its own. Every
     * result is a literal in this file. Recognised names get 1000000, 2000, 1000, 100, 50, 10 or 1,
     * and everything else gets -1. Because no recognised name maps below 1, a caller can read any
     * negative result as "not recognised" without listing the tiers.
     */
    /**
     * Returns the value mapped to a known event name, or -1 for names it does not recognise.
     */
    public static int getEventPriority(String eventName) {
        // A switch on a String hashes the argument before any label is tried, so a null eventName
        // throws NullPointerException here and never reaches the -1 fallback. Callers must pass a
        // non-null name. Matching is exact and case-sensitive, with no trimming. For example,
        // "App_State" or "app_state " matches no label and goes on to the default branch. Case
        // labels must be distinct compile-time constants, and Java rejects a duplicated label. A
        // name can therefore sit in only one group below, and listing it twice is a compile error
        // rather than a silent override.
        switch (eventName) {
            // This is the only name in the top tier. At 1000000 it is 500 times the next value
            // (2000), so any comparison or sum over these results puts this event far ahead of all
            // the others.
            case "android_job_orchestrator":
                return 1000000;

            // These four labels have no statements between them and fall through to one return, so
            // all four give 2000. Any statement inserted between stacked labels would split the
            // group. The result is twice the next tier: 2000 against 1000.
            case "appjobs_android_job_finished":
            case "appjobs_android_trigger_fired":
            case "appjobs_android_job_skipped":
            case "appjobs_android_job_started":
                return 2000;

            // Four names fall through to 1000, ten times the 100 tier below.
            case "android_mgeoapi_module_use":
            case "android_session_management_error":
            case "android_fb_shared_preferences_heavy_keys":
            case "android_mgeoapi_module_internal_use":
                return 1000;

            // These five names share 100 with the first runtime group in the default branch. The
            // 100 tier is therefore split between these literal labels and two table lookups, and
            // moving a name between the two places keeps its value. Example: "afs_logging" returns
            // 100, as does any name equal to either of the two looked-up strings.
            case "armadillo_client_agg_metric":
            case "avatar_stickers_measurement_e2ee_suggested_sticker_tray_impression":
            case "afs_logging":
            case "android_asset_usage":
            case "avatar_stickers_measurement_e2ee_typeahead_recommendations":
                return 100;

            // This is the only name mapped to 50. That is half the 100 tier and five times the 10
            // tier, so it sits alone between them.
            case "android_messenger_db_delta_event":
                return 50;

            // Two names map to 10, ten times the value of the large group that follows.
            case "auth_tab_intent_adoption":
            case "android_global_uri_resolver":
                return 10;

            // Every label from here down to the return below falls through to 1, so the order of
            // names within the group has no effect. The second runtime group in the default branch
            // also returns 1, so this tier is likewise split between literal labels and table
            // lookups. Example: getEventPriority("audio_clips_send") returns 1, while
            // getEventPriority("android_messenger_db_delta_event") returns 50. A name added here
            // without its own return joins this tier, and a name removed from here falls to the
            // default branch instead.
            case "ai_image_interaction":
            case "account_linking_one_click_callback_quicksilver_launch":
            case "account_linking_graduation_download_fallback":
            case "avatars_core_experience_delete_dialog_submit":
            case "age_verification_client_events":
            case "avatars_core_experience_avatar_update":
            case "avatars_core_experience_foa_ab_popup_upsell_impression":
            case "android_deepdata_collection":
            case "audio_pipeline":
            case "audio_clips_show_composer":
            case "avatars_core_experience_unlockables_collection_quest_exit":
            case "avatars_core_experience_unlockables_collection_tab_click":
            case "ai_agent_embodiment_download":
            case "arfx_effect_session_events":
            case "ai_agent_link_posted_on_fb":
            case "aapp_edit_profile_picture_tapped":
            case "android_messenger_photoviewer_ats":
            case "avatars_core_experience_avatar_create_in_horizon_click_secondary_button":
            case "avatar_stickers_measurement_e2ee_star_tab_tray_launch":
            case "avatars_core_experience_tab_view_click":
            case "avatars_core_experience_color_picker_impression":
            case "avatars_core_experience_tab_view_collapse":
            case "account_linking_one_click_callback_launch":
            case "audio_pipeline_start":
            case "android_cold_start_experiments_writer_sync":
            case "avatar_stickers_measurement_e2ee_typeahead_impression":
            case "audio_clips_recording_preview_open":
            case "audio_clips_recording_preview_play":
            case "avatars_core_experience_avatar_look_viewer_pencil_button_click":
            case "account_linking_graduation_account_status_start":
            case "avatars_core_experience_filter_option_unselect":
            case "avatar_stickers_measurement_see_all_unlockables_avatar_sticker_tray_click":
            case "account_linking_enter_contact_point_next":
            case "armadillo_cutover_client":
            case "account_linking_horizon_welcome_screen_click_continue_button":
            case "android_cross_app_launcher_bypass":
            case "android_threads":
            case "avatars_core_experience_exit_confirmation_impression":
            case "avatars_core_experience_save_confirmation_cancel":
            case "avatars_core_experience_avatar_look_viewer_exit":
            case "avatars_core_experience_avatar_look_viewer_open":
            case "account_linking_create_avatar_from_presets_click_primary_button":
            case "avatars_core_experience_user_feedback_toast_impression":
            case "android_messenger_ranking_sync":
            case "avatars_core_experience_unlockables_collection_card_click":
            case "avatar_stickers_measurement_avatar_sticker_tray_launch":
            case "avatar_privacy_settings_screen_tap_learn_more":
            case "avatars_core_experience_design_texture_option_select":
            case "account_linking_b2mv_bridge_progress_screen_click_close_button":
            case "account_linking_complete_registration_complete":
            case "avatars_core_experience_category_choice_click":
            case "avatars_core_experience_entry_point_top_tab_impression":
            case "avatars_core_experience_unlockables_see_all_button_click":
            case "avatar_greetings_presented":
            case "avatars_core_experience_avatar_look_viewer_exception":
            case "ai_agent_embodiment_playback":
            case "account_linking_graduation_account_status_success":
            case "android_image_fetch_efficiency":
            case "avatars_core_experience_editor_native_exit":
            case "avatars_core_experience_editor_native_open":
            case "armadillo_app_upgrade_screen_blocker":
            case "audio_library_usage_root_query":
            case "avatars_core_experience_coin_flip_impression":
            case "account_linking_graduation_download_download":
            case "avatars_core_experience_save_click":
            case "avatars_core_experience_autogen_camera_manual_capture_submit":
            case "avatars_core_experience_save_start":
            case "avatars_core_experience_avatar_create_in_horizon_click_continue_button":
            case "avatars_core_experience_nux_intro_screen_submit":
            case "account_linking_one_click_confirm_confirm":
            case "avatars_core_experience_exit_confirmation_click_continue_button":
            case "audio_clips_cancelled_by_user":
            case "avatar_stickers_measurement_avatar_sticker_tray_load_failure":
            case "avatars_core_experience_category_exit":
            case "account_linking_b2mv_sds_horizon_download_dialog_impression":
            case "accounts_center_ddru_events":
            case "avatars_core_experience_home_feed_module_click":
            case "avatars_core_experience_avatar_look_viewer_horizon_cta_impression":
            case "avatars_core_experience_b2mv_gen_ai_tops_entrypoint_bottom_sheet_impression":
            case "account_linking_horizon_welcome_screen_click_hyperlink":
            case "avatar_stickers_measurement_unlockable_sticker_mustache_text_impression":
            case "audio_clips_recording_preview_resume":
            case "avatar_stickers_measurement_star_tab_tray_exit":
            case "avatar_stickers_measurement_star_tab_tray_send":
            case "avatars_core_experience_save_confirmation_submit":
            case "account_linking_account_linking_consent_continue_with_foa_click_primary_button":
            case "account_linking_b2mv_sds_screen_avatar_photo_impression":
            case "android_cross_app_launch_error":
            case "audio_clips_playback_completed":
            case "avatars_core_experience_discard_back_dialog_impression":
            case "avatars_core_experience_choice_pagination_spinner_impression":
            case "audio_clips_send":
            case "avatars_core_experience_look_item_editor_cta_click":
            case "avatar_stickers_measurement_e2ee_typeahead_click":
            case "ad_profile_center":
            case "arfx_render_time":
            case "avatars_core_experience_look_item_impression":
            case "avatar_stickers_measurement_global_sticker_tray_impression":
            case "audio_pipeline_release":
            case "avatar_stickers_measurement_global_sticker_tray_launch":
            case "account_linking_horizon_welcome_screen_back":
            case "ai_agent_embodiment_transition":
            case "avatars_core_experience_redo_click":
            case "account_linking_one_click_complete_complete":
            case "avatars_marketplace_health_navigation_landing_tab_enter_flow":
            case "account_linking_account_linking_upsell_impression":
            case "account_linking_one_click_bottomsheet_impression":
            case "audio_clips_creation_failed":
            case "avatars_core_experience_filter_cta_clear":
            case "avatars_core_experience_category_choice_load_failure":
            case "account_linking_account_linking_upsell_click_primary_button":
            case "avatars_core_experience_nux_body_shape_impression":
            case "avatar_stickers_measurement_global_sticker_tray_search":
            case "account_linking_graduation_account_status_failure":
            case "avatars_core_experience_edit_in_horizon_automatic_redirect":
            case "avatars_core_experience_nux_body_shape_continue":
            case "avatars_core_experience_design_client_sparks_platform_event_broadcast_success":
            case "avatars_core_experience_options_menu_submit":
            case "avatars_core_experience_entry_point_saving_error_toast_impression":
            case "avatars_core_experience_home_feed_module_impression":
            case "account_linking_account_linking_consent_continue_with_foa_impression":
            case "account_linking_b2mv_download_sheet_click_primary_button":
            case "android_messenger_switch_account_auth_successful":
            case "account_linking_b2mv_download_sheet_impression":
            case "avatars_core_experience_coin_flip_submit":
            case "avatar_stickers_measurement_pose_pre_gen_execute":
            case "avatars_core_experience_nux_error_render_error":
            case "avatars_core_experience_unlockables_see_all_page_exit":
            case "avatars_core_experience_undo_click":
            case "avatar_click":
            case "avatars_core_experience_filter_chip_click":
            case "armadillo_messenger_admin_model":
            case "avatars_core_experience_bulk_preview_async_controller_debug":
            case "account_linking_email_confirmation_code_click_primary_button":
            case "ama_rejected_ads_list_irf":
            case "avatar_privacy_settings_screen_tap_settings":
            case "audio_clips_playback_resume":
            case "avatars_core_experience_delete_dialog_impression":
            case "audio_clips_recording_stop":
            case "avatars_core_experience_user_feedback_thumbs_down_icon_impression":
            case "avatar_stickers_measurement_global_sticker_tray_preview":
            case "account_linking_b2mv_sds_screen_avatar_photo_click_delete":
            case "avatars_core_experience_manage_avatar_creation_save_current":
            case "avatars_core_experience_entry_point_top_tab_click":
            case "avatar_privacy_settings_screen_exit":
            case "avatars_core_experience_avatar_bridges_viewer_sticker_menu_launch":
            case "avatars_core_experience_coin_flip_open":
            case "avatars_core_experience_avatar_look_viewer_preview_click":
            case "avatars_core_experience_user_feedback_thumbs_down_reason_submit":
            case "avatar_stickers_measurement_global_sticker_tray_exit":
            case "avatar_stickers_measurement_global_sticker_tray_send":
            case "avatars_core_experience_start_from_scratch_submit":
            case "applock_set_timeout":
            case "armadillo_act_employee_debug":
            case "avatars_core_experience_unlockables_for_you_tab_impression":
            case "audit_impression_channel_session":
            case "avatars_core_experience_design_prompt_start_action":
            case "ac_ofa_client_interaction":
            case "avatar_stickers_measurement_see_all_unlockables_avatar_sticker_tray_impression":
            case "avatars_core_experience_user_feedback_thumbs_down_survey_impression":
            case "account_quality_mobile":
            case "android_security_fb4a_intent_logging_outgoing":
            case "avatars_core_experience_step_journey_impression":
            case "account_linking_account_linking_enter_name_impression":
            case "audio_clips_recording_preview_pause":
            case "auto_dubbing":
            case "avatars_core_experience_autogen_skin_tone_impression":
            case "avatars_core_experience_filter_cta_save":
            case "avatars_core_experience_genai_retexture_entrypoint_limited_mode_nux_impression":
            case "avatars_core_experience_closet_category_entitlements_impression":
            case "avatars_core_experience_save_confirmation_impression":
            case "avatars_core_experience_avatar_look_viewer_background_impression":
            case "avatars_core_experience_store_category_impression":
            case "avatar_stickers_measurement_e2ee_star_tab_tray_send":
            case "account_linking_aymh_screen_impression":
            case "avatars_core_experience_category_impression":
            case "avatars_core_experience_skin_tone_submit":
            case "avatars_core_experience_unlockables_quest_item_impression":
            case "avatars_core_experience_user_feedback_thumbs_down_reason_click":
            case "audio_clips_unanswered_call_nux":
            case "avatars_core_experience_autogen_camera_preview_error":
            case "account_linking_create_avatar_from_presets_impression":
            case "avatars_core_experience_inventory_page_item_click":
            case "admin_pages_prefetch_failure":
            case "avatars_core_experience_delegation_redirect_marketplace_exposure":
            case "avatar_impression":
            case "avatars_core_experience_exit_submit":
            case "audio_clips_playback_speed_click":
            case "avatars_core_experience_autogen_selfie_share_consent_submit":
            case "avatars_core_experience_unlockables_collection_quest_horizon_cta_click":
            case "avatars_core_experience_filter_bar_click":
            case "android_msgr_notif_sys":
            case "avatar_sticker_attachment_click":
            case "avatars_core_experience_design_save_cancel":
            case "avatar_greetings_sticker_sent":
            case "account_linking_email_confirmation_code_click_secondary_button":
            case "aapp_photo_picture_saved":
            case "ad_context_banner_impression":
            case "avatar_stickers_measurement_avatar_sticker_tray_fetch":
            case "avatars_core_experience_viewer_entrypoint_click":
            case "avatars_core_experience_unlockables_see_all_page_impression":
            case "avatars_core_experience_unlockables_nux_banner_dismiss":
            case "avatars_core_experience_editor_exception":
            case "avatars_core_experience_nux_results_generation_impression":
            case "avatars_core_experience_unlockables_for_you_tab_click":
            case "avatars_core_experience_nux_save_button_submit":
            case "avatars_core_experience_intro_carousel_render_animated_asset_render_error":
            case "armadillo_receive_write_db_failure":
            case "avatars_core_experience_unlockables_quest_item_click":
            case "account_linking_bootstrap_avatar_with_max_screen_click_primary_button":
            case "avatars_core_experience_unlockables_collection_card_impression":
            case "avatars_core_experience_color_slider_impression":
            case "account_linking_horizon_welcome_screen_impression":
            case "avatars_core_experience_templates_screen_impression":
            case "account_linking_b2mv_sds_screen_back":
            case "app_installations":
            case "avatars_core_experience_filter_option_select":
            case "afs_contextual_ads_logging":
            case "account_linking_enter_contact_point_impression":
            case "avatars_core_experience_manage_avatar_open":
            case "app_deeplink":
            case "account_linking_account_linking_consent_upsell_click_primary_button":
            case "avatars_core_experience_foa_ab_popup_upsell_close":
            case "avatars_core_experience_avatar_create_in_horizon_close":
            case "avatars_core_experience_templates_back_button_click":
            case "avatar_has_avatar_client_backend_mismatch":
            case "avatar_retexture_event":
            case "audio_clips_recording_preview_restart":
            case "audio_clips_recording_preview_recording_resume":
            case "avatar_stickers_measurement_star_tab_tray_fetch":
            case "amber_alert_client_events":
            case "avatars_core_experience_editor_screen_change":
            case "avatar_stickers_measurement_e2ee_star_tab_tray_impression":
            case "avatar_stickers_measurement_star_tab_tray_launch":
            case "avatars_core_experience_tab_view_click_system_back_button":
            case "avatars_core_experience_unlockables_collection_tab_exit":
            case "audio_clips_download_error":
            case "avatars_core_experience_unlockables_collection_tab_impression":
            case "account_linking_graduation_download_redirect":
            case "avatars_core_experience_design_save_submit":
            case "avatars_core_experience_filter_tab_click":
            case "account_linking_account_linking_consent_continue_with_foa_click_secondary_button":
            case "avatars_core_experience_genai_retexture_entrypoint_limited_mode_nux_click":
            case "avatar_stickers_measurement_typeahead_impression":
            case "avatar_stickers_measurement_star_tab_tray_impression":
            case "avatars_core_experience_user_feedback_thumbs_up_icon_impression":
            case "account_linking_initiated_flow_launch":
            case "account_linking_b2mv_sds_horizon_download_dialog_click_primary_button":
            case "avatar_stickers_measurement_typeahead_click":
            case "avatars_core_experience_closet_choice_click":
            case "avatars_core_experience_manage_avatar_nux_next":
            case "android_memory_instance":
            case "account_linking_account_linking_enter_name_click_primary_button":
            case "avatar_stickers_measurement_unlockables_avatar_sticker_tray_launch":
            case "avatar_stickers_measurement_star_tab_tray_search":
            case "avatars_core_experience_avatar_look_viewer_impression":
            case "avatars_core_experience_edit_in_horizon_fallback_click":
            case "account_linking_bootstrap_avatar_with_max_screen_click_close_button":
            case "avatars_core_experience_edit_in_horizon_click_edit":
            case "account_linking_graduation_bottomsheet_impression":
            case "appmanager_firstparty_setting_changed":
            case "avatars_core_experience_editor_garvoria_reduce":
            case "avatars_core_experience_inventory_page_click":
            case "avatars_core_experience_avatar_viewer_avatar_sticker_bottom_sheet_impression":
            case "avatars_core_experience_design_prompt_dice_success":
            case "avatars_core_experience_entry_point_store_home_click":
            case "avatar_privacy_settings_screen_launch":
            case "avatars_core_experience_templates_screen_select":
            case "avatars_core_experience_design_back_button_confirm":
            case "applock_toggle":
            case "avatars_core_experience_color_picker_click":
            case "android_restricted_mode":
            case "applock_unlock":
            case "account_linking_one_click_callback_graduation_show":
            case "account_linking_bootstrap_avatar_with_max_screen_impression":
            case "account_linking_account_linking_consent_upsell_impression":
            case "avatar_stickers_measurement_e2ee_avatar_sticker_tray_send":
            case "avatars_core_experience_user_feedback_toast_undo_button_click":
            case "avatars_core_experience_manage_avatar_nux_create":
            case "avatars_core_experience_saving_screen_impression":
            case "avatars_core_experience_save_dialog_cancel":
            case "avatars_core_experience_customize_screen_color_swatches_impression":
            case "assistant_latency_federated":
            case "avatars_core_experience_avatar_config_trigger_save":
            case "avatar_stickers_measurement_avatar_sticker_tray_preview":
            case "arfx_waterfall":
            case "avatar_stickers_measurement_star_tab_tray_preview":
            case "avatar_stickers_measurement_avatar_sticker_tray_exit":
            case "avatar_stickers_measurement_e2ee_avatar_sticker_tray_launch":
            case "avatar_stickers_measurement_avatar_sticker_tray_send":
            case "audio_clips_recording_preview_dismiss":
            case "avatar_stickers_measurement_unlockable_sticker_mustache_text_click":
            case "app_net_session_network_id_changed":
            case "avatar_stickers_measurement_unlockables_avatar_sticker_tray_click":
            case "app_theme_preferences":
            case "avatars_core_experience_step_journey_submit":
            case "avatar_editor_open":
            case "avatars_core_experience_avatar_editor_ig_privacy_settings_async_success":
            case "avatars_core_experience_store_category_offers_click":
            case "avatars_core_experience_store_category_offers_fetch":
            case "avatars_core_experience_user_feedback_thumbs_up_icon_click":
            case "avatars_core_experience_avatar_create_in_horizon_impression":
            case "avatars_core_experience_autogen_camera_manual_capture_impression":
            case "account_linking_b2mv_sds_horizon_download_dialog_click_secondary_button":
            case "avatars_core_experience_user_feedback_thumbs_up_reason_submit":
            case "ai_agent_embodiment_status_changed":
            case "avatars_core_experience_manage_avatar_creation_save_all":
            case "armadillo_client_missing_message_debug":
            case "avatars_core_experience_unlockables_collection_page_exit":
            case "avatars_core_experience_autogen_selfie_share_consent_impression":
            case "audio_clips_playback_error":
            case "avatars_core_experience_entry_point_store_home_impression":
            case "audio_clips_playback_pause":
            case "avatars_core_experience_manage_avatar_click_switch":
            case "audio_clips_playback_scrub":
            case "audio_clips_playback_start":
            case "account_linking_b2mv_loading_screen_exit_flow":
            case "advanced_protection":
            case "avatars_core_experience_autogen_ml_model_info":
            case "account_linking_email_confirmation_code_impression":
            case "avatars_core_experience_save_success":
            case "avatars_core_experience_discard_back_dialog_submit":
            case "ad_context_banner_click":
            case "android_memory_leak":
            case "avatars_core_experience_choice_preview_uri_impression":
            case "avatars_core_experience_avatar_look_viewer_edit_button_click":
            case "avatars_core_experience_main_preview_error":
            case "avatars_core_experience_nux_intro_screen_impression":
            case "account_linking_one_click_callback_client_background":
            case "account_linking_world_launcher_start_launch":
            case "android_messenger_switch_account_session_expired":
            case "avatar_stickers_measurement_unlockables_avatar_sticker_tray_impression":
            case "aapp_photo_picture_previewed":
            case "avatar_stickers_measurement_avatar_sticker_tray_impression":
            case "ai_agent_embodiment_pip_acted_on":
            case "avatars_core_experience_b2mv_gen_ai_tops_entrypoint_bottom_sheet_submit":
            case "arfx_effect_sessions":
            case "android_messenger_failed_fetch":
            case "avatars_core_experience_editor_impression":
            case "avatars_core_experience_manage_avatar_nux_impression":
            case "account_linking_one_click_confirm_error":
            case "avatars_core_experience_foa_ab_popup_upsell_submit":
            case "avatars_core_experience_avatar_look_viewer_horizon_cta_click":
            case "avatars_core_experience_unlockables_featured_quest_item_impression":
            case "avatars_core_experience_user_feedback_thumbs_down_icon_click":
            case "account_linking_b2mv_sds_screen_impression":
            case "android_security_fb4a_intent_logging":
            case "account_linking_account_linking_upsell_click_secondary_button":
            case "avatars_core_experience_save_dialog_submit":
            case "avatars_core_experience_coin_flip_dismiss":
            case "avatars_core_experience_exit_confirmation_click_save_then_close_button":
            case "ai_agent_embodiment_failures":
            case "account_linking_bootstrap_avatar_with_max_screen_click_secondary_button":
            case "avatars_core_experience_avatar_viewer_unlockables_open":
            case "avatars_core_experience_inventory_page_item_impression":
            case "account_linking_email_confirmation_code_click_close_button":
            case "avatars_core_experience_foa_ab_viewer_upsell_impression":
            case "avatars_core_experience_design_back_button_dismiss":
            case "avatars_core_experience_edit_in_horizon_close":
            case "avatars_core_experience_save_dialog_impression":
            case "avatars_core_experience_unlockables_see_all_button_impression":
            case "avatars_core_experience_avatar_create":
            case "authenticity":
            case "account_linking_one_click_profile_picture_keep":
            case "account_linking_graduation_bottomsheet_dismiss":
            case "armadillo_save_media":
            case "account_linking_aymh_screen_click_primary_button":
            case "account_linking_one_click_bottomsheet_dismiss":
            case "avatars_core_experience_edit_in_horizon_impression":
            case "avatars_core_experience_user_feedback_thumbs_down_survey_close_button_click":
            case "android_apk_testing_exposure":
            case "avatars_core_experience_delegation_launch":
            case "app_entry":
            case "avatars_core_experience_unlockables_collection_page_impression":
            case "avatars_core_experience_unlockables_collection_quest_impression":
            case "account_linking_one_click_username_keep_prefilled":
            case "app_state":
            case "avatars_core_experience_manage_avatar_click_add":
            case "account_linking_create_avatar_from_presets_click_close_button":
            case "avatars_core_experience_exit_confirmation_click_close_button":
            case "avatars_core_experience_avatar_editor_ig_privacy_settings_submit":
            case "avatars_core_experience_design_generate_error":
            case "avatars_core_experience_unlockables_nux_banner_impression":
            case "avatars_core_experience_tab_view_expand":
            case "avatars_core_experience_delegation_redirect":
            case "avatar_stickers_measurement_e2ee_avatar_sticker_tray_impression":
            case "account_linking_horizon_welcome_screen_submit":
            case "avatars_core_experience_options_menu_impression":
            case "audio_clips_start_recording_click":
            case "aapp_photo_selected":
            case "avatars_core_experience_store_category_offers_impression":
            case "account_linking_one_click_username_edit":
            case "avatar_stickers_measurement_global_sticker_tray_fetch":
            case "appmanager_firstparty_setting_displayed":
            case "account_linking_b2mv_bridge_progress_screen_impression":
            case "avatars_core_experience_save_failure":
            case "avatars_core_experience_tab_view_impression":
            case "avatars_core_experience_intro_carousel_render_animated_asset_success":
            case "avatars_core_experience_unlockables_for_you_tab_exit":
            case "account_linking_b2mv_sds_screen_confirm":
            case "avatars_core_experience_inventory_page_impression":
            case "account_linking_one_click_profile_picture_clear":
            case "avatars_core_experience_category_choice_impression":
            case "avatars_core_experience_nux_body_shape_back":
                return 1;

            // Runs only when no literal label matched. A name that appears both as a label above
            // and in a table therefore always gets the label's value, and the table entry is never
            // consulted for it. On each call that reaches this branch, the table values are
            // fetched and compared in order. That is up to eleven lookups for a name that ends up
            // unrecognised.
            default:
                // Names held in the string tables are compared at runtime.
                if (eventName.equals(StringTable8.getConstant(398))
                        || eventName.equals(StringTable5.lookupString(428))) {
                    // This check runs before the group that returns 1. A name equal to an entry in
                    // both groups therefore gets 100, never 1, and swapping the two if blocks
                    // would change that result. The two comparisons short-circuit, so the second
                    // lookup is skipped when the first matches.
                    return 100;
                }
                // Here eventName is known to be non-null, because the switch above would already
                // have thrown. The call is made on eventName rather than on the table value, so a
                // lookup that returns null gives false from String.equals instead of throwing. The
                // nine comparisons are evaluated left to right and stop at the first match, so a
                // later lookup only runs while no earlier one has matched.
                if (eventName.equals(StringPool.get(686))
                        || eventName.equals(StringTable7.getString(274))
                        || eventName.equals(StringTable13.getStringByIndex(1089))
                        || eventName.equals(StringTable13.getStringByIndex(418))
                        || eventName.equals(StringTable13.getStringByIndex(421))
                        || eventName.equals(StringTable7.getString(276))
                        || eventName.equals(StringTable8.getConstant(403))
                        || eventName.equals(StringTable7.getString(275))
                        || eventName.equals(Constants.getString(230))) {
                    // This gives the same value as the large literal group returning 1. A name
                    // matched here and a name matched by a label in that group are
                    // indistinguishable to callers.
                    return 1;
                }
                // Reached only when the name matches no label and none of the eleven looked-up
                // strings. The value -1 is below the smallest recognised value of 1, so it cannot
                // collide with any tier. Callers that sort or compare these results will place
                // unrecognised names after every recognised one.
                return -1;
        }
    }

    /**
     * This class maps event name strings to int codes. It keeps no fields of its own. Each result
     * depends only on the name passed in and on what the lookup calls in the cases return.
     */
    // Returns 1 for a known client event name and -1 for an unknown one.
    // The contact upload events are looked up separately and get 500.
    public static int clientEventCode(String eventName) {
        // Every path that reaches the equals check after the block assigns this. Java's definite
        // assignment rule requires that, so a new case that uses break matched must set it first.
        String expected;
        // The labeled block separates two outcomes. Break matched jumps past the code switch to
        // the equals check after the block. A plain break inside the hash switch only leaves that
        // switch and lands on the code switch.
        matched: {
            // Java requires code to be definitely assigned before switch (code) reads it. A new
            // case that leaves the hash switch with a plain break must therefore set code first.
            int code;
            // This dispatches on String.hashCode, s[0]*31^(n-1) + ... + s[n-1] in int arithmetic.
            // Java fixes that formula, so every label is a constant. A null eventName throws
            // NullPointerException here, before any case runs. Each label must be the hash of the
            // name set in its own case. A wrong label makes that name return -1, and nothing
            // reports it when the class is built.
            switch (eventName.hashCode()) {
                // The labels run in ascending order, but Java gives that order no meaning. A label
                // may appear only once. A new name whose hash already has a case has to be told
                // apart by equals inside that case.
                case -2133556874:
                    expected = "call_confirm_call_record_impression";
                    break matched;
                case -2130284300:
                    // Here expected comes from EventNameTable.get(433), not a literal. The
                    // returned string must hash to -2130284300, or this case can only return -1.
                    // The same rule holds for every case that calls StringTable, StringPool,
                    // StringStore, StringCatalog, StringRegistry or StringBank.
                    expected = EventNameTable.get(433);
                    break matched;
                // Two names that share a prefix and end in "fail" and "init" sit 101874 apart.
                // That is the hash of "init" (3237136) minus the hash of "fail" (3135262). For
                // example, this label is -2082718594 and the "client_edit_contact_init" label
                // below is -2082616720. A new sibling name can be checked against an existing
                // label this way.
                case -2082718594:
                    expected = "client_edit_contact_fail";
                    break matched;
                case -2082699244:
                    expected = "client_execute_dcpiap_cancel";
                    break matched;
                case -2082616720:
                    expected = "client_edit_contact_init";
                    break matched;
                case -2080601848:
                    expected = "client_execute_dcpiapapi_fail";
                    break matched;
                case -2080499974:
                    expected = "client_execute_dcpiapapi_init";
                    break matched;
                case -2079842484:
                    expected = "close_friends_status_curation_event";
                    break matched;
                case -2043974674:
                    expected = "customer_information_template";
                    break matched;
                case -2038790333:
                    expected = "consent_interactions_action_activate";
                    break matched;
                case -2027223682:
                    expected = "client_load_metapaywalletsettings_success";
                    break matched;
                case -2017830689:
                    expected = "client_load_mfaavailability_fail";
                    break matched;
                case -2017728815:
                    expected = "client_load_mfaavailability_init";
                    break matched;
                case -2010088065:
                    expected = "client_load_contact_success";
                    break matched;
                case -1988079031:
                    expected = "client_create_iapexternalconfirm_warning";
                    break matched;
                case -1981275002:
                    expected = "content_discovery_end";
                    break matched;
                case -1970801610:
                    expected = "client_create_dcppurchase_cancel";
                    break matched;
                case -1968462886:
                    expected = "client_load_dcpconsideration_atomic";
                    break matched;
                case -1952555357:
                    expected = EventNameTable.get(426);
                    break matched;
                case -1920296255:
                    expected = "client_add_fbpayaccountmutation_fail";
                    break matched;
                case -1920194381:
                    expected = "client_add_fbpayaccountmutation_init";
                    break matched;
                case -1895746326:
                    expected = "client_load_ecpcheckout_fail";
                    break matched;
                case -1895644452:
                    expected = "client_load_ecpcheckout_init";
                    break matched;
                case -1886037575:
                    expected = "client_create_dcppayment_fail";
                    break matched;
                case -1885935701:
                    expected = "client_create_dcppayment_init";
                    break matched;
                case -1849447010:
                    expected = "caa_aymh_client_events_fb";
                    break matched;
                case -1849446628:
                    expected = "caa_aymh_client_events_rl";
                    break matched;
                case -1848511613:
                    expected = "client_remove_shippingaddress_success";
                    break matched;
                case -1777999913:
                    expected = "client_load_p2mpaymentondelivery_success";
                    break matched;
                case -1662109043:
                    expected = "client_load_dcpsubsmanagement_init";
                    break matched;
                case -1654405607:
                    expected = "change_vote";
                    break matched;
                case -1638815306:
                    expected = "camera_waterfall_arservices";
                    break matched;
                case -1625130159:
                    expected = "client_load_mfarequest_fail";
                    break matched;
                case -1625028285:
                    expected = "client_load_mfarequest_init";
                    break matched;
                case -1614661130:
                    expected = "client_edit_currency_success";
                    break matched;
                case -1612260702:
                    expected = "client_load_mfaavailability_success";
                    break matched;
                case -1605095437:
                    expected = "client_fetch_dcpiacproductinfo_fail";
                    break matched;
                case -1604993563:
                    expected = "client_fetch_dcpiacproductinfo_init";
                    break matched;
                case -1563016834:
                    expected = "client_create_dcpquote_success";
                    break matched;
                case -1561399797:
                    expected = "creator_messaging_recipient";
                    break matched;
                case -1560702326:
                    expected = "client_load_connect_init";
                    break matched;
                case -1543104253:
                    expected = "client_verify_auth_fail";
                    break matched;
                case -1543002379:
                    expected = "client_verify_auth_init";
                    break matched;
                case -1534223662:
                    expected = "client_verify_mfaauthentication_success";
                    break matched;
                case -1531697428:
                    expected = "client_load_passkeycreation_success";
                    break matched;
                case -1517050058:
                    expected = StringTable.get(1171);
                    break matched;
                case -1516948184:
                    expected = "client_verify_dcppayment_init";
                    break matched;
                case -1506744831:
                    expected = "client_load_asyncload_success";
                    break matched;
                case -1495454195:
                    expected = "close_story_reply_keyboard";
                    break matched;
                case -1482985741:
                    expected = "client_load_walletsdk_init";
                    break matched;
                case -1458030515:
                    expected = "click_to_message_ad_app_switch_success";
                    break matched;
                case -1447861996:
                    expected = "consent_interactions_custom_on";
                    break matched;
                case -1444229924:
                    expected = "client_fetch_dcpcatalog_fail";
                    break matched;
                case -1444128050:
                    expected = "client_fetch_dcpcatalog_init";
                    break matched;
                case -1431009164:
                    expected = "client_create_supportcase_success";
                    break matched;
                case -1426386679:
                    expected = "customer_information_bottomsheet_open";
                    break matched;
                case -1423189030:
                    expected = "client_create_dcppurchase_fail";
                    break matched;
                case -1423087156:
                    expected = "client_create_dcppurchase_init";
                    break matched;
                case -1405841976:
                    expected = "consent_interactions_content_impression";
                    break matched;
                case -1403147498:
                    expected = "client_submit_ecppayment_fail";
                    break matched;
                case -1403045624:
                    expected = "client_submit_ecppayment_init";
                    break matched;
                case -1394351095:
                    expected = "client_edit_shippingaddress_success";
                    break matched;
                case -1393754103:
                    expected = "client_add_shippingaddress_fail";
                    break matched;
                case -1393652229:
                    expected = "client_add_shippingaddress_init";
                    break matched;
                case -1390159446:
                    expected = "cnp_push_notif_delivered";
                    break matched;
                case -1382455223:
                    expected = "client_load_connect_success";
                    break matched;
                case -1374215095:
                    expected = "client_create_dcpprepayment_success";
                    break matched;
                case -1371970755:
                    expected = "client_execute_dcpiap_pending";
                    break matched;
                case -1367751899:
                    // The hash overflows int and wraps. For "camera" the last step gives
                    // 2927215397, which wraps to 2927215397 - 4294967296 = -1367751899. This is
                    // why labels can be negative.
                    expected = "camera";
                    break matched;
                case -1363224803:
                    expected = "client_load_p2munifiedcheckout_init";
                    break matched;
                case -1360610155:
                    expected = "creators_inventory_engagement_event";
                    break matched;
                case -1359324125:
                    expected = "composer_post_success";
                    break matched;
                case -1346046532:
                    expected = "client_load_p2mpaymentondelivery_init";
                    break matched;
                case -1340799109:
                    expected = EventNameTable.get(445);
                    break matched;
                case -1334507966:
                    expected = "ctm_tappable_pstn_call_log_notification_clicked";
                    break matched;
                case -1333952273:
                    expected = "cancelled_requested_playing";
                    break matched;
                case -1326743075:
                    expected = StringPool.get(361);
                    break matched;
                case -1321655987:
                    expected = "content_discovery_start";
                    break matched;
                case -1319927029:
                    expected = StringStore.lookupString(479);
                    break matched;
                case -1314552981:
                    expected = "community_messaging_vpv";
                    break matched;
                case -1313218280:
                    expected = "client_execute_lpmnextaction_success";
                    break matched;
                case -1291417132:
                    expected = "consent_interactions_more_content_indicator_scroll";
                    break matched;
                case -1287888514:
                    expected = "client_load_revieworder_init";
                    break matched;
                case -1279505639:
                    expected = "customer_information_bottomsheet_close";
                    break matched;
                case -1260291730:
                    expected = "client_load_shippingaddress_init";
                    break matched;
                case -1256902024:
                    expected = "conditional_worker_invocation";
                    break matched;
                case -1235267808:
                    expected = "consent_interactions_flow_accept";
                    break matched;
                case -1234456102:
                    expected = "client_create_platformtrusttoken_fail";
                    break matched;
                case -1234354228:
                    expected = "client_create_platformtrusttoken_init";
                    break matched;
                case -1232046886:
                    expected = "consolidated_friending_button_click";
                    break matched;
                case -1231597482:
                    expected = "cert_verification";
                    break matched;
                case -1199427366:
                    expected = "central_nav_from_gesture";
                    break matched;
                case -1195853032:
                    expected = "client_load_warning_init";
                    break matched;
                case -1179863189:
                    expected = "cloud_gaming_session_event";
                    break matched;
                case -1179843489:
                    expected = "client_load_credential_display";
                    break matched;
                case -1172823602:
                    // This case confirms the name itself and then uses a plain break. That break
                    // leaves only the hash switch, so control falls into the code switch below
                    // instead of the equals check after the block.
                    if (eventName.equals("contact_upload_entry_event")) {
                        code = 95;
                        break;
                    }
                    // A different string with the same hash as the contact upload name ends here
                    // with -1 and is never compared with anything else.
                    return -1;
                case -1161091683:
                    expected = "client_save_dcppurchasestate_atomic";
                    break matched;
                case -1158329058:
                    expected = "create_thread_step";
                    break matched;
                case -1131597550:
                    expected = "client_load_p2mbottomsheet_success";
                    break matched;
                case -1129205806:
                    expected = "client_load_asyncload_init";
                    break matched;
                case -1115044032:
                    expected = "client_load_walletsdk_success";
                    break matched;
                case -1112291176:
                    expected = "client_create_dcpprepayment_fail";
                    break matched;
                case -1112189302:
                    expected = "client_create_dcpprepayment_init";
                    break matched;
                case -1084269710:
                    expected = "consent_interactions_flow_dismiss";
                    break matched;
                case -1078343856:
                    expected = "client_load_p2pfeature_fail";
                    break matched;
                case -1078241982:
                    expected = "client_load_p2pfeature_init";
                    break matched;
                case -1060923745:
                    expected = "cloud_gaming_events";
                    break matched;
                case -1000132284:
                    expected = "client_edit_fbpayaccountmutation_init";
                    break matched;
                case -963710072:
                    expected = "client_create_dcppayment_success";
                    break matched;
                case -948534840:
                    expected = StringCatalog.get(698);
                    break matched;
                case -926543923:
                    expected = "client_load_ecpconfirmation_init";
                    break matched;
                case -886154718:
                    expected = "client_create_dcpprequote_fail";
                    break matched;
                case -886052844:
                    expected = "client_create_dcpprequote_init";
                    break matched;
                case -865052097:
                    expected = EventNameTable.get(435);
                    break matched;
                case -863722639:
                    expected = "client_load_p2m3pp_success";
                    break matched;
                case -858137524:
                    expected = "cell_tower_federated_event";
                    break matched;
                case -823204247:
                    expected = "client_add_debug_atomic";
                    break matched;
                case -776091305:
                    expected = "client_purchase_gamingteamiap_cancel";
                    break matched;
                case -759330185:
                    expected = "crm_destination_segmentation_signal_observer_observer_success";
                    break matched;
                case -754102234:
                    expected = "ccu_setting";
                    break matched;
                case -752069793:
                    expected = "contact_graph_label_backend_entity_update";
                    break matched;
                case -737487297:
                    expected = "client_load_p2mthreadbanner_display";
                    break matched;
                case -709340983:
                    expected = "consent_interactions_prompt_back";
                    break matched;
                case -709277202:
                    expected = "consent_interactions_prompt_deny";
                    break matched;
                case -706412346:
                    expected = "client_purchase_gamingteamiap_success";
                    break matched;
                case -699029454:
                    expected = "client_load_ordersummary_init";
                    break matched;
                case -697924293:
                    expected = "client_purchase_gamingteamiap_fail";
                    break matched;
                case -697822419:
                    expected = "client_purchase_gamingteamiap_init";
                    break matched;
                case -691541924:
                    expected = "client_load_supportflow_success";
                    break matched;
                case -620294388:
                    expected = "close_story_peek";
                    break matched;
                case -595014899:
                    expected = "cookie_tracking_consent";
                    break matched;
                case -578728534:
                    expected = "composer_post_failure";
                    break matched;
                case -573578433:
                    expected = EventNameTable.get(443);
                    break matched;
                case -573476559:
                    expected = "client_remove_credential_init";
                    break matched;
                case -564614330:
                    expected = "call_hours_update_timezone_clicked";
                    break matched;
                case -551994884:
                    expected = "client_load_receipt_init";
                    break matched;
                case -535462013:
                    expected = "client_submit_fbpaycheckout_success";
                    break matched;
                case -507622119:
                    expected = "creator_messaging_client";
                    break matched;
                case -494930969:
                    expected = "communitychatsnotificationsactions";
                    break matched;
                case -483686284:
                    expected = EventNameTable.get(436);
                    break matched;
                case -479848218:
                    expected = "create_account_endpoint_request_received";
                    break matched;
                case -465487818:
                    expected = "client_create_iapsynchronize_fail";
                    break matched;
                case -465385944:
                    expected = "client_create_iapsynchronize_init";
                    break matched;
                case -432653470:
                    expected = EventNameTable.get(431);
                    break matched;
                case -426144816:
                    expected = "custom_retention";
                    break matched;
                case -423810144:
                    expected = EventNameTable.get(429);
                    break matched;
                case -421875935:
                    expected = "cell_tower_info";
                    break matched;
                case -417803117:
                    expected = StringRegistry.get(283);
                    break matched;
                case -398604254:
                    expected = StringBank.get(1214);
                    break matched;
                case -388884714:
                    expected = "consent_interactions_link_open";
                    break matched;
                case -375634768:
                    expected = EventNameTable.get(439);
                    break matched;
                case -375532894:
                    expected = EventNameTable.get(440);
                    break matched;
                case -372020745:
                    expected = "counters";
                    break matched;
                case -322840086:
                    expected = "central_gesture_with_nav";
                    break matched;
                case -321609765:
                    expected = "call_confirm_call_prompt_xma_click";
                    break matched;
                case -273180849:
                    expected = "client_edit_fbpayaccountmutation_success";
                    break matched;
                case -264880604:
                    expected = "consent_interactions_flow_deny";
                    break matched;
                case -224713221:
                    expected = "call_confirm_call_record_click";
                    break matched;
                case -211430077:
                    expected = "client_registration_token_obtained_from_provider";
                    break matched;
                case -210509279:
                    expected = "click_to_message_ad_thread_creation_success";
                    break matched;
                case -198032961:
                    expected = "client_load_p2mfeature_init";
                    break matched;
                case -185574932:
                    expected = "commerce_analytics_supply_management_server";
                    break matched;
                case -158857220:
                    expected = EventNameTable.get(428);
                    break matched;
                case -149974826:
                    expected = "click_to_message_ad_thread_navigation_success";
                    break matched;
                case -136452487:
                    expected = "composer_cancel";
                    break matched;
                case -109865949:
                    expected = "customer_feedback_open";
                    break matched;
                case -86232170:
                    expected = "call_confirm_call_prompt_xma_impression";
                    break matched;
                case -85271377:
                    expected = EventNameTable.get(423);
                    break matched;
                case -85169503:
                    expected = "client_add_contact_init";
                    break matched;
                case -76896671:
                    expected = "client_load_p2mbottomsheet_init";
                    break matched;
                case -75146317:
                    expected = "chat_entity_click";
                    break matched;
                case -70788055:
                    expected = "client_create_instantgameiap_fail";
                    break matched;
                case -70686181:
                    expected = "client_create_instantgameiap_init";
                    break matched;
                case -69693392:
                    // This name is handled the same way as "contact_upload_entry_event". The case
                    // confirms it here, sets code and uses a plain break, so the code switch
                    // returns 500 for it.
                    if (eventName.equals("contact_upload_ccu_setting_check")) {
                        code = 173;
                        break;
                    }
                    // A different string with the same hash as "contact_upload_ccu_setting_check"
                    // returns -1 here.
                    return -1;
                case -64452579:
                    expected = "client_remove_contact_success";
                    break matched;
                case -64305963:
                    expected = "client_load_revieworder_success";
                    break matched;
                case -57169879:
                    expected = StringTable.get(430);
                    break matched;
                case -43704104:
                    expected = "client_edit_shippingaddress_fail";
                    break matched;
                case -43602230:
                    expected = "client_edit_shippingaddress_init";
                    break matched;
                case 18977239:
                    expected = "client_notify_dcpexternalconfirm_fail";
                    break matched;
                case 19079113:
                    expected = "client_notify_dcpexternalconfirm_init";
                    break matched;
                case 86535057:
                    expected = "client_load_dcpiap_fail";
                    break matched;
                case 86636931:
                    expected = "client_load_dcpiap_init";
                    break matched;
                case 94750088:
                    // Worked label: "click" hashes step by step to 99, 3177, 98592, 3056451 and
                    // finally 94750088.
                    expected = "click";
                    break matched;
                case 127148578:
                    expected = "client_session";
                    break matched;
                case 143653979:
                    expected = "circles_engagement";
                    break matched;
                case 202291081:
                    expected = "consent_interactions_prompt_continue";
                    break matched;
                case 205025968:
                    expected = "client_load_dcpiap_success";
                    break matched;
                case 220871964:
                    expected = "client_create_dcppayment_pending";
                    break matched;
                case 242167514:
                    expected = "client_load_ecpcheckouttti_success";
                    break matched;
                case 248697483:
                    expected = "client_load_dcpiac_atomic";
                    break matched;
                case 251053203:
                    expected = "client_load_balances_init";
                    break matched;
                case 256414739:
                    expected = "client_load_instantgameiap_fail";
                    break matched;
                case 256516613:
                    expected = "client_load_instantgameiap_init";
                    break matched;
                case 290752944:
                    expected = "caa_login_client_events_fb_msgr";
                    break matched;
                case 299752640:
                    expected = "ctm_tappable_user_phone_number_read_failed";
                    break matched;
                case 307824624:
                    expected = "client_execute_autofillappjob_success";
                    break matched;
                case 321333227:
                    expected = "client_create_iapsynchronize_success";
                    break matched;
                case 349606833:
                    expected = "client_load_p2mpaymentinvoice_success";
                    break matched;
                case 392922954:
                    expected = "consent_interactions_flow_start";
                    break matched;
                case 403726746:
                    expected = "client_registration_request_sent";
                    break matched;
                case 419155489:
                    expected = "client_unregistration_request_sent";
                    break matched;
                case 420339594:
                    expected = "camera_ar_xplat_render_time";
                    break matched;
                case 434863887:
                    expected = EventNameTable.get(29);
                    break matched;
                case 434965761:
                    expected = EventNameTable.get(30);
                    break matched;
                case 435934110:
                    expected = "client_remove_shippingaddress_fail";
                    break matched;
                case 436035984:
                    expected = "client_remove_shippingaddress_init";
                    break matched;
                case 436240755:
                    expected = "cloud_gaming_webrtc_stats";
                    break matched;
                case 456694160:
                    expected = "client_load_p2mconfirmpayment_success";
                    break matched;
                case 463078377:
                    expected = "caa_passkey_fb";
                    break matched;
                case 473444210:
                    expected = "ctm_consumer_suggested_messages_feedback_impression";
                    break matched;
                case 496889969:
                    expected = EventNameTable.get(432);
                    break matched;
                case 499212523:
                    expected = "conversation_feedback_view_page";
                    break matched;
                case 512461722:
                    expected = "client_create_dcpcatalogfetch_fail";
                    break matched;
                case 512563596:
                    expected = "client_create_dcpcatalogfetch_init";
                    break matched;
                case 516661160:
                    expected = "content_discovery_result_selected";
                    break matched;
                case 531837163:
                    expected = "client_load_gamingteamiap_success";
                    break matched;
                case 549605979:
                    expected = "creator_incentives";
                    break matched;
                case 558090142:
                    expected = "client_submit_fbpaycheckout_fail";
                    break matched;
                case 558192016:
                    expected = "client_submit_fbpaycheckout_init";
                    break matched;
                case 588320346:
                    expected = "composer_post_cancel";
                    break matched;
                case 606098453:
                    expected = "cookie_consent_interaction_logged_in";
                    break matched;
                case 616606749:
                    expected = "caa_acquisition_client_fb_event";
                    break matched;
                case 620699326:
                    expected = "chat_entity_impression";
                    break matched;
                case 628213362:
                    expected = EventNameTable.get(31);
                    break matched;
                case 633080465:
                    expected = EventNameTable.get(434);
                    break matched;
                case 638170496:
                    expected = "client_add_fbpayaccountmutation_success";
                    break matched;
                case 638274110:
                    expected = "client_remove_fbpayaccountmutation_init";
                    break matched;
                case 654367544:
                    expected = "client_load_liveagent_success";
                    break matched;
                case 681201886:
                    expected = "camera_from_qr_code_page";
                    break matched;
                case 722098411:
                    expected = "client_verify_dcppayment_success";
                    break matched;
                case 734946822:
                    expected = "client_load_checkoutapmecbutton_display";
                    break matched;
                case 738374073:
                    expected = "cross_app_saves";
                    break matched;
                case 740529937:
                    expected = "client_unregistration_failure";
                    break matched;
                case 752154275:
                    expected = "checkpoint_listener_triggered";
                    break matched;
                case 756076055:
                    expected = "client_check_p2pfeature_atomic";
                    break matched;
                case 794452154:
                    expected = "ctm_consumer_suggested_messages_impression";
                    break matched;
                case 809227127:
                    expected = "content_search_final_result";
                    break matched;
                case 811640793:
                    expected = "client_registration_initiated";
                    break matched;
                case 817630871:
                    expected = "core_counters";
                    break matched;
                case 824837077:
                    expected = "client_load_checkoutcomponent_display";
                    break matched;
                case 825192919:
                    expected = "ci_entrypoint";
                    break matched;
                case 840402865:
                    expected = "client_load_auth_success";
                    break matched;
                case 865431352:
                    expected = "client_activate_gamingteamiap_success";
                    break matched;
                case 869723243:
                    expected = "consent_interactions_prompt_impression";
                    break matched;
                case 896792218:
                    expected = EventNameTable.get(430);
                    break matched;
                case 900714296:
                    expected = "client_execute_dcpiap_fail";
                    break matched;
                case 900816170:
                    expected = "client_execute_dcpiap_init";
                    break matched;
                case 903681348:
                    expected = "client_remove_contact_fail";
                    break matched;
                case 903783222:
                    expected = "client_remove_contact_init";
                    break matched;
                case 912273863:
                    expected = "client_create_dcppurchase_success";
                    break matched;
                case 920700891:
                    expected = "client_load_contextualhelp_success";
                    break matched;
                case 948285055:
                    expected = "client_create_dcpprequote_success";
                    break matched;
                case 951530617:
                    // "content" wraps partway, to -1354778789 after six characters, yet ends
                    // positive at 951530617. The sign of a label says nothing about the length of
                    // its name.
                    expected = "content";
                    break matched;
                case 954837631:
                    expected = "ctm_consumer_suggested_messages_feedback_click";
                    break matched;
                case 956543366:
                    expected = "crm_destination_segmentation_signal_observer_observer_early_exit";
                    break matched;
                case 969099531:
                    expected = "client_submit_ecppayment_success";
                    break matched;
                case 976699300:
                    expected = "client_load_shippingaddress_display";
                    break matched;
                case 977882585:
                    expected = "client_execute_dcpiapapi_success";
                    break matched;
                case 1011441652:
                    expected = EventNameTable.get(424);
                    break matched;
                case 1011543526:
                    expected = "client_add_credential_init";
                    break matched;
                case 1014446711:
                    expected = "cix_warning_screens";
                    break matched;
                case 1072186486:
                    expected = "contextual_config_exposure";
                    break matched;
                case 1103234628:
                    expected = "client_open_dcpsession_atomic";
                    break matched;
                case 1103291283:
                    expected = "client_load_paymentinfo_success";
                    break matched;
                case 1138568376:
                    expected = "client_load_ecpdialog_display";
                    break matched;
                case 1148225925:
                    expected = "client_fetch_dcpcatalog_success";
                    break matched;
                case 1186496879:
                    expected = "client_load_apmbutton_success";
                    break matched;
                case 1189489336:
                    expected = "client_register_trusteddevice_fail";
                    break matched;
                case 1189591210:
                    expected = "client_register_trusteddevice_init";
                    break matched;
                case 1196331114:
                    expected = "consent_interactions_prompt_accept";
                    break matched;
                case 1206721138:
                    expected = "checkpoint_error_broadcasted";
                    break matched;
                case 1216181757:
                    expected = EventNameTable.get(418);
                    break matched;
                case 1230168346:
                    expected = "caa_acquisition_client_events_rl";
                    break matched;
                case 1242498186:
                    expected = "caa_account_recovery_client_events_fb";
                    break matched;
                case 1242498568:
                    expected = "caa_account_recovery_client_events_rl";
                    break matched;
                case 1246989403:
                    expected = "client_create_auth_success";
                    break matched;
                case 1267015014:
                    expected = "client_load_dcpsubsmanagement_success";
                    break matched;
                case 1280852840:
                    expected = "consent_interactions_prompt_dismiss";
                    break matched;
                case 1284743614:
                    expected = "caa_login_client_events_rl";
                    break matched;
                case 1289400026:
                    expected = "cmcd_messenger_android_sapienz";
                    break matched;
                case 1306693476:
                    expected = "client_add_billingaddress_init";
                    break matched;
                case 1318284355:
                    expected = "client_execute_autofillappjob_init";
                    break matched;
                case 1341722311:
                    expected = "client_load_passkeycreation_init";
                    break matched;
                case 1342741447:
                    expected = "client_create_platformtrusttoken_success";
                    break matched;
                case 1368920369:
                    expected = EventNameTable.get(441);
                    break matched;
                case 1379083103:
                    expected = "creator_studio_screen_vpv";
                    break matched;
                case 1395694448:
                    expected = "consent_experience_native_error";
                    break matched;
                case 1399835703:
                    expected = "ctm_consumer_suggested_messages_click";
                    break matched;
                case 1406547896:
                    expected = "client_create_auth_init";
                    break matched;
                case 1419183791:
                    expected = "client_verify_mfaauthentication_fail";
                    break matched;
                case 1419285665:
                    expected = "client_verify_mfaauthentication_init";
                    break matched;
                case 1419293762:
                    expected = EventNameTable.get(444);
                    break matched;
                case 1425566205:
                    expected = "caa_dnd_fb";
                    break matched;
                case 1429746583:
                    expected = EventNameTable.get(437);
                    break matched;
                case 1449613581:
                    expected = StringTable.get(1170);
                    break matched;
                case 1452370383:
                    expected = "checkpoint_error_received";
                    break matched;
                case 1480161953:
                    expected = "client_clear_dcpconnection_atomic";
                    break matched;
                case 1483351061:
                    expected = "client_remove_fbpayaccountmutation_success";
                    break matched;
                case 1489244471:
                    expected = "creator_studio_widget_vpv";
                    break matched;
                case 1520466914:
                    expected = "customer_feedback_end";
                    break matched;
                case 1520567506:
                    expected = "client_add_contact_success";
                    break matched;
                case 1528845886:
                    expected = "client_load_contact_display";
                    break matched;
                case 1535641861:
                    expected = "client_clear_dcppurchasestate_atomic";
                    break matched;
                case 1554125417:
                    expected = "content_discovery_see_all_click";
                    break matched;
                case 1564360742:
                    expected = "client_load_ecpconfirmation_success";
                    break matched;
                case 1575603451:
                    expected = "client_load_warning_success";
                    break matched;
                case 1578516131:
                    expected = "client_load_p2mconfirmpayment_init";
                    break matched;
                case 1579453008:
                    expected = StringCatalog.get(906);
                    break matched;
                case 1619157742:
                    expected = "client_load_instantgameiap_success";
                    break matched;
                case 1634855736:
                    expected = "client_add_shippingaddress_success";
                    break matched;
                case 1640075494:
                    expected = "cross_app_feedback_impression";
                    break matched;
                case 1646110950:
                    expected = "client_unregistration_response_received";
                    break matched;
                case 1652910599:
                    expected = "client_create_dcpcatalogfetch_success";
                    break matched;
                case 1682210286:
                    expected = StringTable.get(1169);
                    break matched;
                case 1696172539:
                    expected = "client_activate_gamingteamiap_init";
                    break matched;
                case 1700384566:
                    expected = "client_load_gamingteamiap_fail";
                    break matched;
                case 1700486440:
                    expected = "client_load_gamingteamiap_init";
                    break matched;
                case 1711643793:
                    expected = "consumer_business_chat_in_thread_disclosure_clicks";
                    break matched;
                case 1714360166:
                    expected = "cross_app_feedback_tap";
                    break matched;
                case 1717005850:
                    expected = "client_render_frontieraddressform_success";
                    break matched;
                case 1719106340:
                    expected = "client_load_apmbutton_init";
                    break matched;
                case 1732732645:
                    expected = EventNameTable.get(438);
                    break matched;
                case 1738414505:
                    expected = "client_execute_dcpiap_success";
                    break matched;
                case 1746833406:
                    expected = "content_discovery_impression";
                    break matched;
                case 1775855251:
                    expected = "client_load_credential_init";
                    break matched;
                case 1816137257:
                    expected = "client_register_trusteddevice_success";
                    break matched;
                case 1833286085:
                    expected = EventNameTable.get(427);
                    break matched;
                case 1833387959:
                    expected = "client_edit_credential_init";
                    break matched;
                case 1860204246:
                    expected = "client_load_p2munifiedcheckout_success";
                    break matched;
                case 1860665015:
                    expected = "client_load_ecpcheckout_success";
                    break matched;
                case 1882193773:
                    expected = EventNameTable.get(425);
                    break matched;
                case 1892925315:
                    expected = "client_create_dcpquote_fail";
                    break matched;
                case 1893027189:
                    expected = "client_create_dcpquote_init";
                    break matched;
                case 1925594216:
                    expected = "content_annotator_deferred";
                    break matched;
                case 1926303951:
                    expected = "composer_init";
                    break matched;
                case 1926513759:
                    expected = "composer_post";
                    break matched;
                case 1929731754:
                    expected = "client_notify_dcpexternalconfirm_success";
                    break matched;
                case 1930655742:
                    expected = "client_verify_auth_success";
                    break matched;
                case 1933403163:
                    expected = "client_execute_lpmnextaction_init";
                    break matched;
                case 1935034605:
                    expected = "close_custom_notification_sounds_menu";
                    break matched;
                case 1987230478:
                    expected = "client_fetch_dcpiacproductinfo_success";
                    break matched;
                case 1989513633:
                    expected = "client_load_ordersummary_success";
                    break matched;
                case 2001411030:
                    expected = "crm_destination_segmentation_signal_observer_observer_start";
                    break matched;
                case 2004710289:
                    expected = "client_verify_mfaauthentication_display";
                    break matched;
                case 2005053267:
                    expected = "crm_destination_segmentation_signal_observer_observer_write";
                    break matched;
                case 2011359520:
                    expected = "client_focus_checkoutcomponent_success";
                    break matched;
                case 2044783488:
                    expected = "client_load_paymentinfo_init";
                    break matched;
                case 2060301859:
                    expected = StringTable.get(456);
                    break matched;
                case 2067467680:
                    expected = "client_load_balances_success";
                    break matched;
                case 2098166036:
                    expected = "client_load_contact_init";
                    break matched;
                case 2108972592:
                    expected = "client_load_auth_fail";
                    break matched;
                case 2109074466:
                    expected = "client_load_auth_init";
                    break matched;
                case 2133281520:
                    expected = "client_load_mfarequest_success";
                    break matched;
                case 2136066155:
                    expected = "client_instance_id_deleted";
                    break matched;
                case 2138099485:
                    expected = "creator_studio_layout_vpv";
                    break matched;
                // A hash with no case returns -1 without any string compare.
                default:
                    return -1;
            }
            // Only the two contact upload cases reach this switch, through a plain break, and they
            // are the only cases that assign code. Every other case leaves by break matched or
            // return. Both codes they set fall to the default branch, so each of those two names
            // gets 500.
            switch (code) {
                case 109:
                case 159:
                    return 1;
                default:
                    return 500;
            }
        }
        // Only break matched reaches this line. A matching hash is not enough, because two strings
        // can share one, so the exact, case-sensitive equals decides the result. If a lookup call
        // set expected to null, equals returns false and the result is -1.
        if (!eventName.equals(expected)) {
            return -1;
        }
        // Every listed name apart from the two contact upload names gets the same code, 1. The
        // result does not tell those names apart.
        return 1;
    }

    // Returns 10000 for the wameta events listed below, 1 for the other known
    // events and -1 for an unknown one.
    public static int wearableClientEventCode(String eventName) {
        // Every break matched path assigns this. Only the equals check after the block reads it.
        String expected;
        // Break matched skips the wameta check and goes to the equals after this block. A plain
        // break stays inside the block and reaches the wameta check.
        matched: {
            // Only the cases that use a plain break assign this. Java requires it to be definitely
            // assigned before the equals below reads it, so a new 10000 case must set it.
            String wametaName;
            // This method has the same shape as clientEventCode: the hash of the name picks a
            // case, and equals then confirms the name. A null eventName throws
            // NullPointerException here.
            switch (eventName.hashCode()) {
                case -2000660197:
                    expected = "wearable_foa_notification_delivery";
                    break matched;
                case -1383057438:
                    // The three cases that set wametaName leave by a plain break and are checked
                    // below for 10000. Every other listed case goes to the check after the block,
                    // which returns 1.
                    wametaName = "wameta_client_originated_rpc";
                    break;
                case -787968946:
                    expected = "wellbeing_resources_client_event";
                    break matched;
                // This name starts with "wameta", but its case uses break matched, so it returns
                // 1, not 10000. Only "wameta_client_originated_rpc", "wameta_timer" and
                // "wameta_chatd_connection" return 10000.
                case -353170647:
                    expected = "wameta_registration";
                    break matched;
                case 909068526:
                    expected = "wearables_participation_growth_metrics";
                    break matched;
                case 1182122709:
                    wametaName = "wameta_timer";
                    break;
                case 1202396973:
                    expected = "wa_business_number_share_cta_click";
                    break matched;
                case 1244931937:
                    wametaName = "wameta_chatd_connection";
                    break;
                case 1400869784:
                    expected = "wifi_info";
                    break matched;
                // A hash with no case returns -1 without any string compare.
                default:
                    return -1;
            }
            // Only the three plain-break cases reach this line. An exact, case-sensitive match
            // returns 10000.
            if (eventName.equals(wametaName)) {
                return 10000;
            }
            // A string that shares one of those three hashes but differs returns -1 here. This
            // path always returns, so it never falls through to the check after the block.
            return -1;
        }
        // Only break matched reaches this line. A string that shares a listed hash but differs
        // from the expected name returns -1.
        if (eventName.equals(expected)) {
            return 1;
        }
        return -1;
    }

    // This file shows part of the class EventCodeMapper. This part maps an event name and a
    // prefix character to a number by matching the name against known event strings.
    // Members used here, declared in other parts:
    //   public static int eventNameToCode(String eventName)
    //   public static int getSamplingRate(String eventName, char prefix)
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
                    // Looked up from StringTable5 at run time. The call runs only when the
                    // name's hash equals this label, so at most one table lookup happens per call
                    // of this method.
                    case -1510404755:
                        if (eventName.equals(StringTable5.lookupString(584))) {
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
                    // StringTable5 and StringTable4 rather than from literals. Each label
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
                        if (eventName.equals(StringTable5.lookupString(661))) {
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
                        if (eventName.equals(StringTable5.lookupString(662))) {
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

    /**
     * Maps event names to per-event sampling rates. Each lookup switches first on a character the
     * caller supplies, then on the name's String.hashCode(), and then confirms the match with
     * equals(). The hash only picks a candidate; equals() decides the result.
     */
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
                        candidate = StringStore.lookupString(270);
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
                        candidate = StringStore.lookupString(603);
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
                        candidate = StringStore.lookupString(625);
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
                        candidate = StringStore.lookupString(1791);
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
                        candidate = StringStore.lookupString(1790);
                        break;
                    case 1427917695:
                        candidate = "video_cdn_url_expired";
                        break;
                    case 1806970915:
                        candidate = StringStore.lookupString(1789);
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
                        candidate = StringStore.lookupString(646);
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

    /**
     * Maps event names to integer values. Each method switches on a precomputed code for the
     * name, compares the name against the expected string and returns the value on a match,
     * -1 otherwise; codes a method does not handle are passed on to the next method in the chain.
     */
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

    /**
     * The result is not limited to 1 and -1. Entries here give 1, 10, 20, 100, 400, 1000, 5000 or
     * 10000, so callers must not treat it as a yes/no flag. Every entry shown gives -1 unless the name
     * matches exactly, character for character.
     */
    // Looks up the value for an event name: the first letter picks the table, the hash code
    // and the exact name pick the entry. Unknown names give -1.
    public int getEventPriority2(final String s) {
        // This guard must stay before charAt(0), which throws StringIndexOutOfBoundsException on
        // an empty name. A null name is not caught: s.length() throws NullPointerException.
        if (s.length() == 0) {
            return -1;
        }
        // Only the choice of table ignores case. The hash and equals checks below are
        // case-sensitive, so "Device_info" reaches the 'd' table and still gives -1. Characters
        // with no lower-case form, such as digits or '_', are left as they are and go to the
        // default branch.
        final char firstChar = Character.toLowerCase(s.charAt(0));
        switch (firstChar) {
            default: {
                // Every first character without its own case below comes here and passes on the
                // folded character. So eventCodeFor receives 'j' for names starting with either
                // "j" or "J", while s keeps its original case.
                return eventCodeFor(s, firstChar);
            }
            case 'a': {
                // Names starting with 'a' are handled entirely by matchAlphaHeadEvent. It receives
                // only the name in its original case, not the folded character or a hash.
                return matchAlphaHeadEvent(s);
            }
            case 'b': {
                // The hash is computed once. It is used both for the switch and for the helper
                // call in the default branch.
                final int hashCode = s.hashCode();
                // Case labels must be distinct constants, and their order does not matter. If two
                // names ever hash to the same value, both must share one case with two equals
                // checks. A second case with the same label will not compile.
                switch (hashCode) {
                    default: {
                        // The name and its hash reach this helper only after missing every label
                        // below, so the helper never sees a name listed in this switch.
                        return matchGarvoriaAndBiimEvent(s, hashCode);
                    }
                    // A name whose hash equals one of these labels, but which is not the name
                    // listed under it, returns that case's -1. It never reaches
                    // matchGarvoriaAndBiimEvent. So any name that helper handles must not share a
                    // hash with a label in this switch.
                    case -2116208801: {
                        if (s.equals("business_inbox_inbox_lead_warmth_label_create_success")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -2032942253: {
                        if (s.equals("business_inbox_faq_fuzzy_match_receive")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -2064881732: {
                        if (s.equals("business_inbox_automation_condition_rule_pass_condition")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1924166966: {
                        if (s.equals("biim_ad_creation_click_persistent_entry_point")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1959116200: {
                        if (s.equals("business_inbox_faq_fuzzy_match_save_failure")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1963337785: {
                        if (s.equals("biim_smart_suggestions_business_control_mini_menu_entry_button_click")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1705237117: {
                        if (s.equals("biim_private_reply_open_thread_click")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1660046056: {
                        if (s.equals("biim_private_reply_comment_tab_impression")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1674102649: {
                        if (s.equals("biim_mark_as_x_create_order_impression")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1873850677: {
                        if (s.equals("business_inbox_suggestion_bar_create")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1575790389: {
                        if (s.equals("bmc_cf_buyer_view_catalog_user_action")) {
                            return 1;
                        }
                        return -1;
                    }
                }
            }
            // Case 'b' has no break and relies on every path of its inner switch returning,
            // default included. If a path ever fell out of that switch, it would run on into this
            // case and return clientEventCode(s) for a name starting with 'b', and the compiler
            // would not object.
            case 'c': {
                // Names starting with 'c' go wholly to clientEventCode, with the name in its
                // original case.
                return clientEventCode(s);
            }
            case 'd': {
                // The 'd' table has no helper behind it. A name not listed here gives -1 from the
                // default branch.
                switch (s.hashCode()) {
                    default: {
                        return -1;
                    }
                    case -1857897218: {
                        if (s.equals("dating_non_dater_assistant_preset_vpv")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1543207689: {
                        if (s.equals("device_info")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1386356682: {
                        if (s.equals("dialtone_ineligible_interstitial_impression")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1012074133: {
                        if (s.equals("dialtone_ineligible_interstitial_upgrade_button_click")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -967179781: {
                        if (s.equals("device_status")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -950614853: {
                        if (s.equals("dialtone_wifi_interstitial_become_invisible")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -929333871: {
                        if (s.equals("dating_non_dater_assistant_profile_xma_vpv")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -924849934: {
                        if (s.equals("deidentified_assistant_system_health_fa")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -827095134: {
                        if (s.equals("dialtone_ineligible_interstitial_become_invisible")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -686163004: {
                        if (s.equals("dma_msplit_events")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -590632624: {
                        if (s.equals("dialtone_wifi_interstitial_back_pressed")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -401692313: {
                        if (s.equals("dogfooding_assistant")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -368959061: {
                        if (s.equals("device_model_count_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -237020503: {
                        if (s.equals("dating_non_dater_assistant_thread_vpv")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -203700195: {
                        if (s.equals("device_management_hub_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    // Each label is String.hashCode() of the name checked under it. The language
                    // defines that hash as s[0]*31^(n-1) + ... + s[n-1] in int arithmetic, so it
                    // is the same on every JVM. For "dyi": 100*961 + 121*31 + 105 = 99956. A new
                    // entry needs its label computed the same way. A wrong label sends the name to
                    // the default branch, which returns -1 without any error.
                    case 99956: {
                        if (s.equals("dyi")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 245672157: {
                        if (s.equals("dating_non_dater_assistant_profile_xma_click")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 264897028: {
                        if (s.equals("dialtone_wifi_interstitial_upgrade_button_click")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 391378871: {
                        if (s.equals("dialtone_ineligible_interstitial_back_pressed")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 714021522: {
                        if (s.equals("data_transfer_project_www")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 770255235: {
                        if (s.equals("disappearing_message_errors")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1008149519: {
                        if (s.equals("dialtone_wifi_interstitial_impression")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1159069887: {
                        if (s.equals("dialtone_whitelisted_impression")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 2138944922: {
                        if (s.equals("dumpapp_cli_command")) {
                            return 1;
                        }
                        return -1;
                    }
                }
            }
            case 'e': {
                // Like 'd', this table has no helper behind it, so an unlisted name gives -1.
                switch (s.hashCode()) {
                    default: {
                        return -1;
                    }
                    case -2061459800: {
                        if (s.equals("existing_poll_submit_success")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -2049812588: {
                        if (s.equals("exported_same_app_identifier")) {
                            // Gives 100 rather than 1. In this 'e' table it is the only value
                            // other than 1.
                            return 100;
                        }
                        return -1;
                    }
                    case -1954565698: {
                        if (s.equals("error_during_platform_web_share_flow")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1490446552: {
                        if (s.equals("emoji_games_pigeon_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1475648663: {
                        if (s.equals("effect_cache_eviction_report")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1352239750: {
                        // The expected name comes from StringTable.get(56), not from a literal.
                        // The label must equal the hash of whatever that call returns, or this
                        // entry can never match and the name gives -1.
                        if (s.equals(StringTable.get(56))) {
                            return 1;
                        }
                        return -1;
                    }
                    case -363751955: {
                        if (s.equals("existing_poll_submit_error")) {
                            return 1;
                        }
                        return -1;
                    }
                    // A longer name as a worked check: "error" is 101*923521 + 114*29791 + 114*961
                    // + 111*31 + 114 = 96784904. Longer names overflow int and wrap around, which
                    // is why most labels are large or negative.
                    case 96784904: {
                        if (s.equals("error")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 245814578: {
                        if (s.equals("encrypted_backup_task_failure")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 934076718: {
                        if (s.equals("encrypted_backup_upload_failure")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1492516519: {
                        if (s.equals("echo_task_handled_failure")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1661558078: {
                        if (s.equals("email_auto_confirm_failure")) {
                            return 1;
                        }
                        return -1;
                    }
                }
            }
            case 'f': {
                // No helper behind this table either. Every 'f' name that should give a value must
                // have its own case here.
                switch (s.hashCode()) {
                    default: {
                        return -1;
                    }
                    case -2145218218: {
                        if (s.equals("frx_messenger_feedback_impersonation_evidence_closed")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -2123266992: {
                        if (s.equals("foa_in_world_click_events")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -2112211473: {
                        if (s.equals("fb_creation_gen_ai_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -2111753709: {
                        if (s.equals("frx_messenger_feedback_report_conversation")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -2103618473: {
                        // As with the other table lookups in these switches, this label only works
                        // if it is the hash of the string StringCatalog.get(519) returns.
                        if (s.equals(StringCatalog.get(519))) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1967530989: {
                        if (s.equals(StringTable.get(1308))) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1937967817: {
                        if (s.equals("fbmap_client_event_map_fully_loaded")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1937198174: {
                        if (s.equals("friend_request_navigate_to_profile")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1919218992: {
                        if (s.equals("fa_double_logging_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1907201458: {
                        if (s.equals("fx_access_control_list")) {
                            // Gives 1000, not 1. The same value is given by fx_access_library,
                            // fb_screen_time_client_event and fx_sso_library.
                            return 1000;
                        }
                        return -1;
                    }
                    case -1896784975: {
                        if (s.equals("fb_setting_supervision")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1849149180: {
                        if (s.equals("fts_fetch_occam_threads_page_end")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1845552667: {
                        if (s.equals("fx_settings_funnel")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1825274634: {
                        if (s.equals("fxcal_settings_product")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1819012768: {
                        if (s.equals("frx_messenger_feedback_proactive_warning_banner_dismissed")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1801541989: {
                        if (s.equals("fb4a_tab_bar_load_error")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1765167240: {
                        if (s.equals("fx_third_party_account_linking")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1763240099: {
                        if (s.equals("frx_messenger_feedback_select_messages_launched")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1746452809: {
                        if (s.equals("fbmap_client_event_zoom_in")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1746433700: {
                        if (s.equals("fb_publishing_agent_events")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1738937248: {
                        if (s.equals("fb_qt_resources_language_pack_info")) {
                            // The resource loading entries fb_qt_resources_language_pack_info,
                            // fbresources_loading_failure,
                            // fb_react_native_resources_waiting_complete,
                            // fbresources_waiting_complete,
                            // fb_all_string_resources_waiting_complete and
                            // fbresources_loading_success give 10. The
                            // fbresources_auto_retry_loading, fbresources_loading_retry and
                            // fbresources_use_english entries give 1.
                            return 10;
                        }
                        return -1;
                    }
                    case -1713503567: {
                        if (s.equals("fx_foa_to_wa_upsells_product")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1706306659: {
                        if (s.equals("fb_audience_debug_events")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1674963673: {
                        if (s.equals("frx_messenger_feedback_submit_recent_messages_tapped")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1651276734: {
                        if (s.equals("fb_creator_assistant_surface_events")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1626851356: {
                        if (s.equals("fx_learn_more_link_clicked")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1597611782: {
                        if (s.equals("friend_request_impression")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1556912591: {
                        if (s.equals("fbresources_loading_failure")) {
                            return 10;
                        }
                        return -1;
                    }
                    case -1496294834: {
                        if (s.equals("frx_messenger_feedback_select_messages_info_banned_dismissed")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1336885267: {
                        if (s.equals("fx_access_library")) {
                            return 1000;
                        }
                        return -1;
                    }
                    case -1327441585: {
                        // The label must be the hash of the string StringRegistry.get(523)
                        // returns. If that string changes, the label has to be recomputed.
                        if (s.equals(StringRegistry.get(523))) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1308280757: {
                        if (s.equals("frx_messenger_feedback_submit_report_tapped")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1279177499: {
                        if (s.equals("facebook_blue_app_sso")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1255341725: {
                        if (s.equals("fx_feta_migration_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1226000523: {
                        if (s.equals("fb_user_notice_engagement")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1099705868: {
                        if (s.equals("frx_messenger_feedback_complete")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1089774478: {
                        if (s.equals("fts_fetch_eb_messages_start")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1042777648: {
                        if (s.equals("fx_inter_app_deeplink_library")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -994067542: {
                        if (s.equals("fb_react_native_resources_waiting_complete")) {
                            return 10;
                        }
                        return -1;
                    }
                    case -992263979: {
                        if (s.equals("fxcal_linking_product")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -989705624: {
                        if (s.equals("fb_screen_time_client_event")) {
                            return 1000;
                        }
                        return -1;
                    }
                    case -985780472: {
                        if (s.equals("fa_message_sends_gmc_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -950677519: {
                        if (s.equals("fx_growth_identity_syncing")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -900883105: {
                        // The name here comes from StringDictionary.get(639), and a match gives
                        // 10000. The only other entry shown with that value is
                        // fx_master_account_client_cache.
                        if (s.equals(StringDictionary.get(639))) {
                            return 10000;
                        }
                        return -1;
                    }
                    case -833891680: {
                        if (s.equals("fx_sso_settings")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -769049303: {
                        if (s.equals("fts_fetch_occam_threads_start")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -761170498: {
                        if (s.equals("frx_messenger_feedback_ignore_tapped")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -736819037: {
                        if (s.equals("fb_monaco_teen_viewer_experience_entity_integrity")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -734616409: {
                        if (s.equals("fx_passwordless_initiator_events")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -725524743: {
                        if (s.equals("frx_messenger_feedback_proactive_warning_load_error")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -699926137: {
                        if (s.equals("fomo_overlay_dismiss")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -699552926: {
                        if (s.equals(StringTable.get(489))) {
                            return 1;
                        }
                        return -1;
                    }
                    case -692061088: {
                        if (s.equals("fomo_post_accept_ring_tap")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -688471015: {
                        if (s.equals("fb_hz_challenge")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -680662657: {
                        if (s.equals("fx_accounts_center_security_settings_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -633025754: {
                        if (s.equals("frx_messenger_feedback_community_standards_tapped")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -613031447: {
                        if (s.equals("fx_upsells_product")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -524854278: {
                        if (s.equals("family_device_id_client_library_usage_event")) {
                            // The only entry shown that gives 400.
                            return 400;
                        }
                        return -1;
                    }
                    case -463923776: {
                        if (s.equals(StringRegistry.get(519))) {
                            return 1;
                        }
                        return -1;
                    }
                    case -345191518: {
                        // The test is written the other way round here, but the outcome matches
                        // the other cases: 100 only on an exact match, -1 otherwise.
                        if (!s.equals("fb_secure_result")) {
                            return -1;
                        }
                        return 100;
                    }
                    case -307013206: {
                        if (s.equals("fb_message_send_analytics")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -280797193: {
                        if (s.equals("frx_messenger_feedback_select_messages_closed")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -273075052: {
                        if (s.equals("fx_settings_profile_links")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -270604005: {
                        if (s.equals("fts_fetch_eb_messages_page_end")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -215640268: {
                        if (s.equals("fb_sharing_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -211375237: {
                        if (s.equals("fb4a_carrier_signal_v2_ping")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -185839680: {
                        if (s.equals("fts_error_state")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -120133783: {
                        if (s.equals("fx_waffle_sso_and_nta_eligibility_operations")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -90723137: {
                        if (s.equals("fb4a_login_session_termination_exception")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 38899180: {
                        if (s.equals("fomo_overlay_impression")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 92008248: {
                        // Written the other way round like fb_secure_result above: 20 only on an
                        // exact match, -1 otherwise. This is the only entry shown that gives 20.
                        if (!s.equals("fx_reauthentication")) {
                            return -1;
                        }
                        return 20;
                    }
                    case 148827066: {
                        if (s.equals("fb_wearables_attribution_action_events")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 179214907: {
                        if (s.equals("fx_identity_product")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 207578034: {
                        if (s.equals("fomo_story_ring_tap")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 288718380: {
                        if (s.equals(StringTable.get(488))) {
                            return 1;
                        }
                        return -1;
                    }
                    case 306615502: {
                        if (s.equals("frx_messenger_feedback_one_on_one_thread_block_tapped")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 377167533: {
                        if (s.equals("fx_meta_media_cloud")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 452645110: {
                        if (s.equals("fb_dismiss_bottom_sheet_methods")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 458551013: {
                        if (s.equals("frx_messenger_feedback_preview_report_tapped")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 488320469: {
                        if (s.equals("fx_inactive_accounts_target_events")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 498187337: {
                        if (s.equals("frx_messenger_feedback_report_someone_in_group_tapped")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 502080614: {
                        if (s.equals("fbmap_client_event_map_impression")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 505895908: {
                        if (s.equals("frx_messenger_feedback_ignore_confirmation_tapped")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 510609825: {
                        if (s.equals("frx_messenger_feedback_proactive_warning_banner_secondary_action_tapped")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 522456858: {
                        if (s.equals("fomo_story_ring_impression")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 527314608: {
                        if (s.equals("fx_master_account_client_cache")) {
                            // Gives 10000, the highest value shown, like the StringDictionary
                            // entry earlier in this switch.
                            return 10000;
                        }
                        return -1;
                    }
                    case 550020301: {
                        if (s.equals("friend_request_respond_click")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 585586715: {
                        if (s.equals("fx_inactive_accounts_initiator_events")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 596243559: {
                        if (s.equals("falco_data_quality_batch")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 606265878: {
                        if (s.equals("friending_button_click")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 647219870: {
                        if (s.equals("fx_sso_library")) {
                            return 1000;
                        }
                        return -1;
                    }
                    case 669454828: {
                        if (s.equals("facebook_ad_impression")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 677442460: {
                        if (s.equals("frx_messenger_feedback_report_1_1_conversation_tapped")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 745860632: {
                        if (s.equals(StringTable.get(490))) {
                            return 1;
                        }
                        return -1;
                    }
                    case 760685020: {
                        if (s.equals("fxcal_unlinking_product")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 816847412: {
                        if (s.equals("features_status")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 889107243: {
                        if (s.equals("fbresources_auto_retry_loading")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 889365746: {
                        if (s.equals("fx_settings_avatar_sync")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 899153793: {
                        if (s.equals("fbresources_waiting_complete")) {
                            return 10;
                        }
                        return -1;
                    }
                    case 913634988: {
                        if (s.equals("fomo_post_accept_ring_impression")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 988583227: {
                        if (s.equals("fbmap_client_event_map_exit")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1097207371: {
                        if (s.equals("fts_fetch_occam_threads_page_start")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1105879297: {
                        if (s.equals("fb_location_permission_request_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1126896438: {
                        if (s.equals("frx_messenger_feedback_or_report_closed")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1130667859: {
                        if (s.equals("fb_creation_gen_ai_disclosure_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1130882928: {
                        if (s.equals("fb_creator_assistant_events")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1155927241: {
                        if (s.equals("fx_passwordless_target_events")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1197520757: {
                        if (s.equals("fos_headers_client_logs")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1198414245: {
                        if (s.equals("forward_send_pressed")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1202685807: {
                        if (s.equals("frx_messenger_feedback_proactive_warning_banner_primary_action_tapped")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1219929441: {
                        if (s.equals(StringTable.get(1320))) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1256509338: {
                        if (s.equals("fx_unified_launcher_logging")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1317034829: {
                        if (s.equals("fb_monaco_teen_viewer_experience")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1324096866: {
                        if (s.equals("fbresources_use_english")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1378010501: {
                        if (s.equals("fx_authentication")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1405542306: {
                        if (s.equals("fx_settings_contact_point")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1424549099: {
                        if (s.equals("fts_fetch_eb_messages_end")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1460905301: {
                        if (s.equals("fbm_channels_notifications_client_events")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1512269454: {
                        if (s.equals("fb_meta_ai_silverstone_growth")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1517465518: {
                        if (s.equals("fb_sharing_send")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1537221160: {
                        // The label must be the hash of the string StringIndex.get(349) returns.
                        if (s.equals(StringIndex.get(349))) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1573681726: {
                        if (s.equals("frx_client")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1603460182: {
                        if (s.equals("frx_messenger_feedback_or_report_tapped")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1644663155: {
                        if (s.equals("frx_messenger_feedback_leave_group_confirmation_tapped")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1686000210: {
                        if (s.equals("fb_all_string_resources_waiting_complete")) {
                            return 10;
                        }
                        return -1;
                    }
                    case 1688569698: {
                        if (s.equals("fts_fetch_occam_threads_end")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1694543868: {
                        if (s.equals("fbmap_client_event_zoom_out")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1748220113: {
                        if (s.equals("frx_messenger_feedback_impersonation_evidence_submitted")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1769030984: {
                        if (s.equals("frx_messenger_feedback_proactive_warning_banner_shown")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1802396623: {
                        if (s.equals("frx_messenger_feedback_leave_group_tapped")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1807865843: {
                        if (s.equals("falco_data_quality_stream")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1816482012: {
                        if (s.equals("frx_messenger_feedback_network_error")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1830544794: {
                        if (s.equals("fb_privacy_bundled_settings")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1861276768: {
                        if (s.equals("fbmap_client_event_pan_map")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1870099491: {
                        if (s.equals("fbc_topk_prefix")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1882215695: {
                        if (s.equals("fbresources_loading_retry")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1901989964: {
                        if (s.equals("frx_messenger_feedback_block_someone_in_group_tapped")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1924912854: {
                        if (s.equals("fb_ios_user_visitation_event_1")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1939537034: {
                        if (s.equals("fomo_overlay_profile_tap")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1955665058: {
                        if (s.equals("fts_fetch_eb_messages_page_start")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1957194080: {
                        if (s.equals("fx_waffle_sso_reg_cache_accuracy")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1957362079: {
                        if (s.equals("family_stories_garvoria_sticker_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1957459114: {
                        if (s.equals("fbresources_loading_success")) {
                            return 10;
                        }
                        return -1;
                    }
                    case 1960430318: {
                        if (s.equals("frx_messenger_feedback_mute_conversation_confirmed")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1968366941: {
                        if (s.equals("frx_messenger_feedback_mute_conversation_tapped")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 2002592100: {
                        if (s.equals("fomo_accept_toast_impression")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 2015518785: {
                        if (s.equals("fbai_support_functional_logger")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 2047970567: {
                        if (s.equals("friend_finder_legal_opened")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 2106258977: {
                        if (s.equals("fomo_overlay_confirm_tap")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 2116820786: {
                        if (s.equals("fx_feta_merge")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 2122683924: {
                        if (s.equals("fx_feta_split")) {
                            return 1;
                        }
                        return -1;
                    }
                }
            }
            case 'g': {
                // An unlisted 'g' name gives -1. There is no helper behind this table.
                switch (s.hashCode()) {
                    default: {
                        return -1;
                    }
                    case -2011239237: {
                        if (s.equals("gen_ai_transparency_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1853610817: {
                        if (s.equals("graphql_usage_client")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1839465703: {
                        if (s.equals("gen_ai_studio_msgr_creation_client_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1771029856: {
                        if (s.equals(StringDictionary.get(1343))) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1675518031: {
                        if (s.equals("games_service_context_events")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1517217856: {
                        if (s.equals("group_image_customization_change")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1296883713: {
                        if (s.equals("graphql_field_access_logging")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1225419500: {
                        if (s.equals("graph_contact_manager_tap_index")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1113520094: {
                        if (s.equals("games_service_gamer_login")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1007850692: {
                        if (s.equals("game_experiment_exposure")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -851909770: {
                        if (s.equals("grand_central_ranker")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -789195452: {
                        if (s.equals("google_play_referrer")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -595750313: {
                        if (s.equals("graph_contact_manager_session_start")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -389459952: {
                        if (s.equals("graph_contact_manager_session_end")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -388433890: {
                        if (s.equals("graph_phone_book_session_end")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -174125260: {
                        if (s.equals("graph_thread_header_load")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -156078844: {
                        // The label must be the hash of the string StringBank.get(953) returns.
                        if (s.equals(StringBank.get(953))) {
                            return 1;
                        }
                        return -1;
                    }
                    case 252370455: {
                        if (s.equals("graph_contact_manager_contact_action")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 390295269: {
                        if (s.equals("graph_phone_book_session_start")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 487508751: {
                        if (s.equals("gk_unified_exposure")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 501321541: {
                        if (s.equals("groups_c4g_engagement_events")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 608652175: {
                        if (s.equals("game_experiences_operational")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 610816826: {
                        if (s.equals("games_custom_updates")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 728686804: {
                        if (s.equals("group_leaders_engagement")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 806220362: {
                        if (s.equals("graph_phone_book_action")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 864631486: {
                        if (s.equals("games_service_zero_permission")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 898036935: {
                        if (s.equals("gen_ai_studio_msgr_immersion_client_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 960218863: {
                        if (s.equals("graph_contact_creation")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1308855729: {
                        if (s.equals("games_unified_sharing")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1382954958: {
                        if (s.equals("generalized_consent_logging_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1409493257: {
                        if (s.equals("gaming_coplay_falco_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1806228862: {
                        if (s.equals("generic_xma_template_click")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1836564207: {
                        if (s.equals("gaming_emoji_pong_pigeon_event")) {
                            return 1;
                        }
                        return -1;
                    }
                }
            }
            case 'h': {
                // An unlisted 'h' name gives -1. There is no helper behind this table.
                switch (s.hashCode()) {
                    default: {
                        return -1;
                    }
                    case -2105239443: {
                        if (s.equals("hatch_app_impressions")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -2047907563: {
                        if (s.equals("hermes_gc")) {
                            // Gives 5000, the only entry shown with that value.
                            return 5000;
                        }
                        return -1;
                    }
                    case -1938220840: {
                        if (s.equals(StringTable.get(503))) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1270403537: {
                        if (s.equals("horizon_worlds_messenger_update")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 539568158: {
                        if (s.equals("hatch_app_interactions")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 883086732: {
                        if (s.equals(StringTable.get(502))) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1780340568: {
                        if (s.equals("handle_mdotme_natively")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1929975823: {
                        if (s.equals("heart_beat")) {
                            return 1;
                        }
                        return -1;
                    }
                }
            }
            case 'i': {
                // As in the 'b' case, the hash is computed once and shared between this switch and
                // the helper call in its default branch.
                final int hashCode = s.hashCode();
                switch (hashCode) {
                    default: {
                        // Only names whose hash matches none of the labels below reach
                        // matchInstagramActionEvent. A different name that happens to collide with
                        // a label stops at that case's -1. Any name the helper handles must keep a
                        // hash distinct from every label here.
                        return matchInstagramActionEvent(s, hashCode);
                    }
                    case -2146505585: {
                        if (s.equals("inbox_ad_settings_click")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -2105420614: {
                        if (s.equals("ig_lead_generation")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -2088123576: {
                        // The label must be the hash of the string StringStore.lookupString(138) returns.
                        // The same holds for the StringStore lookups further down this switch.
                        if (s.equals(StringStore.lookupString(138))) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1977985101: {
                        if (s.equals("inbox_ad_single_line_postclick_timespent")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1893291696: {
                        if (s.equals("iorg_core_flow_messenger_nux")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1860282945: {
                        if (s.equals("ig_notification_send_platform_shadow_send")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1724273566: {
                        if (s.equals("ixt_trigger_reliability_error")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1697275273: {
                        if (s.equals("ig_content_gating_infra_experiments")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1659624580: {
                        if (s.equals("ig_notification_generated")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1640901131: {
                        if (s.equals("inbox2_click")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1545627641: {
                        if (s.equals("instagram_notification_delivery_server")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1461929019: {
                        if (s.equals(StringStore.lookupString(356))) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1454356816: {
                        if (s.equals("inbox_ad_unit_click")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1404690581: {
                        if (s.equals("inbox_ad_media_viewer_time_spent")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1363079647: {
                        if (s.equals("inbox_ad_non_click_target_tap")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1244531193: {
                        if (s.equals(StringStore.lookupString(354))) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1222746721: {
                        if (s.equals("inbox_ad_open_media_viewer")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -1199805799: {
                        if (s.equals("ig_settings_node_update_attempt")) {
                            return 1;
                        }
                        return -1;
                    }
                }
            }
            case 'k': {
                // Only two names starting with 'k' are recognized, so they are compared directly
                // without a hash switch. Both give 1, and anything else starting with 'k' or 'K'
                // gives -1.
                if (s.equals("kitkat_coas_logging")) {
                    return 1;
                }
                if (s.equals("keyframes_frame_perf_report")) {
                    return 1;
                }
                return -1;
            }
            case 'w': {
                // Names starting with 'w' go wholly to wearableEventCode, with the name in its
                // original case.
                return wearableEventCode(s);
            }
            case 'y': {
                // All the names recognized in the 'y' table give 1. An unlisted name gives -1.
                switch (s.hashCode()) {
                    default: {
                        return -1;
                    }
                    case -1320703861: {
                        if (s.equals("yp_messenger_family_center_setup_client_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -835817341: {
                        if (s.equals("yp_messenger_family_center_core_client_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case -192220792: {
                        if (s.equals("yp_messenger_time_limit_client_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 492571014: {
                        if (s.equals("yp_ig_family_center_server_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 633513950: {
                        if (s.equals("yp_ig_family_center_core_client_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 670519440: {
                        if (s.equals("yp_frl_family_center_core_client_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1171313236: {
                        if (s.equals("yp_feta_family_center_core_event")) {
                            return 1;
                        }
                        return -1;
                    }
                    case 1450625342: {
                        if (s.equals("yp_feta_family_center_setup_event")) {
                            return 1;
                        }
                        return -1;
                    }
                }
            }
        }
    }

    public EventCodeMapper(int i) {
    }
}
