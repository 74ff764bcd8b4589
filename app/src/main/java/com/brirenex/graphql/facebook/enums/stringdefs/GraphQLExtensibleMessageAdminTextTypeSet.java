/*
 * Builds, once per class initialization, one constant set of 729 upper-case type names, such as
 * "PLAIN_TEXT" or "REACTION_LOG", that other code can test strings against. The static initializer
 * copies 27 literal arrays of 27 names each into one 729-slot array, one after another, and then
 * passes that array to SetFactory.setOf. The result goes into the static final field, and getSet
 * returns that same reference. Nothing writes the field after initialization, so every caller
 * shares one set object. Splitting the names into chunks only controls how the array is filled;
 * the slot order does not matter for a set lookup.
 */
package com.brirenex.graphql.facebook.enums.stringdefs;

import app.messaging.SetFactory;

import java.util.Set;

public final class GraphQLExtensibleMessageAdminTextTypeSet {
    /**
     * Assigned exactly once, in the last statement of the static block; because it is static
     * final, the compiler rejects a second assignment or any path that leaves it unset. It is
     * declared as a raw Set, so callers get no element type, but every element comes from a String
     * array, so contains is meant to be called with a String. Matching is by String.equals, so
     * case counts: "plain_text" would not match "PLAIN_TEXT". Whether the set can be changed
     * through this reference depends on what SetFactory.setOf returns.
     */
    public static final Set adminTextTypes;

    static {
        // Must equal the total of all chunk lengths, 27 chunks × 27 names = 729. If it were
        // smaller, the last arraycopy (destination 702, length 27, last slot 728) would throw
        // IndexOutOfBoundsException and class initialization would fail. If it were larger, the
        // extra slots at the end would stay null and be passed to setOf. Adding a name anywhere
        // therefore means raising this number and moving every later destination offset.
        int count = 729;

        // Allocated at full size up front, so each chunk can be copied straight into its final
        // position with no resizing. After the 27 copies below, every index from 0 through 728
        // holds a name, because the chunks cover the array exactly, with no gaps and no overlaps.
        String[] allTypes = new String[count];

        // First of the 27 chunks. Chunk n (counting from 1) is copied to destination (n − 1) × 27,
        // so the offsets are correct only while every chunk holds exactly 27 names. The chunks
        // continue one sorted-looking sequence, so a chunk boundary has no meaning of its own.
        String[] types1 = {
                "ABRA_ARTIFACT_VERSION_TEXT",
                "ACCEPT_PENDING_THREAD",
                "ADD_CONTACT",
                "ADD_PARTICIPANTS_TO_GROUP",
                "ADMIN_MESSAGE_PUBLIC_CHAT_CREATION",
                "ADMIN_REMOVE_MESSAGE",
                "ADMIN_TEXT_WITH_LINK",
                "ADMIN_TEXT_WITH_RPC",
                "ADS_WELCOME_MSG",
                "ADULT_MINOR_INTERACTION_ONE_WAY_SEND",
                "AD_MANAGE_MESSAGE",
                "AD_REPLY_MESSAGE",
                "AGENT_CONNECT_ASYNC_CHAT_CASE_TRANSFER_WAIT_TIME",
                "AI_BOT_ADDED_TO_GROUP_CHAT",
                "AI_BOT_GROUP_ACTIVITY_CHAT_CREATED",
                "AI_BOT_GROUP_ACTIVITY_CHAT_RESET",
                "AI_BOT_GROUP_USER_INELIGIBLE",
                "AI_BOT_REMOVED_FROM_GROUP_CHAT",
                "AI_BOT_REMOVED_FROM_GROUP_CHAT_DUE_TO_INACCESSIBILITY",
                "AI_BOT_REMOVED_FROM_GROUP_CHAT_INELIGIBLE_PARTICIPANT",
                "AI_STUDIO_CREATION",
                "ALOHA_AUTOCONNECT_INVITED",
                "ALOHA_CALL_ENDED_ON_ALOHA",
                "ALOHA_CALL_INVITE",
                "ALOHA_CONTACT_ADDED",
                "ALOHA_CONTACT_ADDED_TO_ALOHA_PROXY_USER",
                "ALOHA_CONTACT_REMOVED"
        };
        // Fills slots 0 through 26. arraycopy reads the length from the source array, so this
        // count follows the literal automatically; only the destination offsets below are
        // hard-coded and must be kept in step by hand. The copy moves String references, which is
        // harmless because strings cannot change.
        System.arraycopy(types1, 0, allTypes, 0, types1.length);

        // Second chunk; it continues the name list where types1 stopped.
        String[] types2 = {
                "ALOHA_INVITE_OWNER_ACCEPT",
                "ALOHA_INVITE_OWNER_DECLINE",
                "ALOHA_MEDIA_ADDED",
                "ALOHA_MEDIA_SENT",
                "ALOHA_OWNER_INVITED",
                "ALOHA_PROXY_USER_NAME_SET",
                "ALOHA_PROXY_USER_PROFILE_PHOTO_SET",
                "ALOHA_USER_JOINED_CALL_ON_ALOHA",
                "ALOHA_VISUAL_MEDIA_SENT",
                "ALOHA_WIFI_CREDENTIALS_SET",
                "APPLUS_IDENTITY_NOTICE",
                "AUTOMATIC_TRANSCRIPTION_DISABLED",
                "AUTOMATIC_TRANSCRIPTION_ENABLED",
                "AUTOMATIC_TRANSLATION_AUTO_ENABLED",
                "AUTOMATIC_TRANSLATION_DISABLED",
                "AUTOMATIC_TRANSLATION_ENABLED",
                "AUTO_END_BROADCAST_CHANNEL",
                "AUTO_END_SOCIAL_CHANNEL",
                "BCMP_BRAND_INITIATED_MESSAGE",
                "BCMP_CAMPAIGN_INVITE",
                "BCMP_RESPOND_TO_PROJECT_BRIEF",
                "BCP_AGENCY_INVITES_CREATOR_TO_PROJECT",
                "BCP_BRAND_INITIATED_PAYMENT_FOR_PROJECT",
                "BCP_BRAND_MARKS_CREATOR_CHALLENGE_SUBMISSION_AS_WINNER",
                "BCP_BRAND_PAID_CREATOR_OFFSITE_FOR_PROJECT",
                "BCP_BRAND_REMOVES_CREATOR_FROM_PROJECT",
                "BCP_BRAND_UPDATES_PROJECT_DETAILS"
        };
        // Destination 27 = 1 × 27, the slot right after types1's last slot, 26; fills 27 through
        // 53. A wrong offset here gives no error as long as it stays in bounds: an overlap would
        // overwrite names already copied, and a gap would leave nulls for setOf to receive.
        System.arraycopy(types2, 0, allTypes, 27, types2.length);

        String[] types3 = {
                "BCP_CREATOR_ACCEPTS_PROJECT_INVITE",
                "BCP_CREATOR_ACCEPTS_UGC_REQUEST_FROM_BRAND",
                "BCP_CREATOR_ATTACHES_MEDIA_TO_PROJECT",
                "BCP_CREATOR_COMPLETES_PROJECT",
                "BIZ_AI_ADS_UPSELL_IMPRESSION_DISCLAIMER",
                "BIZ_AI_AGENT",
                "BIZ_AI_CONVERSATIONAL_KNOWLEDGE_GATHERING_CONSUMER_ADMIN_TEXT",
                "BIZ_AI_RECON_DISCLAIMER",
                "BIZ_AI_RE_ENABLE_AI_ADMIN_TEXT",
                "BIZ_INBOX_ADMIN_ASSIGNMENT_NOTE",
                "BIZ_INBOX_ASSIGN_ADMIN",
                "BIZ_INBOX_AUTOMATION_LEAD_STAGE_UPDATE",
                "BIZ_INBOX_AUTOMATION_NONPROFITS_PAGE_ADMIN",
                "BIZ_INBOX_AUTOMATION_NONPROFITS_SUPPORTER_ACTIVITY",
                "BIZ_INBOX_AUTOMATION_SEND_ADMIN_TEXT",
                "BIZ_INBOX_AUTO_ASSIGNED_ADMIN",
                "BIZ_INBOX_AUTO_SAVED_REPLY",
                "BIZ_INBOX_CSAT_SURVEY_CUSTOMER_SUBMIT_NOTIFY",
                "BIZ_INBOX_DETECTED_LEAD_INFO",
                "BIZ_INBOX_DETECTED_OUTCOMES_ACTIVITY",
                "BIZ_INBOX_FAQ_FUZZY_MATCH",
                "BIZ_INBOX_FORM_BUILDER_SUBMIT_NOTIFY",
                "BIZ_INBOX_IGD_NUDGE",
                "BIZ_INBOX_LEAD_STAGE_CHANGE",
                "BIZ_INBOX_MSGR_NUDGE",
                "BIZ_INBOX_OMNICHANNEL_EMAIL_SENT",
                "BIZ_INBOX_THREAD_AUTO_MOVED_TO_SPAM"
        };
        // Destination 54 = 2 × 27; fills slots 54 through 80, so the next chunk must start at 81.
        System.arraycopy(types3, 0, allTypes, 54, types3.length);

        String[] types4 = {
                "BIZ_INBOX_WA_STATUS_REPLY",
                "BMC_SELLER_REVIEW_POST_SUBMISSION_TEXT",
                "BM_GEN_AI_AGENT_STOPPED_RESPONDING_CONSUMER_TEXT",
                "BM_GEN_AI_AGENT_STOPPED_RESPONDING_NOTIF",
                "BM_GEN_AI_BUSINESS_DISCLAIMER",
                "BM_GEN_AI_CONSUMER_DISCLAIMER",
                "BM_GEN_AI_RESET_TRIGGERED",
                "BOT_THREAD_SUBSCRIPTION",
                "BUMP_MR_ON_ACCEPT",
                "BUMP_MR_ON_FOLLOW",
                "BUSINESS_CALLING_PROMOTION_ADMIN_TEXT_LOG",
                "BUSINESS_FEEDBACK_FORM_CONFIRMATION",
                "BUSINESS_FEEDBACK_FORM_EXPIRING",
                "BUSINESS_INITIATED_CALLING_ADMIN_TEXT",
                "BUSINESS_INLINE_FEEDBACK_FORM_CONFIRMATION",
                "BUSINESS_INLINE_FEEDBACK_FORM_EXPIRING",
                "BUZZ_THREAD",
                "C4G_MESSAGE_REMOVED",
                "C4G_NEW_VIDEO_ROOM_CREATED",
                "C4G_PARTICIPANT_JOIN",
                "C4G_PARTICIPANT_LEFT",
                "C4G_VIDEO_ROOM_ENDED",
                "C4G_VIDEO_ROOM_PARTICIPANT_JOIN",
                "CAPY_AGENT_DUMPED",
                "CAPY_AGENT_JOIN",
                "CAPY_SESSION_BEGIN",
                "CAPY_SESSION_BOT_BEGIN"
        };
        // Destination 81 = 3 × 27; fills slots 81 through 107. Both arrays have the same element
        // type, String[], so arraycopy cannot throw ArrayStoreException here; the only possible
        // failure is an out-of-range offset.
        System.arraycopy(types4, 0, allTypes, 81, types4.length);

        // Fifth chunk. Its names begin just after "CAPY_SESSION_BOT_BEGIN", which ends the
        // previous chunk.
        String[] types5 = {
                "CAPY_SESSION_END",
                "CAPY_SESSION_UNAVAILABLE",
                "CAPY_SESSION_WAIT_TIME",
                "CAPY_TRANSCRIPT_NOTIF",
                "CHANGE_CHAT_END_TIME",
                "CHANGE_CHAT_SPEAKER_INVITE_MODE",
                "CHANGE_CHAT_START_TIME",
                "CHANGE_DISAPPEARING_SETTING",
                "CHANGE_FAVORITE_COLOR",
                "CHANGE_JOINABLE_SETTING",
                "CHANGE_THREAD_ADMINS",
                "CHANGE_THREAD_APPROVAL_MODE",
                "CHANGE_THREAD_GEO_METADATA",
                "CHANGE_THREAD_ICON",
                "CHANGE_THREAD_IMAGE",
                "CHANGE_THREAD_JOIN_REQUEST_APPROVAL_SETTING",
                "CHANGE_THREAD_NAME",
                "CHANGE_THREAD_NICKNAME",
                "CHANGE_THREAD_QUICK_REACTION",
                "CHANGE_THREAD_THEME",
                "CHANGE_THREAD_THEME_TO_LOCATION_THEME",
                "CHANNEL_COMMENT_STATUS",
                "CHATS_IN_GROUPS_MIGRATION",
                "CHATS_IN_GROUPS_PRE_MIGRATION",
                "CHAT_ENTICEMENT_JOINED",
                "CHAT_PLUGIN_GUEST_EXPIRATION",
                "CHAT_PLUGIN_UPGRADE_PAGE_SIDE"
        };
        // Destination 108 = 4 × 27; fills slots 108 through 134.
        System.arraycopy(types5, 0, allTypes, 108, types5.length);

        String[] types6 = {
                "CHEX_ORDER_STATE_CHANGED",
                "CHSBOT_CONVERSATION_ENDED",
                "CHSBOT_LIVE_CHAT_SUPPORT_AGENT_BEGIN",
                "CHSBOT_LIVE_CHAT_SUPPORT_AGENT_END",
                "CHSBOT_LIVE_PHONE_SUPPORT_AGENT_CALLING",
                "CHSBOT_SUPPORT_REQUESTED",
                "CIP_REFERRAL_MESSAGE",
                "CM_GROUP_UPDATES_BOT",
                "CM_HOWDY_BOT",
                "CM_THREAD_HISTORY_TRUNCATED",
                "COLADA_AUTOSHARING_UPDATED",
                "COLLAB_COLLECTION_ADMIN_TEXT_LOG",
                "COMMUNITY_CHATS_ADMOD_REMOVE_MESSAGE",
                "COMMUNITY_CHATS_CONTENT_DISCLAIMER",
                "COMMUNITY_CHATS_DESCRITPION_UPDATE",
                "COMMUNITY_CHATS_MEMBER_ADDED_TO_CHAT",
                "COMMUNITY_CHATS_MEMBER_JOIN_NOTICE",
                "COMMUNITY_CHATS_RECURRING_PROMPT_STOPPED",
                "COMMUNITY_CHATS_SUB_THREAD_CREATION",
                "COMMUNITY_CHATS_THREAD_CREATED_FROM_POLL",
                "COMMUNITY_CHATS_THREAD_CREATION",
                "COMMUNITY_MESSAGING_POLL_DELETION",
                "CONFIRM_FRIEND_REQUEST",
                "CONFIRM_FRIEND_REQUEST_ENCRYPTED",
                "CONVERSATION_FEEDBACK_NO_PURCHASE_ADMIN_TEXT",
                "CONVERSATION_FEEDBACK_START_ACE_SURVEY_BOTTOM_SHEET_ADMIN_TEXT",
                "CREATE_GAME_CHALLENGE"
        };
        // Destination 135 = 5 × 27; fills slots 135 through 161. Once the static block finishes,
        // nothing refers to the temporary chunk arrays any more, so only the combined array and
        // the set built from it are kept.
        System.arraycopy(types6, 0, allTypes, 135, types6.length);

        String[] types7 = {
                "CREATE_POLL",
                "CREATOR_CRM_OPT_IN_CONFIRMATION",
                "CREATOR_CRM_OPT_OUT_CONFIRMATION",
                "CUSTOMER_INFORMATION_FORM",
                "CUSTOMER_SUPPORT_BOT_BEGIN",
                "DAILY_GAME_CHALLENGE",
                "DECLINE_ROLE_INVITE",
                "DEFAULT_ICEBREAKER_ADMIN_TEXT_LOG",
                "DELAYED_PHONE_NUMBER_MATCH",
                "DELETE_POLL",
                "DEPRECATE_THREAD_QUICK_REACTION_OPTION",
                "DESTINATION_ETA_MESSAGE",
                "DIRECTED_WALL_POST",
                "DISABLE_VANISH_MODE_ADMIN_TEXT_LOG",
                "EARLY_THREAD_CLOSE_OUT_SENT_BY_MISTAKE",
                "END_CHAT",
                "END_GAME_CHALLENGE",
                "END_POLL",
                "EO_SRT_HELPDESK_TECHNICIAN_JOINED",
                "EO_SRT_HELPDESK_TECHNICIAN_LEFT",
                "EPHEMERAL_SCREENSHOT",
                "EVENT_CONFIRMED_GOING",
                "EVENT_ENDED",
                "EVENT_RSVP_UPDATED",
                "EVENT_RSVP_UPDATED_BY_ADMOD",
                "EVENT_STARTING",
                "EVENT_THREAD_CREATION"
        };
        // Destination 162 = 6 × 27; fills slots 162 through 188.
        System.arraycopy(types7, 0, allTypes, 162, types7.length);

        String[] types8 = {
                "EVENT_THREAD_REMOVAL",
                "EVENT_TOMORROW",
                "EVENT_UPCOMING",
                "EXPLORE_WITH_FRIENDS_INVITE",
                "FANTASY_GAMES",
                "FANTASY_GAMES_NEW_THREAD",
                "FANTASY_GAMES_RESULTS",
                "FANTASY_GAME_BOT_MESSAGE_SUBSCRIPTION_MANAGEMENT",
                "FB_LOGIN_B2P",
                "FB_ONLY_BOT_TEXT",
                "FEATURE_MESSAGES_V2",
                "FRIENDED_IN_MESSENGER",
                "GAME_SCORE",
                "GAMING_SQUADS_ADMIN_XMAT",
                "GEMSTONE_ADD_READY_TO_MEET_SINGLE_SIDED",
                "GEMSTONE_CONTACT_SHARE_UPSELL",
                "GEMSTONE_FB_MESSENGER_THREAD_CREATION",
                "GEMSTONE_MUTUAL_READY_TO_MEET",
                "GEMSTONE_RECEIVED_COMPLIMENTS",
                "GEMSTONE_REMOVE_READY_TO_MEET_SINGLE_SIDED",
                "GEMSTONE_SEND_COMPLIMENTS_PM_TRIGGER",
                "GEMSTONE_SOCIAL_BADGE_PM_TRIGGER",
                "GEMSTONE_STALE_THREAD",
                "GEMSTONE_THREAD_CREATION",
                "GEMSTONE_WE_MET_PROMPT",
                "GENAI_IMAGINE_UPSELL",
                "GENAI_MESSAGES_SHARED_WITH_META_AI"
        };
        // Destination 189 = 7 × 27; fills slots 189 through 215. The copies run in source order,
        // but because each one writes its own slots, running them in another order would give the
        // same final array.
        System.arraycopy(types8, 0, allTypes, 189, types8.length);

        String[] types9 = {
                "GENAI_PROACTIVE_MESSAGE_USER_CONTROL",
                "GENAI_REMIX_TOGGLE",
                "GENAI_THREAD_SUMMARY_GENERATED",
                "GENAI_UGC_AI_PROFILE",
                "GENERIC_NEW_CONNECTION",
                "GEN_AI_CONTEXT_UPDATE",
                "GEN_AI_ERROR_MESSAGE",
                "GEN_AI_IGD_AI_LOOKUP_THREAD",
                "GEN_AI_NUX_INLINE",
                "GEN_AI_NUX_TRAINING_INLINE",
                "GROUPS_ADMOD_SHARE_ADMIN_ACTION",
                "GROUP_ADMIN_MODEL_NUX",
                "GROUP_CHALLENGE_PARTICIPANT_ADD_ACTIVITY",
                "GROUP_CHAT_PAUSED",
                "GROUP_CHAT_UNPAUSED",
                "GROUP_INVITE_PENDING_VIA_MESSENGER",
                "GROUP_INVITE_VIA_MESSENGER",
                "GROUP_PAYMENT_REQUEST",
                "GROUP_POLL",
                "GROUP_POLL_DELETED",
                "GROUP_SET_WELCOME_MESSAGE_MEDIA",
                "GROUP_SMS_PARTICIPANT_CAPPED",
                "GROUP_SMS_PARTICIPANT_JOINED",
                "GROUP_THREAD_CREATED",
                "GROUP_THREAD_CREATED_WITH_AI_BOTS",
                "GROUP_THREAD_CREATED_WITH_SPECTRA_XMAT",
                "GROUP_THREAD_NAMED"
        };
        // Destination 216 = 8 × 27; fills slots 216 through 242.
        System.arraycopy(types9, 0, allTypes, 216, types9.length);

        String[] types10 = {
                "GROUP_THREAD_ROLE_JOIN_OR_LEAVE",
                "GROUP_WELCOME_PROMPT",
                "HELPDESK_CHAT_ADMIN_MESSAGE",
                "HOMEBASE_ACTION_SUMMARY",
                "HORIZON_GAMING_ADMIN_TEXT",
                "HORIZON_WORLDS_UPDATE_SUBSCRIPTION_MANAGEMENT",
                "ICEBREAKER_SENT_BY_MISTAKE",
                "IGD_AUTO_STOP_RECURRING_PROMPT",
                "IGD_BUMP_ON_PROMO",
                "IGD_CHALLENGES_PROMPT_CHOOSE_WINNERS_XMAT",
                "IGD_CHANNEL_PARTICIPANT_JOIN_OR_LEAVE",
                "IGD_CHANNEL_REACTION_NOTIF",
                "IGD_CHANNEL_XPOSTING",
                "IGD_CHAT_THEME_SONG",
                "IGD_CREATOR_AI_FAN_ONBOARDING",
                "IGD_CREATOR_AI_MESSAGE_HISTORY_CUTOFF",
                "IGD_CREATOR_AI_THREAD_TOGGLE",
                "IGD_DETECTED_OUTCOMES_ADMIN_TEXT",
                "IGD_NEW_FRIEND_BUMP",
                "IGD_STOP_RECURRING_PROMPT",
                "IGD_THREAD_REMINDER",
                "IG_BROADCAST_CHAT_COLLABORATOR_JOIN_OR_LEAVE",
                "IG_BROADCAST_CHAT_DECLINE_COLLABORATOR_INVITE",
                "IG_BUYER_SMART_SUGGESTION",
                "IG_CHANNELS_MESSAGE_GEOBLOCK",
                "IG_CHANNELS_MESSAGE_TAKEDOWN",
                "IG_CHANNELS_MESSAGE_TAKEDOWN_V2"
        };
        // Destination 243 = 9 × 27; fills slots 243 through 269. At this point ten of the 27
        // chunks, 270 names in all, have been copied.
        System.arraycopy(types10, 0, allTypes, 243, types10.length);

        String[] types11 = {
                "IG_CREATOR_AI_HANDOFF",
                "IG_CREATOR_AI_THREAD_INTEGRITY_DISABLE",
                "IG_CTM_AD_CLICK_LOG",
                "IG_DIRECT_CALL_LOG",
                "IG_DIRECT_EVENT_CANCEL",
                "IG_DIRECT_EVENT_END",
                "IG_DIRECT_EVENT_RSVP_RESPONSE",
                "IG_EMOJI_PONG_CHALLENGE_HIGH_SCORE",
                "IG_EMOJI_PONG_HIGH_SCORE",
                "IG_EVENT_DXMA_CREATE_OR_UPDATE",
                "IG_EVENT_THREAD_CREATED",
                "IG_FRIEND_MAP_LOCATION_SHARING_REQUEST",
                "IG_FRIEND_MAP_LOCATION_SHARING_STARTED",
                "IG_HANGOUTS_CANVAS_BUZZ_NOTIFY_ACTION_LOG",
                "IG_HANGOUTS_CANVAS_CONTENT_UPDATE_ACTION_LOG",
                "IG_INTERACTIVE_THEME_ADD_PARTICIPANT",
                "IG_INTERACTIVE_THEME_AI_TERMS",
                "IG_INTERACTIVE_THEME_VALUE_UPDATE",
                "IG_ME_ADMIN_TEXT_LOG",
                "IG_PALS_ENABLED_FOR_THREAD",
                "IG_PERMISSIONS_CREATOR_ADMIN_TEXT",
                "IG_PERMISSIONS_SHARED_ACCOUNT_ADMIN_TEXT",
                "IG_PETS_NURTURE_ADMIN_TEXT",
                "IG_REELS_BLEND_MEMBERSHIP_UPDATE",
                "IG_REELS_BLEND_REMINDER",
                "IG_REELS_BLEND_VISITATION",
                "IG_SOCIAL_CHANNELS_DIRECT_INVITE_RECEIVED"
        };
        // Destination 270 = 10 × 27; fills slots 270 through 296.
        System.arraycopy(types11, 0, allTypes, 270, types11.length);

        String[] types12 = {
                "IG_SUPPORT_BOT_INITIATE_CONVERSATION",
                "INSTAGRAM_BIZ_AGENT_CONSUMER_HANDOFF_MESSAGE",
                "INSTANT_GAME_BOT_FEEDBACK",
                "INSTANT_GAME_BOT_INTRO",
                "INSTANT_GAME_BOT_MESSAGE_SUBSCRIPTION_MANAGEMENT",
                "INSTANT_GAME_BOT_PROMPT_GENERIC_ADMIN_MESSAGE",
                "INSTANT_GAME_CUSTOM_UPDATE_MUTE_MANAGEMENT",
                "INSTANT_GAME_CUSTOM_UPDATE_NUX_ADMIN_MESSAGE",
                "INSTANT_GAME_DYNAMIC_CUSTOM_UPDATE",
                "INSTANT_GAME_ENCRYPTED_DYNAMIC_CUSTOM_UPDATE",
                "INSTANT_GAME_OFFLINE_MATCH_INTRO",
                "INSTANT_GAME_TOURNAMENT_REMINDER",
                "INSTANT_GAME_UPDATE",
                "INSTANT_GAME_WORLD_CUP_INTRO",
                "INTERNAL_CAREER_JOBSY_REACHOUT_CONNECTED",
                "INVITED_TO_ESCALATED_P2P_CALL",
                "INVITE_ACCEPTED",
                "JOINABLE_GROUP_LINK_MODE_CHANGE",
                "JOINABLE_GROUP_LINK_RESET",
                "JOINABLE_GROUP_THREAD_CREATED",
                "JOINABLE_ROOM_CREATED_WITH_CO_CREATORS",
                "JOIN_LIVE_CHAT",
                "JOURNEY_PROMPT_BOT",
                "JOURNEY_PROMPT_COLOR",
                "JOURNEY_PROMPT_LIKE",
                "JOURNEY_PROMPT_NEW_SETUP",
                "JOURNEY_PROMPT_NICKNAME"
        };
        // Destination 297 = 11 × 27; fills slots 297 through 323.
        System.arraycopy(types12, 0, allTypes, 297, types12.length);

        String[] types13 = {
                "JOURNEY_PROMPT_SETUP",
                "LAST_ADMIN_LEFT",
                "LIGHTWEIGHT_EVENT_CREATE",
                "LIGHTWEIGHT_EVENT_DELETE",
                "LIGHTWEIGHT_EVENT_NOTIFY",
                "LIGHTWEIGHT_EVENT_NOTIFY_BEFORE_EVENT",
                "LIGHTWEIGHT_EVENT_RSVP",
                "LIGHTWEIGHT_EVENT_UPDATE",
                "LIGHTWEIGHT_EVENT_UPDATE_LOCATION",
                "LIGHTWEIGHT_EVENT_UPDATE_TIME",
                "LIGHTWEIGHT_EVENT_UPDATE_TITLE",
                "LIMIT_SHARING",
                "LINK_CTA",
                "LIVE_CHAT_COUNTDOWN",
                "LIVE_CHAT_PRIVACY_NOTICE",
                "LIVE_CHAT_SUPPORT_AGENT_JOIN",
                "LIVE_CHAT_SUPPORT_SESSION_BEGIN",
                "LIVE_CHAT_SUPPORT_SESSION_END",
                "LIVE_MESSAGE_OPT_IN",
                "LIVE_MESSAGE_OPT_OUT",
                "LIVE_PRIVATE_REPLY_ADMIN_TEXT_LOG",
                "LIVE_VIDEO_CHAT",
                "LIVING_ROOM_MESSAGE",
                "MADE_POLL_VOTE",
                "MAGIC_WORDS",
                "MAKETPLACE_SELLER_REQUEST_RATING",
                "MARKETING_MESSAGES_BYOS"
        };
        // Destination 324 = 12 × 27; fills slots 324 through 350. If one chunk gained a 28th name,
        // this and every later destination would have to move up by one, and count would become
        // 730.
        System.arraycopy(types13, 0, allTypes, 324, types13.length);

        String[] types14 = {
                "MARKETING_PRO_SESSION_BOT_BEGIN",
                "MARKETING_PRO_SESSION_BOT_BEGIN_EPD",
                "MARKETPLACE_ASSISTANT_SUPPORT_CASE_END",
                "MARKETPLACE_ASSISTANT_SUPPORT_CASE_START",
                "MARKETPLACE_BSG_CONTACT_SELLER",
                "MARKETPLACE_BUYER_TXN_QUESTION",
                "MARKETPLACE_CLOSED_THREAD",
                "MARKETPLACE_COMMENT_TO_MESSAGING",
                "MARKETPLACE_COMMERCE_POST_PRIVATE_REPLY",
                "MARKETPLACE_DISCOUNTED_PRICE_EXPIRING",
                "MARKETPLACE_EPD_NEW_THREAD",
                "MARKETPLACE_FOLLOW_SUGGESTION",
                "MARKETPLACE_GENERIC",
                "MARKETPLACE_IDV",
                "MARKETPLACE_ITEM_CHANGED",
                "MARKETPLACE_ITEM_CHANGED_V2",
                "MARKETPLACE_JOBS_NEW_THREAD",
                "MARKETPLACE_LOCAL_DELIVERY",
                "MARKETPLACE_LOCAL_DELIVERY_BURQ_ORDER_CANCEL",
                "MARKETPLACE_LOCAL_DELIVERY_BURQ_ORDER_SUCCESS",
                "MARKETPLACE_LOCAL_DELIVERY_BURQ_STATUS",
                "MARKETPLACE_MAKE_AN_OFFER",
                "MARKETPLACE_MEETING_PLAN_DELETED",
                "MARKETPLACE_MEETING_PLAN_SHARED",
                "MARKETPLACE_NEW_THREAD",
                "MARKETPLACE_NEW_THREAD_V2",
                "MARKETPLACE_RENTALS_INITIAL_MESSAGE"
        };
        // Destination 351 = 13 × 27; fills slots 351 through 377, which passes the halfway mark of
        // 364.
        System.arraycopy(types14, 0, allTypes, 351, types14.length);

        String[] types15 = {
                "MARKETPLACE_RENTALS_SENDER_INFO",
                "MARKETPLACE_REPLY_REMINDER",
                "MARKETPLACE_REPLY_REMINDER_1_TO_1_THREAD",
                "MARKETPLACE_REPLY_REMINDER_V2",
                "MARKETPLACE_RESPONSE_RATE",
                "MARKETPLACE_TRANSACTIONAL_SIGNAL",
                "MARKETPLACE_TXN_QUESTION",
                "MARKETPLACE_UNRESPONSIVE_SELLER_EDUCATION",
                "MARK_AS_SHIPPED_UPDATE",
                "MCOM_CUSTOMER_PAYMENT_INVOICE_MEDIA_MESSAGE_DETECTION_CANCELATION",
                "MCOM_CUSTOMER_PAYMENT_INVOICE_MEDIA_MESSAGE_DETECTION_CREATION",
                "MCOM_MERCHANT_PAYMENT_INVOICE_MEDIA_MESSAGE_DETECTION_CREATION",
                "MEDIA_SUBSCRIPTION_MANAGE",
                "MEMBER_ONBOARDING_PROMPT",
                "MENTORSHIP_CHECK_IN_REMINDER",
                "MENTORSHIP_CURRICULUM_STEP",
                "MENTORSHIP_DISCLAIMER",
                "MENTORSHIP_DISCUSSION_TOPIC_SET_PROMPT",
                "MENTORSHIP_MATCH",
                "MENTORSHIP_PROGRAM_CONTINUE",
                "MENTORSHIP_PROGRAM_LEAVE",
                "MENTORSHIP_PROGRAM_LEAVE_PROMPT",
                "MENTORSHIP_PROGRAM_MATCH",
                "MESSAGE_COUNT_MILESTONE_MESSAGE",
                "MESSAGE_REQUEST_ACCEPTED_ADMIN_TEXT_LOG",
                "MESSAGING_OFFERS_REMINDER",
                "MESSAGING_REACHABILITY_ONE_WAY_SEND"
        };
        // Destination 378 = 14 × 27; fills slots 378 through 404.
        System.arraycopy(types15, 0, allTypes, 378, types15.length);

        String[] types16 = {
                "MESSENGER_AD_CONTEXT",
                "MESSENGER_AUTO_MARK_AS_LEAD",
                "MESSENGER_BLOCK_MESSAGES",
                "MESSENGER_BOT_REVIEW_SENT",
                "MESSENGER_BUSINESS_REPORT_INAPPROPRIATE",
                "MESSENGER_BUSINESS_REPORT_OTHER_ABUSE",
                "MESSENGER_BUSINESS_REPORT_SPAM",
                "MESSENGER_CALL_LOG",
                "MESSENGER_CALL_UPGRADE_LEGACY_CLIENT",
                "MESSENGER_CARE_AUTH_LINKS_REF",
                "MESSENGER_CARE_PII_PRIVACY_INTRO",
                "MESSENGER_CART_ACTION",
                "MESSENGER_CODE_SCAN",
                "MESSENGER_COMMUNITY_CREATED_GCU",
                "MESSENGER_COMMUNITY_EVENT_CREATED",
                "MESSENGER_COMMUNITY_EVENT_DETAILS_UPDATED",
                "MESSENGER_COMMUNITY_EVENT_REMINDER",
                "MESSENGER_COMMUNITY_EVENT_RSVP_UPDATED",
                "MESSENGER_ENTRY_BY_MDOTME_LINK_WITH_REF",
                "MESSENGER_EXTENSION_ADD_CART",
                "MESSENGER_EXTENSION_ADD_FAVORITE",
                "MESSENGER_FAQ_RESPONSE_RESOLUTION_SIGNAL_COLLECTION_XMAT",
                "MESSENGER_FRIENDVERSARY_SHARED_TO",
                "MESSENGER_GENAI_RATE_LIMIT_UPSELL",
                "MESSENGER_GROUP_DESCRIPTION_UPDATE_V2",
                "MESSENGER_GROUP_DESCRITPION_UPDATE",
                "MESSENGER_GROUP_EVENT_STATUS_UPDATE"
        };
        // Destination 405 = 15 × 27; fills slots 405 through 431.
        System.arraycopy(types16, 0, allTypes, 405, types16.length);

        String[] types17 = {
                "MESSENGER_GROUP_SYNC_OPT_IN",
                "MESSENGER_GROUP_SYNC_OPT_OUT",
                "MESSENGER_GROWTH_GENERIC_ADMIN_TEXT",
                "MESSENGER_ICEBREAKER_VOTE_CAST",
                "MESSENGER_INBOX2_BIRTHDAY_BUMP",
                "MESSENGER_INVITE_SENT",
                "MESSENGER_LEAD_FORM_RECEIVED",
                "MESSENGER_LIVECHAT_PLUGIN_FB_USER_START_CHAT",
                "MESSENGER_LIVECHAT_PLUGIN_GUEST_END_CHAT",
                "MESSENGER_LIVECHAT_PLUGIN_GUEST_START_CHAT",
                "MESSENGER_LIVECHAT_PLUGIN_GUEST_USER_START_CHAT",
                "MESSENGER_LIVECHAT_PLUGIN_OPEN",
                "MESSENGER_LIVECHAT_PLUGIN_URL_UPDATE",
                "MESSENGER_MESSAGE_REMINDER_SET",
                "MESSENGER_MESSAGE_REMINDER_TRIGGERED",
                "MESSENGER_MONTAGE_MENTIONS",
                "MESSENGER_NEW_USER_GET_STARTED",
                "MESSENGER_OMNIM_CREATE_FLOW",
                "MESSENGER_OMNIM_UPDATE_FLOW",
                "MESSENGER_OMNIM_UPDATE_FLOW_STATE",
                "MESSENGER_ONLY_PHONE_JOINED_WITH_NEW_ACCOUNT",
                "MESSENGER_P2B_PRIVACY_DISCLOSURE",
                "MESSENGER_PAYMENT_INCENTIVE_INFO",
                "MESSENGER_PLATFORM_PERSONA",
                "MESSENGER_PLATFORM_PERSONA_LEAVE_THREAD",
                "MESSENGER_PRECHECKED_PLUGIN",
                "MESSENGER_QR_CODE_SCANNED"
        };
        // Destination 432 = 16 × 27; fills slots 432 through 458.
        System.arraycopy(types17, 0, allTypes, 432, types17.length);

        String[] types18 = {
                "MESSENGER_RESPOND_REMINDER",
                "MESSENGER_RESPOND_REMINDER_CANCEL_SUGGESTION",
                "MESSENGER_RESPOND_REMINDER_CONFIRMATION",
                "MESSENGER_RESPOND_REMINDER_USER_CANCEL",
                "MESSENGER_ROOMS_THREAD_CREATED",
                "MESSENGER_ROOMS_THREAD_PARTICIPANT_JOINED",
                "MESSENGER_ROOMS_THREAD_PARTICIPANT_LEFT",
                "MESSENGER_ROOM_MIGRATION",
                "MESSENGER_SCHOOL_CHAT_AUTO_ADD_USER",
                "MESSENGER_SHARED_WITH",
                "MESSENGER_SILENT_MESSAGE",
                "MESSENGER_STATION_SUBSCRIPTION",
                "MESSENGER_SUBSCRIBE_TO_UPDATES",
                "MESSENGER_TALK_TO_YOUR_MOM_REMINDER",
                "MESSENGER_THREAD_GENAI_REMINDER_ADD",
                "MESSENGER_THREAD_GENAI_REMINDER_REMOVE",
                "MESSENGER_THREAD_GENAI_TASK_ADD",
                "MESSENGER_THREAD_GENAI_TASK_DELIVER",
                "MESSENGER_THREAD_GENAI_TASK_EDIT",
                "MESSENGER_THREAD_GENAI_TASK_SKIP",
                "MESSENGER_THREAD_GENAI_TASK_SUNSET",
                "MESSENGER_THREAD_GENAI_TOPIC_SUBSCRIPTION_ADD",
                "MESSENGER_THREAD_GENAI_TOPIC_SUBSCRIPTION_BATCH_ADD",
                "MESSENGER_THREAD_GENAI_TOPIC_SUBSCRIPTION_EDIT",
                "MESSENGER_THREAD_GENAI_UPDATE_ADD",
                "MESSENGER_THREAD_GENAI_UPDATE_REMOVE",
                "MESSENGER_THREAD_RESURRECTION_NOTICE"
        };
        // Destination 459 = 17 × 27; fills slots 459 through 485.
        System.arraycopy(types18, 0, allTypes, 459, types18.length);

        String[] types19 = {
                "MESSENGER_THREAD_SUBS_ADD_SUBSCRIPTION",
                "MESSENGER_THREAD_SUBS_REMOVE_SUBSCRIPTION",
                "MESSENGER_TURN_OFF_MESSAGES",
                "MESSENGER_TURN_ON_MESSAGES",
                "MESSENGER_UNBLOCK_MESSAGES",
                "MESSENGER_UNSUBSCRIBE_FROM_UPDATES",
                "MESSENGER_USER_ALSO_ON_MESSENGER",
                "MESSENGER_VR_DELETED_CHAT_HISTORY",
                "MESSENGER_WIDGET_TODO_ITEM_ADDED",
                "MESSENGER_WIDGET_TODO_ITEM_COMPLETED",
                "MESSENGER_WIDGET_TODO_ITEM_DELETED",
                "MESSENGER_WIDGET_TODO_ITEM_UNCOMPLETED",
                "MESSENGER_WIDGET_TODO_LIST_CREATED",
                "MESSENGER_WIDGET_TODO_LIST_DELETED",
                "META_AI_BOT_ADDED_TO_GROUP_CHAT",
                "META_AI_BOT_REMOVED_FROM_GROUP_CHAT",
                "META_AI_MEMORY_UPDATE",
                "MIGRATED_TO_WORKPLACE",
                "MM_CTM_ADS_CLICK",
                "MM_STALE_THREAD_ADMIN_TEXT",
                "MNF_LIGHTWEIGHT_LIKE",
                "MN_ACCOUNT_FORCED_UNLINKING_TEXT",
                "MN_ACCOUNT_LINKING_TEXT",
                "MN_ACCOUNT_UNLINKING_TEXT",
                "MN_REF_SEND_TEXT",
                "MONTAGE_DIRECT_EXPIRE",
                "MONTAGE_DIRECT_KEEP"
        };
        // Destination 486 = 18 × 27; fills slots 486 through 512.
        System.arraycopy(types19, 0, allTypes, 486, types19.length);

        String[] types20 = {
                "MSGR_PSI_MESSAGE_SHARE",
                "M_AI_SURVEY",
                "NEO_APPROVED_CONNECTION_ADDED",
                "NEO_APPROVED_USERNAME",
                "NEO_APPROVED_USER_REMOVED_FROM_GROUP",
                "NEO_BEACON_QUICK_REACTION",
                "NEO_BEACON_QUICK_REPLY",
                "NEO_LINK_SHARING",
                "NEO_NOTIFY_PARENT_EMOJI_STATUS",
                "NEO_PARENT_PROXY_CREATED",
                "NEO_PARENT_PROXY_FORWARDED",
                "NEO_PARENT_UNLOCK_STICKER",
                "NEO_READ_ONLY_RECIPIENT",
                "NEO_SEND_DGG",
                "NEO_SHARE_ASYNC_GAME_OTHER",
                "NEO_SHARE_ASYNC_GAME_SCORE",
                "NEO_SHARE_PROFILE_PHOTO_UPDATE",
                "NEO_SHARE_VIRTUAL_PET",
                "NEO_UPDATE_EMOJI_STATUS",
                "NOTIFICATION_MESSAGES",
                "NOTIFY_GROUP_MAYORSHIP",
                "NOTIFY_ONE_HOUR_BEFORE_CSC_END",
                "P2M_NOTIFICATION_HUB",
                "P2P_CALL_ESCALATED_TO_GROUP_CALL",
                "P2P_PAYMENT_MONEY_RAIN_GAME_ENTRY_POINT",
                "P2P_PAYMENT_REQUEST_REMINDER",
                "PAGES_AUTOMATED_RESPONSE_JOB_APPLICATION"
        };
        // Destination 513 = 19 × 27; fills slots 513 through 539.
        System.arraycopy(types20, 0, allTypes, 513, types20.length);

        String[] types21 = {
                "PAGES_AUTOMATED_RESPONSE_RECOMMENDATION",
                "PAGES_AUTOMATED_RESPONSE_SMART_REPLY",
                "PAGES_CALL_DEFLECTION_UPSELL",
                "PAGES_COMMERCE_PAYMENT_ENABLED",
                "PAGES_LOW_MESSAGE_RESPONSE_RATE",
                "PAGES_MARK_AS_PAID",
                "PAGES_MARK_AS_PAID_NEW",
                "PAGES_MESSAGING_BLOCK_WORDS",
                "PAGES_PLATFORM_ACCEPT_APPOINTMENT",
                "PAGES_PLATFORM_ADMIN_CANCEL",
                "PAGES_PLATFORM_ADMIN_DECLINE",
                "PAGES_PLATFORM_APPOINTMENT_REMINDER",
                "PAGES_PLATFORM_CREATE_APPOINTMENT",
                "PAGES_PLATFORM_DECLINE_APPOINTMENT",
                "PAGES_PLATFORM_REFERRAL_CONFIRMED_APPOINTMENT",
                "PAGES_PLATFORM_REQUEST_TEXT",
                "PAGES_PLATFORM_USER_CANCEL",
                "PAGES_START_CALL",
                "PAGES_THREAD_REMINDER",
                "PAGES_VISITOR_POST_SEND_MESSAGE_UPSELL",
                "PAGE_ADMIN_RESPONSIVENESS_REMINDER",
                "PAGE_FEATURE_LIMIT_CUSTOMER_NOTIFICATION",
                "PAGE_THREAD_ACTION_SYSTEM_ADD_DETAILS",
                "PAGE_THREAD_ADMIN_ASSIGNMENT_TEXT",
                "PAGE_USER_MESSENGER_CONNECTED",
                "PARENT_APPROVED_NEW_FRIEND_CODE",
                "PARTIAL_AUTOMATED_FEEDBACK"
        };
        // Destination 540 = 20 × 27; fills slots 540 through 566. If one name appeared in two
        // chunks, the array would still need all 729 slots; whether the set keeps one copy or
        // rejects the repeat is decided inside SetFactory.setOf.
        System.arraycopy(types21, 0, allTypes, 540, types21.length);

        String[] types22 = {
                "PARTICIPANT_JOINED_GROUP_CALL",
                "PARTIES_INVITE",
                "PARTIES_PRESENCE",
                "PARTNERSHIP_MESSAGING_AFFILIATE_SELLER_INITIATION",
                "PAYMENTS_CARE_B2C_MESSENGER_ESCALATION_XMAT",
                "PAYMENT_INCENTIVE_RECEIVED",
                "PAYMENT_REQUEST_REMINDER",
                "PAY_REFERRAL_INVITATION_SENT_XMAT",
                "PHONE_CONTACT_UPLOAD",
                "PHONE_NUMBER_LOOKUP_NOTICE",
                "PHONE_NUMBER_MESSAGE_FALLBACK",
                "PHOTO_BUCKET_ENABLEMENT",
                "PHOTO_TAG_BUMP",
                "PIN_MESSAGES_V2",
                "PLAIN_TEXT",
                "POKE_RECEIVED",
                "POST_SHARED_FROM_GROUP",
                "PRIVATE_REPLY_ADMIN_TEXT_LOG",
                "PRIVATE_REPLY_COMMENT_POLL_RESPONSE_ADMIN_TEXT_LOG",
                "PRIVATE_REPLY_FOLLOW_ADMIN_TEXT_LOG",
                "PRIVATE_REPLY_STORY_POLL_RESPONSE_ADMIN_TEXT_LOG",
                "PRIVATE_REPLY_STORY_SHARE_ADMIN_TEXT_LOG",
                "PROACTIVE_OUTBOUND_AI_DISCLAIMER",
                "PRODUCT_INVOICE_CREATED",
                "PRODUCT_INVOICE_DUPLICATE_PAYMENT_REFUND_UPDATE",
                "PRODUCT_INVOICE_ORDER_NOTES_EDITED",
                "PRODUCT_INVOICE_ORDER_TOTAL_AMOUNT_EDITED"
        };
        // Destination 567 = 21 × 27; fills slots 567 through 593.
        System.arraycopy(types22, 0, allTypes, 567, types22.length);

        String[] types23 = {
                "PRODUCT_INVOICE_PAID",
                "PRODUCT_INVOICE_PAYMENT_DISPUTED",
                "PRODUCT_INVOICE_PAYMENT_EXPIRED",
                "PRODUCT_INVOICE_PAYMENT_FAILED",
                "PRODUCT_INVOICE_PAYMENT_PROCESSING",
                "PRODUCT_INVOICE_RECEIPT_REJECTED",
                "PRODUCT_INVOICE_RECEIPT_UPLOADED",
                "PRODUCT_INVOICE_SHIPPED",
                "PRODUCT_INVOICE_SHIPPING_UPDATE",
                "PRODUCT_INVOICE_STATUS_UPDATE",
                "PRODUCT_INVOICE_VOIDED",
                "PROMO_ADS_ADMIN_TEXT",
                "PROMPT_CREATION",
                "PROMPT_GROUP_MAYORSHIP_CUSTOMIZATION",
                "PROMPT_V2_CREATION",
                "RAMP_UP_WELCOME_MESSAGE",
                "REACTION_LOG",
                "REELS_TOGETHER_ENDED",
                "REJOINED_GROUP_THREAD_AFTER_ERROR",
                "RELATIONSHIP_CREATED",
                "REMOVE_FEATURED_MESSAGES_V2",
                "REMOVE_PARTICIPANT",
                "REMOVE_ROLE_INVITE",
                "REQUEST_TO_CALL_AGENT_UPDATE",
                "RIDE_ARRIVED_MESSAGE",
                "RIDE_ORDERED_MESSAGE",
                "ROLL_CALL_RESPONSE"
        };
        // Destination 594 = 22 × 27; fills slots 594 through 620.
        System.arraycopy(types23, 0, allTypes, 594, types23.length);

        String[] types24 = {
                "RTC_CALL_LOG",
                "RTC_INSTANT_ACTIVITY_LIFECYCLE",
                "RTC_INSTANT_VIDEO_LIFECYCLE",
                "RTC_PAGE_CALLBACK",
                "RTC_PHOTOBOOTH",
                "RTC_REDUCE_CALL_QUALITY",
                "RTC_VIDEO_CHAT_LINK_LIFECYCLE",
                "SAFETY_LOCATION_REQUEST_DENIED",
                "SAFETY_LOCATION_REQUEST_RESPONDED",
                "SAFETY_LOCATION_REQUEST_SENT",
                "SBG_PROACTIVE_CHAT_OPT_IN",
                "SCHEDULED_CALL",
                "SDR_BOT_SESSION_BEGIN",
                "SECURITY_HUB_AGENT_JOINED",
                "SECURITY_HUB_AGENT_LEFT",
                "SECURITY_HUB_AGENT_REASSIGNED",
                "SELLER_NOT_ONBOARDED_FOR_PAYMENTS",
                "SERVICES_VERTICAL_LEAD_GEN_SURVEY",
                "SERVICES_VERTICAL_LEAD_GEN_SURVEY_EDIT",
                "SERVICES_VERTICAL_OPT_OUT_REQUESTS",
                "SERVICES_VERTICAL_OPT_OUT_REQUESTS_SUCCESS",
                "SERVICES_VERTICAL_REDEEMED_REFERRAL",
                "SERVICE_APPOINTMENT_REMINDER",
                "SERVICE_BOOKING_LEGAL_DISCLAIMER_ADMIN_TEXT",
                "SET_GAME_HIGHSCORE",
                "SET_PARTICIPANT_UPDATE_MODE",
                "SHARED_ALBUM_ADDITION"
        };
        // Destination 621 = 23 × 27; fills slots 621 through 647.
        System.arraycopy(types24, 0, allTypes, 621, types24.length);

        String[] types25 = {
                "SHARED_ALBUM_CONTENT_REMOVAL",
                "SHARED_ALBUM_DELETE",
                "SHARED_ALBUM_RENAME",
                "SHARED_ALBUM_XMA",
                "SHARED_ITEM_XMA",
                "SHH_MODE_REPLAY",
                "SHH_MODE_SCREENSHOT",
                "SHIBA_MOCK_BOT_RESTART_CHAT_TEXT",
                "SHIPPO_TRACKING_UPDATES",
                "SHOPS_QA_BUYER_PRIVATE_REPLY_MANAGE",
                "SLIDE_MESSAGING_MESSAGE_TAKEDOWN",
                "SMC_RECONSIDERATION_ADMIN_TEXT",
                "SMS_PHONE_NUMBER_CHECK",
                "SMS_PHONE_NUMBER_TOGGLE",
                "STARTED_SHARING_VIDEO",
                "STORY_REPLY_CONTEXT",
                "SUPPORT_BOT_AGENT_PLUS_DISCLAIMER",
                "SUPPORT_BOT_CALL_BEGIN",
                "SUPPORT_BOT_CALL_END",
                "SUPPORT_BOT_CHAT_MESSAGES_MACHINE_TRANSLATED",
                "SUPPORT_BOT_INITIATE_CONVERSATION",
                "SUPPORT_BOT_SAFTEY_NET_QUEUE_TRANSFER",
                "SUPPORT_BOT_SESSION_AGENT_JOIN",
                "SUPPORT_BOT_SESSION_AGENT_LEAVE",
                "SUPPORT_BOT_SESSION_END",
                "SUPPORT_DIALOG_CTA",
                "SUPPORT_PRO_SESSION_BOT_BEGIN"
        };
        // Destination 648 = 24 × 27; fills slots 648 through 674.
        System.arraycopy(types25, 0, allTypes, 648, types25.length);

        String[] types26 = {
                "TAGGED_PHOTO",
                "TEMP_GENERIC_XMAT",
                "THANKS_FOR_SHARING_MESSAGE_CONTEXT",
                "THREADS_MESSAGE_GEOBLOCK",
                "THREAD_CUSTOMIZATION_UPSELL",
                "THREAD_EPHEMERAL_SEND_MODE",
                "THREAD_JOINABLE_PROMOTION_TEXT",
                "THREAD_THEME_DEPRECATION",
                "TH_NEW_FRIEND_BUMP",
                "TOGGLE_DM_SETTINGS",
                "TOGGLE_IN_THREAD_TRANSLATION",
                "TOGGLE_READ_RECEIPTS",
                "TURN_ON_PUSH",
                "UNPIN_MESSAGES_V2",
                "UPDATE_E2EE_PAYMENTS_XMA",
                "VOD_CONVERSATION_SEND_MESSAGE",
                "VOLUNTEERING_OPT_IN_MESSAGES",
                "VR_APPLICATION_INVITED_DESTINATION_INVITE_UPDATED",
                "VR_GROUPS_CHANGED_PRIVATE_SPACE",
                "VR_GROUPS_CHANGED_REQUIRE_APPROVAL_TO_JOIN",
                "VR_GROUPS_CHANGED_WHAT_WE_PLAY",
                "VR_GROUPS_CREATED_GROUP",
                "VR_GROUPS_FIRST_TIME_ONE_TO_ONE_MESSAGE_YOUTH",
                "VR_GROUPS_INVITED_DESTINATION",
                "VR_GROUPS_INVITED_DESTINATION_DCT",
                "VR_GROUPS_JOINED_GROUP_CALL",
                "VR_GROUPS_LEFT_GROUP_CALL"
        };
        // Destination 675 = 25 × 27; fills slots 675 through 701, leaving exactly 27 slots for the
        // last chunk.
        System.arraycopy(types26, 0, allTypes, 675, types26.length);

        // Last chunk. Adding a name after "XS_ADVERTISER_GEN_AI_DISCLAIMER" would make this chunk
        // hold 28 names, so count would need to grow to 730; otherwise the copy below would run
        // past the end of the array.
        String[] types27 = {
                "VR_GROUPS_TRAVELED_DESTINATION",
                "VR_GROUPS_TRAVELED_TO_PRIVATE_SPACE",
                "VR_REQUEST_GROUP_THREAD_ACCEPT",
                "VR_REQUEST_THREAD_ACCEPT",
                "WATCH_PARTY_DISABLED",
                "WATCH_PARTY_ENABLED",
                "WATCH_PARTY_SCHEDULED",
                "WORKCHAT_ACTIVATION_UNCLAIMED_ACCOUNT_WELCOME_MESSAGE",
                "WORKCHAT_ACTIVATION_WELCOME_MESSAGE",
                "WORKCHAT_BOT_LEFT_MISSING_PERMISSION",
                "WORKCHAT_DETACH_SYNCED_GROUP_CHAT",
                "WORKCHAT_MIGRATED_MESSAGE",
                "WORKCHAT_PIN_MESSAGE_ACTION",
                "WORKCHAT_RECIPIENT_ON_DND_WARNING",
                "WORKCHAT_REMINDER_ADMIN_TEXT",
                "WORKCHAT_REMINDER_CREATION_FAILURE",
                "WORKCHAT_REMINDER_LINK_CTA",
                "WORKCHAT_REMINDER_WITHOUT_MESSAGE",
                "WORKCHAT_SELF_CHAT_INITIATOR",
                "WORKCHAT_UNPIN_MESSAGE_ACTION",
                "WORKROOMS_COLLAB_NOTIFS",
                "WORK_BOT_INSTALLED",
                "WORK_INVITE_CLAIMED",
                "WORK_NEW_MULTI_COMPANY_CHAT",
                "WTM_PAGE_NUDGE",
                "XS_ADVERTISER_GEN_AI_BEGIN_BOT",
                "XS_ADVERTISER_GEN_AI_DISCLAIMER"
        };
        // Destination 702 = 26 × 27; fills slots 702 through 728, and 728 is count − 1, the final
        // index. This copy is what makes the 27 chunks cover the array exactly.
        System.arraycopy(types27, 0, allTypes, 702, types27.length);

        // Runs only after all 27 copies, so setOf receives an array with no null slots. Calling it
        // earlier would either capture nulls or miss later names, depending on whether setOf
        // copies its input. If any statement in this block throws, the JVM reports
        // ExceptionInInitializerError on first use, and later attempts to use the class fail with
        // NoClassDefFoundError.
        adminTextTypes = SetFactory.setOf(allTypes);
    }

    /**
     * Returns the field itself, so repeated calls give the same object and no copy is made here.
     * The first call, like the first direct read of the field, triggers class initialization. The
     * JVM runs that initialization once, even when several threads reach it at the same time, so
     * every caller sees the set already built.
     */
    public static final Set getSet() {
        return adminTextTypes;
    }
}
