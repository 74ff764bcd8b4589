/*
 * Immutable description of a media stream: source, codec, quality, policy, a feature set, integer
 * flags, and pixel width and height. The constructor checks codec, features, quality and policy
 * before storing fields. Equality and the hash cover all eight fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class StreamOptions extends DataClassSuper {
    public final CodecType codec;
    public final Set features;
    public final QualityPolicy policy;
    public final StreamSource3 source;
    public final FrequencyEnum quality;
    public final int height;
    public final int width;
    public final int flags;

    public StreamOptions(StreamSource3 source, CodecType codec,
                         FrequencyEnum quality, QualityPolicy policy,
                         Set features, int flags, int width, int height) {
        super(0);
        // source is the only object argument not passed to a check.
        IteratorUtil.requireAsymmetric(codec, features, quality);
        Preconditions2.requireNotNull(policy);
        this.codec = codec;
        this.flags = flags;
        this.features = features;
        this.quality = quality;
        this.width = width;
        this.height = height;
        this.policy = policy;
        this.source = source;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // codec, quality and policy are compared by identity, while the feature set and source
            // go through Preconditions2.areEqual.
            return obj instanceof StreamOptions &&
                    codec == ((StreamOptions) obj).codec &&
                    flags == ((StreamOptions) obj).flags &&
                    Preconditions2.areEqual(features, ((StreamOptions) obj).features) &&
                    quality == ((StreamOptions) obj).quality &&
                    width == ((StreamOptions) obj).width &&
                    height == ((StreamOptions) obj).height &&
                    policy == ((StreamOptions) obj).policy &&
                    Preconditions2.areEqual(source, ((StreamOptions) obj).source);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fold order is codec, flags, features, quality, width, height, policy, source. The
        // int fields are added raw between multiplies by 31, so if codec hashes to h and flags is
        // 2, the first step is (h + 2) * 31.
        return CoroutineErrors.combineNullSafeHash(source,
                StringConcat.combineObjectHash(policy,
                        ((StringConcat.combineObjectHash(quality,
                                StringConcat.combineObjectHash(features,
                                        (CoroutineErrors.nullSafeHash(codec) + flags) * 31))
                                + width) * 31 + height) * 31));
    }
}
