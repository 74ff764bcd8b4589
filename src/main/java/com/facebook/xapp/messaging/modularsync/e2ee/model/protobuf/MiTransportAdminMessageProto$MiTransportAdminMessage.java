/*
 * Models an admin message whose payload is one of many event sub-messages, plus two boolean flags
 * and one string. The chosen payload lives in content_ and its kind in contentCase_, whose values
 * match the FIELD_NUMBER constants, and getContentCase turns that number into a LazyMode constant.
 * A0E, overriding a ZTv method, switches on a request number to do one of several things: build
 * the field schema, create a new instance or builder, return the shared DEFAULT_INSTANCE, or
 * lazily create one shared parser. newBuilder and parseFrom both start from DEFAULT_INSTANCE,
 * which the static block passes to ZTv.A08 when the class loads.
 */
package com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf;

import X.A5u;
import X.YnL;
import X.Z8b;
import X.Z8c;
import X.ZTv;
import app.messaging.CollectionFactory;
import app.messaging.LazyMode;
import app.messaging.MessageBuilder;
import app.messaging.RuntimeHelpers;
import app.messaging.Utils;

import java.nio.ByteBuffer;

public final class MiTransportAdminMessageProto$MiTransportAdminMessage extends ZTv implements Z8b {
    /**
     * Field numbers run from 1 to 48. Numbers 34, 35 and 36 belong to skipBumpThread_,
     * skipSnippetUpdate_ and readonlyMetadataDataclass_, and every other number names one content
     * choice, which is why getContentCase has no case for 34 to 36.
     */
    public static final int CHAT_THEME_CHANGED_FIELD_NUMBER = 1;
    public static final int DISAPPEARING_SETTING_CHANGED_FIELD_NUMBER = 12;
    public static final int GROUP_ADMIN_CHANGED_FIELD_NUMBER = 4;
    public static final int GROUP_IMAGE_CHANGED_FIELD_NUMBER = 8;
    public static final int GROUP_MEMBERSHIP_ADD_MODE_CHANGED_FIELD_NUMBER = 6;
    public static final int GROUP_NAME_CHANGED_FIELD_NUMBER = 5;
    public static final int GROUP_PARTICIPANT_CHANGED_FIELD_NUMBER = 3;
    public static final int ICON_CHANGED_FIELD_NUMBER = 11;
    public static final int LIMIT_SHARING_CHANGED_FIELD_NUMBER = 13;
    public static final int LINK_CTA_FIELD_NUMBER = 10;
    public static final int MESSAGE_PINNED_FIELD_NUMBER = 7;
    public static final int NICKNAME_CHANGED_FIELD_NUMBER = 2;
    /**
     * This field is volatile so that a thread reading it outside the lock in case 6 of A0E sees a
     * fully built parser. It stays null until the first parser request.
     */
    public static volatile Z8c PARSER = null;
    public static final int QUICK_REACTION_CHANGED_FIELD_NUMBER = 9;
    public static final int READONLY_METADATA_DATACLASS_FIELD_NUMBER = 36;
    public static final int SKIP_BUMP_THREAD_FIELD_NUMBER = 34;
    public static final int SKIP_SNIPPET_UPDATE_FIELD_NUMBER = 35;
    public static final int XMAT_ADD_PARTICIPANTS_FIELD_NUMBER = 37;
    public static final int XMAT_CHANGE_THREAD_ADMINS_FIELD_NUMBER = 39;
    public static final int XMAT_CHANGE_THREAD_NAME_FIELD_NUMBER = 40;
    public static final int XMAT_DISAPPEARING_SETTING_FIELD_NUMBER = 14;
    public static final int XMAT_FRIEND_REQUEST_CONFIRMED_ENCRYPTED_FIELD_NUMBER = 15;
    public static final int XMAT_GENAI_RATE_LIMIT_UPSELL_FIELD_NUMBER = 45;
    public static final int XMAT_GENAI_TASK_ADD_FIELD_NUMBER = 33;
    public static final int XMAT_GROUP_THREAD_CREATED_FIELD_NUMBER = 41;
    public static final int XMAT_HOMEBASE_ACTION_SUMMARY_FIELD_NUMBER = 47;
    public static final int XMAT_INSTANT_GAME_ENCRYPTED_DYNAMIC_CUSTOM_UPDATE_FIELD_NUMBER = 16;
    public static final int XMAT_LINK_CTA_FIELD_NUMBER = 17;
    public static final int XMAT_MAGIC_WORDS_FIELD_NUMBER = 18;
    public static final int XMAT_MESSAGING_LIMIT_SHARING_FIELD_NUMBER = 19;
    public static final int XMAT_MESSENGER_CHAT_FONT_CHANGE_FIELD_NUMBER = 48;
    public static final int XMAT_MESSENGER_MESSAGE_REMINDER_SET_FIELD_NUMBER = 43;
    public static final int XMAT_MESSENGER_MESSAGE_REMINDER_TRIGGERED_FIELD_NUMBER = 44;
    public static final int XMAT_MESSENGER_QR_CODE_SCANNED_FIELD_NUMBER = 20;
    public static final int XMAT_MESSENGER_SHARED_ALBUM_ADDITION_FIELD_NUMBER = 21;
    public static final int XMAT_MESSENGER_SHARED_ALBUM_CONTENT_REMOVAL_FIELD_NUMBER = 22;
    public static final int XMAT_MESSENGER_SHARED_ALBUM_DELETION_FIELD_NUMBER = 23;
    public static final int XMAT_MESSENGER_SHARED_ALBUM_FIELD_NUMBER = 25;
    public static final int XMAT_MESSENGER_SHARED_ALBUM_RENAME_FIELD_NUMBER = 24;
    public static final int XMAT_PET_INTERACTION_FIELD_NUMBER = 46;
    public static final int XMAT_PIN_MESSAGE_V2_FIELD_NUMBER = 31;
    public static final int XMAT_REMOVE_PARTICIPANT_FIELD_NUMBER = 38;
    public static final int XMAT_SET_PARTICIPANT_UPDATE_MODE_FIELD_NUMBER = 42;
    public static final int XMAT_THEME_COLOR_FIELD_NUMBER = 26;
    public static final int XMAT_THREAD_ICON_FIELD_NUMBER = 27;
    public static final int XMAT_THREAD_NICKNAME_FIELD_NUMBER = 28;
    public static final int XMAT_THREAD_QUICK_REACTION_FIELD_NUMBER = 29;
    public static final int XMAT_UNPIN_MESSAGE_V2_FIELD_NUMBER = 32;
    public static final int XMAT_UPDATE_PAYMENTS_FIELD_NUMBER = 30;
    /**
     * It is declared before the static block, so it is already constructed when ZTv.A08 receives
     * it, because static initializers run in source order. The one instance is shared by
     * newBuilder, parseFrom and cases 2, 5 and 6 of A0E.
     */
    public static final MiTransportAdminMessageProto$MiTransportAdminMessage DEFAULT_INSTANCE = new MiTransportAdminMessageProto$MiTransportAdminMessage();
    public int bitField0_;
    public int bitField1_;
    /**
     * Holds the payload for whichever choice contentCase_ names. It is typed Object because the
     * choices are the many different sub-message classes listed in the schema.
     */
    public Object content_;
    /**
     * Fields 34 to 36 are stored apart from content_, so they can be set alongside any payload
     * rather than replacing it.
     */
    public boolean skipBumpThread_;
    public boolean skipSnippetUpdate_;
    /**
     * Starts at 0, which getContentCase reports as CONTENT_NOT_SET, so a fresh instance has no
     * payload chosen.
     */
    public int contentCase_ = 0;
    public String readonlyMetadataDataclass_ = "";

    static {
        ZTv.A08(DEFAULT_INSTANCE, MiTransportAdminMessageProto$MiTransportAdminMessage.class);
    }

    /**
     * Casts whatever DEFAULT_INSTANCE.A0D returns, so a different return type would surface here
     * as a ClassCastException.
     */
    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.A0D();
    }

    /**
     * Decodes by handing the buffer and DEFAULT_INSTANCE to ZTv.A02. The cast assumes the result
     * is this message type.
     */
    public static MiTransportAdminMessageProto$MiTransportAdminMessage parseFrom(ByteBuffer byteBuffer) {
        return (MiTransportAdminMessageProto$MiTransportAdminMessage) ZTv.A02(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public final Object A0E(Integer num, Object obj) {
        switch (num.intValue()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The first 27 schema entries are filled by the helper, the remaining 25 are copied after them.
                Object[] objArr = new Object[52];
                // The first array holds the four field names content_, contentCase_, bitField0_
                // and bitField1_, followed by the payload classes for field numbers 1 through 23,
                // making 27 entries in all.
                int i = RuntimeHelpers.copyInto(new Object[]{"content_", "contentCase_", "bitField0_", "bitField1_", MiTransportAdminMessageProto$MiTransportAdminMessage$ChatThemeChanged.class, MiTransportAdminMessageProto$MiTransportAdminMessage$NicknameChanged.class, MiTransportAdminMessageProto$MiTransportAdminMessage$GroupParticipantChanged.class, MiTransportAdminMessageProto$MiTransportAdminMessage$GroupAdminChanged.class, MiTransportAdminMessageProto$MiTransportAdminMessage$GroupNameChanged.class, MiTransportAdminMessageProto$MiTransportAdminMessage$GroupMembershipAddModeChanged.class, MiTransportAdminMessageProto$MiTransportAdminMessage$MessagePinned.class, MiTransportAdminMessageProto$MiTransportAdminMessage$GroupImageChanged.class, MiTransportAdminMessageProto$MiTransportAdminMessage$QuickReactionChanged.class, MiTransportAdminMessageProto$MiTransportAdminMessage$LinkCta.class, MiTransportAdminMessageProto$MiTransportAdminMessage$IconChanged.class, MiTransportAdminMessageProto$MiTransportAdminMessage$DisappearingSettingChanged.class, MiTransportAdminMessageProto$MiTransportAdminMessage$LimitSharingChanged.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatDisappearingSetting.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatFriendRequestConfirmedEncrypted.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatInstantGameEncryptedDynamicCustomUpdate.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatLinkCTA.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMagicWords.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessagingLimitSharing.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerQRCodeScanned.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerSharedAlbumAddition.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerSharedAlbumContentRemoval.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerSharedAlbumDeletion.class}, objArr) ? 1 : 0;
                // The second array continues with the classes for 24 through 33, then the three
                // plain fields 34 to 36 by name, then the classes for 37 through 48, so the whole
                // schema stays in field-number order. When adding a field, insert its entry at its
                // position and keep 52, 27 and 25 consistent with the two arrays. If the target is
                // too short, arraycopy throws IndexOutOfBoundsException, and if it is too long,
                // trailing null slots are left.
                System.arraycopy(new Object[]{MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerSharedAlbumRename.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerSharedAlbum.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatThemeColor.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatThreadIcon.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatThreadNickname.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatThreadQuickReaction.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatUpdatePayments.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatPinMessageV2.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatUnpinMessageV2.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGenAITaskAdd.class, "skipBumpThread_", "skipSnippetUpdate_", "readonlyMetadataDataclass_", MiTransportAdminMessageProto$MiTransportAdminMessage$XmatAddParticipants.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatRemoveParticipant.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadAdmins.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadName.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGroupThreadCreated.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatSetParticipantUpdateMode.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderSet.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderTriggered.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGenAIRateLimitUpsell.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatPetInteraction.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatHomebaseActionSummary.class, MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerChatFontChange.class}, i, objArr, 27, 25);
                // Passes the default instance and the filled 52-slot array to ZTv.A05 and returns
                // its result. The array is rebuilt on every call with this request number.
                return ZTv.A05(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                // Each call returns a new instance with every field at its default, unlike case 5,
                // which always returns the one shared DEFAULT_INSTANCE.
                return new MiTransportAdminMessageProto$MiTransportAdminMessage();
            case 4:
                // Each call yields a separate MessageBuilder object.
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unsynchronized read serves every call after the
                // parser exists. The second read under the class lock stops two threads that both
                // saw null from each building and storing a parser.
                Z8c parser = PARSER;
                if (parser == null) {
                    synchronized (MiTransportAdminMessageProto$MiTransportAdminMessage.class) {
                        Z8c parser2 = PARSER;
                        if (parser2 == null) {
                            A5u registry = YnL.A01;
                            // Builds the parser from DEFAULT_INSTANCE and publishes it through the
                            // volatile field before the lock is released, so later unsynchronized
                            // reads find it.
                            parser2 = Utils.newParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                        return parser2;
                    }
                }
                return parser;
            default:
                // Any request number outside 0 to 6 is rejected with the exception returned by
                // CollectionFactory.newUnsupportedOperation.
                throw CollectionFactory.newUnsupportedOperation();
        }
    }

    // Maps contentCase_ to its case constant; unknown cases yield null.
    public Integer getContentCase() {
        // Example: contentCase_ 17 returns LazyMode.XMAT_LINK_CTA, matching
        // XMAT_LINK_CTA_FIELD_NUMBER. Values 34, 35 and 36 have no case because those numbers are
        // plain fields, so, like negatives or anything above 48, they fall through to default.
        switch (this.contentCase_) {
            case 0:
                return LazyMode.CONTENT_NOT_SET;
            case 1:
                return LazyMode.CHAT_THEME_CHANGED;
            case 2:
                return LazyMode.NICKNAME_CHANGED;
            case 3:
                return LazyMode.GROUP_PARTICIPANT_CHANGED;
            case 4:
                return LazyMode.GROUP_ADMIN_CHANGED;
            case 5:
                return LazyMode.GROUP_NAME_CHANGED;
            case 6:
                return LazyMode.GROUP_MEMBERSHIP_ADD_MODE_CHANGED;
            case 7:
                return LazyMode.MESSAGE_PINNED;
            case 8:
                return LazyMode.GROUP_IMAGE_CHANGED;
            case 9:
                return LazyMode.QUICK_REACTION_CHANGED;
            case 10:
                return LazyMode.LINK_CTA;
            case 11:
                return LazyMode.ICON_CHANGED;
            case 12:
                return LazyMode.DISAPPEARING_SETTING_CHANGED;
            case 13:
                return LazyMode.LIMIT_SHARING_CHANGED;
            case 14:
                return LazyMode.XMAT_DISAPPEARING_SETTING;
            case 15:
                return LazyMode.XMAT_FRIEND_REQUEST_CONFIRMED_ENCRYPTED;
            case 16:
                return LazyMode.XMAT_INSTANT_GAME_ENCRYPTED_DYNAMIC_CUSTOM_UPDATE;
            case 17:
                return LazyMode.XMAT_LINK_CTA;
            case 18:
                return LazyMode.XMAT_MAGIC_WORDS;
            case 19:
                return LazyMode.XMAT_MESSAGING_LIMIT_SHARING;
            case 20:
                return LazyMode.XMAT_MESSENGER_QR_CODE_SCANNED;
            case 21:
                return LazyMode.XMAT_MESSENGER_SHARED_ALBUM_ADDITION;
            case 22:
                return LazyMode.XMAT_MESSENGER_SHARED_ALBUM_CONTENT_REMOVAL;
            case 23:
                return LazyMode.XMAT_MESSENGER_SHARED_ALBUM_DELETION;
            case 24:
                return LazyMode.XMAT_MESSENGER_SHARED_ALBUM_RENAME;
            case 25:
                return LazyMode.XMAT_MESSENGER_SHARED_ALBUM;
            case 26:
                return LazyMode.XMAT_THEME_COLOR;
            case 27:
                return LazyMode.XMAT_THREAD_ICON;
            case 28:
                return LazyMode.XMAT_THREAD_NICKNAME;
            case 29:
                return LazyMode.XMAT_THREAD_QUICK_REACTION;
            case 30:
                return LazyMode.XMAT_UPDATE_PAYMENTS;
            case 31:
                return LazyMode.XMAT_PIN_MESSAGE_V2;
            case 32:
                return LazyMode.XMAT_UNPIN_MESSAGE_V2;
            case 33:
                return LazyMode.XMAT_GENAI_TASK_ADD;
            // Numbering resumes at 37 after the gap left by the three plain fields. This keeps
            // each case label equal to its field number rather than to a position in the list.
            case 37:
                return LazyMode.XMAT_ADD_PARTICIPANTS;
            case 38:
                return LazyMode.XMAT_REMOVE_PARTICIPANT;
            case 39:
                return LazyMode.XMAT_CHANGE_THREAD_ADMINS;
            case 40:
                return LazyMode.XMAT_CHANGE_THREAD_NAME;
            case 41:
                return LazyMode.XMAT_GROUP_THREAD_CREATED;
            case 42:
                return LazyMode.XMAT_SET_PARTICIPANT_UPDATE_MODE;
            case 43:
                return LazyMode.XMAT_MESSENGER_MESSAGE_REMINDER_SET;
            case 44:
                return LazyMode.XMAT_MESSENGER_MESSAGE_REMINDER_TRIGGERED;
            case 45:
                return LazyMode.XMAT_GENAI_RATE_LIMIT_UPSELL;
            case 46:
                return LazyMode.XMAT_PET_INTERACTION;
            case 47:
                return LazyMode.XMAT_HOMEBASE_ACTION_SUMMARY;
            case 48:
                return LazyMode.XMAT_MESSENGER_CHAT_FONT_CHANGE;
            default:
                return null;
        }
    }
}
