package app.messaging;

/**
 * Maps an event name to a fixed integer by one static lookup and has no fields of its own. Every
 * result is a literal in this file. Recognised names get 1000000, 2000, 1000, 100, 50, 10 or 1,
 * and everything else gets -1. Because no recognised name maps below 1, a caller can read any
 * negative result as "not recognised" without listing the tiers.
 */
public final class EventCodeMapper {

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

}
