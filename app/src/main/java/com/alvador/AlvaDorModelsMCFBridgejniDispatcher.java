/*
 * Declares the Java side of a JNI bridge to the messaging core's native models, and holds no Java
 * state. The getters read fields of sequence-sync info, message payloads and cutover delete and
 * reaction payloads; the create methods build encrypted-backup inputs, protobuf wrappers and
 * attachment data; and further getters read range-query and thread-snapshot results. Natively
 * built objects come back as McfTypeHolder handles, which callers pass into the getters that take
 * a McfTypeHolder. Each method binds to the native library by its class, name and signature, so
 * renaming or moving one breaks the link at its first call.
 */
package com.alvador;

import app.messaging.CutoverDeltaPayload;
import app.messaging.CutoverMessageDeletePayload;
import app.messaging.CutoverReactionPayload;
import app.messaging.MessagePayload;
import app.messaging.ParticipantInfo2;
import app.messaging.PlaceholderData;
import app.messaging.SequenceSyncInfo;
import app.messaging.ThreadDescriptor;
import app.messaging.ThreadMetadata2;

import com.facebook.soloader.SoLoader;
import com.mcftypeholder.McfTypeHolder;

import java.util.ArrayList;
import java.util.Map;

/**
 * Static native entry points for the messaging core's models. The class initializer loads the
 * native library, so it is loaded on first use of this class.
 */
public class AlvaDorModelsMCFBridgejniDispatcher {

    static {
        // Because this runs in the class initializer, no native method here can be called before
        // the library is loaded. If loading throws, initialization fails, and every later use of
        // the class fails as well.
        SoLoader.loadLibrary("AlvaDorModelsMCFBridgejni");
    }

    public static native long MPSSequenceManagerSyncInfoGetSequenceIdNative(SequenceSyncInfo syncInfo);

    public static native String MPSSequenceManagerSyncInfoGetDatabaseIdNative(SequenceSyncInfo syncInfo);

    /**
     * The attachments list is a raw ArrayList, so the compiler checks no element type; the
     * elements must be what the native side expects.
     */
    public static native McfTypeHolder MPSEBEncryptedMessageCreateNative(String messageId, ParticipantInfo2 participantInfo, ThreadMetadata2 threadMetadata, ArrayList attachments);

    public static native int MPSEBEncryptedPlaceholderDataGetErrorCodeNative(PlaceholderData placeholderData);

    public static native String MPSSequenceManagerMessagePayloadGetOfflineThreadingIdNative(MessagePayload messagePayload);

    public static native byte[] MPSSequenceManagerMessagePayloadGetDeltaPayloadNative(MessagePayload messagePayload);

    public static native String MPSSequenceManagerMessagePayloadGetSenderIdNative(MessagePayload messagePayload);

    public static native long MPSSequenceManagerMessagePayloadGetTimestampMsNative(MessagePayload messagePayload);

    public static native int MPSSequenceManagerMessagePayloadGetPayloadTypeNative(MessagePayload messagePayload);

    /**
     * A McfTypeHolder return is a native-built value wrapped for Java, not a plain Java object.
     */
    public static native McfTypeHolder MPSSequenceManagerMessagePayloadGetThreadActivityContextNative(MessagePayload messagePayload);

    public static native McfTypeHolder MPSSequenceManagerCutoverMessageDeltaPayloadGetMessageDeleteNative(CutoverDeltaPayload payload);

    public static native McfTypeHolder MPSSequenceManagerCutoverMessageDeltaPayloadGetReactionNative(CutoverDeltaPayload payload);

    public static native McfTypeHolder MPSSequenceManagerCutoverMessageDeltaPayloadGetDeleteAllCutoverMessagesNative(CutoverDeltaPayload payload);

    public static native String MPSSequenceManagerCutoverMessageDeltaPayloadGetOfflineThreadingIdNative(CutoverDeltaPayload payload);

    public static native String MPSSequenceManagerCutoverMessageDeletePayloadGetOpenMessageIdNative(CutoverMessageDeletePayload payload);

    public static native boolean MPSSequenceManagerCutoverMessageDeletePayloadGetIsGlobalNative(CutoverMessageDeletePayload payload);

    public static native String MPSSequenceManagerCutoverReactionPayloadGetOpenMessageIdNative(CutoverReactionPayload payload);

    public static native long MPSSequenceManagerCutoverReactionPayloadGetActorFbidNative(CutoverReactionPayload payload);

    public static native String MPSSequenceManagerCutoverReactionPayloadGetReactionNative(CutoverReactionPayload payload);

    public static native long MPSSequenceManagerCutoverReactionPayloadGetReactionTimestampMsNative(CutoverReactionPayload payload);

    /**
     * The keys map and the values list are raw, so their contents go unchecked in Java. rangeStart
     * and rangeEnd are boxed Longs, so either may be passed as null.
     */
    public static native McfTypeHolder MPSEBRangeQueryThreadInputCreateNative(long threadFbid, long userId, int threadType, boolean isB2C, ThreadDescriptor threadDescriptor, ArrayList messages, Map keys, ArrayList values, Long rangeStart, Long rangeEnd);

    /**
     * Every McfTypeHolder parameter accepts any holder; Java cannot tell a thread input from a
     * thread result, so the caller must pass the right kind.
     */
    public static native long MPSEBRangeQueryThreadInputGetThreadFbidNative(McfTypeHolder threadInput);

    public static native long MPSEBRangeQueryThreadResultGetThreadFbidNative(McfTypeHolder threadResult);

    /**
     * The boxed Long return, unlike the primitive long getters, allows null, so unboxing it
     * unchecked can throw a NullPointerException.
     */
    public static native Long MPSEBRangeQueryThreadResultGetActThreadIdNative(McfTypeHolder threadResult);

    /**
     * The returned list is raw; callers cast its elements themselves.
     */
    public static native ArrayList MPSEBRangeQueryThreadResultGetMessagesNative(McfTypeHolder threadResult);

    public static native Long MPSEBRangeQueryThreadResultGetNextMessageTimestampMsBeforeNative(McfTypeHolder threadResult);

    public static native Long MPSEBRangeQueryThreadResultGetNextMessageTimestampMsAfterNative(McfTypeHolder threadResult);

    /**
     * The key and nonce material crosses into native code as byte arrays, alongside the ids, the
     * package count and the flag.
     */
    public static native McfTypeHolder MPSEBMinosEncryptedToplevelProtobufCreateNative(String minosId, long actThreadId, byte[] nonce, long packageCount, byte[] hkdfRefKey, byte[] keyCommitment, String caption, byte[] hkdfRaw, byte[] commitment, String id, boolean flag);

    public static native McfTypeHolder MPSEBUnencryptedToplevelProtobufCreateNative(String id, long actThreadId);

    public static native McfTypeHolder MPSEBAttachmentDataCreateNative(String attachmentId, String dataUri);

    /**
     * The snapshot getters all read the same holder, which must come from a thread-snapshot
     * result.
     */
    public static native long MPSThreadSnapshotResultGetThreadFbidNative(McfTypeHolder snapshot);

    public static native long MPSThreadSnapshotResultGetLocalActivityTimestampMsNative(McfTypeHolder snapshot);

    public static native long MPSThreadSnapshotResultGetLocalReadWatermarkTimestampMsNative(McfTypeHolder snapshot);

    public static native long MPSThreadSnapshotResultGetLatestSequenceIdNative(McfTypeHolder snapshot);
}
