/*
 * Mutable holder for a video's music clip: a has-music flag, title, artist, audio asset id, a
 * progressive playback URI, cover image URI, audio start and end times in milliseconds, and a
 * lipsync flag. All nine fields are boxed or reference types and start as null, so each can be
 * unset on its own. equals, hashCode and toString cover the nine fields in the same order.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class UnifiedResponseVideoMusicClipInfo {
    public Boolean hasMusic;
    public String musicTitle;
    public String artistName;
    public String audioAssetId;
    public String progressiveUri;
    public String coverImageUri;
    /**
     * Start and end are boxed Integers. Nothing here checks that start is below end or that either
     * one is set.
     */
    public Integer audioStartTimeMs;
    public Integer audioEndTimeMs;
    public Boolean isLipsync;

    /**
     * Every field is set to null explicitly, and the shared volatile field is written after those
     * stores.
     */
    public UnifiedResponseVideoMusicClipInfo() {
        this.hasMusic = null;
        this.musicTitle = null;
        this.artistName = null;
        this.audioAssetId = null;
        this.progressiveUri = null;
        this.coverImageUri = null;
        this.audioStartTimeMs = null;
        this.audioEndTimeMs = null;
        this.isLipsync = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public String toString() {
        Boolean bool = this.hasMusic;
        String str = this.musicTitle;
        String str2 = this.artistName;
        String str3 = this.audioAssetId;
        String str4 = this.progressiveUri;
        String str5 = this.coverImageUri;
        Integer ms = this.audioStartTimeMs;
        Integer ms2 = this.audioEndTimeMs;
        Boolean isLipsync = this.isLipsync;
        // The builder begins with hasMusic. The label before musicTitle comes from a string table
        // lookup rather than a literal.
        StringBuilder baseLogString = CollectionFactory.newBuilderWithBoxedBool(bool, "UnifiedResponseVideoMusicClipInfo(hasMusic=");
        baseLogString.append(StringTable13.getStringByIndex(318));
        baseLogString.append(str);
        baseLogString.append(", artistName=");
        baseLogString.append(str2);
        baseLogString.append(", audioAssetId=");
        baseLogString.append(str3);
        baseLogString.append(", progressiveUri=");
        baseLogString.append(str4);
        baseLogString.append(", coverImageUri=");
        baseLogString.append(str5);
        baseLogString.append(", audioStartTimeMs=");
        baseLogString.append(ms);
        baseLogString.append(", audioEndTimeMs=");
        baseLogString.append(ms2);
        // appendWrapped adds isLipsync last and returns the finished string.
        return MessagingUtils2.appendWrapped(isLipsync, ", isLipsync=", baseLogString);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnifiedResponseVideoMusicClipInfo) {
                UnifiedResponseVideoMusicClipInfo other = (UnifiedResponseVideoMusicClipInfo) obj;
                return Preconditions2.areEqual(this.hasMusic, other.hasMusic) && Preconditions2.areEqual(this.musicTitle, other.musicTitle) && Preconditions2.areEqual(this.artistName, other.artistName) && Preconditions2.areEqual(this.audioAssetId, other.audioAssetId) && Preconditions2.areEqual(this.progressiveUri, other.progressiveUri) && Preconditions2.areEqual(this.coverImageUri, other.coverImageUri) && Preconditions2.areEqual(this.audioStartTimeMs, other.audioStartTimeMs) && Preconditions2.areEqual(this.audioEndTimeMs, other.audioEndTimeMs) && Preconditions2.areEqual(this.isLipsync, other.isLipsync);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Worked example: seven more multiplications by 31 follow the addition of musicTitle's
        // hash. A change of d in that term therefore moves the result by d times 31 to the seventh
        // power, wrapping on int overflow.
        return (((((((((((((((StringFormatter3.hashOrZero(this.hasMusic) * 31) + MiscUtils.hashCodeOrZero(this.musicTitle)) * 31) + MiscUtils.hashCodeOrZero(this.artistName)) * 31) + MiscUtils.hashCodeOrZero(this.audioAssetId)) * 31) + MiscUtils.hashCodeOrZero(this.progressiveUri)) * 31) + MiscUtils.hashCodeOrZero(this.coverImageUri)) * 31) + StringFormatter3.hashOrZero(this.audioStartTimeMs)) * 31) + StringFormatter3.hashOrZero(this.audioEndTimeMs)) * 31) + ProviderFactory.nullableHash(this.isLipsync);
    }

    /**
     * Leaves every field null, the same values as the no-argument constructor, but makes no
     * volatile write.
     */
    public UnifiedResponseVideoMusicClipInfo(int i) {}
}
