/*
 * Checks that a string is one of a fixed set of allowed values and returns the matching constant,
 * throwing for null or any other string. It switches on value.hashCode() and then confirms with
 * equals, because different strings can share a hash; a hash hit with unequal text breaks out to
 * the final throw. Most allowed values are literals in the code, the rest come from string tables,
 * fetched either before the switch or inside their own case.
 */
package app.messaging;

public abstract class StringTypeDefs {
    public static String validate(String value) {
        // Null is rejected up front, before hashCode() could throw a bare NullPointerException.
        if (value == null) {
            throw CollectionFactory.newNullException("the value passed into valueOf cannot be null");
        }
        // Matching is exact and case-sensitive, since every case ends in equals; "Rate_Buyer" is
        // rejected.
        int hashCode = value.hashCode();
        // These three table strings are fetched on every call, whichever case is taken; cases that
        // need another table entry fetch it only when their hash is hit.
        String tableValue465 = StringTable4.getString(465);
        String tableValue464 = StringTable4.getString(464);
        String tableValue1014 = StringTable.lookupString(1014);
        // Holds a table string fetched inside a case, then compared and returned within that same
        // case.
        String candidate;
        // Case labels run in ascending order of hash; the order does not change which case runs,
        // but keeping it makes a new value easy to place.
        switch (hashCode) {
            // Each case pairs one hash with the allowed string that has it; on an exact match the
            // literal from the code is returned, so the result is the interned constant rather
            // than the caller's own object.
            case -2138344939:
                if (value.equals("loja_side_panel_log_out")) {
                    return "loja_side_panel_log_out";
                }
                // Break rather than return: after a failed equals the only way out is the throw
                // after the switch.
                break;
            case -2130838186:
                if (value.equals("messenger_banner_primary_button")) {
                    return "messenger_banner_primary_button";
                }
                break;
            case -2063856836:
                if (value.equals("trust_signal_active_buyer_and_seller")) {
                    return "trust_signal_active_buyer_and_seller";
                }
                break;
            // rate_buyer and rate_buyer_button sit under separate cases, so a prefix never
            // matches; only whole-string equality returns.
            case -1892120172:
                if (value.equals("rate_buyer")) {
                    return "rate_buyer";
                }
                break;
            case -1887291036:
                if (value.equals("feed_product_item")) {
                    return "feed_product_item";
                }
                break;
            // The messenger_banner values differ only in their suffixes and each has its own case,
            // so adding one means adding a case under its own hash, not editing a neighbour.
            case -1843101105:
                if (value.equals("messenger_banner_mark_as_shipped_follow_up_bottom_sheet")) {
                    return "messenger_banner_mark_as_shipped_follow_up_bottom_sheet";
                }
                break;
            case -1814423987:
                if (value.equals("messenger_banner_mark_as_shipped_error_dialog")) {
                    return "messenger_banner_mark_as_shipped_error_dialog";
                }
                break;
            case -1785718270:
                if (value.equals("user_ratings")) {
                    return "user_ratings";
                }
                break;
            case -1760202325:
                if (value.equals("loja_feed_header_location")) {
                    return "loja_feed_header_location";
                }
                break;
            case -1696094808:
                if (value.equals("messenger_banner_overflow_button")) {
                    return "messenger_banner_overflow_button";
                }
                break;
            case -1605032275:
                if (value.equals("meeting_plan")) {
                    return "meeting_plan";
                }
                break;
            case -1589302926:
                if (value.equals("loja_feed_header_search_bar")) {
                    return "loja_feed_header_search_bar";
                }
                break;
            case -1530198608:
                if (value.equals("messenger_banner_mark_as_paid_error_dialog")) {
                    return "messenger_banner_mark_as_paid_error_dialog";
                }
                break;
            case -1505363661:
                // Table-backed values are checked the same way, against the string fetched before
                // the switch, and the table's string is what comes back.
                if (value.equals(tableValue1014)) {
                    return tableValue1014;
                }
                break;
            case -1478538315:
                if (value.equals("loja_side_panel_menu_item")) {
                    return "loja_side_panel_menu_item";
                }
                break;
            case -1322640652:
                if (value.equals("messenger_banner_label_chat_error_dialog")) {
                    return "messenger_banner_label_chat_error_dialog";
                }
                break;
            case -1303621933:
                if (value.equals("rate_seller_button")) {
                    return "rate_seller_button";
                }
                break;
            case -1249710342:
                if (value.equals(tableValue464)) {
                    return tableValue464;
                }
                break;
            case -1227884078:
                if (value.equals("add_delivery")) {
                    return "add_delivery";
                }
                break;
            case -1196929442:
                if (value.equals(tableValue465)) {
                    return tableValue465;
                }
                break;
            case -1099587907:
                if (value.equals("get_delivery")) {
                    return "get_delivery";
                }
                break;
            case -992263414:
                if (value.equals("trust_signal_active_buyer")) {
                    return "trust_signal_active_buyer";
                }
                break;
            case -905355665:
                // This table string is fetched only when the hash matches, so other inputs skip
                // the lookup.
                candidate = StringTable4.getString(463);
                if (value.equals(candidate)) {
                    return candidate;
                }
                break;
            case -810262032:
                if (value.equals("messaging_seller_contact_banner")) {
                    return "messaging_seller_contact_banner";
                }
                break;
            case -793612169:
                if (value.equals("app_tab")) {
                    return "app_tab";
                }
                break;
            case -783934499:
                if (value.equals("jobs_messaging_icon")) {
                    return "jobs_messaging_icon";
                }
                break;
            case -736886449:
                if (value.equals("mark_as_sold")) {
                    return "mark_as_sold";
                }
                break;
            case -716998542:
                if (value.equals("loja_feed_header_create")) {
                    return "loja_feed_header_create";
                }
                break;
            case -591210856:
                if (value.equals("jobs_profile_icon")) {
                    return "jobs_profile_icon";
                }
                break;
            case -510152409:
                if (value.equals("loja_side_panel_section")) {
                    return "loja_side_panel_section";
                }
                break;
            case -463929372:
                if (value.equals("messenger_banner_secondary_button")) {
                    return "messenger_banner_secondary_button";
                }
                break;
            case -284840886:
                // "unknown" is itself an allowed value and is returned, not used as a fallback.
                if (value.equals("unknown")) {
                    return "unknown";
                }
                break;
            case -223856376:
                if (value.equals("trust_signal_active_seller")) {
                    return "trust_signal_active_seller";
                }
                break;
            case -187431904:
                // Read from StringLookup rather than StringTable4, but checked and returned the
                // same way.
                candidate = StringLookup.getString(1493);
                if (value.equals(candidate)) {
                    return candidate;
                }
                break;
            case -184678809:
                if (value.equals("bsg_group_mall_you_pog_plink_nux_tooltip")) {
                    return "bsg_group_mall_you_pog_plink_nux_tooltip";
                }
                break;
            case -181734090:
                if (value.equals("messenger_banner_more_options_button")) {
                    return "messenger_banner_more_options_button";
                }
                break;
            case -107058384:
                if (value.equals("tab_bar_inbox")) {
                    return "tab_bar_inbox";
                }
                break;
            case -95307435:
                if (value.equals("messenger_banner_overflow_menu")) {
                    return "messenger_banner_overflow_menu";
                }
                break;
            case -10599836:
                if (value.equals("marketplace_inbox_thread_list_seller_rating")) {
                    return "marketplace_inbox_thread_list_seller_rating";
                }
                break;
            case -7565329:
                if (value.equals("marketplace_safetyhub")) {
                    return "marketplace_safetyhub";
                }
                break;
            case 120525614:
                if (value.equals("mark_as_available")) {
                    return "mark_as_available";
                }
                break;
            case 258757205:
                if (value.equals("loja_feed_header_menu")) {
                    return "loja_feed_header_menu";
                }
                break;
            case 581964564:
                if (value.equals("feed_story")) {
                    return "feed_story";
                }
                break;
            case 596564171:
                if (value.equals("make_offer")) {
                    return "make_offer";
                }
                break;
            case 679141737:
                if (value.equals("marketplace_messenger_scam_education_banner_learn_more")) {
                    return "marketplace_messenger_scam_education_banner_learn_more";
                }
                break;
            case 750849073:
                if (value.equals("marketplace_messenger_scam_education_banner_dismiss")) {
                    return "marketplace_messenger_scam_education_banner_dismiss";
                }
                break;
            case 823846106:
                if (value.equals("view_similar_items_banner_request_cta")) {
                    return "view_similar_items_banner_request_cta";
                }
                break;
            case 938004279:
                // shipped_make_offer and make_offer are distinct allowed values; neither input is
                // mapped to the other.
                if (value.equals("shipped_make_offer")) {
                    return "shipped_make_offer";
                }
                break;
            case 967697353:
                if (value.equals("loja_side_panel_shortcut_tile")) {
                    return "loja_side_panel_shortcut_tile";
                }
                break;
            case 1078684733:
                if (value.equals("rate_buyer_button")) {
                    return "rate_buyer_button";
                }
                break;
            case 1104383154:
                if (value.equals("loja_feed_header_notifications")) {
                    return "loja_feed_header_notifications";
                }
                break;
            case 1112751945:
                if (value.equals("tab_bar_you")) {
                    return "tab_bar_you";
                }
                break;
            case 1120649270:
                if (value.equals("tab_bar_composer")) {
                    return "tab_bar_composer";
                }
                break;
            case 1313577440:
                if (value.equals("messenger_banner_label_chat_bottom_sheet")) {
                    return "messenger_banner_label_chat_bottom_sheet";
                }
                break;
            case 1315426802:
                if (value.equals("messenger_banner_mark_as_paid_follow_up_bottom_sheet")) {
                    return "messenger_banner_mark_as_paid_follow_up_bottom_sheet";
                }
                break;
            case 1382837028:
                if (value.equals("loja_tab_bar")) {
                    return "loja_tab_bar";
                }
                break;
            case 1418328294:
                if (value.equals("marketplace_messenger_scam_education_banner")) {
                    return "marketplace_messenger_scam_education_banner";
                }
                break;
            case 1458159117:
                if (value.equals("you_nav_job_seeker_profile")) {
                    return "you_nav_job_seeker_profile";
                }
                break;
            // This case and the next read different tables, StringTable and StringTable4, each on
            // demand.
            case 1511074751:
                candidate = StringTable.lookupString(1040);
                if (value.equals(candidate)) {
                    return candidate;
                }
                break;
            case 1511628389:
                candidate = StringTable4.getString(491);
                if (value.equals(candidate)) {
                    return candidate;
                }
                break;
            case 1536904518:
                if (value.equals("checkout")) {
                    return "checkout";
                }
                break;
            case 1603748788:
                if (value.equals("more_options")) {
                    return "more_options";
                }
                break;
            case 1688810539:
                if (value.equals("marketplace_inbox_thread_view_seller_rating")) {
                    return "marketplace_inbox_thread_view_seller_rating";
                }
                break;
            case 1706243427:
                if (value.equals("messenger_thread_title_bar")) {
                    return "messenger_thread_title_bar";
                }
                break;
            case 1738828144:
                if (value.equals("bsg_group_mall_your_orders_plink_nux_tooltip")) {
                    return "bsg_group_mall_your_orders_plink_nux_tooltip";
                }
                break;
            case 1927746194:
                if (value.equals("messaging_buyer_contact_banner")) {
                    return "messaging_buyer_contact_banner";
                }
                break;
            case 1945355198:
                if (value.equals("rate_seller")) {
                    return "rate_seller";
                }
                break;
            case 1988933080:
                // messenger_banner is the common prefix of many other allowed values, yet equals
                // accepts only the bare string here.
                if (value.equals("messenger_banner")) {
                    return "messenger_banner";
                }
                break;
        }
        // Any value whose hash has no case, or whose hash matches but whose text does not, ends
        // here, with the rejected value in the message.
        throw RuntimeHelpers.illegalArgument3("invalid argument ", value, " does not exist within the typedef");
    }
}
