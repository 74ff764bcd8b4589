package app.messaging;

/**
 * This class maps event name strings to int codes. It keeps no fields of its own. Each result
 * depends only on the name passed in and on what the lookup calls in the cases return.
 */
public final class EventCodeMapper {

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
                    expected = StringStore.get(479);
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
}
