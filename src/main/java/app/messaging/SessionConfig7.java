/*
 * Holds one immutable snapshot of a session's settings: identifiers, client and network details,
 * content and ad descriptors, stream flags and two int counters. Every field is final and is set
 * once by the 47-argument constructor. equals and hashCode walk the same fields in the same order,
 * so two equal snapshots also hash alike and can serve as map keys or set members.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SessionConfig7 extends DataClassSuper {
    public final String abrMode;
    public final String abrProfile;
    /**
     * Boxed Boolean, so it can hold null as a third state besides true and false. isLive,
     * latencyHint and dropFrames are boxed the same way, while the other flags are primitive.
     */
    public final Boolean bitrateHint;
    /**
     * equals compares this with ==, so two snapshots match here only when they hold the same
     * StreamType reference.
     */
    public final StreamType streamType;
    public final String adPosition;
    public final String adTag;
    public final String appVersion;
    public final String carrier;
    public final String category;
    public final String cdnHost;
    public final String clientBuild;
    public final String clientLabel;
    public final String contentId;
    public final String deviceId;
    public final Boolean dropFrames;
    public final boolean isDrmProtected;
    public final String finalLabel;
    public final boolean isAutoplay;
    public final boolean isCasting;
    public final boolean isEncryptedStream;
    public final boolean isFullscreen;
    public final boolean isHdr;
    public final Boolean isLive;
    public final boolean isLowLatency;
    public final boolean isMuted;
    public final boolean isOffline;
    public final boolean isPrefetched;
    public final boolean isSpatial;
    public final boolean isTunnelled;
    public final Boolean latencyHint;
    public final String locale;
    public final String manifestUrl;
    public final String networkType;
    public final String origin;
    public final String osVersion;
    public final String pageUrl;
    public final String playerName;
    public final String queryString;
    public final String referrer;
    public final String region;
    /**
     * Goes into equals and hashCode as a raw int. No range check is made anywhere, so negative
     * values are kept as given.
     */
    public final int retryCount;
    public final int sequenceNo;
    public final String sessionId;
    public final String subcategory;
    public final String titleText;
    public final String traceId;
    public final String userId;

    /**
     * Parameter order differs from both the field order and the assignment order. It runs
     * streamType, four Booleans, 28 Strings, two ints and then twelve booleans. Because so many
     * neighbours share a type, passing two of them swapped still compiles and silently stores
     * wrong values.
     */
    public SessionConfig7(StreamType streamType, Boolean isLive, Boolean bitrateHint, Boolean latencyHint, Boolean dropFrames, String sessionId, String userId, String deviceId, String appVersion, String osVersion, String locale, String region, String carrier, String networkType, String contentId, String playerName, String traceId, String titleText, String category, String subcategory, String origin, String referrer, String cdnHost, String manifestUrl, String adTag, String adPosition, String pageUrl, String queryString, String abrMode, String abrProfile, String clientLabel, String clientBuild, String finalLabel, int retryCount, int sequenceNo, boolean isAutoplay, boolean isMuted, boolean isFullscreen, boolean isCasting, boolean isOffline, boolean isDrmProtected, boolean isPrefetched, boolean isHdr, boolean isSpatial, boolean isTunnelled, boolean isLowLatency, boolean isEncryptedStream) {
        super(0);
        // Assignment order has no effect, since each line writes its own final field. Every
        // parameter must still be stored, because a final field left unassigned is a compile
        // error.
        this.sessionId = sessionId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.locale = locale;
        this.region = region;
        this.carrier = carrier;
        this.networkType = networkType;
        this.contentId = contentId;
        this.isLive = isLive;
        this.playerName = playerName;
        this.retryCount = retryCount;
        this.traceId = traceId;
        this.streamType = streamType;
        this.isAutoplay = isAutoplay;
        this.isMuted = isMuted;
        this.isFullscreen = isFullscreen;
        this.isCasting = isCasting;
        this.titleText = titleText;
        this.category = category;
        this.subcategory = subcategory;
        this.isOffline = isOffline;
        this.origin = origin;
        this.referrer = referrer;
        this.cdnHost = cdnHost;
        this.manifestUrl = manifestUrl;
        this.isDrmProtected = isDrmProtected;
        this.bitrateHint = bitrateHint;
        this.latencyHint = latencyHint;
        this.dropFrames = dropFrames;
        this.adTag = adTag;
        this.adPosition = adPosition;
        this.pageUrl = pageUrl;
        this.queryString = queryString;
        this.isPrefetched = isPrefetched;
        this.abrMode = abrMode;
        this.abrProfile = abrProfile;
        this.isHdr = isHdr;
        this.isSpatial = isSpatial;
        this.isTunnelled = isTunnelled;
        this.sequenceNo = sequenceNo;
        this.isLowLatency = isLowLatency;
        this.isEncryptedStream = isEncryptedStream;
        this.clientLabel = clientLabel;
        this.clientBuild = clientBuild;
        this.finalLabel = finalLabel;
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public boolean equals(Object obj) {
        // The same reference is equal at once. A null or foreign argument fails instanceof and
        // falls through to false.
        if (this != obj) {
            if (obj instanceof SessionConfig7) {
                SessionConfig7 sessionConfig7 = (SessionConfig7) obj;
                // Checks run in the same order as hashCode and stop at the first mismatch.
                // Primitives use ==, streamType uses reference ==, and every String and boxed
                // Boolean goes through Equality.areEqual. Any field added to hashCode must also be
                // compared here, or objects this method calls equal could hash differently.
                if (Equality.areEqual(this.sessionId, sessionConfig7.sessionId) && Equality.areEqual(this.userId, sessionConfig7.userId) && Equality.areEqual(this.deviceId, sessionConfig7.deviceId) && Equality.areEqual(this.appVersion, sessionConfig7.appVersion) && Equality.areEqual(this.osVersion, sessionConfig7.osVersion) && Equality.areEqual(this.locale, sessionConfig7.locale) && Equality.areEqual(this.region, sessionConfig7.region) && Equality.areEqual(this.carrier, sessionConfig7.carrier) && Equality.areEqual(this.networkType, sessionConfig7.networkType) && Equality.areEqual(this.contentId, sessionConfig7.contentId) && Equality.areEqual(this.isLive, sessionConfig7.isLive) && Equality.areEqual(this.playerName, sessionConfig7.playerName) && this.retryCount == sessionConfig7.retryCount && Equality.areEqual(this.traceId, sessionConfig7.traceId) && this.streamType == sessionConfig7.streamType && this.isAutoplay == sessionConfig7.isAutoplay && this.isMuted == sessionConfig7.isMuted && this.isFullscreen == sessionConfig7.isFullscreen && this.isCasting == sessionConfig7.isCasting && Equality.areEqual(this.titleText, sessionConfig7.titleText) && Equality.areEqual(this.category, sessionConfig7.category) && Equality.areEqual(this.subcategory, sessionConfig7.subcategory) && this.isOffline == sessionConfig7.isOffline && Equality.areEqual(this.origin, sessionConfig7.origin) && Equality.areEqual(this.referrer, sessionConfig7.referrer) && Equality.areEqual(this.cdnHost, sessionConfig7.cdnHost) && Equality.areEqual(this.manifestUrl, sessionConfig7.manifestUrl) && this.isDrmProtected == sessionConfig7.isDrmProtected && Equality.areEqual(this.bitrateHint, sessionConfig7.bitrateHint) && Equality.areEqual(this.latencyHint, sessionConfig7.latencyHint) && Equality.areEqual(this.dropFrames, sessionConfig7.dropFrames) && Equality.areEqual(this.adTag, sessionConfig7.adTag) && Equality.areEqual(this.adPosition, sessionConfig7.adPosition) && Equality.areEqual(this.pageUrl, sessionConfig7.pageUrl) && Equality.areEqual(this.queryString, sessionConfig7.queryString) && this.isPrefetched == sessionConfig7.isPrefetched && Equality.areEqual(this.abrMode, sessionConfig7.abrMode) && Equality.areEqual(this.abrProfile, sessionConfig7.abrProfile) && this.isHdr == sessionConfig7.isHdr && this.isSpatial == sessionConfig7.isSpatial && this.isTunnelled == sessionConfig7.isTunnelled && this.sequenceNo == sessionConfig7.sequenceNo && this.isLowLatency == sessionConfig7.isLowLatency && this.isEncryptedStream == sessionConfig7.isEncryptedStream && Equality.areEqual(this.clientLabel, sessionConfig7.clientLabel) && Equality.areEqual(this.clientBuild, sessionConfig7.clientBuild) && Equality.areEqual(this.finalLabel, sessionConfig7.finalLabel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public int hashCode() {
        // Builds the hash as a running int sum that is multiplied by 31 between fields, starting
        // from sessionId. retryCount is added as its raw value, so a count of 3 adds exactly 3
        // before the next multiply. All of this is int arithmetic, which wraps silently on
        // overflow.
        int result = (((((((((((((Hashing.firstString(this.sessionId) + NullableHash.of(this.userId)) * 31 + NullableHash.of(this.deviceId)) * 31 + NullableHash.of(this.appVersion)) * 31 + NullableHash.of(this.osVersion)) * 31 + NullableHash.of(this.locale)) * 31 + NullableHash.of(this.region)) * 31 + NullableHash.of(this.carrier)) * 31 + NullableHash.of(this.networkType)) * 31 + NullableHash.of(this.contentId)) * 31 + HashSteps.ofBoolean(this.isLive)) * 31 + NullableHash.of(this.playerName)) * 31 + this.retryCount) * 31 + NullableHash.of(this.traceId)) * 31;
        // From here on, each helper takes the running result and folds in one field. Where each *
        // 31 sits is part of the value, so moving, adding or removing one changes every hash
        // produced.
        result = HashSteps.withObject(this.streamType, result);
        result = BooleanHash.with(this.isAutoplay, result);
        result = BooleanHash.with(this.isMuted, result) * 31;
        result = BooleanHash.with(this.isFullscreen, result);
        result = (((BooleanHash.with(this.isCasting, result) * 31 + NullableHash.of(this.titleText)) * 31 + NullableHash.of(this.category)) * 31 + NullableHash.of(this.subcategory)) * 31;
        result = ((((BooleanHash.with(this.isOffline, result) + NullableHash.of(this.origin)) * 31 + NullableHash.of(this.referrer)) * 31 + NullableHash.of(this.cdnHost)) * 31 + NullableHash.of(this.manifestUrl)) * 31;
        result = (((((((BooleanHash.with(this.isDrmProtected, result) + HashSteps.ofBoolean(this.bitrateHint)) * 31 + HashSteps.ofBoolean(this.latencyHint)) * 31 + HashSteps.ofBoolean(this.dropFrames)) * 31 + NullableHash.of(this.adTag)) * 31 + NullableHash.of(this.adPosition)) * 31 + NullableHash.of(this.pageUrl)) * 31 + NullableHash.of(this.queryString)) * 31;
        result = ((BooleanHash.with(this.isPrefetched, result) + NullableHash.of(this.abrMode)) * 31 + NullableHash.of(this.abrProfile)) * 31;
        result = BooleanHash.with(this.isHdr, result);
        result = BooleanHash.with(this.isSpatial, result);
        // sequenceNo is added raw, like retryCount, before the next multiply by 31.
        result = (BooleanHash.with(this.isTunnelled, result) + this.sequenceNo) * 31;
        result = BooleanHash.with(this.isLowLatency, result);
        // finalLabel is folded in last through HashExtras.of rather than NullableHash.of. The int
        // this expression returns is the finished hash, with no further mixing.
        return ((BooleanHash.with(this.isEncryptedStream, result) + NullableHash.of(this.clientLabel)) * 31 + NullableHash.of(this.clientBuild)) * 31 + HashExtras.of(this.finalLabel);
    }
}
