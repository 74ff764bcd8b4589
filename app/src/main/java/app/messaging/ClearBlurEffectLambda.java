/*
 * As a no-argument callback, removes the render effect from the stored view, but only when a blur
 * effect was supplied and the device runs API 31 or later.
 */
package app.messaging;

import android.os.Build;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearBlurEffectLambda extends LambdaBase implements Function0 {
    public final BlurEffect2 $blurEffect;
    public final View $content;

    public ClearBlurEffectLambda(View view, BlurEffect2 blurEffect2) {
        super(0);
        this.$blurEffect = blurEffect2;
        this.$content = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.$blurEffect != null && Build.VERSION.SDK_INT >= 31) {
            // Passing null clears whatever effect the view currently has.
            this.$content.setRenderEffect(null);
        }
        return Unit.INSTANCE;
    }
}
