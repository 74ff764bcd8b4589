/*
 * Holds a view and four earlier property values, and when invoked writes camera distance,
 * translation Y, rotation X and alpha back onto the view before returning Unit.
 */
package app.messaging;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewStateRestorer extends LambdaBase implements Function0 {
    public final View $view;
    public final float $previousCameraDistance;
    public final float $previousTranslationY;
    public final float $previousRotationX;
    public final float $previousAlpha;

    @Override
    public Object invoke() {
        this.$view.setCameraDistance(this.$previousCameraDistance);
        this.$view.setTranslationY(this.$previousTranslationY);
        this.$view.setRotationX(this.$previousRotationX);
        this.$view.setAlpha(this.$previousAlpha);
        return Unit.INSTANCE;
    }

    /**
     * The four floats map in order to camera distance, translation Y, rotation X and alpha, so
     * swapping them at a call site restores the wrong properties.
     */
    public ViewStateRestorer(View view, float f, float f2, float f3, float f4) {
        this.$view = view;
        this.$previousCameraDistance = f;
        this.$previousTranslationY = f2;
        this.$previousRotationX = f3;
        this.$previousAlpha = f4;
        super(0);
    }
}
