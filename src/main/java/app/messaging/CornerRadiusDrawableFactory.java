/*
 * Carries out one of two actions, chosen by kind. A nonzero kind drives a RangeAnimator's two
 * animators toward the captured radii. Kind 0 builds a pill background GradientDrawable. Its fill
 * is the scheme's secondary enabled button color, and its corner radii come from the spec's border
 * style. In that branch f is cornerRadius and f2 is edgeRadius, and the style decides which
 * corners get f2.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CornerRadiusDrawableFactory extends LambdaBase implements Function0 {
    public final int kind;
    public final float cornerRadius;
    public final float edgeRadius;
    public final Object target;

    public CornerRadiusDrawableFactory(Object obj, float f, float f2, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
        this.cornerRadius = f;
        this.edgeRadius = f2;
    }

    @Override
    public Object invoke() {
        if (this.kind != 0) {
            RangeAnimator animator = (RangeAnimator) this.target;
            animator.secondAnimator.animateTo(this.edgeRadius);
            // The second animator goes to edgeRadius and the first to cornerRadius, and the second
            // is started first.
            animator.firstAnimator.animateTo(this.cornerRadius);
            return Unit.INSTANCE;
        }
        GradientDrawable drawable = DrawableFactory.newGradientDrawable();
        PillBackgroundSpec spec = (PillBackgroundSpec) this.target;
        final float f = this.cornerRadius;
        final float f2 = this.edgeRadius;
        drawable.setColor(spec.colorScheme.getSecondaryButtonEnabledColor());
        float[] fArr;
        // Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left corners.
        switch (spec.borderStyle.ordinal()) {
            // Styles 0 and 3 differ only in the top-left pair: style 0 puts f there, style 3 puts
            // f2.
            case 0:
                fArr = new float[8];
                fArr[0] = f;
                fArr[1] = f;
                DrawableFactory.fillThree(fArr, f, 2, 3, 4);
                DrawableFactory.fillThree(fArr, f, 5, 6, 7);
                break;
            // Style 1 keeps f at the top-left and puts f2 in the bottom-left pair at indices 6 and
            // 7, with f at index 5.
            case 1:
                fArr = new float[8];
                fArr[0] = f;
                fArr[1] = f;
                DrawableFactory.fillThree(fArr, f, 2, 3, 4);
                fArr[5] = f;
                fArr[6] = f2;
                fArr[7] = f2;
                break;
            // Style 2 puts f2 in both the top-left and the bottom-left pairs. For example,
            // cornerRadius 24 and edgeRadius 4 give 4 at indices 0, 1, 6 and 7 and 24 at index 5.
            case 2:
                fArr = new float[8];
                fArr[0] = f2;
                fArr[1] = f2;
                DrawableFactory.fillThree(fArr, f, 2, 3, 4);
                fArr[5] = f;
                fArr[6] = f2;
                fArr[7] = f2;
                break;
            case 3:
                fArr = new float[8];
                fArr[0] = f2;
                fArr[1] = f2;
                DrawableFactory.fillThree(fArr, f, 2, 3, 4);
                DrawableFactory.fillThree(fArr, f, 5, 6, 7);
                break;
            default:
                // An ordinal outside 0 to 3 throws rather than returning a drawable with no radii
                // set.
                throw ExceptionFactory.unexpectedValue();
        }
        drawable.setCornerRadii(fArr);
        return drawable;
    }
}
