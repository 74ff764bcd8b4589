/*
 * Holds a call session's identifiers, participant and stream lists, media and signaling settings,
 * state flags and callback functions, with value-based equals and hashCode. Both methods visit the
 * fields in one fixed order that is not the declaration order: it starts at sessionId and ends at
 * onError. hashCode folds each field into a running int, and equals stops at the first mismatch.
 * The callback fields take part in both methods, so equality also depends on the function objects
 * held in onReady, onStateChanged and onError. Fields are public and mutable, so an instance must
 * not change while it is used as a hash key.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.rsys.appdrivenaudio.gen.AudioStateManagerProxy;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiVoiceStateProxy;
import com.facebook.rsys.transport.gen.SignalingProtocolParams;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallSessionConfig extends DataClassSuper {
    public List tracks;
    public String callId;
    public String remoteParticipantId;
    public boolean isRecording;
    public List audioStreams;
    public String sessionId;
    public AudioStateManagerProxy audioState;
    public boolean isVideoEnabled;
    public boolean isConnected;
    public String localParticipantId;
    public List participants;
    public MetaAiVoiceStateProxy voiceState;
    public boolean isReconnecting;
    public SignalingProtocolParams signalingParams;
    /**
     * Callback held as a Function1; it is hashed and compared in the same way as the data fields.
     */
    public Function1 onStateChanged;
    public boolean isAudioEnabled;
    public boolean isMuted;
    public CallState callState;
    public List videoStreams;
    public String conferenceId;
    public Function1 onError;
    public String deviceId;
    public boolean isScreenSharing;
    public String userId;
    public MediaConfig mediaConfig;
    /**
     * Zero-argument callback; it counts toward both the hash and equality, just like the data
     * fields.
     */
    public Function0 onReady;

    @Override
    public int hashCode() {
        // Steps run sessionId, userId, deviceId, voiceState, onReady and mediaConfig, then the
        // string ids, lists and flags, not the declaration order. Reordering the steps changes
        // every hash value, though it leaves equality unaffected.
        int hash = 0;
        // 1. Hash the sessionId property
        hash = CoroutineUtils.nullSafeHash(sessionId);
        // 2. Hash the userId property
        hash = StringFormatter3.combineObjectHashAlt(userId, hash);
        // 3. Hash the deviceId property
        hash = StringFormatter3.combineObjectHashAlt(deviceId, hash);
        // 4. Hash the voiceState property
        hash = StringFormatter3.combineObjectHash(voiceState, hash);
        // 5. Hash the onReady property
        hash = StringFormatter3.combineObjectHash(onReady, hash);
        // 6. Hash the mediaConfig property
        hash = StringFormatter3.combineObjectHash(mediaConfig, hash);
        // 7. Hash the callId property
        hash = (hash + MiscUtils.hashCodeOrZero(callId)) * 31;
        // 8. Hash the conferenceId property
        hash = (hash + MiscUtils.hashCodeOrZero(conferenceId)) * 31;
        // 9. Hash the remoteParticipantId property
        hash = (hash + MiscUtils.hashCodeOrZero(remoteParticipantId)) * 31;
        // 10. Hash the localParticipantId property
        hash = (hash + MiscUtils.hashCodeOrZero(localParticipantId)) * 31;
        // 11. Hash the participants property
        hash = (hash + StringFormatter3.objectHash(participants)) * 31;
        // 12. Hash the tracks property
        hash = (hash + StringFormatter3.objectHash(tracks)) * 31;
        // 13. Hash the onStateChanged property
        hash = StringFormatter3.combineObjectHash(onStateChanged, hash);
        // 14. Hash the isConnected property
        hash = BooleanHashHelper.combineBooleanHash(isConnected, hash);
        // 15. Hash the isVideoEnabled property
        hash = BooleanHashHelper.combineBooleanHash(isVideoEnabled, hash);
        // 16. Hash the isAudioEnabled property
        hash = BooleanHashHelper.combineBooleanHash(isAudioEnabled, hash);
        // 17. Mix in the default seed, then hash the videoStreams property
        hash = ((hash + BooleanHashHelper.hashSeed()) * 31 + StringFormatter3.objectHash(videoStreams)) * 31;
        // 18. Hash the audioState property
        hash = (hash + StringFormatter3.objectHash(audioState)) * 31;
        // 19. Hash the isScreenSharing property
        hash = BooleanHashHelper.combineBooleanHash(isScreenSharing, hash);
        // 20. Hash the audioStreams property
        hash = (hash + StringFormatter3.objectHash(audioStreams)) * 31;
        // 21. Hash the signalingParams property
        hash = (hash + ProviderFactory.nullableHash(signalingParams)) * 31;
        // 22. Hash the callState property
        hash = StringFormatter3.combineObjectHash(callState, hash);
        // 23. Hash the isRecording property
        hash = BooleanHashHelper.combineBooleanHash(isRecording, hash);
        // 24. Hash the isMuted property
        hash = BooleanHashHelper.combineBooleanHash(isMuted, hash);
        // 25. Hash the isReconnecting property
        hash = BooleanHashHelper.combineBooleanHash(isReconnecting, hash);
        // 26. Hash the onError property
        hash = CoroutineUtils.combineNullableHash(onError, hash);
        // The string ids use an inline pattern: a running hash of 5 with a callId whose
        // MiscUtils.hashCodeOrZero value is 7 gives (5 + 7) * 31 = 372. Step 17 adds
        // BooleanHashHelper.defaultHashSeed before videoStreams, which adds that term into every
        // later value.
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        // 1. Perform primary equality checks
        if (this == other) {
            return true;
        }
        // 2. Check if the other object is of the same class type
        if (!(other instanceof CallSessionConfig)) {
            return false;
        }
        // 3. Check equality of the sessionId properties
        CallSessionConfig otherCast = (CallSessionConfig) other;
        // Comparisons follow the same order as hashCode. A field added to the class must appear in
        // both methods so that configs that compare equal also hash equal.
        if (!Preconditions2.areEqual(this.sessionId, otherCast.sessionId)) {
            return false;
        }
        // 4. Check equality of the userId properties
        if (!Preconditions2.areEqual(this.userId, otherCast.userId)) {
            return false;
        }
        // 5. Check equality of the deviceId properties
        if (!Preconditions2.areEqual(this.deviceId, otherCast.deviceId)) {
            return false;
        }
        // 6. Check equality of the voiceState properties
        if (!Preconditions2.areEqual(this.voiceState, otherCast.voiceState)) {
            return false;
        }
        // 7. Check equality of the onReady properties
        if (!Preconditions2.areEqual(this.onReady, otherCast.onReady)) {
            return false;
        }
        // 8. Check equality of the mediaConfig properties
        if (!Preconditions2.areEqual(this.mediaConfig, otherCast.mediaConfig)) {
            return false;
        }
        // 9. Check equality of the callId properties
        if (!Preconditions2.areEqual(this.callId, otherCast.callId)) {
            return false;
        }
        // 10. Check equality of the conferenceId properties
        if (!Preconditions2.areEqual(this.conferenceId, otherCast.conferenceId)) {
            return false;
        }
        // 11. Check equality of the remaining properties
        if (!Preconditions2.areEqual(this.remoteParticipantId, otherCast.remoteParticipantId)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.localParticipantId, otherCast.localParticipantId)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.participants, otherCast.participants)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.tracks, otherCast.tracks)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.onStateChanged, otherCast.onStateChanged)) {
            return false;
        }
        // The flags are primitive booleans and are compared directly. The object, list, string and
        // callback fields go through Preconditions2.areEqual.
        if (this.isConnected !=  otherCast.isConnected) {
            return false;
        }
        if (this.isVideoEnabled !=  otherCast.isVideoEnabled) {
            return false;
        }
        if (this.isAudioEnabled !=  otherCast.isAudioEnabled) {
            return false;
        }
        if (!Preconditions2.areEqual(this.videoStreams, otherCast.videoStreams)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.audioState, otherCast.audioState)) {
            return false;
        }
        if (this.isScreenSharing !=  otherCast.isScreenSharing) {
            return false;
        }
        if (!Preconditions2.areEqual(this.audioStreams, otherCast.audioStreams)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.signalingParams, otherCast.signalingParams)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.callState, otherCast.callState)) {
            return false;
        }
        if (this.isRecording !=  otherCast.isRecording) {
            return false;
        }
        if (this.isMuted !=  otherCast.isMuted) {
            return false;
        }
        if (this.isReconnecting !=  otherCast.isReconnecting) {
            return false;
        }
        // onError is the last check and its result is returned as is, so true means every field,
        // callbacks included, matched.
        boolean isCompatible = Preconditions2.areEqual(this.onError, otherCast.onError);
        return isCompatible;
    }

    public CallSessionConfig() {
        super(0);
    }
}
