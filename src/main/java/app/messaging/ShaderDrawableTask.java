/*
 * One no-argument function that dispatches on type and uses a float for a different purpose in
 * each case. Case 2 builds a profile photo from controller state, and case 3 sets either a pixel
 * size or a font scale on an accessibility builder. Case 4 animates an anchor view's translationX
 * to the float and its rotation to 3 degrees. Case 5 builds a status drawable for two
 * StatusElementType ordinals: a blurred sweep-gradient bitmap drawable or a themed resource
 * drawable wrapped in a callback. Unknown types, other ordinals and failed loads return null.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.facebook.presence.status.data.model.StatusElementType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Lambda;

public final class ShaderDrawableTask extends Lambda implements Function0 {
    public final int type;
    public final Object argument;
    /**
     * Despite the name, this is a photo size, a text size or scale, a target translationX, or a
     * corner radius, depending on type.
     */
    public final float figmaFontSize;
    public final Object target;

    public ShaderDrawableTask(Object obj, Object obj2, float f, int i) {
        super(0);
        this.type = i;
        this.target = obj2;
        this.argument = obj;
        this.figmaFontSize = f;
    }

    /**
     * This constructor leaves argument null, so only cases that do not read argument can use it;
     * case 2 does read it.
     */
    public ShaderDrawableTask(PhotoContext photoContext, float f, int i) {
        super(0);
        this.type = i;
        this.argument = null;
        this.figmaFontSize = f;
        this.target = photoContext;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 2:
                {
                    ProfilePhotoController controller = (ProfilePhotoController) this.target;
                    ComponentContext2 context = ((BaseController) controller).context;
                    PhotoContext photoContext = (PhotoContext) this.argument;
                    PhotoStyle style = controller.style;
                    float f = this.figmaFontSize;
                    boolean visible = ProfilePhotoController.checkVisible(controller);
                    boolean isAttached = controller.isAttached;
                    Drawable drawable = controller.drawable;
                    // photoSource is checked for null before building even though it is not passed
                    // to buildPhoto.
                    if (controller.photoSource == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    return ProfilePhotoController.buildPhoto(drawable, photoContext, style, controller.sizeParam, context, f, visible, isAttached);
                }
            case 3:
                {
                    ViewAnimationState state = (ViewAnimationState) this.target;
                    // A hidden state ignores the float and sets the builder's scale to 0.
                    if (!state.isHidden) {
                        boolean useSp = state.useSp;
                        AccessibilityBuilder builder = (AccessibilityBuilder) this.argument;
                        float f = this.figmaFontSize;
                        if (useSp) {
                            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the float is read as sp and
                            // stored as pixels; for example, 14 sp with a scaled density of 2.0
                            // and linear scaling gives 28 px. Without useSp the float is applied
                            // as a font scale instead.
                            float applyDimension = TypedValue.applyDimension(2, f, UiFactory.getDisplayMetrics2(((BaseController) state).context));
                            builder.props.value = applyDimension;
                            return builder;
                        }
                        builder.setFontScale(f);
                        return builder;
                    }
                    AccessibilityBuilder builder = (AccessibilityBuilder) this.argument;
                    builder.props.scale = DrawableFactory.createScale(builder, 0.0f);
                    return builder;
                }
            case 4:
                {
                    AnimationHelper2 helper = (AnimationHelper2) this.target;
                    boolean isReversed = helper.isReversed;
                    View view = helper.anchorView;
                    float translationX = view.getTranslationX();
                    float f = this.figmaFontSize;
                    // Reversed runs use a 300 ms decelerate; otherwise a 460 ms cubic Bezier built
                    // from the config's control points is used. In both paths translationX goes
                    // from its current value to the float and rotation goes to 3 degrees.
                    if (isReversed) {
                        AnimationHelper2.animateValue(new DecelerateInterpolator(), view, helper, "translationX", null, translationX, f, 300L);
                        View rotationView = helper.anchorView;
                        float rotation = rotationView.getRotation();
                        AnimationHelper2.animateValue(new DecelerateInterpolator(), rotationView, helper, "rotation", null, rotation, 3.0f, 300L);
                    } else {
                        // Both Bezier interpolators below are built from the same four control
                        // points, one instance for each animation.
                        PaddingValues controlPoints = ((AnimationConfig2) this.argument).padding;
                        float x1 = controlPoints.x1;
                        float y1 = controlPoints.y1;
                        float x2 = controlPoints.x2;
                        float y2 = controlPoints.y2;
                        CubicBezierInterpolator interpolator = new CubicBezierInterpolator();
                        interpolator.controlX1 = x1;
                        interpolator.controlY1 = y1;
                        interpolator.controlX2 = x2;
                        interpolator.controlY2 = y2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        AnimationHelper2.animateValue(interpolator, view, helper, "translationX", null, translationX, f, 460L);
                        View rotationView = helper.anchorView;
                        float rotation = rotationView.getRotation();
                        float rotationX1 = controlPoints.x1;
                        float rotationY1 = controlPoints.y1;
                        float rotationX2 = controlPoints.x2;
                        float rotationY2 = controlPoints.y2;
                        CubicBezierInterpolator rotationInterpolator = new CubicBezierInterpolator();
                        rotationInterpolator.controlX1 = rotationX1;
                        rotationInterpolator.controlY1 = rotationY1;
                        rotationInterpolator.controlX2 = rotationX2;
                        rotationInterpolator.controlY2 = rotationY2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        AnimationHelper2.animateValue(rotationInterpolator, rotationView, helper, "rotation", null, rotation, 3.0f, 460L);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    StatusElementType statusElementType = (StatusElementType) this.argument;
                    if (statusElementType != null) {
                        StatusTypeMappings mappings = StatusTypeMappings.$redex_init_class;
                        // Matching is by enum ordinal, so reordering the StatusElementType
                        // constants changes which drawable each status gets.
                        int ordinal = statusElementType.ordinal();
                        if (ordinal == 1) {
                            float radius = this.figmaFontSize;
                            // The gradient is drawn into a fixed 96x96 bitmap centred at (48, 48),
                            // whatever size the drawable is later drawn at.
                            Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
                            float center = 96.0f / 2.0f;
                            int[] colors = BlurredGradientDrawable.GRADIENT_COLORS;
                            float[] positions = BlurredGradientDrawable.GRADIENT_POSITIONS;
                            Shader shader = new SweepGradient(center, center, colors, positions);
                            Matrix matrix = new Matrix();
                            // Rotating the shader's local matrix 90 degrees about the centre moves
                            // where the sweep colours begin without changing the bitmap size.
                            matrix.setRotate(90.0f, center, center);
                            shader.setLocalMatrix(matrix);
                            Canvas canvas = new Canvas(bitmap);
                            Paint paint = ViewUtils2.newPaintWithFlags(1);
                            paint.setShader(shader);
                            canvas.drawRect(0.0f, 0.0f, 96.0f, 96.0f, paint);
                            // blur radius is about a sixth of the bitmap size, kept within 1..25
                            int blurRadius = (int) (96.0f * 0.167f);
                            if (blurRadius < 1) {
                                blurRadius = 1;
                            } else if (blurRadius > 25) {
                                blurRadius = 25;
                            }
                            BitmapBlur.blur(bitmap, 4, blurRadius);
                            BlurredGradientDrawable gradientDrawable = new BlurredGradientDrawable();
                            gradientDrawable.bitmap = bitmap;
                            gradientDrawable.radius = radius;
                            Shader.TileMode mode = Shader.TileMode.CLAMP;
                            // CLAMP repeats the edge pixels when the drawable is drawn larger than
                            // 96x96, rather than tiling the bitmap.
                            BitmapShader bitmapShader = gradientDrawable.shader = new BitmapShader(bitmap, mode, mode);
                            Paint bitmapPaint = ViewUtils2.newPaintWithFlags(1);
                            bitmapPaint.setFilterBitmap(true);
                            bitmapPaint.setShader(bitmapShader);
                            gradientDrawable.paint = bitmapPaint;
                            gradientDrawable.matrix = new Matrix();
                            gradientDrawable.bounds = ViewUtils2.newRectF();
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return gradientDrawable;
                        }
                        // Needs a Context from the target; a missing resource, a null load or a
                        // null mutate each return null instead of throwing.
                        if (ordinal == 3) {
                            Context context = DrawableFactory.getContext(this.target);
                            Resources resources = context.getResources();
                            Resources.Theme theme = context.getTheme();
                            float f = this.figmaFontSize;
                            Drawable drawable;
                            try {
                                Drawable loaded = resources.getDrawable(2132607481, theme);
                                if (loaded == null) {
                                    return null;
                                }
                                // mutate() keeps the wrapper's changes from affecting other users
                                // of the same resource drawable.
                                drawable = loaded.mutate();
                                if (drawable == null) {
                                    return null;
                                }
                            } catch (Resources.NotFoundException e) {
                                return null;
                            }
                            DrawableCallback od = new DrawableCallback();
                            od.drawable = drawable;
                            od.radius = f;
                            od.path = ViewUtils2.newPath();
                            od.rect = ViewUtils2.newRectF();
                            // With the wrapper as the callback, invalidation requests from the
                            // inner drawable go to the wrapper.
                            drawable.setCallback(od);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return od;
                        }
                    }
                    // Reached for a null status type or any ordinal other than 1 or 3.
                    return null;
                }
            default:
                return null;
        }
    }
}
