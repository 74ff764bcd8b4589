/*
 * Mutable bag of media settings (codec, sizes, timing, locale, access strings and playback flags)
 * with field-wise equality and a hash over the same fields. No constructor assigns anything, so
 * each boxed field starts null and the five primitives (version, timestamp, muted, looping,
 * autoplay) start at 0 or false; callers set only what they need. equals and hashCode walk the
 * fields in one shared order, starting with timestamp and ending with autoplay.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MediaConfig2 extends DataClassSuper {
    public Integer bitrate;
    public String codec;
    public String country;
    public String country2;
    public Boolean enabled;
    public Long endMs;
    public Long deadlineMs;
    public Integer frameRate;
    public Integer keyFrameInterval;
    public Integer level;
    public String host;
    /**
     * version and timestamp are primitives, so unlike the boxed fields they can never be absent
     * and always take part as plain numbers.
     */
    public int version;
    public Long offsetMs;
    public String query;
    public String region;
    public Integer profile;
    public boolean looping;
    public String language;
    public Integer height;
    public Long startMs;
    public boolean autoplay;
    public Long durationMs;
    public String nonce;
    public boolean muted;
    public String path;
    public Long sizeBytes;
    public String subtitle;
    public long timestamp;
    public String title;
    public String token;
    public Integer width;
    public Integer maxWidth;
    public Integer maxHeight;
    public Integer minWidth;
    public Integer minHeight;

    @Override
    public boolean equals(Object o) {
        // The identity check comes first, so comparing an object with itself skips all 35 field
        // checks.
        if (this != o) {
            if (o instanceof MediaConfig2) {
                MediaConfig2 other = (MediaConfig2) o;
                // Primitives are compared with ==, and boxed and string fields through
                // Preconditions2.areEqual. The chain stops at the first mismatch. A new field must
                // be added to both this chain and hashCode so that equal objects keep hashing
                // alike.
                if (timestamp == other.timestamp
                        && Preconditions2.areEqual(startMs, other.startMs)
                        && Preconditions2.areEqual(frameRate, other.frameRate)
                        && version == other.version
                        && Preconditions2.areEqual(deadlineMs, other.deadlineMs)
                        && Preconditions2.areEqual(maxHeight, other.maxHeight)
                        && Preconditions2.areEqual(durationMs, other.durationMs)
                        && Preconditions2.areEqual(maxWidth, other.maxWidth)
                        && Preconditions2.areEqual(offsetMs, other.offsetMs)
                        && Preconditions2.areEqual(keyFrameInterval, other.keyFrameInterval)
                        && Preconditions2.areEqual(profile, other.profile)
                        && Preconditions2.areEqual(enabled, other.enabled)
                        && Preconditions2.areEqual(nonce, other.nonce)
                        && Preconditions2.areEqual(token, other.token)
                        && Preconditions2.areEqual(query, other.query)
                        && Preconditions2.areEqual(sizeBytes, other.sizeBytes)
                        && Preconditions2.areEqual(title, other.title)
                        && Preconditions2.areEqual(width, other.width)
                        && Preconditions2.areEqual(codec, other.codec)
                        && Preconditions2.areEqual(endMs, other.endMs)
                        && Preconditions2.areEqual(path, other.path)
                        && Preconditions2.areEqual(region, other.region)
                        && Preconditions2.areEqual(host, other.host)
                        && Preconditions2.areEqual(minWidth, other.minWidth)
                        && Preconditions2.areEqual(minHeight, other.minHeight)
                        && Preconditions2.areEqual(height, other.height)
                        && Preconditions2.areEqual(level, other.level)
                        && Preconditions2.areEqual(bitrate, other.bitrate)
                        && Preconditions2.areEqual(country2, other.country2)
                        && Preconditions2.areEqual(subtitle, other.subtitle)
                        && Preconditions2.areEqual(country, other.country)
                        && muted == other.muted
                        && Preconditions2.areEqual(language, other.language)
                        && looping == other.looping
                        && autoplay == other.autoplay) {
                    return true;
                }
            }
            // Reached for an argument that is not a MediaConfig2, including null, or when any
            // field differs.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built in stages: i covers timestamp through nonce, i2 covers token through
        // country, and the rest covers muted, language, looping and autoplay. Each stage ends with
        // a multiply by 31 so the next term is folded onto it.
        int i = ((((((((((((AppointmentEventHelper.hashLong(timestamp) + StringConcat.hashOrZero(startMs)) * 31
                + StringConcat.hashOrZero(frameRate)) * 31 + version) * 31 + StringConcat.hashOrZero(deadlineMs)) * 31
                + StringConcat.hashOrZero(maxHeight)) * 31 + StringConcat.hashOrZero(durationMs)) * 31
                + StringConcat.hashOrZero(maxWidth)) * 31 + StringConcat.hashOrZero(offsetMs)) * 31
                + StringConcat.hashOrZero(keyFrameInterval)) * 31 + StringConcat.hashOrZero(profile)) * 31
                + StringConcat.hashOrZero(enabled)) * 31 + BooleanHelper.hashCodeOrZero(nonce)) * 31;
        // token's term is combined through StringConcat.combineStringHash with i as its running
        // value, which links the first stage to the second.
        int i2 = (((((((((((((((((StringConcat.combineStringHash(token, i) + BooleanHelper.hashCodeOrZero(query)) * 31
                + StringConcat.hashOrZero(sizeBytes)) * 31 + BooleanHelper.hashCodeOrZero(title)) * 31
                + StringConcat.hashOrZero(width)) * 31 + BooleanHelper.hashCodeOrZero(codec)) * 31
                + StringConcat.hashOrZero(endMs)) * 31 + BooleanHelper.hashCodeOrZero(path)) * 31
                + BooleanHelper.hashCodeOrZero(region)) * 31 + BooleanHelper.hashCodeOrZero(host)) * 31
                + StringConcat.hashOrZero(minWidth)) * 31 + StringConcat.hashOrZero(minHeight)) * 31
                + StringConcat.hashOrZero(height)) * 31 + StringConcat.hashOrZero(level)) * 31
                + StringConcat.hashOrZero(bitrate)) * 31 + BooleanHelper.hashCodeOrZero(country2)) * 31
                + BooleanHelper.hashCodeOrZero(subtitle)) * 31 + BooleanHelper.hashCodeOrZero(country)) * 31;
        // The boolean helpers receive the running value as their second argument, so each flag is
        // folded onto everything before it.
        int i3 = (BooleanHashHelper.combineBoolean(muted, i2) + IteratorUtil.safeHash(language)) * 31;
        int i4 = BooleanHashHelper.combineBoolean(looping, i3);
        return BooleanHashHelper.combineBooleanLast(autoplay, i4);
    }

    /**
     * Leaves all fields at Java defaults; nothing is validated here.
     */
    public MediaConfig2() {
        super(0);
    }
}
