/*
 * One-argument UI callback that returns Unit, with caseKind choosing the work and primary,
 * secondary and scale as its captured inputs. Branches toggle visibility from scroll metrics,
 * restart a repeating alpha pulse, offset a view along a bob animation, build a note component
 * list, style an avatar presenter, or register a render callback. Visibility changes feed back
 * through AudienceOptionMapper4.enqueue on a state holder.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import com.facebook.presence.api.model.NoteTypeEnum;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Several merged lambda bodies; caseKind selects the one that runs.
public final class NoteAnimationLambda extends Lambda implements Function1 {
    public final int caseKind;
    public final Object primary;
    public final Object secondary;
    /**
     * A threshold in case 0, an amplitude in cases 1 and 2, a dp size in case 3, and a range value
     * in case 4 and the default branch.
     */
    public final float scale;

    public NoteAnimationLambda(Object primary, Object secondary, float scale, int caseKind) {
        super(1);
        this.caseKind = caseKind;
        this.primary = primary;
        this.secondary = secondary;
        this.scale = scale;
    }

    /**
     * Builds the case 3 form, with scale fixed at 76.
     */
    public NoteAnimationLambda(ComponentResult componentResult, NoteTypeEnum noteTypeEnum) {
        super(1);
        this.caseKind = 3;
        this.scale = 76.0F;
        this.secondary = noteTypeEnum;
        this.primary = componentResult;
    }

    @Override
    public Object invoke(Object object) {
        switch (caseKind) {
            case 0:
                {
                    ScrollMetrics metrics = (ScrollMetrics) object;
                    NullChecks.requireNonNull(metrics);
                    float offset = metrics.offset;
                    float threshold = scale;
                    boolean visible;
                    // Visible only when both offset and extent reach the threshold. For example,
                    // with scale 10, an offset of 12 and an extent of 8 give false.
                    if (offset >= threshold) {
                        float extent = metrics.extent;
                        visible = true;
                        if (!(extent >= threshold)) {
                            visible = false;
                        }
                    } else {
                        visible = false;
                    }
                    ViewHelpers4.setBooleanValue((AnimatorController) secondary, visible);
                    MutableStateHolder2 holder = (MutableStateHolder2) primary;
                    // The holder is updated only on a change. Kind 14 takes the mapper's default
                    // branch, so the holder receives visible itself.
                    if (visible != StateUtils.readState(holder)) {
                        AudienceOptionMapper4.enqueue(holder, 14, visible);
                    }
                    break;
                }
            case 1:
                {
                    AnimatorController controller = (AnimatorController) primary;
                    AnimatedAlpha alpha = (AnimatedAlpha) secondary;
                    // Any running animator is cancelled and the alpha zeroed before a new pulse
                    // starts, so two pulses never drive the same alpha.
                    ViewHelpers2Kt.cancelAnimator(controller);
                    controller.reset();
                    ViewHelpers.setFloatValue(alpha, 0.0F);
                    float amplitude = scale;
                    AnimatorUpdateCallback callback = new AnimatorUpdateCallback(alpha);
                    TimingCurve timing = ViewConstants2.TIMING;
                    ValueAnimator animator;
                    // With animators disabled system-wide, the controller is given null and the
                    // alpha stays at 0.
                    if (!ValueAnimator.areAnimatorsEnabled()) {
                        animator = null;
                    } else {
                        AnimationState state = new AnimationState(0);
                        animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                        AnimatorHelpers.setDuration(animator, 800L);
                        // Repeats forever (-1 is ValueAnimator.INFINITE) in reverse mode (2), so
                        // each 800 ms pass runs 0 to 1 and then back.
                        animator.setRepeatCount(-1);
                        animator.setRepeatMode(2);
                        animator.addUpdateListener(new AnimationUpdateListener(state, callback, amplitude, 1));
                        AnimatorStarter.start(animator);
                    }
                    controller.setValue(animator);
                    break;
                }
            case 2:
                {
                    float progress = CoroutineUtils.toFloat(object);
                    View view = (View) primary;
                    if (view != null) {
                        Animator bobAnimator = ((CornerPeekController) secondary).bobAnimator;
                        boolean isValueAnimator = bobAnimator instanceof ValueAnimator;
                        Object animatedValue = null;
                        if (isValueAnimator) {
                            ValueAnimator valueAnimator = (ValueAnimator) bobAnimator;
                            if (valueAnimator != null) {
                                animatedValue = valueAnimator.getAnimatedValue();
                            }
                        }
                        Number number;
                        float base;
                        // The base is the bob animator's current value only when it is a
                        // ValueAnimator producing a Float; otherwise 0.
                        if (animatedValue instanceof Float && (number = (Number) animatedValue) != null) {
                            base = number.floatValue();
                        } else {
                            base = 0.0F;
                        }
                        // Progress 1 leaves the view at the base, and progress 0.84 gives base
                        // minus scale, since (0.84 - 1) / 0.16 is -1.
                        view.setTranslationY(base + (progress - 1.0F) / 0.15999997F * scale);
                    }
                    break;
                }
            case 3:
                {
                    ComponentList components = (ComponentList) object;
                    BaseStyle baseStyle = DrawableFactory.createStyle(components, 0);
                    ComponentBox box = BoxUtils.withSpacing(BackgroundBuilder.applyBackground(BoxUtils.withStyle(baseStyle, DrawableFactory.toDp(scale)), true), SpacingFactory.getDefaultSpacing(), SpacingFactory.getSmallSpacing());
                    NoteTypeEnum noteTypeEnum = (NoteTypeEnum) secondary;
                    Component2 component = (Component2) primary;
                    ArrayList list = CollectionFactory.newList();
                    // Inline notes are wrapped in a NoteItem stamped with the current time. Other
                    // types add the component itself, or nothing when it is null, leaving an empty
                    // list.
                    if (NoteTypeEnum.isInlineNote(noteTypeEnum)) {
                        long now = DimensionUtils.getNowMillis();
                        list.add(new NoteItem(component, baseStyle, null, null, null, null, 1, now, 9221401712017801216L, false, false,
                                true, false, true, true));
                    } else if (component != null) {
                        list.add(component);
                    }
                    components.submit(new ComponentResult(box, null, null, null, null, null, null, null, list, false));
                    break;
                }
            case 4:
                {
                    AvatarPresenter presenter = (AvatarPresenter) object;
                    NullChecks.requireNonNull(presenter);
                    RangeStyle defaultStyle = RangeStyle.DEFAULT;
                    float value = scale;
                    // The style spans 0 to 1 and carries scale as its value.
                    FloatRange2 range = new FloatRange2(0.0F, 1.0F);
                    RangeStyle style = new RangeStyle(range, value);
                    presenter.setStyle(PropertyKeys.STYLE_KEY, style);
                    DatabaseQueries.bind(presenter, ResultCode.createAction(primary, secondary, 138));
                    break;
                }
            default:
                {
                    RenderScope scope = (RenderScope) object;
                    NullChecks.requireNonNull(scope);
                    Object first = primary;
                    float value = scale;
                    Object second = secondary;
                    // Captures the scope and both objects so that the callback registered under
                    // the primary key can use them later.
                    RenderCallback callback = new RenderCallback(first, scope, second, value, 1);
                    RenderScope.register(scope, RenderKeys.PRIMARY, callback);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
