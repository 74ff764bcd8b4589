/*
 * Effect body that reinitializes the shared bitmap state and, when loading is allowed and a hash
 * is present, launches a coroutine on the compute dispatcher to decode the hash into that state.
 * Each path returns a ProviderWrapper2. Only the decoding path wraps a value built from the
 * dispatcher; the others wrap the same ComponentCreator result.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import com.facebook.xapp.messaging.media.blurhash.litho.BlurHashPlaceholderHookKt$useBlurHashPlaceholder$1$3;

import kotlin.jvm.functions.Function0;

public final class BlurHashPlaceholderSupplier extends LambdaBase implements Function0 {
    public final MutableStateHolder2 $blurHashBitmap;
    public final boolean $eligible;
    public final String $blurHash;
    public final float $aspectRatio;

    @Override
    public final Object invoke() {
        // This runs before any early return, so the state is reinitialized on every invocation,
        // including ineligible and empty-hash ones.
        this.$blurHashBitmap.setInitialValue(new StateInitializer(95));
        if (!this.$eligible) {
            return new ProviderWrapper2(ComponentCreator.create(116));
        }
        final String blurHash = this.$blurHash;
        // A null or empty hash ends the same way as the ineligible case, with no coroutine
        // launched.
        if (blurHash != null && blurHash.length() != 0) {
            final float aspectRatio = this.$aspectRatio;
            // Height for a 32-wide decode, clamped to 1..128
            int n;
            // For example, a ratio of 1.5 gives 32/1.5 = 21.33, which rounds to 21. A ratio of 0.2
            // gives 160, which is clamped to 128. A zero, negative or NaN ratio fails this test
            // and uses 32.
            if (aspectRatio > 0.0f) {
                n = DimensionUtils.roundToInt(32 / aspectRatio);
                if (n < 1) {
                    n = 1;
                } else if (n > 128) {
                    n = 128;
                }
            } else {
                n = 32;
            }
            final CoroutineDispatcher computeContext = CoroutineLauncher2.computeContext();
            // The decode width is fixed at 32 and the height is n, so the result follows the
            // aspect ratio within the clamp.
            CoroutineLauncher2.launch(new BlurHashPlaceholderHookKt$useBlurHashPlaceholder$1$3(this.$blurHashBitmap, this.$blurHash, null, 32, n), computeContext);
            return new ProviderWrapper2(PlayerTask.create(computeContext, 104));
        }
        return new ProviderWrapper2(ComponentCreator.create(116));
    }

    public BlurHashPlaceholderSupplier(final MutableStateHolder2 $blurHashBitmap, final String $blurHash, final float $aspectRatio, final boolean $shouldLoadPlaceholder) {
        this.$blurHashBitmap = $blurHashBitmap;
        // The constructor's $shouldLoadPlaceholder is stored as $eligible.
        this.$eligible = $shouldLoadPlaceholder;
        this.$blurHash = $blurHash;
        this.$aspectRatio = $aspectRatio;
        super(0);
    }
}
