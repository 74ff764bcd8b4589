/*
 * Holds the settings of one media session: network endpoints and credentials, audio and video
 * codec parameters, bitrate limits, feature flags, and references to a context, stats, a logger
 * and network info. It gives them value-based equals and hashCode. Both methods visit the fields
 * in a fixed order that is not the declaration order, beginning with startTimeMs and roomId;
 * hashCode folds each field into a running int and equals returns false at the first mismatch.
 * Boxed options are hashed through object helpers. The two coded Integer fields are the exception:
 * hashCode unboxes them, so they must be set. Fields are public and mutable, so an instance must
 * not change while it is a hash key.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class MediaSessionConfig extends DataClassSuper {
    public boolean isVideoOn;
    /**
     * Boxed value; hashCode takes it through StringFormatter3.objectHash and equals through
     * Preconditions2.areEqual, rather than the primitive comparison used for startTimeMs.
     */
    public Long deadlineMs;
    public String authToken;
    public Integer keyFrameInterval;
    public boolean isScreenShare;
    public List iceServers;
    /**
     * Boxed option handled with the object helpers in both methods, unlike the primitive boolean
     * flags, which go through combineBooleanHash and direct comparison.
     */
    public Boolean isEncrypted;
    public String serverName;
    public Boolean isLowLatency;
    public boolean isTcpAllowed;
    public long startTimeMs;
    public boolean isDataChannel;
    public boolean isMuteOnJoin;
    /**
     * Coded value that hashCode unboxes in a switch, so it must be non-null whenever the config is
     * hashed. Codes 1 and 2 have literal names, and every other code shares a name taken from a
     * string table.
     */
    public Integer sourceType;
    /**
     * The only boxed number hashed through ProviderFactory.nullableHashCode; the others use
     * StringFormatter3.objectHash. All of them are compared with Preconditions2.areEqual.
     */
    public Integer maxBitrate;
    public Boolean isSimulcast;
    public List candidates;
    public Boolean isRelayed;
    public String region;
    public CoroutineScope stats;
    /**
     * Coded value unboxed into an int by hashCode, so it must be non-null when the config is
     * hashed. Code 1 and all other codes are given different names there.
     */
    public Integer playoutEvent;
    public Integer retryLimit;
    /**
     * Android Context that counts toward both the hash and equality, just like the plain settings.
     */
    public Context appContext;
    public String userAgent;
    public String clientId;
    public String sessionId;
    /**
     * Primitive count added into the hash inline; for example, a running hash of 4 with 2 channels
     * gives (4 + 2) * 31 = 186.
     */
    public int audioChannels;
    public boolean isPaused;
    public String codecName;
    public NetworkInfo networkInfo;
    public Integer initialBitrate;
    public String roomId;
    public boolean isStereo;
    public boolean isNsEnabled;
    public String endpointUrl;
    public boolean isDtlsEnabled;
    public BaseFlags sessionConfig;
    public Boolean isHdEnabled;
    /**
     * Primitive, added into the hash inline right after audioChannels, in the same way.
     */
    public int sampleRate;
    public boolean isAecEnabled;
    public Integer frameRate;
    public SessionConfig7 eventLogger;
    public boolean isSpeakerOn;
    public Boolean isVideoCall;
    public Boolean isGroupCall;
    public Integer minBitrate;
    public boolean isAgcEnabled;
    public String traceId;
    public boolean isRecordingAllowed;
    public Integer targetBitrate;

    @Override
    public int hashCode() {
        // The hash is seeded from startTimeMs rather than the first declared field, so the step
        // order below, not the field list, fixes the result. Keep any new field's hash step and
        // its equality check at matching positions.
        int hash = 0;
        // 1. Hash the startTimeMs property
        hash = LongHashHelper.longHash(startTimeMs);
        // 2. Hash the roomId property
        hash = StringFormatter3.combineObjectHashAlt(roomId, hash);
        // 3. Hash the appContext property
        hash = StringFormatter3.combineObjectHash(appContext, hash);
        // 4. Hash the stats property
        hash = StringFormatter3.combineObjectHash(stats, hash);
        // 5. Hash the clientId property
        hash = StringFormatter3.combineObjectHashAlt(clientId, hash);
        // 6. Hash the sessionConfig property
        hash = StringFormatter3.combineObjectHash(sessionConfig, hash);
        // 7. Hash the eventLogger property
        hash = (hash + StringFormatter3.objectHash(eventLogger)) * 31;
        // 8. Hash the isTcpAllowed property
        hash = BooleanHashHelper.combineBooleanHash(isTcpAllowed, hash);
        // 9. Hash the isNsEnabled property
        hash = BooleanHashHelper.combineBooleanHash(isNsEnabled, hash);
        // 10. Hash the isAgcEnabled property
        hash = BooleanHashHelper.combineBooleanHash(isAgcEnabled, hash);
        // 11. Hash the deadlineMs property
        hash = (hash + StringFormatter3.objectHash(deadlineMs)) * 31;
        // 12. Hash the endpointUrl property
        hash = (hash + MiscUtils.hashCodeOrZero(endpointUrl)) * 31;
        // 13. Hash the region property
        hash = (hash + MiscUtils.hashCodeOrZero(region)) * 31;
        // 14. Hash the serverName property
        hash = (hash + MiscUtils.hashCodeOrZero(serverName)) * 31;
        // 15. Hash the candidates property
        hash = (hash + StringFormatter3.objectHash(candidates)) * 31;
        // 16. Hash the iceServers property
        hash = (hash + StringFormatter3.objectHash(iceServers)) * 31;
        // 17. Hash the authToken property
        hash = (hash + MiscUtils.hashCodeOrZero(authToken)) * 31;
        // 18. Hash the traceId property
        hash = (hash + MiscUtils.hashCodeOrZero(traceId)) * 31;
        // 19. Hash the isScreenShare property
        hash = BooleanHashHelper.combineBooleanHash(isScreenShare, hash);
        // 20. Hash the userAgent property
        hash = (hash + MiscUtils.hashCodeOrZero(userAgent)) * 31;
        // 21. Map the sourceType value to its name and hash both
        String sourceString;
        // Example: sourceType 1 yields the name MEDIA and 2 yields ASSISTANT, while 0 and 3 both
        // take the table name.
        switch (sourceType) {
            case 1: sourceString = "MEDIA"; break;
            case 2: sourceString = "ASSISTANT"; break;
            default: sourceString = StringTable17.getString(517); break;
        }
        // The name and the raw code are both folded in, so codes that share the default name, such
        // as 0 and 3, still hash apart.
        hash = BundleReader.hashStringIntSeed(sourceString, sourceType, hash);
        // 22. Hash the retryLimit property
        hash = (hash + StringFormatter3.objectHash(retryLimit)) * 31;
        // 23. Hash the isDtlsEnabled property
        hash = BooleanHashHelper.combineBooleanHash(isDtlsEnabled, hash);
        // 24. Hash the audioChannels property
        hash = (hash + audioChannels) * 31;
        // 25. Hash the sampleRate property
        hash = (hash + sampleRate) * 31;
        // 26. Hash the isStereo property
        hash = BooleanHashHelper.combineBooleanHash(isStereo, hash);
        // 27. Hash the minBitrate property
        hash = (hash + StringFormatter3.objectHash(minBitrate)) * 31;
        // 28. Hash the isVideoCall property
        hash = (hash + StringFormatter3.objectHash(isVideoCall)) * 31;
        // 29. Hash the isGroupCall property
        hash = (hash + StringFormatter3.objectHash(isGroupCall)) * 31;
        // 30. Hash the isEncrypted property
        hash = (hash + StringFormatter3.objectHash(isEncrypted)) * 31;
        // 31. Hash the targetBitrate property
        hash = (hash + StringFormatter3.objectHash(targetBitrate)) * 31;
        // 32. Hash the isRelayed property
        hash = (hash + StringFormatter3.objectHash(isRelayed)) * 31;
        // 33. Hash the frameRate property
        hash = (hash + StringFormatter3.objectHash(frameRate)) * 31;
        // 34. Hash the initialBitrate property
        hash = (hash + StringFormatter3.objectHash(initialBitrate)) * 31;
        // 35. Hash the keyFrameInterval property
        hash = (hash + StringFormatter3.objectHash(keyFrameInterval)) * 31;
        // 36. Hash the isHdEnabled property
        hash = (hash + StringFormatter3.objectHash(isHdEnabled)) * 31;
        // 37. Hash the isSimulcast property
        hash = (hash + StringFormatter3.objectHash(isSimulcast)) * 31;
        // 38. Hash the isLowLatency property
        hash = (hash + StringFormatter3.objectHash(isLowLatency)) * 31;
        // 39. Hash the codecName property
        hash = (hash + MiscUtils.hashCodeOrZero(codecName)) * 31;
        // 40. Map the playoutEvent value to its name and hash both
        int playoutValue = playoutEvent;
        // Example: playoutEvent 1 is hashed with the name FIRST_PEER_VIDEO_FRAME, while 0, 2 or
        // any other value is hashed with PLAYOUT_START together with its own code.
        hash = BundleReader.hashStringIntSeed(1 != playoutValue ? "PLAYOUT_START" : "FIRST_PEER_VIDEO_FRAME", playoutValue, hash);
        // 41. Hash the isSpeakerOn property
        hash = BooleanHashHelper.combineBooleanHash(isSpeakerOn, hash);
        // 42. Hash the isPaused property
        hash = BooleanHashHelper.combineBooleanHash(isPaused, hash);
        // 43. Hash the sessionId property
        hash = (hash + MiscUtils.hashCodeOrZero(sessionId)) * 31;
        // 44. Hash the isDataChannel property
        hash = BooleanHashHelper.combineBooleanHash(isDataChannel, hash);
        // 45. Hash the networkInfo property
        hash = (hash + StringFormatter3.objectHash(networkInfo)) * 31;
        // 46. Hash the isMuteOnJoin property
        hash = BooleanHashHelper.combineBooleanHash(isMuteOnJoin, hash);
        // 47. Hash the isVideoOn property
        hash = BooleanHashHelper.combineBooleanHash(isVideoOn, hash);
        // 48. Hash the maxBitrate property
        hash = (hash + ProviderFactory.nullableHash(maxBitrate)) * 31;
        // 49. Hash the isAecEnabled property
        hash = BooleanHashHelper.combineBooleanHash(isAecEnabled, hash);
        // 50. Hash the isRecordingAllowed property
        hash = BooleanHashHelper.combineBooleanHashSecond(isRecordingAllowed, hash);
        // Only isRecordingAllowed, the final step, uses combineBooleanHashSecond; every other
        // primitive flag uses combineBooleanHash.
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        // 1. Perform primary equality checks
        if (this == other) {
            return true;
        }
        // 2. Check if the other object is of the same class type
        if (!(other instanceof MediaSessionConfig)) {
            return false;
        }
        // From here each check mirrors a hashCode step in the same order, which keeps the two
        // methods easy to line up when a field is added or removed.
        MediaSessionConfig otherCast = (MediaSessionConfig) other;
        // 3. Check equality of the startTimeMs properties
        if (this.startTimeMs !=  otherCast.startTimeMs) {
            // startTimeMs is compared first, matching the hash seed, so a difference here rejects
            // without touching any object field.
            return false;
        }
        // 4. Check equality of the roomId properties
        if (!Preconditions2.areEqual(this.roomId, otherCast.roomId)) {
            // roomId and the other string fields go through Preconditions2.areEqual here. In
            // hashCode they go through combineObjectHashAlt or MiscUtils.hashCodeOrZero.
            return false;
        }
        // 5. Check equality of the appContext properties
        if (!Preconditions2.areEqual(this.appContext, otherCast.appContext)) {
            // appContext takes part in equality, so two configs with the same settings but
            // different Context objects are equal only if Preconditions2.areEqual says those
            // contexts are.
            return false;
        }
        // 6. Check equality of the stats properties
        if (!Preconditions2.areEqual(this.stats, otherCast.stats)) {
            return false;
        }
        // 7. Check equality of the clientId properties
        if (!Preconditions2.areEqual(this.clientId, otherCast.clientId)) {
            return false;
        }
        // 8. Check equality of the sessionConfig properties
        if (!Preconditions2.areEqual(this.sessionConfig, otherCast.sessionConfig)) {
            return false;
        }
        // 9. Check equality of the eventLogger properties
        if (!Preconditions2.areEqual(this.eventLogger, otherCast.eventLogger)) {
            return false;
        }
        // 10. Check equality of the isTcpAllowed properties
        if (this.isTcpAllowed !=  otherCast.isTcpAllowed) {
            return false;
        }
        // 11. Check equality of the isNsEnabled properties
        if (this.isNsEnabled !=  otherCast.isNsEnabled) {
            return false;
        }
        // 12. Check equality of the isAgcEnabled properties
        if (this.isAgcEnabled !=  otherCast.isAgcEnabled) {
            return false;
        }
        // 13. Check equality of the deadlineMs properties
        if (!Preconditions2.areEqual(this.deadlineMs, otherCast.deadlineMs)) {
            // deadlineMs is a boxed Long, so it goes through Preconditions2.areEqual instead of
            // the primitive comparison used for startTimeMs.
            return false;
        }
        // 14. Check equality of the endpointUrl properties
        if (!Preconditions2.areEqual(this.endpointUrl, otherCast.endpointUrl)) {
            return false;
        }
        // 15. Check equality of the region properties
        if (!Preconditions2.areEqual(this.region, otherCast.region)) {
            return false;
        }
        // 16. Check equality of the serverName properties
        if (!Preconditions2.areEqual(this.serverName, otherCast.serverName)) {
            return false;
        }
        // 17. Check equality of the candidates properties
        if (!Preconditions2.areEqual(this.candidates, otherCast.candidates)) {
            return false;
        }
        // 18. Check equality of the iceServers properties
        if (!Preconditions2.areEqual(this.iceServers, otherCast.iceServers)) {
            return false;
        }
        // 19. Check equality of the authToken properties
        if (!Preconditions2.areEqual(this.authToken, otherCast.authToken)) {
            return false;
        }
        // 20. Check equality of the traceId properties
        if (!Preconditions2.areEqual(this.traceId, otherCast.traceId)) {
            return false;
        }
        // 21. Check equality of the isScreenShare properties
        if (this.isScreenShare !=  otherCast.isScreenShare) {
            return false;
        }
        // 22. Check equality of the userAgent properties
        if (!Preconditions2.areEqual(this.userAgent, otherCast.userAgent)) {
            return false;
        }
        // 23. Check equality of the sourceType properties
        if (this.sourceType !=  otherCast.sourceType) {
            return false;
        }
        // 24. Check equality of the retryLimit properties
        if (!Preconditions2.areEqual(this.retryLimit, otherCast.retryLimit)) {
            return false;
        }
        // 25. Check equality of the isDtlsEnabled properties
        if (this.isDtlsEnabled !=  otherCast.isDtlsEnabled) {
            return false;
        }
        // 26. Check equality of the audioChannels properties
        if (this.audioChannels !=  otherCast.audioChannels) {
            // audioChannels and sampleRate are primitive ints and are compared directly, just as
            // hashCode adds them directly.
            return false;
        }
        // 27. Check equality of the sampleRate properties
        if (this.sampleRate !=  otherCast.sampleRate) {
            return false;
        }
        // 28. Check equality of the isStereo properties
        if (this.isStereo !=  otherCast.isStereo) {
            return false;
        }
        // 29. Check equality of the minBitrate properties
        if (!Preconditions2.areEqual(this.minBitrate, otherCast.minBitrate)) {
            return false;
        }
        // 30. Check equality of the isVideoCall properties
        if (!Preconditions2.areEqual(this.isVideoCall, otherCast.isVideoCall)) {
            // The boxed Boolean and Integer options from minBitrate through isLowLatency are
            // compared as objects, one per hashCode step, in the same order.
            return false;
        }
        // 31. Check equality of the isGroupCall properties
        if (!Preconditions2.areEqual(this.isGroupCall, otherCast.isGroupCall)) {
            return false;
        }
        // 32. Check equality of the isEncrypted properties
        if (!Preconditions2.areEqual(this.isEncrypted, otherCast.isEncrypted)) {
            return false;
        }
        // 33. Check equality of the targetBitrate properties
        if (!Preconditions2.areEqual(this.targetBitrate, otherCast.targetBitrate)) {
            return false;
        }
        // 34. Check equality of the isRelayed properties
        if (!Preconditions2.areEqual(this.isRelayed, otherCast.isRelayed)) {
            return false;
        }
        // 35. Check equality of the frameRate properties
        if (!Preconditions2.areEqual(this.frameRate, otherCast.frameRate)) {
            return false;
        }
        // 36. Check equality of the initialBitrate properties
        if (!Preconditions2.areEqual(this.initialBitrate, otherCast.initialBitrate)) {
            return false;
        }
        // 37. Check equality of the keyFrameInterval properties
        if (!Preconditions2.areEqual(this.keyFrameInterval, otherCast.keyFrameInterval)) {
            return false;
        }
        // 38. Check equality of the isHdEnabled properties
        if (!Preconditions2.areEqual(this.isHdEnabled, otherCast.isHdEnabled)) {
            return false;
        }
        // 39. Check equality of the isSimulcast properties
        if (!Preconditions2.areEqual(this.isSimulcast, otherCast.isSimulcast)) {
            return false;
        }
        // 40. Check equality of the isLowLatency properties
        if (!Preconditions2.areEqual(this.isLowLatency, otherCast.isLowLatency)) {
            return false;
        }
        // 41. Check equality of the codecName properties
        if (!Preconditions2.areEqual(this.codecName, otherCast.codecName)) {
            return false;
        }
        // 42. Check equality of the playoutEvent properties
        if (this.playoutEvent !=  otherCast.playoutEvent) {
            return false;
        }
        // 43. Check equality of the isSpeakerOn properties
        if (this.isSpeakerOn !=  otherCast.isSpeakerOn) {
            return false;
        }
        // 44. Check equality of the isPaused properties
        if (this.isPaused !=  otherCast.isPaused) {
            return false;
        }
        // 45. Check equality of the sessionId properties
        if (!Preconditions2.areEqual(this.sessionId, otherCast.sessionId)) {
            // sessionId sits near the end of both orders even though it is declared in the middle
            // of the field list.
            return false;
        }
        // 46. Check equality of the isDataChannel properties
        if (this.isDataChannel !=  otherCast.isDataChannel) {
            return false;
        }
        // 47. Check equality of the networkInfo properties
        if (this.networkInfo !=  otherCast.networkInfo) {
            return false;
        }
        // 48. Check equality of the isMuteOnJoin properties
        if (this.isMuteOnJoin !=  otherCast.isMuteOnJoin) {
            return false;
        }
        // 49. Check equality of the isVideoOn properties
        if (this.isVideoOn !=  otherCast.isVideoOn) {
            return false;
        }
        // 50. Check equality of the maxBitrate properties
        if (!Preconditions2.areEqual(this.maxBitrate, otherCast.maxBitrate)) {
            return false;
        }
        // 51. Check equality of the isAecEnabled properties
        if (this.isAecEnabled !=  otherCast.isAecEnabled) {
            return false;
        }
        // The last flag's comparison is returned directly, so true means every earlier check
        // passed as well.
        boolean isCompatible = this.isRecordingAllowed ==  otherCast.isRecordingAllowed;
        return isCompatible;
    }

    public MediaSessionConfig() {
        super(0);
    }
}
