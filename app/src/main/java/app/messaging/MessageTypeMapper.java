/*
 * Turns a nullable numeric message type code into a MessageType6 constant through one fixed
 * switch. The codes fall into blocks: 0 to 24 for core message kinds, 1000 to 1019 mostly for
 * constants with the IG_ prefix, 2000 to 2017 for the FB_ prefix, 3000 to 3050 mostly for the MSG_
 * prefix, 4000 to 4009 for RTC call records, and 5000 on its own. Null and every unlisted code
 * give MessageType6.UNKNOWN, so the method never returns null and never throws.
 */
package app.messaging;

/**
 * Declared abstract and holds only a static method, so callers use toMessageType without an
 * instance.
 */
public abstract class MessageTypeMapper {
    /**
     * A code with no case here maps to UNKNOWN without any error, so each new MessageType6
     * constant needs a matching case to be reachable from a number.
     */
    public static final MessageType6 toMessageType(Long l) {
        // The null check guards the unboxing below; a null code skips the switch and reaches the
        // UNKNOWN return.
        if (l != null) {
            // The long is narrowed to int before matching, so only its low 32 bits count:
            // 4294967296 narrows to 0 and maps to TEXT_MESSAGE, and 4294968296 narrows to 1000.
            switch ((int) l.longValue()) {
                // The block from 0 to 24 covers kinds such as text, reactions, unsends, replies,
                // thread membership changes and polls; 17 has no case and yields UNKNOWN.
                case 0:
                    return MessageType6.TEXT_MESSAGE;
                case 1:
                    return MessageType6.MESSAGE_REACTION;
                case 2:
                    return MessageType6.UNSEND_MESSAGE;
                case 3:
                    return MessageType6.FORWARDED_MESSAGE;
                case 4:
                    return MessageType6.REPLY_MESSAGE;
                case 5:
                    return MessageType6.SECURE_MEDIA_MESSAGE;
                case 6:
                    return MessageType6.MESSAGE_REQUEST;
                case 7:
                    return MessageType6.THREAD_NAME_UPDATE;
                case 8:
                    return MessageType6.CURRENT_USER_ADDED_TO_THREAD;
                case 9:
                    return MessageType6.CURRENT_USER_REMOVED_FROM_THREAD;
                case 10:
                    return MessageType6.GROUP_INVITE;
                case 11:
                    return MessageType6.TEXT_MESSAGE_WITH_MENTION;
                case 12:
                    return MessageType6.BUMP_MESSAGE;
                case 13:
                    return MessageType6.EDIT_MESSAGE;
                case 14:
                    return MessageType6.REPLY_REMINDER;
                case 15:
                    return MessageType6.POLL_CREATION;
                case 16:
                    return MessageType6.POLL_UPDATE;
                case 18:
                    return MessageType6.ADMIN_NOTIFICATION;
                case 19:
                    return MessageType6.IG_RAVEN_ACTION;
                // Code 20 gives the reply form MSG_EXTERNAL_LINK_SHARE_AS_REPLY, while the plain
                // MSG_EXTERNAL_LINK_SHARE sits at 3000 in a later block.
                case 20:
                    return MessageType6.MSG_EXTERNAL_LINK_SHARE_AS_REPLY;
                case 21:
                    return MessageType6.IG_MEDIA_SHARE;
                case 22:
                    return MessageType6.IG_STORY_SHARE;
                case 23:
                    return MessageType6.IG_STORY_MENTION;
                // Code 24 maps to GENERIC_FALLBACK, a constant distinct from UNKNOWN, so a check
                // for UNKNOWN is false for 24.
                case 24:
                    return MessageType6.GENERIC_FALLBACK;
                // The block from 1000 to 1019 has no gaps; every code but 1019 maps to a constant
                // with the IG_ prefix, and 1019 maps to WEARABLES_SHOP_LINK.
                case 1000:
                    return MessageType6.IG_SINGLE_IMAGE_POST_SHARE;
                case 1001:
                    return MessageType6.IG_MULTIPOST_SHARE;
                case 1002:
                    return MessageType6.IG_STORY_REPLY;
                case 1003:
                    return MessageType6.IG_STORY_PHOTO_SHARE;
                case 1004:
                    return MessageType6.IG_STORY_PHOTO_MENTION;
                case 1005:
                    return MessageType6.IG_CLIPS_SHARE;
                case 1006:
                    return MessageType6.IG_SINGLE_VIDEO_POST_SHARE;
                case 1007:
                    return MessageType6.IG_STORY_VIDEO_SHARE;
                case 1008:
                    return MessageType6.IG_STORY_REACTION;
                case 1009:
                    return MessageType6.IG_IGTV_SHARE;
                case 1010:
                    return MessageType6.IG_SHOP_SHARE;
                case 1011:
                    return MessageType6.IG_PROFILE_SHARE;
                case 1012:
                    return MessageType6.IG_STORY_PHOTO_HIGHLIGHT_SHARE;
                case 1013:
                    return MessageType6.IG_STORY_VIDEO_HIGHLIGHT_SHARE;
                case 1014:
                    return MessageType6.IG_STORY_VIDEO_MENTION;
                case 1015:
                    return MessageType6.IG_STORY_HIGHLIGHT_REPLY;
                case 1016:
                    return MessageType6.IG_STORY_HIGHLIGHT_REACTION;
                case 1017:
                    return MessageType6.IG_EXTERNAL_LINK;
                // Code 1018 gives IG_RECEIVER_FETCH, while the similar MSG_RECEIVER_FETCH is 3006
                // and MSG_RECEIVER_FETCH_FALLBACK is 3025, so these are three separate codes.
                case 1018:
                    return MessageType6.IG_RECEIVER_FETCH;
                case 1019:
                    return MessageType6.WEARABLES_SHOP_LINK;
                // The block from 2000 to 2017 maps to constants with the FB_ prefix; 2011 and 2012
                // have no case and yield UNKNOWN.
                case 2000:
                    return MessageType6.FB_FEED_SHARE;
                case 2001:
                    return MessageType6.FB_STORY_REPLY;
                case 2002:
                    return MessageType6.FB_STORY_SHARE;
                case 2003:
                    return MessageType6.FB_STORY_MENTION;
                case 2004:
                    return MessageType6.FB_FEED_VIDEO_SHARE;
                case 2005:
                    return MessageType6.FB_GAMING_CUSTOM_UPDATE;
                case 2006:
                    return MessageType6.FB_PRODUCER_STORY_REPLY;
                case 2007:
                    return MessageType6.FB_EVENT;
                case 2008:
                    return MessageType6.FB_FEED_POST_PRIVATE_REPLY;
                case 2009:
                    return MessageType6.FB_SHORT;
                case 2010:
                    return MessageType6.FB_COMMENT_MENTION_SHARE;
                case 2013:
                    return MessageType6.FB_POST_MENTION;
                case 2014:
                    return MessageType6.FB_PROFILE_DIRECTORY_ITEM;
                case 2015:
                    return MessageType6.FB_FEED_POST_REACTION_REPLY;
                case 2016:
                    return MessageType6.FB_QUICKSNAP_REPLY;
                case 2017:
                    return MessageType6.FB_SPARK_ICEBREAKER;
                // The block from 3000 to 3050 holds the MSG_ constants plus a few others such as
                // GEN_AI_ENTITY and AI_ACTIVITY_SHARE; it has gaps at 3019, 3020, 3029 to 3039,
                // 3041, 3045 and 3047, and all of these yield UNKNOWN.
                case 3000:
                    return MessageType6.MSG_EXTERNAL_LINK_SHARE;
                case 3001:
                    return MessageType6.MSG_P2P_PAYMENT;
                case 3002:
                    return MessageType6.MSG_LOCATION_SHARING;
                case 3003:
                    return MessageType6.MSG_LOCATION_SHARING_V2;
                case 3004:
                    return MessageType6.MSG_HIGHLIGHTS_TAB_FRIEND_UPDATES_REPLY;
                case 3005:
                    return MessageType6.MSG_HIGHLIGHTS_TAB_LOCAL_EVENT_REPLY;
                case 3006:
                    return MessageType6.MSG_RECEIVER_FETCH;
                case 3007:
                    return MessageType6.MSG_IG_MEDIA_SHARE;
                case 3008:
                    return MessageType6.MSG_GEN_AI_SEARCH_PLUGIN_RESPONSE;
                case 3009:
                    return MessageType6.MSG_REELS_LIST;
                case 3010:
                    return MessageType6.MSG_CONTACT;
                case 3011:
                    return MessageType6.MSG_THREADS_POST_SHARE;
                case 3012:
                    return MessageType6.MSG_FILE;
                case 3013:
                    return MessageType6.MSG_AVATAR_DETAILS;
                case 3014:
                    return MessageType6.MSG_AI_CONTACT;
                case 3015:
                    return MessageType6.MSG_MEMORIES_SHARE;
                case 3016:
                    return MessageType6.MSG_SHARED_ALBUM_REPLY;
                case 3017:
                    return MessageType6.MSG_SHARED_ALBUM;
                case 3018:
                    return MessageType6.MSG_OCCAMADILLO_XMA;
                case 3021:
                    return MessageType6.MSG_GEN_AI_SUBSCRIPTION;
                case 3022:
                    return MessageType6.MSG_GEN_AI_REMINDER;
                case 3023:
                    return MessageType6.MSG_GEN_AI_MEMU_ONBOARDING_RESPONSE;
                case 3024:
                    return MessageType6.MAGICAL_MESSENGER_PLACES;
                case 3025:
                    return MessageType6.MSG_RECEIVER_FETCH_FALLBACK;
                case 3026:
                    return MessageType6.MAGICAL_MESSENGER_TASKS;
                case 3027:
                    return MessageType6.MSG_NOTE_REPLY;
                case 3028:
                    return MessageType6.MSG_NOTE_MENTION;
                case 3040:
                    return MessageType6.GEN_AI_RICH_RESPONSE;
                case 3042:
                    return MessageType6.MSG_GEN_AI_APP_DOWNLOAD_LINK;
                case 3043:
                    return MessageType6.GEN_AI_ENTITY;
                case 3044:
                    return MessageType6.MSG_OPG_P2P_PAYMENT;
                case 3046:
                    return MessageType6.MSG_MUSIC_STICKER;
                case 3048:
                    return MessageType6.MSG_PHONE_NUMBER;
                case 3049:
                    return MessageType6.AI_ACTIVITY_SHARE;
                case 3050:
                    return MessageType6.MSG_PRIVATE_XMA;
                // The block from 4000 to 4009 pairs call kinds: each even code is an audio variant
                // and the next odd code is the matching video variant, so 4002 gives
                // RTC_MISSED_AUDIO_CALL and 4003 gives RTC_MISSED_VIDEO_CALL; the pairs run plain,
                // missed, group, missed group, then ongoing.
                case 4000:
                    return MessageType6.RTC_AUDIO_CALL;
                case 4001:
                    return MessageType6.RTC_VIDEO_CALL;
                case 4002:
                    return MessageType6.RTC_MISSED_AUDIO_CALL;
                case 4003:
                    return MessageType6.RTC_MISSED_VIDEO_CALL;
                case 4004:
                    return MessageType6.RTC_GROUP_AUDIO_CALL;
                case 4005:
                    return MessageType6.RTC_GROUP_VIDEO_CALL;
                case 4006:
                    return MessageType6.RTC_MISSED_GROUP_AUDIO_CALL;
                case 4007:
                    return MessageType6.RTC_MISSED_GROUP_VIDEO_CALL;
                case 4008:
                    return MessageType6.RTC_ONGOING_AUDIO_CALL;
                case 4009:
                    return MessageType6.RTC_ONGOING_VIDEO_CALL;
                // Code 5000 stands alone and maps to DATACLASS_SENDER_COPY; 4010 to 4999 and
                // everything above 5000 have no case.
                case 5000:
                    return MessageType6.DATACLASS_SENDER_COPY;
            }
        }
        // This return is reached for null input and for every code without a case, negative values
        // such as -1 included.
        return MessageType6.UNKNOWN;
    }
}
