/*
 * Measures how one rectangle lies against another on each axis and packs the two fractions into a
 * long. It also remembers an anchor store, emits a Box whose element carries a callback over that
 * store, and remembers an AnchoredState rebuilt whenever config is reported changed.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

public abstract class RectOverlapKt {
    /**
     * Horizontally, other lying at or right of bounds.right gives 0 and other ending at or left of
     * bounds.left gives 1. Vertically, other at or below bounds.bottom gives 0 and other ending at
     * or above bounds.top keeps 1. A true overlap goes through overlapFraction.
     */
    public static final long computeOverlapOffset(IntBounds bounds, IntBounds other) {
        int otherLeft = other.left;
        int right = bounds.right;
        float vertical = 1.0F;
        float horizontal;
        if (otherLeft < right) {
            int otherRight = other.right;
            int left = bounds.left;
            if (otherRight <= left) {
                horizontal = 1.0F;
            } else {
                int width = otherRight - otherLeft;
                // With bounds 0..100 and other 40..40, the ranges still meet, but a zero width
                // never reaches overlapFraction and gives 0.
                if (width != 0) {
                    horizontal = GroupUtils.overlapFraction(left, otherLeft, right, otherRight, width);
                } else {
                    horizontal = 0.0F;
                }
            }
        } else {
            horizontal = 0.0F;
        }
        int otherTop = other.top;
        int bottom = bounds.bottom;
        if (otherTop < bottom) {
            int otherBottom = other.bottom;
            int top = bounds.top;
            // If other.bottom is at or above bounds.top, vertical keeps its starting value of 1
            // and no fraction is computed.
            if (otherBottom > top) {
                int height = otherBottom - otherTop;
                if (height != 0) {
                    vertical = GroupUtils.overlapFraction(top, otherTop, bottom, otherBottom, height);
                } else {
                    vertical = 0.0F;
                }
            }
        } else {
            vertical = 0.0F;
        }
        // The horizontal fraction is packed first and the vertical second.
        long packed = GroupUtils.packFloats(horizontal, vertical);
        long unspecified = PackedSizes.UNSPECIFIED;
        return packed;
    }

    /**
     * The store is created once and reused. Only the AnchoredState is replaced when config
     * changes, and any new one gets that same store.
     */
    public static final AnchoredState rememberAnchoredState(Composer composer, AnchorConfig config, int changed) {
        NullChecks.checkParameter(config, 0);
        Composer impl = (Composer) composer;
        Object remembered = impl.rememberedValue();
        Object empty = ComposerEmpty.EMPTY;
        if (remembered == empty) {
            remembered = new AnchorStore(0);
            impl.updateRememberedValue(remembered);
        }
        AnchorStore store = (AnchorStore) remembered;
        boolean storeChanged = composer.changedInstance(store);
        Object rememberedCallback = impl.rememberedValue();
        Function1 callback = (Function1) (storeChanged || rememberedCallback == empty
                ? RememberedLambdas.rememberCallback(impl, store, 7) : rememberedCallback);
        // A new element is built on every call, while its callback comes from the remembered slot.
        CallbackElement element = new CallbackElement();
        element.callback = callback;
        // Store fence so the element's field is published before the element is used.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Boxes.Box(composer, element, 0);
        // With changed 0, 0 ^ 6 = 6 > 4, so composer.changed(config) decides. With 4, the second
        // test forces a rebuild. With 2, neither test holds and the remembered state is kept.
        int configChanged = (changed & 0xe ^ 6) > 4 && composer.changed(config) || (changed & 6) == 4 ? 1 : 0;
        Object state = impl.rememberedValue();
        if (configChanged != 0 || state == empty) {
            state = new AnchoredState(config, store);
            impl.updateRememberedValue(state);
        }
        return (AnchoredState) state;
    }
}
