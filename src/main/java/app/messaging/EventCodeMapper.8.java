package app.messaging;

/**
 * The result is not limited to 1 and -1. Entries here give 1, 10, 20, 100, 400, 1000, 5000 or
 * 10000, so callers must not treat it as a yes/no flag. Every entry shown gives -1 unless the name
 * matches exactly, character for character.
 */
public final class EventCodeMapper
{
    // Looks up the value for an event name: the first letter picks the table, the hash code
    // and the exact name pick the entry. Unknown names give -1.
    public int getEventPriority(final String s) {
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
                        // The label must be the hash of the string StringStore.get(138) returns.
                        // The same holds for the StringStore lookups further down this switch.
                        if (s.equals(StringStore.get(138))) {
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
                        if (s.equals(StringStore.get(356))) {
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
                        if (s.equals(StringStore.get(354))) {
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
