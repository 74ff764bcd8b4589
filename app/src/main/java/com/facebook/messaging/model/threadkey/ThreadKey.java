/*
 * Identifies a messaging thread by a ThreadType5, an encryption mode and five long id slots, of
 * which each type fills only some and leaves the rest at -1. Static factories choose the type, the
 * mode and the slots to fill, and the constructor then checks that combination against a rule
 * picked by the type's ordinal, throwing IllegalArgumentException when it is broken.
 * buildKeyString writes a key as the type name followed by colon-separated ids, and parseKey reads
 * such strings back through the same factories. A large set of predicates and renamed entry points
 * groups the types into families. Keys cross Android component boundaries as Parcelables, written
 * field by field.
 */
package com.facebook.messaging.model.threadkey;

import app.messaging.CharsetConstants;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineErrors;
import app.messaging.LazyMode;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;
import app.messaging.StringUtils;
import app.messaging.Strings2;
import app.messaging.ThreadEncryptionMode2;
import app.messaging.ThreadKeyCreator;
import app.messaging.ThreadType5;
import app.messaging.UnexpectedBranchException;
import app.messaging.UserIdentityType;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.facebook.user.model.UserKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.Locale;

/**
 * Seven final fields make up a key's identity; only cachedString changes after construction, and
 * equals and hashCode leave it out. The constructor, getTypeCode, msysIdOrUnset, toCompactString
 * and buildKeyString all switch on type.ordinal(), so the order of the ThreadType5 constants
 * drives the id rules, the text forms, the msys id and the type codes together.
 */
public final class ThreadKey implements Parcelable {

    /**
     * Only the crypto slot is filled, so primaryId stays -1; ADVANCED_CRYPTO_GROUP is not among
     * the two-user types, so getCanonicalId answers -1 and hasFbId is false for this key.
     */
    @NeverInline
    public static final ThreadKey fromAdvancedCryptoGroupId(long advancedCryptoId) {
        ThreadType5 type = ThreadType5.ADVANCED_CRYPTO_GROUP;
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.E2EE;
        return new ThreadKey(encryption, type, -1L, -1L, -1L, -1L, advancedCryptoId);
    }

    /**
     * The one-to-one counterpart of fromAdvancedCryptoGroupId: E2EE, crypto id only, so
     * getCanonicalId also answers -1 here because neither primaryId nor the user slots are set.
     */
    public static final ThreadKey fromAdvancedCryptoOneToOneId(long advancedCryptoId) {
        ThreadType5 type = ThreadType5.ADVANCED_CRYPTO_ONE_TO_ONE;
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.E2EE;
        return new ThreadKey(encryption, type, -1L, -1L, -1L, -1L, advancedCryptoId);
    }

    /**
     * Goes through fromTypeAndIds, so the key is OPEN with both ids in the user slots; AI_AGENT is
     * one of the types for which getCanonicalId answers firstUserId, so fromAiAgentIds(10, 20) has
     * canonical id 10.
     */
    @NeverInline
    public static final ThreadKey fromAiAgentIds(long firstUserId, long secondUserId) {
        return fromTypeAndIds(ThreadType5.AI_AGENT, firstUserId, secondUserId);
    }

    /**
     * Unlike fromAdvancedCryptoGroupId it also stores threadId in primaryId, so getCanonicalId
     * answers threadId instead of -1; parseKey calls it for three-part ADVANCED_CRYPTO_GROUP
     * strings, reading the crypto id from the second part and the thread id from the third.
     */
    @kotlin.Deprecated(message = "this method is ONLY used for certain hacks in MiB. See T148624390")
    @NeverInline
    public static final ThreadKey fromAdvancedCryptoGroupIds(long advancedCryptoId, long threadId) {
        ThreadType5 type = ThreadType5.ADVANCED_CRYPTO_GROUP;
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.E2EE;
        return new ThreadKey(encryption, type, threadId, -1L, -1L, -1L, advancedCryptoId);
    }

    /**
     * The one-to-one twin of fromAdvancedCryptoGroupIds: parseKey uses it for three-part
     * ADVANCED_CRYPTO_ONE_TO_ONE strings, and threadId lands in primaryId beside the crypto id.
     */
    @kotlin.Deprecated(message = "this method is ONLY used for certain hacks in MiB. See T148624390")
    @NeverInline
    public static final ThreadKey fromAdvancedCryptoOneToOneIds(long advancedCryptoId, long threadId) {
        ThreadType5 type = ThreadType5.ADVANCED_CRYPTO_ONE_TO_ONE;
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.E2EE;
        return new ThreadKey(encryption, type, threadId, -1L, -1L, -1L, advancedCryptoId);
    }

    /**
     * Puts AI_BOT_RANDOM_KEY in the first user slot and ownerId in the second, so getCanonicalId
     * answers AI_BOT_RANDOM_KEY whatever the owner and isFixedAiBotThread holds; keys for two
     * owners still differ in equals because secondUserId differs.
     */
    public static final ThreadKey fromAiBotDefaultId(long ownerId) {
        return fromAiBotIds(ThreadKey.AI_BOT_RANDOM_KEY, ownerId);
    }

    /**
     * AI_BOT keys keep userId as firstUserId and aiBotIndex as secondUserId, the same order in
     * which parseKey reads the second and third parts of an AI_BOT string.
     */
    @NeverInline
    public static final ThreadKey fromAiBotIds(long userId, long aiBotIndex) {
        ThreadType5 type = ThreadType5.AI_BOT;
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.OPEN;
        return new ThreadKey(encryption, type, -1L, userId, aiBotIndex, -1L, -1L);
    }

    /**
     * An OPEN key through fromTypeAndIds; AI_PROFILE is among the two-user types in
     * getCanonicalId, so the bot user id, not the profile id, becomes the canonical id.
     */
    public static final ThreadKey fromAiProfileIds(long botUserId, long customAiProfileId) {
        return fromTypeAndIds(ThreadType5.AI_PROFILE, botUserId, customAiProfileId);
    }

    /**
     * Besides being a two-user OPEN key whose canonical id is botUserId, a BIZ_AI_AGENT key makes
     * isBizAiAgentOrLegacy, isBusinessThread and isPageThread answer true, and isOneToOneLike
     * counts it.
     */
    public static final ThreadKey fromBizAiAgentIds(long botUserId, long profileId) {
        return fromTypeAndIds(ThreadType5.BIZ_AI_AGENT, botUserId, profileId);
    }

    /**
     * The thread id goes into primaryId, which is also the canonical id for this type;
     * getChannelFlag, isChannel and isSocialOrBroadcastChannel all treat the result as a channel.
     */
    public static final ThreadKey fromBroadcastChannelId(long threadId) {
        ThreadType5 type = ThreadType5.BROADCAST_CHANNEL;
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.OPEN;
        return new ThreadKey(encryption, type, threadId, -1L, -1L, -1L, -1L);
    }

    /**
     * Goes through fromTypeAndbyId, so only primaryId is set; isCommunityOrAnnouncement and
     * therefore getChannelFlag count the result, while isCommunityChannel alone does not.
     */
    public static final ThreadKey fromCommunityAnnouncementChannelId(long threadId) {
        return fromTypeAndbyId(ThreadType5.COMMUNITY_ANNOUNCEMENT_CHANNEL, threadId);
    }

    @NeverInline
    public static final ThreadKey fromCommunityChannelId(long threadId) {
        return fromTypeAndbyId(ThreadType5.COMMUNITY_CHANNEL, threadId);
    }

    /**
     * The folder id goes into primaryId; isSpecialFolderA and isSpecialFolderB compare that slot
     * with fixed negative values, so negative folder ids are expected here.
     */
    public static final ThreadKey fromFolderId(long folderFbid) {
        ThreadType5 type = ThreadType5.FOLDER;
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.OPEN;
        return new ThreadKey(encryption, type, folderFbid, -1L, -1L, -1L, -1L);
    }

    /**
     * A two-user OPEN key; GEMSTONE belongs to isGemstoneFamily, isOneToOneLike and
     * isOneToOneFamilyKey, and its canonical id is botUserId.
     */
    public static final ThreadKey fromGemstoneIds(long botUserId, long profileId) {
        return fromTypeAndIds(ThreadType5.GEMSTONE, botUserId, profileId);
    }

    /**
     * Same slot layout as fromGemstoneIds, but this type is also counted by isAiBot and
     * isAiOrMetaAi, which plain GEMSTONE is not.
     */
    public static final ThreadKey fromGemstoneGenaiMatchmakerIds(long botUserId, long profileId) {
        return fromTypeAndIds(ThreadType5.GEMSTONE_GENAI_MATCHMAKER, botUserId, profileId);
    }

    /**
     * The thread fbid becomes primaryId and, because GROUP is not one of the two-user types, it is
     * also what getCanonicalId and getThreadIdString answer.
     */
    public static final ThreadKey fromGroupId(long threadFbid) {
        ThreadType5 type = ThreadType5.GROUP;
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.OPEN;
        return new ThreadKey(encryption, type, threadFbid, -1L, -1L, -1L, -1L);
    }

    /**
     * Only primaryId is set; GROUP_WITH_AI_BOT counts for isGroupOrChannel and isAiOrMetaAi but
     * not for isGroupLike or isMultiParticipantGroup.
     */
    public static final ThreadKey fromGroupWithAiBotId(long threadId) {
        return fromTypeAndbyId(ThreadType5.GROUP_WITH_AI_BOT, threadId);
    }

    /**
     * Interop keys are E2EE and keep their id only in the crypto slot, so isE2eeKey holds while
     * getCanonicalId answers -1.
     */
    @NeverInline
    public static final ThreadKey fromInteropOneToOneId(long msysAdminId) {
        ThreadType5 type = ThreadType5.INTEROP_ONE_TO_ONE;
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.E2EE;
        return new ThreadKey(encryption, type, -1L, -1L, -1L, -1L, msysAdminId);
    }

    /**
     * Same layout as the interop one-to-one key; INTEROP_GROUP is counted by isEncryptedGroupLike
     * and isGroupLike, but not by isMultiParticipantGroup.
     */
    @NeverInline
    public static final ThreadKey fromInteropGroupId(long msysAdminId) {
        ThreadType5 type = ThreadType5.INTEROP_GROUP;
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.E2EE;
        return new ThreadKey(encryption, type, -1L, -1L, -1L, -1L, msysAdminId);
    }

    /**
     * userFbid goes into secondUserId, not firstUserId, which stays -1; parseKey passes -1 here
     * for a two-part MARKETPLACE string, so a marketplace key may carry no user id at all.
     */
    @NeverInline
    public static final ThreadKey fromMarketplaceIds(long threadFbid, long userFbid) {
        ThreadType5 type = ThreadType5.MARKETPLACE;
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.OPEN;
        return new ThreadKey(encryption, type, threadFbid, -1L, userFbid, -1L, -1L);
    }

    /**
     * Only primaryId is set; the type is in isMetaAiNonCanonicalFamily, so isAiBot is true and
     * isRegularThread is false.
     */
    public static final ThreadKey fromMetaAiNonCanonicalId(long threadId) {
        return fromTypeAndbyId(ThreadType5.META_AI_NON_CANONICAL, threadId);
    }

    /**
     * The owner's id is stored as primaryId rather than in a user slot, and META_AI_SIDE_CHAT is
     * not a two-user type, so getCanonicalId answers this owner id.
     */
    public static final ThreadKey fromMetaAiSideChatId(long ownerUserKey) {
        return fromTypeAndbyId(ThreadType5.META_AI_SIDE_CHAT, ownerUserKey);
    }

    /**
     * Only primaryId is set; the type belongs to isMetaAiSupportFamily, which isAiBot and
     * isMaisaThread count.
     */
    public static final ThreadKey fromMetaAiSupportAssistantId(long threadId) {
        return fromTypeAndbyId(ThreadType5.META_AI_SUPPORT_ASSISTANT, threadId);
    }

    /**
     * The owner id is kept in primaryId; isSelfChatLegacy excludes montage keys explicitly,
     * whatever their user slots hold.
     */
    public static final ThreadKey fromMontageId(long owner) {
        ThreadType5 type = ThreadType5.MONTAGE;
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.OPEN;
        return new ThreadKey(encryption, type, owner, -1L, -1L, -1L, -1L);
    }

    /**
     * Unlike the other E2EE factories the id goes into primaryId, not cryptoId, so getCanonicalId
     * answers threadFbid and hasFbId holds for any positive id.
     */
    @NeverInline
    public static final ThreadKey fromOccamadilloGroupId(long threadFbid) {
        ThreadType5 type = ThreadType5.OCCAMADILLO_GROUP;
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.E2EE;
        return new ThreadKey(encryption, type, threadFbid, -1L, -1L, -1L, -1L);
    }

    /**
     * Like fromOccamadilloGroupId, the E2EE key keeps its id in primaryId, so the canonical id is
     * the thread fbid; the user slots stay -1.
     */
    @NeverInline
    public static final ThreadKey fromOccamadilloOneToOneId(long threadFbid) {
        ThreadType5 type = ThreadType5.OCCAMADILLO_ONE_TO_ONE;
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.E2EE;
        return new ThreadKey(encryption, type, threadFbid, -1L, -1L, -1L, -1L);
    }

    /**
     * recipient goes to firstUserId and other to secondUserId; equals compares slot by slot, so
     * (1, 2) and (2, 1) are different keys, and getCanonicalId and toUserKey both answer the first
     * id.
     */
    public static final ThreadKey fromOneToOneIds(long recipient, long other) {
        ThreadType5 type = ThreadType5.ONE_TO_ONE;
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.OPEN;
        return new ThreadKey(encryption, type, -1L, recipient, other, -1L, -1L);
    }

    /**
     * Only optimisticId is set, so getCanonicalId answers -1 and hasFbId is false;
     * isOptimisticFamily, isLocalThread and isRegularThread all count this type.
     */
    @NeverInline
    public static final ThreadKey fromOptimisticGroupThreadId(long optimisticId) {
        ThreadType5 type = ThreadType5.OPTIMISTIC_GROUP_THREAD;
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.OPEN;
        return new ThreadKey(encryption, type, -1L, -1L, -1L, optimisticId, -1L);
    }

    /**
     * Optimistic only, but isRegularThread excludes this type because it is also in
     * isMetaAiNonCanonicalFamily.
     */
    @NeverInline
    public static final ThreadKey fromOptimisticMetaAiNonCanonicalId(long optimisticId) {
        ThreadType5 type = ThreadType5.OPTIMISTIC_META_AI_NON_CANONICAL;
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.OPEN;
        return new ThreadKey(encryption, type, -1L, -1L, -1L, optimisticId, -1L);
    }

    /**
     * Optimistic only; isMetaAiSideChat and its renamed forms count this type together with
     * META_AI_SIDE_CHAT.
     */
    @NeverInline
    public static final ThreadKey fromOptimisticMetaAiSideChatId(long optimisticId) {
        ThreadType5 type = ThreadType5.OPTIMISTIC_META_AI_SIDE_CHAT;
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.OPEN;
        return new ThreadKey(encryption, type, -1L, -1L, -1L, optimisticId, -1L);
    }

    /**
     * The pending kind is built the same way as the optimistic ones, with only optimisticId set;
     * isPendingFamily and isPendingOneToOne count it, isOptimisticFamily does not.
     */
    @NeverInline
    public static final ThreadKey fromPendingGeneralThreadId(long optimisticId) {
        ThreadType5 type = ThreadType5.PENDING_GENERAL_THREAD;
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.OPEN;
        return new ThreadKey(encryption, type, -1L, -1L, -1L, optimisticId, -1L);
    }

    /**
     * A two-user OPEN key; PHONE_NUMBER is one of the types whose canonical id is firstUserId, so
     * recipient is answered by getCanonicalId.
     */
    @NeverInline
    public static final ThreadKey fromPhoneNumberIds(long recipient, long other) {
        return fromTypeAndIds(ThreadType5.PHONE_NUMBER, recipient, other);
    }

    public static final ThreadKey fromSocialChannelId(long threadId) {
        return fromTypeAndbyId(ThreadType5.SOCIAL_CHANNEL, threadId);
    }

    /**
     * Generic OPEN factory that fills only primaryId; whether the result is valid is left to the
     * constructor's rule for the type's ordinal, so a type that needs user, optimistic or crypto
     * ids makes it throw IllegalArgumentException.
     */
    @NeverInline
    public static ThreadKey fromTypeAndbyId(ThreadType5 type, long threadFbid) {
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.OPEN;
        return new ThreadKey(encryption, type, threadFbid, -1L, -1L, -1L, -1L);
    }

    /**
     * Generic OPEN factory for types keyed by two user ids; the constructor rejects the call for
     * types whose rule demands unset user slots.
     */
    @NeverInline
    public static ThreadKey fromTypeAndIds(ThreadType5 type, long userFbid1, long userFbid2) {
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.OPEN;
        return new ThreadKey(encryption, type, -1L, userFbid1, userFbid2, -1L, -1L);
    }

    /**
     * Copies every slot and the mode, replacing only cryptoId; the constructor checks the new
     * combination again, so a type whose rule requires cryptoId to stay -1 throws here.
     * cachedString is not copied, so the new key builds its own text on first use.
     */
    public static final ThreadKey withCryptoId(ThreadKey threadKey, long cryptoId) {
        ThreadType5 type = threadKey.type;
        ThreadEncryptionMode2 encryption = threadKey.encryption;
        long primaryId = threadKey.primaryId;
        long optimisticId = threadKey.optimisticId;
        long firstUserId = threadKey.firstUserId;
        long secondUserId = threadKey.secondUserId;
        return new ThreadKey(encryption, type, primaryId, firstUserId, secondUserId, optimisticId, cryptoId);
    }

    /**
     * Maps the type's ordinal to a numeric code, with several ordinals sharing one: 15 and 22 both
     * give 201, and 7, 9 and 16 all give 15. Ordinals without a case, such as 6, and any beyond 32
     * reach the default and throw the exception MessagingUtils2 builds.
     */
    public static final int getTypeCode(ThreadType5 type) {
        Preconditions2.checkNotNull(type, 0);
        switch (type.ordinal()) {
            case 0: return 1;
            case 1: case 3: case 4: case 5: return 2;
            case 2: return 6;
            case 7: case 9: case 16: return 15;
            case 8: case 10: case 24: return 16;
            case 11: return 18;
            case 12: return 27;
            case 13: return 154;
            case 14: return 152;
            case 15: case 22: return 201;
            case 17: return 5;
            case 18: return 202;
            case 19: return 203;
            case 20: case 21: return 225;
            case 23: return 204;
            case 25: case 26: return 205;
            case 27: case 28: return 206;
            case 29: case 30: return 229;
            case 31: return 207;
            case 32: return 228;
            default:
                throw MessagingUtils2.illegalArgumentWithObject(type, "Unsupported ThreadKey type: ");
        }
    }

    /**
     * Uses logErrors true, under which parseKey turns every exception into null, so callers only
     * have to check the result for null.
     */
    public static final ThreadKey parse(String threadKeyString) {
        return parseKey(threadKeyString, true);
    }

    /**
     * Splits on ':' and reads the first part as a ThreadType5 constant name, then picks the
     * factory by type and by number of parts. A name that is no constant makes valueOf throw and a
     * non-numeric id makes Long.parseLong throw; both, like a constructor rejection, reach the
     * catch.
     */
    public static final ThreadKey parseKey(String s, boolean logErrors) {
        if (s == null) {
            return null;
        }
        // The list drives every branch below: its first element selects the type and its size
        // selects the layout, so a string with an unexpected number of parts falls through.
        List strings = StringUtils.splitString(s, new String[]{":"}, 0);
        if (strings.isEmpty()) {
            return null;
        }
        try {
            // valueOf matches the constant name exactly and case-sensitively, so a lower-case name
            // such as the output of getTypeNameLowerCase is not accepted here.
            ThreadType5 type = ThreadType5.valueOf((String) strings.get(0));
            if (type == ThreadType5.ONE_TO_ONE && strings.size() == 3) {
                ThreadKey result = fromOneToOneIds(Long.parseLong((String) strings.get(1)), Long.parseLong((String) strings.get(2)));
                // Keeps the caller's exact text, so toString returns it even where it differs from
                // the rebuilt form, for instance ids written with leading zeros; equals ignores
                // this field.
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.GROUP && strings.size() == 2) {
                ThreadKey result = fromGroupId(Long.parseLong((String) strings.get(1)));
                result.cachedString = s;
                return result;
            }
            // Both the three-part and the two-part form are accepted; the two-part form leaves the
            // user slot at -1.
            if (type == ThreadType5.MARKETPLACE) {
                if (strings.size() == 3) {
                    ThreadKey result = fromMarketplaceIds(Long.parseLong((String) strings.get(1)), Long.parseLong((String) strings.get(2)));
                    result.cachedString = s;
                    return result;
                }
                if (strings.size() == 2) {
                    ThreadKey result = fromMarketplaceIds(Long.parseLong((String) strings.get(1)), -1L);
                    result.cachedString = s;
                    return result;
                }
            }
            if (type == ThreadType5.FOLDER && strings.size() == 2) {
                ThreadKey result = fromFolderId(Long.parseLong((String) strings.get(1)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.MONTAGE && strings.size() == 2) {
                ThreadKey result = fromMontageId(Long.parseLong((String) strings.get(1)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.OPTIMISTIC_GROUP_THREAD && strings.size() == 2) {
                ThreadKey result = fromOptimisticGroupThreadId(Long.parseLong((String) strings.get(1)));
                result.cachedString = s;
                return result;
            }
            // PENDING_THREAD has no factory of its own, so the key is built directly with only the
            // optimistic slot filled.
            if (type == ThreadType5.PENDING_THREAD && strings.size() == 2) {
                ThreadKey result = new ThreadKey(ThreadEncryptionMode2.OPEN, type, -1L, -1L, -1L, Long.parseLong((String) strings.get(1)), -1L);
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.PENDING_GENERAL_THREAD && strings.size() == 2) {
                ThreadKey result = fromPendingGeneralThreadId(Long.parseLong((String) strings.get(1)));
                result.cachedString = s;
                return result;
            }
            // Two parts carry only the crypto id; three parts add a thread id that the deprecated
            // factory stores in primaryId.
            if (type == ThreadType5.ADVANCED_CRYPTO_GROUP) {
                if (strings.size() == 2) {
                    ThreadKey result = fromAdvancedCryptoGroupId(Long.parseLong((String) strings.get(1)));
                    result.cachedString = s;
                    return result;
                }
                if (strings.size() == 3) {
                    ThreadKey result = fromAdvancedCryptoGroupIds(Long.parseLong((String) strings.get(1)), Long.parseLong((String) strings.get(2)));
                    result.cachedString = s;
                    return result;
                }
            }
            if (type == ThreadType5.ADVANCED_CRYPTO_ONE_TO_ONE) {
                if (strings.size() == 2) {
                    ThreadKey result = fromAdvancedCryptoOneToOneId(Long.parseLong((String) strings.get(1)));
                    result.cachedString = s;
                    return result;
                }
                if (strings.size() == 3) {
                    ThreadKey result = fromAdvancedCryptoOneToOneIds(Long.parseLong((String) strings.get(1)), Long.parseLong((String) strings.get(2)));
                    result.cachedString = s;
                    return result;
                }
            }
            if (type == ThreadType5.OCCAMADILLO_ONE_TO_ONE && strings.size() == 2) {
                ThreadKey result = fromOccamadilloOneToOneId(Long.parseLong((String) strings.get(1)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.OCCAMADILLO_GROUP && strings.size() == 2) {
                ThreadKey result = fromOccamadilloGroupId(Long.parseLong((String) strings.get(1)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.COMMUNITY_CHANNEL && strings.size() == 2) {
                ThreadKey result = fromTypeAndbyId(ThreadType5.COMMUNITY_CHANNEL, Long.parseLong((String) strings.get(1)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.COMMUNITY_ANNOUNCEMENT_CHANNEL && strings.size() == 2) {
                ThreadKey result = fromTypeAndbyId(ThreadType5.COMMUNITY_ANNOUNCEMENT_CHANNEL, Long.parseLong((String) strings.get(1)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.SOCIAL_CHANNEL && strings.size() == 2) {
                ThreadKey result = fromTypeAndbyId(ThreadType5.SOCIAL_CHANNEL, Long.parseLong((String) strings.get(1)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.BROADCAST_CHANNEL && strings.size() == 2) {
                ThreadKey result = fromBroadcastChannelId(Long.parseLong((String) strings.get(1)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.AI_BOT && strings.size() == 3) {
                ThreadKey result = fromAiBotIds(Long.parseLong((String) strings.get(1)), Long.parseLong((String) strings.get(2)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.META_AI_SIDE_CHAT && strings.size() == 2) {
                ThreadKey result = fromTypeAndbyId(ThreadType5.META_AI_SIDE_CHAT, Long.parseLong((String) strings.get(1)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.OPTIMISTIC_META_AI_SIDE_CHAT && strings.size() == 2) {
                ThreadKey result = fromOptimisticMetaAiSideChatId(Long.parseLong((String) strings.get(1)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.META_AI_NON_CANONICAL && strings.size() == 2) {
                ThreadKey result = fromTypeAndbyId(ThreadType5.META_AI_NON_CANONICAL, Long.parseLong((String) strings.get(1)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.OPTIMISTIC_META_AI_NON_CANONICAL && strings.size() == 2) {
                ThreadKey result = fromOptimisticMetaAiNonCanonicalId(Long.parseLong((String) strings.get(1)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.META_AI_SUPPORT_ASSISTANT && strings.size() == 2) {
                ThreadKey result = fromTypeAndbyId(ThreadType5.META_AI_SUPPORT_ASSISTANT, Long.parseLong((String) strings.get(1)));
                result.cachedString = s;
                return result;
            }
            // Like PENDING_THREAD, this optimistic type has no factory and is built directly with
            // the parsed optimistic id.
            if (type == ThreadType5.OPTIMISTIC_META_AI_SUPPORT_ASSISTANT && strings.size() == 2) {
                ThreadKey result = new ThreadKey(ThreadEncryptionMode2.OPEN, type, -1L, -1L, -1L, Long.parseLong((String) strings.get(1)), -1L);
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.INTEROP_ONE_TO_ONE && strings.size() == 2) {
                ThreadKey result = fromInteropOneToOneId(Long.parseLong((String) strings.get(1)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.INTEROP_GROUP && strings.size() == 2) {
                ThreadKey result = fromInteropGroupId(Long.parseLong((String) strings.get(1)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.GROUP_WITH_AI_BOT && strings.size() == 2) {
                ThreadKey result = fromTypeAndbyId(ThreadType5.GROUP_WITH_AI_BOT, Long.parseLong((String) strings.get(1)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.PHONE_NUMBER && strings.size() == 3) {
                ThreadKey result = fromTypeAndIds(ThreadType5.PHONE_NUMBER, Long.parseLong((String) strings.get(1)), Long.parseLong((String) strings.get(2)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.BIZ_AI_AGENT && strings.size() == 3) {
                ThreadKey result = fromTypeAndIds(ThreadType5.BIZ_AI_AGENT, Long.parseLong((String) strings.get(1)), Long.parseLong((String) strings.get(2)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.GEMSTONE && strings.size() == 3) {
                ThreadKey result = fromTypeAndIds(ThreadType5.GEMSTONE, Long.parseLong((String) strings.get(1)), Long.parseLong((String) strings.get(2)));
                result.cachedString = s;
                return result;
            }
            // The only four-part layout: first user, second user, then optimistic id, the order in
            // which the constructor takes them after primaryId.
            if (type == ThreadType5.OPTIMISTIC_GEMSTONE && strings.size() == 4) {
                ThreadKey result = new ThreadKey(ThreadEncryptionMode2.OPEN, type, -1L, Long.parseLong((String) strings.get(1)), Long.parseLong((String) strings.get(2)), Long.parseLong((String) strings.get(3)), -1L);
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.GEMSTONE_GENAI_MATCHMAKER && strings.size() == 3) {
                ThreadKey result = fromTypeAndIds(ThreadType5.GEMSTONE_GENAI_MATCHMAKER, Long.parseLong((String) strings.get(1)), Long.parseLong((String) strings.get(2)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.AI_PROFILE && strings.size() == 3) {
                ThreadKey result = fromTypeAndIds(ThreadType5.AI_PROFILE, Long.parseLong((String) strings.get(1)), Long.parseLong((String) strings.get(2)));
                result.cachedString = s;
                return result;
            }
            if (type == ThreadType5.AI_AGENT && strings.size() == 3) {
                ThreadKey result = fromTypeAndIds(ThreadType5.AI_AGENT, Long.parseLong((String) strings.get(1)), Long.parseLong((String) strings.get(2)));
                result.cachedString = s;
                return result;
            }
            // Reached when the type parsed but the part count fits none of its branches, for
            // example ONE_TO_ONE with two parts; no exception is raised, so logErrors has no
            // effect on this path.
            return null;
        } catch (Exception e) {
            if (logErrors) {
                return null;
            }
            // With logErrors false the exception reaches the caller unchanged, for instance the
            // NumberFormatException for a string such as GROUP:abc.
            throw e;
        }
    }

    /**
     * Only the plain ONE_TO_ONE type qualifies; encrypted, phone-number and other two-party keys
     * give null. The id comes from firstUserId, so fromOneToOneIds(5, 9) yields a UserKey for 5,
     * with the fixed identity type and the id as text.
     */
    public static final UserKey toUserKey(ThreadKey threadKey) {
        if (threadKey != null && isOneToOneKey(threadKey)) {
            return new UserKey(UserIdentityType.FACEBOOK, String.valueOf(threadKey.firstUserId));
        }
        return null;
    }

    /**
     * Answers LazyMode.ACTIVE for community, announcement, social and broadcast channels and
     * LazyMode.INACTIVE for everything else, including a null key.
     */
    public static final Integer getChannelFlag(ThreadKey threadKey) {
        if (threadKey == null || (!threadKey.isCommunityOrAnnouncement() && !threadKey.isSocialOrBroadcastChannel())) {
            return LazyMode.INACTIVE;
        }
        return LazyMode.ACTIVE;
    }

    /**
     * Prefixes the canonical id with message_thread:, turns that into bytes with the charset
     * constant, and Base64-encodes with flags 11, that is URL_SAFE, NO_WRAP and NO_PADDING, so the
     * output has no '+', '/', '=' or line breaks. threadKey must not be null, and for two-user
     * types the encoded id is the first user id.
     */
    @kotlin.Deprecated(message = "Temporary solution to avoid an excessive GraphQL fetch for the node ID. This implementation relies on knowledge of the server's token ID scheme, which may not necessarily stay the same.")
    public static final String toGraphQlNodeId(ThreadKey threadKey) {
        return Base64.encodeToString(Strings2.concat("message_thread:", threadKey.getCanonicalId()).getBytes(CharsetConstants.DEFAULT_CHARSET), 11);
    }

    /**
     * Locale.ROOT keeps the lower-casing independent of the device language, so GROUP always
     * becomes group and never picks up locale-specific letters.
     */
    public static final String getTypeNameLowerCase(ThreadKey threadKey) {
        String typeName = threadKey.type.toString();
        Locale locale = Locale.ROOT;
        return typeName.toLowerCase(locale);
    }

    /**
     * These static checks answer false for a null key and otherwise defer to the instance check of
     * the same family, so callers can pass keys that may be missing.
     */
    public static final boolean isAdvancedCryptoGroupKey(ThreadKey threadKey) {
        return threadKey != null && threadKey.isAdvancedCryptoGroupType();
    }

    public static final boolean isAdvancedCryptoOneToOneKey(ThreadKey threadKey) {
        return threadKey != null && threadKey.isAdvancedCryptoOneToOneType();
    }

    public static final boolean isAiBotKey(ThreadKey threadKey) {
        return threadKey != null && threadKey.isAiBot();
    }

    public static final boolean isAdvancedCryptoKey(ThreadKey threadKey) {
        return threadKey != null && threadKey.isAdvancedCrypto();
    }

    public static final boolean isAiOrMetaAiKey(ThreadKey threadKey) {
        return threadKey != null && threadKey.isAiOrMetaAi();
    }

    public static final boolean isCommunityOrAnnouncementKey(ThreadKey threadKey) {
        return threadKey != null && threadKey.isCommunityOrAnnouncement();
    }

    /**
     * Answers the same as the instance isSocialOrBroadcastChannel but tests the type inline, with
     * a null key giving false.
     */
    public static final boolean isSocialOrBroadcastChannelKey(ThreadKey threadKey) {
        if (threadKey != null) {
            ThreadType5 threadType = threadKey.type;
            if (threadType == ThreadType5.SOCIAL_CHANNEL || threadType == ThreadType5.BROADCAST_CHANNEL) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the encryption mode, not the type, so any key a factory built as E2EE counts,
     * including the interop, advanced crypto and occamadillo kinds.
     */
    public static final boolean isE2eeKey(ThreadKey threadKey) {
        return threadKey != null && threadKey.encryption == ThreadEncryptionMode2.E2EE;
    }

    /**
     * Null-safe; covers ADVANCED_CRYPTO_GROUP, OCCAMADILLO_GROUP and INTEROP_GROUP, the same set
     * the instance isEncryptedGroupLike tests.
     */
    public static final boolean isEncryptedGroupKey(ThreadKey threadKey) {
        return threadKey != null && (threadKey.isAdvancedCryptoGroupType() || threadKey.type == ThreadType5.OCCAMADILLO_GROUP || threadKey.isInteropGroup());
    }

    /**
     * Unlike its neighbours it reads threadKey.type at once, so the caller must pass a non-null
     * key; isSecureOneToOne and A0q add the null check around it.
     */
    public static final boolean isEncryptedOneToOneKey(ThreadKey threadKey) {
        return threadKey.type == ThreadType5.OCCAMADILLO_ONE_TO_ONE || threadKey.isAdvancedCryptoOneToOneType() || threadKey.isInteropOneToOne();
    }

    /**
     * Includes GEMSTONE and GEMSTONE_GENAI_MATCHMAKER but not BIZ_AI_AGENT, while isOneToOneLike
     * includes all three, so the two two-party families are not interchangeable.
     */
    public static final boolean isOneToOneFamilyKey(ThreadKey threadKey) {
        if (threadKey != null) {
            ThreadType5 threadType = threadKey.type;
            if (threadType == ThreadType5.ONE_TO_ONE || threadType == ThreadType5.ADVANCED_CRYPTO_ONE_TO_ONE || threadType == ThreadType5.OCCAMADILLO_ONE_TO_ONE
                    || threadType == ThreadType5.INTEROP_ONE_TO_ONE || threadType == ThreadType5.PHONE_NUMBER || threadType == ThreadType5.GEMSTONE
                    || threadType == ThreadType5.GEMSTONE_GENAI_MATCHMAKER) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null-safe form of isMultiParticipantGroup, which counts plain, marketplace, optimistic and
     * two encrypted group types but no channels.
     */
    public static final boolean isMultiParticipantGroupKey(ThreadKey threadKey) {
        return threadKey != null && threadKey.isMultiParticipantGroup();
    }

    public static final boolean isBroadcastChannelKey(ThreadKey threadKey) {
        return threadKey != null && threadKey.type == ThreadType5.BROADCAST_CHANNEL;
    }

    public static final boolean isGroupKey(ThreadKey threadKey) {
        return threadKey != null && threadKey.type == ThreadType5.GROUP;
    }

    /** isGroupKey under the name that its static callers use. */
    public static final boolean isGroup(ThreadKey threadKey) {
        return isGroupKey(threadKey);
    }

    public static final boolean isGroupOrChannelKey(ThreadKey threadKey) {
        return threadKey != null && threadKey.isGroupOrChannel();
    }

    public static final boolean isMarketplaceKey(ThreadKey threadKey) {
        return threadKey != null && threadKey.isMarketplace();
    }

    public static final boolean isMontageKey(ThreadKey threadKey) {
        return threadKey != null && threadKey.isMontage();
    }

    /**
     * Exactly ONE_TO_ONE; many of the renamed static checks below, such as isUserThread and
     * isOneToOneThread, end here.
     */
    public static final boolean isOneToOneKey(ThreadKey threadKey) {
        return threadKey != null && threadKey.type == ThreadType5.ONE_TO_ONE;
    }

    /** isOneToOneKey under the name that its static callers use. */
    public static final boolean isOneToOne(ThreadKey threadKey) {
        return isOneToOneKey(threadKey);
    }

    public static final boolean isRegularThreadKey(ThreadKey threadKey) {
        return threadKey != null && threadKey.isRegularThread();
    }

    public static final boolean isOptimisticKey(ThreadKey threadKey) {
        return threadKey != null && threadKey.isOptimisticFamily();
    }

    /**
     * Both pending types count; isPendingGroupKey narrows this to PENDING_THREAD and
     * isPendingOneToOne to PENDING_GENERAL_THREAD.
     */
    public static final boolean isPendingKey(ThreadKey threadKey) {
        if (threadKey != null) {
            ThreadType5 threadType = threadKey.type;
            if (threadType == ThreadType5.PENDING_THREAD || threadType == ThreadType5.PENDING_GENERAL_THREAD) {
                return true;
            }
        }
        return false;
    }

    /**
     * The two user slots hold the participants for two-user types and -1 elsewhere; AI_BOT keys
     * keep the user id and bot index here, and marketplace keys fill only secondUserId.
     */
    public final long firstUserId;
    public final long secondUserId;

    /**
     * Thread, folder or owner id for single-id types; -1 for optimistic and pending keys, and the
     * constructor's first case also admits -16 here.
     */
    public final long primaryId;
    /**
     * Chosen by the factory, not derived from the type; equals compares it, so the same ids under
     * the other mode make a different key.
     */
    public final ThreadEncryptionMode2 encryption;

    /**
     * Lazily filled text form, set by parseKey to the parsed input or by buildKeyString to the
     * built string; it is public and mutable, and writeToParcel does not carry it.
     */
    public String cachedString;

    public final ThreadType5 type;
    /**
     * Local id of optimistic and pending keys, which the constructor requires in place of
     * primaryId; the four-part OPTIMISTIC_GEMSTONE form sets it beside both user ids.
     */
    public final long optimisticId;
    /**
     * Id of the crypto-keyed types, including the interop kinds; withCryptoId is the only factory
     * that replaces it on an existing key.
     */
    public final long cryptoId;
    /**
     * Used as the first user id by fromAiBotDefaultId and compared with the canonical id by
     * isFixedAiBotThread and isAiBotOrNonCanonical.
     */
    public static final long AI_BOT_RANDOM_KEY = 156025504001094L;
    /**
     * Compared with the canonical id by isSpecialAiThread, whatever the key's type.
     */
    public static final long AI_BOT_NO_PROFILES_KEY = 780244411828716L;
    /**
     * Rebuilds keys from parcels; it has to read the fields in the order writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator CREATOR = new ThreadKeyCreator(23);

    /**
     * For the two-user types listed it answers firstUserId; every other type answers primaryId,
     * which is -1 for optimistic, pending, interop and crypto-id-only advanced crypto keys. For
     * example fromAiProfileIds(8, 3) gives 8 and fromGroupId(50) gives 50.
     */
    public final long getCanonicalId() {
        ThreadType5 threadType = this.type;
        return (threadType == ThreadType5.ONE_TO_ONE || threadType == ThreadType5.AI_BOT || threadType == ThreadType5.AI_PROFILE || threadType == ThreadType5.AI_AGENT || threadType == ThreadType5.PHONE_NUMBER || threadType == ThreadType5.BIZ_AI_AGENT || threadType == ThreadType5.GEMSTONE || threadType == ThreadType5.OPTIMISTIC_GEMSTONE || threadType == ThreadType5.GEMSTONE_GENAI_MATCHMAKER) ? this.firstUserId : this.primaryId;
    }

    /**
     * Throws IllegalStateException when the chosen id is -1; hasThreadPk answers the same question
     * without throwing.
     */
    public final long getMsysId() {
        long id = msysIdOrUnset();
        if (id == -1L) {
            throw new IllegalStateException("msys threadKey cannot be -1");
        }
        return id;
    }

    /** The id that getMsysId answers, or the unset -1 where the key leaves it unset. */
    private long msysIdOrUnset() {
        long id;
        // Optimistic types are keyed by their optimistic id, encrypted ones by their crypto id.
        switch (this.type.ordinal()) {
            case 3:
            case 4:
            case 5:
            case 26:
            case 28:
            case 30:
                id = this.optimisticId;
                break;
            case 7:
            case 8:
            case 16:
            case 24:
                id = this.cryptoId;
                break;
            // Every other ordinal falls back to getCanonicalId, so two-user types answer
            // firstUserId and single-id types primaryId.
            default:
                id = getCanonicalId();
                break;
        }
        return id;
    }

    /**
     * Short text form for a few ordinals only: ordinal 0 writes the smaller user id, the letter u
     * and the larger one, ordinals 1, 17, 6 and 2 use a builder made from a one-letter prefix and
     * then append primaryId, and every other ordinal answers the literal unknown instead of
     * throwing.
     */
    public final String toCompactString() {
        long id;
        StringBuilder builder;
        int ordinal = this.type.ordinal();
        if (ordinal == 0) {
            long secondId = this.secondUserId;
            long firstId = this.firstUserId;
            // Sorting makes the form independent of slot order, so user ids (9, 5) and (5, 9) both
            // give 5u9.
            long min = Math.min(secondId, firstId);
            id = Math.max(secondId, firstId);
            builder = new StringBuilder();
            builder.append(min);
            builder.append("u");
        } else {
            String prefix;
            // Ordinals 1 and 17 share the g prefix, so a key of either ordinal with the same
            // primaryId gives the same compact string even though equals tells them apart.
            if (ordinal == 1 || ordinal == 17) {
                prefix = "g";
            } else if (ordinal == 6) {
                prefix = "m";
            } else {
                if (ordinal != 2) {
                    return "unknown";
                }
                prefix = "f";
            }
            id = this.primaryId;
            builder = CollectionFactory.newStringBuilderFrom(prefix);
        }
        return builder.append(id).toString();
    }

    public final String getCanonicalIdString() {
        return String.valueOf(getCanonicalId());
    }

    /**
     * Returns cachedString when set; otherwise writes the type name and the slots that the
     * ordinal's constructor rule requires, joined by ':', and caches the result. A key of ordinal
     * 0 with user ids 5 and 9 gives its name followed by :5:9. Ordinals outside the switch throw
     * what CoroutineErrors.unexpectedBranch returns.
     */
    public final String buildKeyString() {
        String cached = this.cachedString;
        if (cached != null) {
            return cached;
        }
        ThreadType5 threadType = this.type;
        StringBuilder builder;
        switch (threadType.ordinal()) {
            case 0:
            case 15:
            case 19:
            case 20:
            case 22:
            case 23:
            case 31:
            case 32:
                builder = new StringBuilder();
                builder.append(threadType.name());
                builder.append(":");
                builder.append(this.firstUserId);
                builder.append(":").append(this.secondUserId);
                break;
            case 17:
                // The second user id is only part of the key when it is set.
                if (this.secondUserId > 0L) {
                    builder = new StringBuilder();
                    builder.append(threadType.name());
                    builder.append(":");
                    builder.append(this.primaryId);
                    builder.append(":").append(this.secondUserId);
                    break;
                }
            // Case 17 falls through here when its second user id is 0 or less, so primaryId 10
            // with secondUserId -1 is written as the name followed by :10.
            case 1:
            case 2:
            case 6:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 18:
            case 25:
            case 27:
            case 29:
                builder = new StringBuilder();
                builder.append(threadType.name());
                builder.append(":").append(this.primaryId);
                break;
            // These ordinals write the optimistic id, which their constructor rule requires while
            // leaving primaryId at -1.
            case 3:
            case 4:
            case 5:
            case 26:
            case 28:
            case 30:
                builder = new StringBuilder();
                builder.append(threadType.name());
                builder.append(":").append(this.optimisticId);
                break;
            // These ordinals write only the crypto id, the one slot their constructor rule
            // requires to be set.
            case 7:
            case 8:
            case 16:
            case 24:
                builder = new StringBuilder();
                builder.append(threadType.name());
                builder.append(":").append(this.cryptoId);
                break;
            // Three ids in the same order as parseKey's only four-part branch reads them: first
            // user, second user, optimistic id.
            case 21:
                builder = CollectionFactory.newStringBuilderWith(threadType.name());
                builder.append(":");
                builder.append(this.firstUserId);
                builder.append(":");
                builder.append(this.secondUserId);
                builder.append(":").append(this.optimisticId);
                break;
            default:
                throw CoroutineErrors.unexpectedBranch();
        }
        // Cached so later toString calls skip the switch; a text set earlier by parseKey is never
        // replaced, since the cache is checked first.
        String keyString = builder.toString();
        this.cachedString = keyString;
        return keyString;
    }

    public final String getMsysIdString() {
        return String.valueOf(getMsysId());
    }

    public final boolean isAdvancedCryptoGroupType() {
        return this.type == ThreadType5.ADVANCED_CRYPTO_GROUP;
    }

    public final boolean isAdvancedCryptoOneToOneType() {
        return this.type == ThreadType5.ADVANCED_CRYPTO_ONE_TO_ONE;
    }

    public final boolean isAiAgent() {
        return this.type == ThreadType5.AI_AGENT;
    }

    /**
     * Besides AI_BOT it counts both META_AI non-canonical types, both support-assistant types and
     * GEMSTONE_GENAI_MATCHMAKER, but not AI_PROFILE, AI_AGENT or BIZ_AI_AGENT.
     */
    public final boolean isAiBot() {
        ThreadType5 threadType = this.type;
        return threadType == ThreadType5.AI_BOT || isMetaAiNonCanonicalFamily() || isMetaAiSupportFamily() || threadType == ThreadType5.GEMSTONE_GENAI_MATCHMAKER;
    }

    public final boolean isGroupWithAiBot() {
        return this.type == ThreadType5.GROUP_WITH_AI_BOT;
    }

    public final boolean isAiProfile() {
        return this.type == ThreadType5.AI_PROFILE;
    }

    public final boolean isMetaAiSideChat() {
        ThreadType5 threadType = this.type;
        return threadType == ThreadType5.META_AI_SIDE_CHAT || threadType == ThreadType5.OPTIMISTIC_META_AI_SIDE_CHAT;
    }

    public final boolean isAdvancedCryptoAlias() {
        return isAdvancedCrypto();
    }

    public final boolean isAdvancedCrypto() {
        ThreadType5 threadType = this.type;
        return threadType == ThreadType5.ADVANCED_CRYPTO_GROUP || threadType == ThreadType5.ADVANCED_CRYPTO_ONE_TO_ONE;
    }

    public final boolean isAiRelatedAlias() {
        return isAiOrMetaAi();
    }

    /**
     * Broader than isAiBot: it adds AI_PROFILE, AI_AGENT, GROUP_WITH_AI_BOT and both side-chat
     * types, yet leaves out BIZ_AI_AGENT and plain GEMSTONE.
     */
    public final boolean isAiOrMetaAi() {
        ThreadType5 threadType = this.type;
        return threadType == ThreadType5.AI_BOT || threadType == ThreadType5.AI_PROFILE || threadType == ThreadType5.AI_AGENT || threadType == ThreadType5.GROUP_WITH_AI_BOT || threadType == ThreadType5.META_AI_SIDE_CHAT || threadType == ThreadType5.META_AI_NON_CANONICAL || threadType == ThreadType5.META_AI_SUPPORT_ASSISTANT || threadType == ThreadType5.OPTIMISTIC_META_AI_SIDE_CHAT || threadType == ThreadType5.OPTIMISTIC_META_AI_NON_CANONICAL || threadType == ThreadType5.OPTIMISTIC_META_AI_SUPPORT_ASSISTANT || threadType == ThreadType5.GEMSTONE_GENAI_MATCHMAKER;
    }

    public final boolean isCommunityOrAnnouncement() {
        if (isCommunityChannel()) {
            return true;
        }
        return this.type == ThreadType5.COMMUNITY_ANNOUNCEMENT_CHANNEL;
    }

    public final boolean isSocialOrBroadcastChannel() {
        if (this.type != ThreadType5.SOCIAL_CHANNEL) {
            return isBroadcastChannel();
        }
        return true;
    }

    /**
     * Decided by type, unlike isE2eeKey, which reads the encryption mode; it joins the encrypted
     * one-to-one kinds and the encrypted group kinds.
     */
    public final boolean isEncryptedLike() {
        return isEncryptedOneToOneKey(this) || isEncryptedGroupLike();
    }

    /** The same check called on a given key. */
    public static boolean isEncryptedLike(ThreadKey threadKey) {
        return threadKey.isEncryptedLike();
    }

    public final boolean isEncryptedGroupLike() {
        return this.type == ThreadType5.OCCAMADILLO_GROUP || isAdvancedCryptoGroupType() || isInteropGroup();
    }

    public final boolean isGemstoneFamily() {
        ThreadType5 threadType = this.type;
        return threadType == ThreadType5.GEMSTONE || threadType == ThreadType5.OPTIMISTIC_GEMSTONE || threadType == ThreadType5.GEMSTONE_GENAI_MATCHMAKER;
    }

    /**
     * Includes social and broadcast channels and INTEROP_GROUP, which isMultiParticipantGroup
     * leaves out; community and announcement channels are only added by isGroupOrCommunity.
     */
    public final boolean isGroupLike() {
        ThreadType5 threadType = this.type;
        return threadType == ThreadType5.GROUP || threadType == ThreadType5.MARKETPLACE || threadType == ThreadType5.ADVANCED_CRYPTO_GROUP || threadType == ThreadType5.OPTIMISTIC_GROUP_THREAD || threadType == ThreadType5.OCCAMADILLO_GROUP || threadType == ThreadType5.SOCIAL_CHANNEL || threadType == ThreadType5.BROADCAST_CHANNEL || threadType == ThreadType5.INTEROP_GROUP;
    }

    public final boolean isInteropThread() {
        ThreadType5 threadType = this.type;
        return threadType == ThreadType5.INTEROP_ONE_TO_ONE || threadType == ThreadType5.INTEROP_GROUP;
    }

    public final boolean isOccamadilloThread() {
        ThreadType5 threadType = this.type;
        return threadType == ThreadType5.OCCAMADILLO_ONE_TO_ONE || threadType == ThreadType5.OCCAMADILLO_GROUP;
    }

    /**
     * Two-party types, including BIZ_AI_AGENT and both gemstone kinds with a user pair, but not
     * AI_BOT, AI_PROFILE or AI_AGENT, though those also hold two user ids.
     */
    public final boolean isOneToOneLike() {
        ThreadType5 threadType = this.type;
        return threadType == ThreadType5.ONE_TO_ONE || threadType == ThreadType5.PHONE_NUMBER || threadType == ThreadType5.ADVANCED_CRYPTO_ONE_TO_ONE || threadType == ThreadType5.OCCAMADILLO_ONE_TO_ONE || threadType == ThreadType5.INTEROP_ONE_TO_ONE || threadType == ThreadType5.BIZ_AI_AGENT || threadType == ThreadType5.GEMSTONE || threadType == ThreadType5.GEMSTONE_GENAI_MATCHMAKER;
    }

    /**
     * Group types with several members, without channels, interop groups or GROUP_WITH_AI_BOT;
     * OPTIMISTIC_GROUP_THREAD counts although its key holds only an optimistic id.
     */
    public final boolean isMultiParticipantGroup() {
        ThreadType5 threadType = this.type;
        return threadType == ThreadType5.GROUP || threadType == ThreadType5.MARKETPLACE || threadType == ThreadType5.ADVANCED_CRYPTO_GROUP || threadType == ThreadType5.OCCAMADILLO_GROUP || threadType == ThreadType5.OPTIMISTIC_GROUP_THREAD;
    }

    public final boolean isMetaAiNonCanonical() {
        return this.type == ThreadType5.META_AI_NON_CANONICAL;
    }

    /**
     * Also true for any key whose primaryId is -16, a value the constructor's first case admits
     * beside two user ids.
     */
    public final boolean isBizAiAgentOrLegacy() {
        return this.type == ThreadType5.BIZ_AI_AGENT || this.primaryId == -16L;
    }

    /**
     * Compares only the canonical id, so the type does not matter: any key whose canonical id
     * equals AI_BOT_NO_PROFILES_KEY qualifies.
     */
    public final boolean isSpecialAiThread() {
        return getCanonicalId() == AI_BOT_NO_PROFILES_KEY;
    }

    @NeverInline
    public final boolean isCommunityChannel() {
        return this.type == ThreadType5.COMMUNITY_CHANNEL;
    }

    // ---- Names that callers use for the kinds and ids above; each hands on to the existing check.

    /** A folder key: folder ids may be negative (-14, -12, -38 name built-in folders). */
    public static final ThreadKey fromId(long folderId) {
        return fromFolderId(folderId);
    }

    /**
     * Same FOLDER key as fromFolderId; negative ids are passed through as they are.
     */
    public static final ThreadKey ofSpecialThread(long folderId) {
        return fromFolderId(folderId);
    }

    /**
     * Same as fromTypeAndbyId: an OPEN key with only primaryId, valid only for types whose
     * constructor rule accepts that.
     */
    public static final ThreadKey forType(ThreadType5 type, long threadFbid) {
        return fromTypeAndbyId(type, threadFbid);
    }

    /**
     * forGroup, forGroupThread and ofGroupThread all build the same GROUP key, so results for the
     * same id are equal.
     */
    public static final ThreadKey forGroup(long threadFbid) {
        return fromGroupId(threadFbid);
    }

    public static final ThreadKey forGroupThread(long threadFbid) {
        return fromGroupId(threadFbid);
    }

    public static final ThreadKey ofGroupThread(long threadFbid) {
        return fromGroupId(threadFbid);
    }

    public static final ThreadKey forGroupWithAiBot(long threadId) {
        return fromGroupWithAiBotId(threadId);
    }

    /**
     * forCommunityChannel and forChatChannel build the same COMMUNITY_CHANNEL key.
     */
    public static final ThreadKey forCommunityChannel(long threadId) {
        return fromCommunityChannelId(threadId);
    }

    public static final ThreadKey forChatChannel(long threadId) {
        return fromCommunityChannelId(threadId);
    }

    public static final ThreadKey forAnnouncementChannel(long threadId) {
        return fromCommunityAnnouncementChannelId(threadId);
    }

    public static final ThreadKey forBroadcastChannel(long threadId) {
        return fromBroadcastChannelId(threadId);
    }

    public static final ThreadKey ofBroadcastChat(long threadId) {
        return fromBroadcastChannelId(threadId);
    }

    /** A discoverable public chat is a social channel. */
    public static final ThreadKey forPublicChat(long threadId) {
        return fromSocialChannelId(threadId);
    }

    public static final ThreadKey ofPublicChat(long threadId) {
        return fromSocialChannelId(threadId);
    }

    /** Server thread type 16: an encrypted group keyed by its thread fbid. */
    public static final ThreadKey forSecureGroup(long threadFbid) {
        return fromOccamadilloGroupId(threadFbid);
    }

    /** Server thread type 15: an encrypted one-to-one keyed by its thread fbid. */
    public static final ThreadKey forSecureOneToOne(long threadFbid) {
        return fromOccamadilloOneToOneId(threadFbid);
    }

    /** The other participant comes first, the viewer second, as in fromOneToOneIds. */
    public static final ThreadKey fromUserIds(long otherUserId, long viewerId) {
        return fromOneToOneIds(otherUserId, viewerId);
    }

    /**
     * Same argument order as fromUserIds: the other participant goes to firstUserId, which
     * getCanonicalId answers.
     */
    public static final ThreadKey ofThreadIdForUser(long otherUserId, long viewerId) {
        return fromOneToOneIds(otherUserId, viewerId);
    }

    /**
     * Same result as toGraphQlNodeId; only the capitalization of the name differs.
     */
    public static final String toGraphqlNodeId(ThreadKey threadKey) {
        return toGraphQlNodeId(threadKey);
    }

    /**
     * Uses name(), the exact constant name that parseKey accepts, whereas getTypeNameLowerCase
     * goes through toString and lowercases it.
     */
    public static final String getTypeName(ThreadKey threadKey) {
        return threadKey.type.name();
    }

    /**
     * Null-safe: answers null for a null key, otherwise the canonical id as text, so
     * fromGroupId(50) gives "50" and a crypto-id-only key gives "-1".
     */
    public static final String getThreadIdString(ThreadKey threadKey) {
        return threadKey == null ? null : threadKey.getThreadIdString();
    }

    public static final String threadIdString(ThreadKey threadKey) {
        return getThreadIdString(threadKey);
    }

    public static final String toIdString(ThreadKey threadKey) {
        return getThreadIdString(threadKey);
    }

    /** The other participant of a plain one-to-one key (see toUserKey). */
    public static final UserKey getOtherUserKey(ThreadKey threadKey) {
        return toUserKey(threadKey);
    }

    public static final UserKey otherUserKey(ThreadKey threadKey) {
        return toUserKey(threadKey);
    }

    public static final UserKey getUserKey(ThreadKey threadKey) {
        return toUserKey(threadKey);
    }

    /**
     * isUserThread and the renamed checks after it answer isOneToOneKey, so each is true only for
     * plain ONE_TO_ONE keys and false for null.
     */
    public static final boolean isUserThread(ThreadKey threadKey) {
        return isOneToOneKey(threadKey);
    }

    /**
     * Answers isOneToOneKey, true only for a non-null plain ONE_TO_ONE key.
     */
    public static final boolean A0y(ThreadKey threadKey) {
        return isOneToOneKey(threadKey);
    }

    public static final boolean isOneToOneTypeKey(ThreadKey threadKey) {
        return isOneToOneKey(threadKey);
    }

    public static final boolean isOneToOneType(ThreadKey threadKey) {
        return isOneToOneKey(threadKey);
    }

    public static final boolean isOneToOneThread(ThreadKey threadKey) {
        return isOneToOneKey(threadKey);
    }

    public static final boolean isPendingThreadKey(ThreadKey threadKey) {
        return isPendingKey(threadKey);
    }

    public static final boolean isE2ee(ThreadKey threadKey) {
        return isE2eeKey(threadKey);
    }

    /**
     * Adds the null check that isEncryptedOneToOneKey leaves out, so it accepts any key including
     * null.
     */
    public static final boolean isSecureOneToOne(ThreadKey threadKey) {
        return threadKey != null && isEncryptedOneToOneKey(threadKey);
    }

    public static final boolean isOneToOneE2ee(ThreadKey threadKey) {
        return isSecureOneToOne(threadKey);
    }

    public static final boolean isAnnouncementKey(ThreadKey threadKey) {
        return threadKey != null && threadKey.type == ThreadType5.COMMUNITY_ANNOUNCEMENT_CHANNEL;
    }

    /**
     * Null-safe form of isChannel, true for community, announcement, social and broadcast
     * channels.
     */
    public static final boolean isChannel(ThreadKey threadKey) {
        return threadKey != null && threadKey.isChannel();
    }

    public static final boolean isMultiParticipant(ThreadKey threadKey) {
        return threadKey != null && threadKey.isMultiParticipantGroup();
    }

    /** The thread id: the canonical id (see getCanonicalId). */
    public final long A12() {
        return getCanonicalId();
    }

    /**
     * Both spellings answer getCanonicalId, which for two-user types is the first user id rather
     * than a thread fbid.
     */
    public final long getThreadFbid() {
        return getCanonicalId();
    }

    public final long getThreadFbId() {
        return getCanonicalId();
    }

    public final String getThreadIdString() {
        return getCanonicalIdString();
    }

    /** For a one-to-one key built as (other, viewer), the first user id. */
    public final long getOtherUserId() {
        return this.firstUserId;
    }

    /**
     * Answers primaryId for any type, so for a non-folder key it returns whatever that slot holds,
     * such as a group's thread id or -1.
     */
    public final long getFolderId() {
        return this.primaryId;
    }

    // The checks below answer the type codes that getTypeCode gives (1 one-to-one, 2 group,
    // 5 marketplace, 18 community channel, 152 broadcast, 201 AI bot, 202 group with AI bot,
    // 203 AI profile, 225 gemstone, 228 AI agent), as ThreadKeyTypeId reads them back.

    public final boolean A1a() {
        return isGroup();
    }

    public final boolean A1g() {
        return isMarketplace();
    }

    public final boolean A1J() {
        return isCommunityChannel();
    }

    public final boolean A1X() {
        return isBroadcastChannel();
    }

    /**
     * Counts AI_BOT together with BIZ_AI_AGENT, a pairing that isAiBot does not make: isAiBot
     * leaves BIZ_AI_AGENT out and adds the META_AI families.
     */
    public final boolean A1B() {
        return this.type == ThreadType5.AI_BOT || this.type == ThreadType5.BIZ_AI_AGENT;
    }

    public final boolean A1C() {
        return isGroupWithAiBot();
    }

    public final boolean A1U() {
        return isAiProfile();
    }

    /**
     * GEMSTONE and OPTIMISTIC_GEMSTONE only, without the GEMSTONE_GENAI_MATCHMAKER type that
     * isGemstoneFamily adds.
     */
    public final boolean A1N() {
        return this.type == ThreadType5.GEMSTONE || this.type == ThreadType5.OPTIMISTIC_GEMSTONE;
    }

    public final boolean A1A() {
        return isAiAgent();
    }

    public final boolean isFolderKey() {
        return isFolder();
    }

    /**
     * These renamed forms all answer isEncryptedGroupLike, so they cover the advanced crypto,
     * occamadillo and interop group types.
     */
    public final boolean isEncryptedGroup() {
        return isEncryptedGroupLike();
    }

    public final boolean isEncryptedGroupThread() {
        return isEncryptedGroupLike();
    }

    public final boolean isSecureGroup() {
        return isEncryptedGroupLike();
    }

    public final boolean isSecureGroupThread() {
        return isEncryptedGroupLike();
    }

    public final boolean isGroupE2ee() {
        return isEncryptedGroupLike();
    }

    /**
     * These renamed forms all answer isEncryptedOneToOneKey on this key, which cannot be null
     * here.
     */
    public final boolean isEncryptedOneToOne() {
        return isEncryptedOneToOneKey(this);
    }

    public final boolean isEncryptedOneToOneType() {
        return isEncryptedOneToOneKey(this);
    }

    public final boolean isSecureOneToOne() {
        return isEncryptedOneToOneKey(this);
    }

    public final boolean isE2eeOneToOne() {
        return isEncryptedOneToOneKey(this);
    }

    /**
     * Despite the name it tests only ADVANCED_CRYPTO_ONE_TO_ONE, not the occamadillo or interop
     * one-to-one types.
     */
    public final boolean isArmadilloOneToOne() {
        return isAdvancedCryptoOneToOneType();
    }

    public final boolean isArmadilloGroup() {
        return isAdvancedCryptoGroupType();
    }

    /**
     * Reads the encryption mode like isE2eeKey, so any E2EE key counts regardless of type.
     */
    public final boolean isSecureThread() {
        return isE2eeKey(this);
    }

    public final boolean isSecure() {
        return isE2eeKey(this);
    }

    public final boolean isE2eeChatThread() {
        return isE2eeKey(this);
    }

    public final boolean isBroadcastThread() {
        return isBroadcastChannel();
    }

    public final boolean isBroadcast() {
        return isBroadcastChannel();
    }

    /** Community, announcement, social and broadcast channels (the kinds getChannelFlag marks). */
    public final boolean isChannel() {
        return isCommunityOrAnnouncement() || isSocialOrBroadcastChannel();
    }

    public final boolean isCommunityChatThread() {
        return isCommunityChannel();
    }

    public final boolean isSideChat() {
        return isMetaAiSideChat();
    }

    public final boolean isAiSideChat() {
        return isMetaAiSideChat();
    }

    public final boolean isAiOrAiSideThread() {
        return isAiOrMetaAi();
    }

    public final boolean isAiAgentThread() {
        return isAiAgent();
    }

    public final boolean isAiPersonaThread() {
        return isAiProfile();
    }

    public final boolean isOptimistic() {
        return isOptimisticFamily();
    }

    public final boolean isPendingThread() {
        return isPendingFamily();
    }

    public final boolean isMultiParticipant() {
        return isMultiParticipantGroup();
    }

    /** The pending kind that isGroupOrChannel counts with the groups. */
    public final boolean isPendingGroup() {
        return this.type == ThreadType5.PENDING_THREAD;
    }

    public final boolean isPendingGroupThread() {
        return isPendingGroup();
    }

    public static final boolean isPendingGroupKey(ThreadKey threadKey) {
        return threadKey != null && threadKey.isPendingGroup();
    }

    public final boolean isGroupType() {
        return isGroup();
    }

    public final boolean isAiBotGroup() {
        return isGroupWithAiBot();
    }

    /** An encrypted group carried over the interop (WhatsApp) transport. */
    public final boolean isSecureOverWaGroup() {
        return isInteropGroup();
    }

    public final boolean isAgentThread() {
        return isAiAgent();
    }

    /**
     * True only for a ONE_TO_ONE key whose two user ids are equal.
     */
    public final boolean isSelfThread() {
        return isSelfOneToOne();
    }

    public final boolean isGroupBot() {
        return isGroupWithAiBot();
    }

    /** A one-to-one key from the other participant's id and the viewer's id, as fromUserIds. */
    public static final ThreadKey A0W(long otherUserId, long viewerId) {
        return fromOneToOneIds(otherUserId, viewerId);
    }

    /** The encrypted one-to-one kinds (see isEncryptedOneToOneKey), null-safe. */
    public static final boolean A0q(ThreadKey threadKey) {
        return isSecureOneToOne(threadKey);
    }

    /** An encrypted one-to-one: the key holds no user ids, so the peer comes from the summary. */
    public final boolean A19() {
        return isEncryptedOneToOneKey(this);
    }

    /** An encrypted group (see isEncryptedGroupLike). */
    public final boolean A18() {
        return isEncryptedGroupLike();
    }

    /**
     * Same answer as A18: the encrypted group types.
     */
    public final boolean A1M() {
        return isEncryptedGroupLike();
    }

    public final boolean A1E() {
        return isMetaAiSideChat();
    }

    /** A thread with a phone number contact. */
    public final boolean A1R() {
        return isPhoneNumber();
    }

    /** A key whose messages are not end-to-end encrypted. */
    public final boolean A1r() {
        return this.encryption == ThreadEncryptionMode2.OPEN;
    }

    /** Secret (Tincan) conversations are the encrypted one-to-one kinds. */
    public final boolean isTincan() {
        return isEncryptedOneToOneKey(this);
    }

    /** Business threads: the business AI agent kind and the legacy -16 business form. */
    public final boolean isBusinessThread() {
        return isBizAiAgentOrLegacy();
    }

    /**
     * Null-safe static form: false for null, otherwise BIZ_AI_AGENT or a primaryId of -16.
     */
    public static final boolean isBusinessThread(ThreadKey threadKey) {
        return threadKey != null && threadKey.isBizAiAgentOrLegacy();
    }

    /** A canonical thread is between two people, whose key holds both user ids. */
    public final boolean isCanonical() {
        return isOneToOneLike();
    }

    public static final boolean isCanonical(ThreadKey threadKey) {
        return threadKey != null && threadKey.isOneToOneLike();
    }

    public final boolean isStandardGroupType() {
        return isGroup();
    }

    /** A chat inside a community: a community channel. */
    public final boolean isCommunityGroup() {
        return isCommunityChannel();
    }

    public static final boolean isCommunityGroup(ThreadKey threadKey) {
        return threadKey != null && threadKey.isCommunityChannel();
    }

    /** A discoverable public chat is a social channel (see forPublicChat). */
    public final boolean isPublicChat() {
        return this.type == ThreadType5.SOCIAL_CHANNEL;
    }

    /** A thread made on this device that the server does not know yet: optimistic or pending. */
    public final boolean isLocalThread() {
        return isOptimisticFamily() || isPendingFamily();
    }

    /**
     * True when the canonical id is a server thread or user id. Optimistic, pending and the
     * crypto-keyed kinds answer -1 there, and folders use negative ids.
     */
    public final boolean hasFbId() {
        return getCanonicalId() > 0L;
    }

    public static final boolean isFbidKey(ThreadKey threadKey) {
        return threadKey != null && threadKey.hasFbId();
    }

    /** The msys thread pk is the msys id; a key that leaves it unset has none. */
    public final boolean hasThreadPk() {
        return msysIdOrUnset() != -1L;
    }

    /**
     * Throws IllegalStateException where hasThreadPk is false, because it is getMsysId.
     */
    public final long getThreadPk() {
        return getMsysId();
    }

    /** parseKey under the name that its callers use. */
    public static final ThreadKey parse(String threadKeyString, boolean logErrors) {
        return parseKey(threadKeyString, logErrors);
    }

    // The null-safe static forms of the instance checks above, as their static callers name them.

    public static final boolean isCommunityChannel(ThreadKey threadKey) {
        return threadKey != null && threadKey.isCommunityChannel();
    }

    public static final boolean isCommunityOrAnnouncement(ThreadKey threadKey) {
        return isCommunityOrAnnouncementKey(threadKey);
    }

    public static final boolean isSocialOrBroadcastChannel(ThreadKey threadKey) {
        return isSocialOrBroadcastChannelKey(threadKey);
    }

    public static final boolean isBroadcastChannel(ThreadKey threadKey) {
        return isBroadcastChannelKey(threadKey);
    }

    public static final boolean isAiBot(ThreadKey threadKey) {
        return isAiBotKey(threadKey);
    }

    public static final boolean isPendingFamily(ThreadKey threadKey) {
        return isPendingKey(threadKey);
    }

    /**
     * Instance form that tests only the GROUP type, like the static isGroupKey without its null
     * check.
     */
    public final boolean isGroupKey() {
        return isGroup();
    }

    public final boolean isEncryptedOneToOneKey() {
        return isEncryptedOneToOneKey(this);
    }

    /** A one-to-one key from this user's id and the other user's id; the other user comes first. */
    public static final ThreadKey A0Q(long userId, long otherUserId) {
        return fromOneToOneIds(otherUserId, userId);
    }

    /** The thread id, compared in text form with configured ids (see getCanonicalId). */
    public final long A13() {
        return getCanonicalId();
    }

    /** The key's text form; its hash tags paired perf events. */
    public final String A16() {
        return buildKeyString();
    }

    /** A thread made on this device under its optimistic id, not known to the server yet. */
    public static final ThreadKey forOptimisticThread(long optimisticId) {
        return fromOptimisticGroupThreadId(optimisticId);
    }

    /** A community shows as a folder of its chats (COMMUNITY_FOLDER), keyed by the community id. */
    public static final ThreadKey forCommunity(long communityId) {
        return fromFolderId(communityId);
    }

    /** A thread looked up by its pk, keeping the encrypted kind of the key it replaces. */
    public static final ThreadKey forEncryptedThread(long threadPk) {
        return fromAdvancedCryptoGroupId(threadPk);
    }

    /** A thread looked up by its pk, keeping the plain kind of the key it replaces. */
    public static final ThreadKey forThread(long threadPk) {
        return fromGroupId(threadPk);
    }

    /**
     * Checks the key's ids against its type's rules again, as the constructor does, and throws
     * IllegalArgumentException where they are broken.
     */
    public final void validate() {
        new ThreadKey(this.encryption, this.type, this.primaryId, this.firstUserId, this.secondUserId, this.optimisticId, this.cryptoId);
    }

    /** An open (not end-to-end encrypted) thread. */
    public final boolean isOpenThread() {
        return A1r();
    }

    /** A Meta AI support assistant thread, settled or optimistic. */
    public final boolean isMaisaThread() {
        return isMetaAiSupportFamily();
    }

    /** Meta AI threading: the non-canonical Meta AI threads beside the canonical one. */
    public final boolean isMetaAiThreadingThread() {
        return isMetaAiNonCanonicalFamily();
    }

    /** A thread with a page: a business thread (see isBusinessThread). */
    public final boolean isPageThread() {
        return isBizAiAgentOrLegacy();
    }

    public static final boolean isPageThread(ThreadKey threadKey) {
        return isBusinessThread(threadKey);
    }

    /** Group and community keys list their members under the name; other keys have no members to show. */
    public static final boolean hasMemberSubtitle(ThreadKey threadKey) {
        return threadKey != null && threadKey.isGroupOrCommunity();
    }

    // The kinds that the Meta AI, camera and message-list gates tell apart: a plain one-to-one,
    // an encrypted one-to-one, an encrypted group and an AI bot thread.

    public final boolean A1p() {
        return isOneToOne();
    }

    public final boolean A1G() {
        return isEncryptedOneToOneKey(this);
    }

    public final boolean A1q() {
        return isEncryptedGroupLike();
    }

    public final boolean A1I() {
        return isAiBot();
    }

    /** The thread kinds that use the regular message list: one-to-one, group and channel kinds. */
    public final boolean A1P() {
        return isDirectOrGroupOrChannel();
    }

    // The Meta AI kinds besides the configured bot id that MetaAiGating.isAiThread matches: the
    // non-canonical (threading) Meta AI threads, the support assistant ones, and Meta AI itself
    // (its default bot thread or a non-canonical one).

    public final boolean A1k() {
        return isMetaAiNonCanonicalFamily();
    }

    public final boolean A1l() {
        return isMetaAiSupportFamily();
    }

    /**
     * isAiBotOrNonCanonical: true for either META_AI non-canonical type or for any key whose
     * canonical id equals AI_BOT_RANDOM_KEY.
     */
    public final boolean A1m() {
        return isAiBotOrNonCanonical();
    }

    /**
     * A self thread, type id 12 in ThreadKeyTypeId: checked there before the one-to-one kind,
     * which every self thread also is.
     */
    public final boolean A1x() {
        return isSelfOneToOne();
    }

    /** The pending group kind, type id 4 in ThreadKeyTypeId (PENDING_GENERAL_THREAD is 3). */
    public final boolean A1n() {
        return isPendingGroup();
    }

    /** An optimistic group thread, type id 8 in ThreadKeyTypeId. */
    public final boolean A1s() {
        return this.type == ThreadType5.OPTIMISTIC_GROUP_THREAD;
    }

    /** The pending kind that is not a group (see isPendingGroup): a one-to-one not created yet. */
    public static final boolean isPendingOneToOne(ThreadKey threadKey) {
        return threadKey != null && threadKey.type == ThreadType5.PENDING_GENERAL_THREAD;
    }

    /** A Meta AI thread addressed by its own thread id: a non-canonical Meta AI thread. */
    public static final ThreadKey fromThreadId(long threadId) {
        return fromMetaAiNonCanonicalId(threadId);
    }

    /** A Meta AI thread given by the thread id a reply names, as fromThreadId. */
    public static final ThreadKey forThreadId(long threadId) {
        return fromThreadId(threadId);
    }

    /**
     * The public community chat (a social channel): it shares the public chat name and the admin
     * message collapsing with the community channel, and shows no group presence line.
     */
    public final boolean A1K() {
        return isPublicChat();
    }

    /** A key that stands for a thread not made on the server yet: optimistic or pending. */
    public final boolean isPlaceholder() {
        return isLocalThread();
    }

    /** An interop thread, whose messages come through another app and show that app's attribution. */
    public final boolean isThirdPartyAttributed() {
        return isInteropThread();
    }

    /** A thread with an AI bot, whose title bar keeps the bot's AI studio and settings buttons. */
    public final boolean isBotCapableThread() {
        return isAiBot();
    }

    /** A Meta AI side chat, which opens beside (under) another thread. */
    public final boolean isSubThread() {
        return isMetaAiSideChat();
    }

    /** The encrypted group kinds, beside the plain group (see isStandardGroupType). */
    public final boolean isSecondaryGroupType() {
        return isEncryptedGroupLike();
    }

    /** The one-to-one kinds, whose look the two people can change (see isOneToOneFamilyKey). */
    public static final boolean isOneToOneCustomizable(ThreadKey threadKey) {
        return isOneToOneFamilyKey(threadKey);
    }

    /** The group kinds, whose look the members can change (see isGroupLike). */
    public static final boolean isGroupCustomizable(ThreadKey threadKey) {
        return threadKey != null && threadKey.isGroupLike();
    }

    /** The category of a thread type: its numeric code, shared by related types (see getTypeCode). */
    public static final int categoryOf(ThreadType5 type) {
        return getTypeCode(type);
    }

    /** A one-to-one key from the other participant's id and the viewer's id, as fromUserIds. */
    public static final ThreadKey forOneToOne(long otherUserId, long viewerId) {
        return fromOneToOneIds(otherUserId, viewerId);
    }

    /** A subthread: a Meta AI side chat, opened under another thread (see isSubThread). */
    public final boolean isSubthreadKey() {
        return isSubThread();
    }

    /** Threads with one other person, whose identity the settings remind of (see isOneToOneFamilyKey). */
    public static final boolean supportsIdentityReinforcement(ThreadKey threadKey) {
        return isOneToOneFamilyKey(threadKey);
    }

    /**
     * Threads with one other person show that person's active status only after the status check;
     * other threads show the subheading without it.
     */
    public static final boolean requiresActiveStatusCheck(ThreadKey threadKey) {
        return isOneToOneFamilyKey(threadKey);
    }

    /** In a thread with one other person the sender of a found message goes without saying. */
    public static final boolean isSenderHidden(ThreadKey threadKey) {
        return isOneToOneFamilyKey(threadKey);
    }

    /**
     * The Meta AI bot thread, whose title bar carries the Meta AI overflow button; the callers
     * leave out the threading (non-canonical) Meta AI threads themselves.
     */
    public final boolean supportsMetaAiOverflow() {
        return isAiBot();
    }

    /**
     * End-to-end encrypted threads are kept on the device, so a batch action on the server can't
     * reach them and each one is handled on its own.
     */
    public final boolean needsPerThreadHandling() {
        return isEncryptedLike();
    }

    /**
     * Pausing and resuming a public (social or broadcast) channel asks for confirmation first;
     * community chats use their own sheet, which the callers check before this.
     */
    public final boolean supportsPauseDialog() {
        return isSocialOrBroadcastChannel();
    }

    /** A newly made Meta AI side chat of one person (not of a group), keyed by its thread id. */
    public static final ThreadKey ofUserThread(long threadId) {
        return fromMetaAiSideChatId(threadId);
    }

    /** The key's text form, under which the inbox keeps a thread's follow-up tags ("tk"). */
    public final String getLookupKey() {
        return buildKeyString();
    }

    public final boolean isBroadcastChannel() {
        return this.type == ThreadType5.BROADCAST_CHANNEL;
    }

    public final boolean isFolder() {
        return this.type == ThreadType5.FOLDER;
    }

    public final boolean isGemstoneGenaiMatchmaker() {
        return this.type == ThreadType5.GEMSTONE_GENAI_MATCHMAKER;
    }

    public final boolean isGroup() {
        return this.type == ThreadType5.GROUP;
    }

    /**
     * Includes PENDING_THREAD and GROUP_WITH_AI_BOT but not community channels, INTEROP_GROUP or
     * the encrypted groups; isGroupLike and isGroupOrCommunity draw the line differently.
     */
    public final boolean isGroupOrChannel() {
        ThreadType5 threadType = this.type;
        return threadType == ThreadType5.GROUP || threadType == ThreadType5.MARKETPLACE || threadType == ThreadType5.PENDING_THREAD || threadType == ThreadType5.OPTIMISTIC_GROUP_THREAD || threadType == ThreadType5.SOCIAL_CHANNEL || threadType == ThreadType5.BROADCAST_CHANNEL || threadType == ThreadType5.GROUP_WITH_AI_BOT;
    }

    public final boolean isGroupOrCommunity() {
        return isGroupLike() || isCommunityOrAnnouncement();
    }

    public final boolean isInteropAny() {
        return isInteropOneToOne() || isInteropGroup();
    }

    public final boolean isInteropGroup() {
        return this.type == ThreadType5.INTEROP_GROUP;
    }

    public final boolean isInteropOneToOne() {
        return this.type == ThreadType5.INTEROP_ONE_TO_ONE;
    }

    public final boolean isMarketplace() {
        return this.type == ThreadType5.MARKETPLACE;
    }

    /**
     * Matches one fixed negative folder id; any other folder and every non-folder key answer
     * false.
     */
    public final boolean isSpecialFolderA() {
        return this.type == ThreadType5.FOLDER && this.primaryId == -37L;
    }

    public final boolean isSpecialFolderB() {
        return this.type == ThreadType5.FOLDER && this.primaryId == -31L;
    }

    /**
     * True for any key from fromAiBotDefaultId, since that factory stores AI_BOT_RANDOM_KEY as the
     * first user id, which getCanonicalId answers for AI_BOT.
     */
    public final boolean isFixedAiBotThread() {
        return getCanonicalId() == AI_BOT_RANDOM_KEY;
    }

    public final boolean isMetaAiNonCanonicalFamily() {
        ThreadType5 threadType = this.type;
        return threadType == ThreadType5.META_AI_NON_CANONICAL || threadType == ThreadType5.OPTIMISTIC_META_AI_NON_CANONICAL;
    }

    public final boolean isMetaAiSupportFamily() {
        ThreadType5 threadType = this.type;
        return threadType == ThreadType5.META_AI_SUPPORT_ASSISTANT || threadType == ThreadType5.OPTIMISTIC_META_AI_SUPPORT_ASSISTANT;
    }

    /**
     * The second test compares the canonical id, so it holds for fromAiBotDefaultId keys whatever
     * their owner.
     */
    public final boolean isAiBotOrNonCanonical() {
        return isMetaAiNonCanonicalFamily() || getCanonicalId() == AI_BOT_RANDOM_KEY;
    }

    public final boolean isMontage() {
        return this.type == ThreadType5.MONTAGE;
    }

    public final boolean isOneToOne() {
        return this.type == ThreadType5.ONE_TO_ONE;
    }

    public final boolean isOneToOneOrGroup() {
        return isOneToOne() || isGroup();
    }

    /**
     * A union of three families, so channels, community threads and regular threads all pass,
     * while folder, montage, pending-general and encrypted keys do not unless their primaryId is
     * -16.
     */
    public final boolean isDirectOrGroupOrChannel() {
        return isRegularThread() || isCommunityOrAnnouncement() || isGroupOrChannel();
    }

    /**
     * Optimistic keys count only outside the two META_AI optimistic families:
     * OPTIMISTIC_GROUP_THREAD, OPTIMISTIC_META_AI_SIDE_CHAT and OPTIMISTIC_GEMSTONE pass, the
     * non-canonical and support-assistant optimistic types do not. Pending types are not in the
     * set.
     */
    public final boolean isRegularThread() {
        return isOneToOne() || isPhoneNumber() || isGroup() || isMarketplace() || (isOptimisticFamily() && !isMetaAiNonCanonicalFamily() && !isMetaAiSupportFamily()) || this.type == ThreadType5.SOCIAL_CHANNEL || isBroadcastChannel() || isBizAiAgentOrLegacy() || isGemstoneFamily();
    }

    public final boolean isOptimisticFamily() {
        ThreadType5 threadType = this.type;
        return threadType == ThreadType5.OPTIMISTIC_GROUP_THREAD || threadType == ThreadType5.OPTIMISTIC_META_AI_NON_CANONICAL || threadType == ThreadType5.OPTIMISTIC_META_AI_SUPPORT_ASSISTANT || threadType == ThreadType5.OPTIMISTIC_META_AI_SIDE_CHAT || threadType == ThreadType5.OPTIMISTIC_GEMSTONE;
    }

    public final boolean isOptimisticSupportAssistant() {
        return this.type == ThreadType5.OPTIMISTIC_META_AI_SUPPORT_ASSISTANT;
    }

    public final boolean isOptimisticNonCanonical() {
        return this.type == ThreadType5.OPTIMISTIC_META_AI_NON_CANONICAL;
    }

    public final boolean isPendingFamily() {
        ThreadType5 threadType = this.type;
        return threadType == ThreadType5.PENDING_THREAD || threadType == ThreadType5.PENDING_GENERAL_THREAD;
    }

    public final boolean isPhoneNumber() {
        return this.type == ThreadType5.PHONE_NUMBER;
    }

    /**
     * fromOneToOneIds(7, 7) qualifies; any other type answers false even when its two user slots
     * are equal.
     */
    public final boolean isSelfOneToOne() {
        return this.type == ThreadType5.ONE_TO_ONE && this.firstUserId == this.secondUserId;
    }

    @kotlin.Deprecated(message = "This method will return incorrect value for CM, Armadillo and Pending/Optimisitc thread")
    public final boolean isSelfChatLegacy() {
        return (isGroup() || isMontage() || this.firstUserId != this.secondUserId) ? false : true;
    }

    /**
     * Assigns every field first, then checks the slot combination for the type's ordinal; a broken
     * rule throws IllegalArgumentException, so no key escapes with an invalid combination. A
     * required slot must be 0 or more, so 0 passes and -2 fails, and ordinals without a case throw
     * UnexpectedBranchException.
     */
    public ThreadKey(ThreadEncryptionMode2 encryption, ThreadType5 type, long primaryId, long firstUserId, long secondUserId, long optimisticId, long cryptoId) {
        this.type = type;
        this.encryption = encryption;
        this.primaryId = primaryId;
        this.firstUserId = firstUserId;
        this.secondUserId = secondUserId;
        this.optimisticId = optimisticId;
        this.cryptoId = cryptoId;

        // Each thread type requires its own set of ids to be present; -1 marks an unset id.
        switch (type.ordinal()) {
            // Two-user rule: primaryId may be -1 or -16, the value isBizAiAgentOrLegacy tests;
            // both user ids must be set and the optimistic and crypto slots unset.
            case 0:
            case 23:
                if (primaryId != -1L && primaryId != -16L) throw new IllegalArgumentException("Failed requirement.");
                if (firstUserId <= -1L) throw new IllegalArgumentException("Failed requirement.");
                if (secondUserId <= -1L) throw new IllegalArgumentException("Failed requirement.");
                if (optimisticId != -1L) throw new IllegalArgumentException("Failed requirement.");
                if (cryptoId != -1L) throw new IllegalArgumentException("Failed requirement.");
                break;
            // Single-id rule: only primaryId, which must be 0 or more; the four other slots must
            // stay -1.
            case 1:
            case 6:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 18:
            case 25:
            case 27:
            case 29:
                if (primaryId <= -1L) throw new IllegalArgumentException("Failed requirement.");
                if (firstUserId != -1L) throw new IllegalArgumentException("Failed requirement.");
                if (secondUserId != -1L) throw new IllegalArgumentException("Failed requirement.");
                if (optimisticId != -1L) throw new IllegalArgumentException("Failed requirement.");
                if (cryptoId != -1L) throw new IllegalArgumentException("Failed requirement.");
                break;
            // No rule on primaryId, so any value including negatives passes, while the four other
            // slots must be unset.
            case 2:
                if (firstUserId != -1L) throw new IllegalArgumentException("Failed requirement.");
                if (secondUserId != -1L) throw new IllegalArgumentException("Failed requirement.");
                if (optimisticId != -1L) throw new IllegalArgumentException("Failed requirement.");
                if (cryptoId != -1L) throw new IllegalArgumentException("Failed requirement.");
                break;
            // Optimistic rule: only optimisticId is set, 0 or more; primaryId must stay -1.
            case 3:
            case 4:
            case 5:
            case 26:
            case 28:
            case 30:
                if (primaryId != -1L) throw new IllegalArgumentException("Failed requirement.");
                if (firstUserId != -1L) throw new IllegalArgumentException("Failed requirement.");
                if (secondUserId != -1L) throw new IllegalArgumentException("Failed requirement.");
                if (optimisticId <= -1L) throw new IllegalArgumentException("Failed requirement.");
                if (cryptoId != -1L) throw new IllegalArgumentException("Failed requirement.");
                break;
            // cryptoId only has to differ from -1, so other negative values pass, and primaryId is
            // not checked at all.
            case 7:
            case 8:
            case 16:
            case 24:
                if (firstUserId != -1L) throw new IllegalArgumentException("Failed requirement.");
                if (secondUserId != -1L) throw new IllegalArgumentException("Failed requirement.");
                if (optimisticId != -1L) throw new IllegalArgumentException("Failed requirement.");
                if (cryptoId == -1L) throw new IllegalArgumentException("Failed requirement.");
                break;
            // Two users required, but primaryId must be exactly -1; unlike the first case, -16 is
            // rejected here.
            case 15:
            case 31:
            case 32:
                if (primaryId != -1L) throw new IllegalArgumentException("Failed requirement.");
                if (firstUserId <= -1L) throw new IllegalArgumentException("Failed requirement.");
                if (secondUserId <= -1L) throw new IllegalArgumentException("Failed requirement.");
                if (optimisticId != -1L) throw new IllegalArgumentException("Failed requirement.");
                if (cryptoId != -1L) throw new IllegalArgumentException("Failed requirement.");
                break;
            // secondUserId is not checked, so it may stay -1; buildKeyString writes it only when
            // it is positive.
            case 17:
                if (primaryId <= -1L) throw new IllegalArgumentException("Failed requirement.");
                if (firstUserId != -1L) throw new IllegalArgumentException("Failed requirement.");
                if (optimisticId != -1L) throw new IllegalArgumentException("Failed requirement.");
                if (cryptoId != -1L) throw new IllegalArgumentException("Failed requirement.");
                break;
            // Only the user ids are checked; primaryId, optimisticId and cryptoId accept any value
            // for this ordinal.
            case 19:
                if (firstUserId <= -1L) throw new IllegalArgumentException("Failed requirement.");
                if (secondUserId <= -1L) throw new IllegalArgumentException("Failed requirement.");
                break;
            case 20:
                if (firstUserId <= -1L) throw new IllegalArgumentException("Failed requirement.");
                if (secondUserId <= -1L) throw new IllegalArgumentException("Failed requirement.");
                break;
            // Three ids required: both users and the optimistic id, the three that buildKeyString
            // writes for ordinal 21.
            case 21:
                if (firstUserId <= -1L) throw new IllegalArgumentException("Failed requirement.");
                if (secondUserId <= -1L) throw new IllegalArgumentException("Failed requirement.");
                if (optimisticId <= -1L) throw new IllegalArgumentException("Failed requirement.");
                break;
            case 22:
                if (firstUserId <= -1L) throw new IllegalArgumentException("Failed requirement.");
                if (secondUserId <= -1L) throw new IllegalArgumentException("Failed requirement.");
                break;
            default:
                throw new UnexpectedBranchException(0);
        }
    }

    /**
     * 0 because the parcel carries only strings and longs, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all seven identity fields but not cachedString, so keys parsed from texts that
     * differ only in formatting, such as leading zeros, are equal though their toString differs;
     * since the class is final, comparing getClass matches an instanceof test.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o != null && getClass().equals(o.getClass())) {
                ThreadKey other = (ThreadKey) o;
                if (this.type == other.type && this.encryption == other.encryption && this.firstUserId == other.firstUserId
                        && this.primaryId == other.primaryId && this.secondUserId == other.secondUserId
                        && this.optimisticId == other.optimisticId && this.cryptoId == other.cryptoId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A 31-based combination of the same seven fields as equals, each long folded as (int)(v ^ v
     * >>> 32); an unset -1 folds to 0 because -1 ^ 0xFFFFFFFFL leaves the low 32 bits zero. The
     * type and mode add their own hash codes, which for enum constants are identity based, so the
     * value can change between processes.
     */
    @Override
    public int hashCode() {
        int result = (this.type.hashCode() * 31 + this.encryption.hashCode()) * 31;
        long primary = this.primaryId;
        long first = this.firstUserId;
        long second = this.secondUserId;
        long optimistic = this.optimisticId;
        long crypto = this.cryptoId;
        return ((((result + (int) (primary ^ primary >>> 32)) * 31 + (int) (first ^ first >>> 32)) * 31 + (int) (second ^ second >>> 32)) * 31
                + (int) (optimistic ^ optimistic >>> 32)) * 31 + (int) (crypto ^ crypto >>> 32);
    }

    /**
     * Delegates to buildKeyString, so the first call fills cachedString and a key from parseKey
     * prints its original input.
     */
    @Override
    public String toString() {
        return buildKeyString();
    }

    /**
     * Writes the type name, the five ids in slot order and then the mode name; cachedString is not
     * written, so a key read back rebuilds its text from the slots.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.type.name());
        parcel.writeLong(this.primaryId);
        parcel.writeLong(this.firstUserId);
        parcel.writeLong(this.secondUserId);
        parcel.writeLong(this.optimisticId);
        parcel.writeLong(this.cryptoId);
        parcel.writeString(this.encryption.name());
    }
}
