/*
 * Shows two marquee text views chosen from a list of labels, each faded by a combination of
 * animated values. render sets up its values in a fixed order: two float animations, two
 * cleanup-backed values, three animator handles and two state holders, each behind its own section
 * marker. It then picks one label per state and registers a lambda that yields an id. Finally it
 * runs an AnimationRunnable that receives all of these, keyed by one state's current value.
 */
package app.messaging;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class MarqueeTextComponent extends BaseComponent {
    public ColorStateList textColors;
    public MarqueeSpeed speed;
    public List labels;

    /**
     * The text color is the default color of textColors, or a color resolved from a resource when
     * textColors is null. The alpha combines outerAnim with innerAnim applied over an empty box,
     * and the text is truncated as a marquee.
     */
    private ViewState4 createMarqueeText(AnimatedAlpha innerAnim, AnimatedAlpha outerAnim, BubbleWrapper bubbleWrapper, String str) {
        long textSize = Clock4.getTextSize();
        ColorStateList colorStateList = this.textColors;
        int defaultColor = colorStateList != null ? colorStateList.getDefaultColor() : StringResolver.resolveColor(bubbleWrapper, 2132344897);
        return TextStyle2Factory.createMarquee(TextUtils.TruncateAt.MARQUEE, bubbleWrapper, AlphaBinding.combine(outerAnim, AlphaBinding.create(innerAnim, DrawableFactory.createEmptyBox())), str, defaultColor, 1, -1064976, textSize);
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        // Flags the state holder for refresh on every render.
        DrawableFactory.getStateHolder(componentContext).needsRefresh = true;
        // Each tracked call below is preceded by its own section marker.
        componentContext.markSection(149260535, 0);
        // A failing tracked call closes the open section before the error is passed on.
        AnimatedAlpha createFloatAnim;
        try {
            // Passes the negated speed multiplier, so a multiplier of 2 becomes -2; a null speed
            // throws inside the try, so the section is closed first.
            createFloatAnim = AnimationFinisher.createFloatAnim(componentContext, this.speed.multiplier * -1.0f);
        } catch (Throwable e) {
            componentContext.endSection();
            throw e;
        }
        componentContext.markSection(149260536, 0);
        // Both cleanup-backed values below start from this same boxed 0.
        Float initialValue = 0.0f;
        AnimatedAlpha createWithCleanup;
        try {
            createWithCleanup = ViewHelpers.createWithCleanup(componentContext, initialValue);
        } catch (Throwable e) {
            componentContext.endSection();
            throw e;
        }
        componentContext.markSection(149260537, 0);
        AnimatedAlpha createWithCleanup2;
        try {
            createWithCleanup2 = ViewHelpers.createWithCleanup(componentContext, initialValue);
        } catch (Throwable e) {
            componentContext.endSection();
            throw e;
        }
        componentContext.markSection(149260538, 0);
        AnimatedAlpha createFloatAnim2;
        try {
            // The second float animation uses 1, where the first used the negated speed.
            createFloatAnim2 = AnimationFinisher.createFloatAnim(componentContext, 1.0f);
        } catch (Throwable e) {
            componentContext.endSection();
            throw e;
        }
        componentContext.markSection(149260539, 0);
        AnimatorController createHandle;
        try {
            createHandle = ComponentQuery.createHandle(componentContext, 15);
        } catch (Throwable e) {
            componentContext.endSection();
            throw e;
        }
        componentContext.markSection(149260540, 0);
        AnimatorController createHandle2;
        try {
            createHandle2 = ComponentQuery.createHandle(componentContext, 12);
        } catch (Throwable e) {
            componentContext.endSection();
            throw e;
        }
        componentContext.markSection(149260541, 0);
        AnimatorController createHandle3;
        try {
            createHandle3 = ComponentQuery.createHandle(componentContext, 13);
        } catch (Throwable e) {
            componentContext.endSection();
            throw e;
        }
        componentContext.markSection(149260542, 0);
        Object[] objArr;
        MutableStateHolder2 wrapResult;
        try {
            // The state from range 11 is created with the shared empty argument array, and the
            // next state call reuses that array.
            ComponentQuery range = ComponentQuery.createRange(11);
            objArr = ArgsHolder.EMPTY;
            wrapResult = ResultWrapper.wrapResult(componentContext, range, objArr);
        } catch (Throwable e) {
            componentContext.endSection();
            throw e;
        }
        componentContext.markSection(149260543, 0);
        MutableStateHolder2 state;
        try {
            state = ComponentQuery.createState(componentContext, objArr, 14);
        } catch (Throwable e) {
            componentContext.endSection();
            throw e;
        }
        List list = this.labels;
        // The first text uses the label at the index held by the state from 14, faded by the first
        // float animation and the second cleanup value. The second text uses the label at the
        // wrapped state's index with the other pair; labels [A, B] with indexes 0 and 1 show A and
        // B.
        ViewState4 createMarqueeText = createMarqueeText(createFloatAnim, createWithCleanup2, componentContext, CoroutineUtils.getAt(list, UiHelpers.unboxInt(state)));
        ViewState4 createMarqueeText2 = createMarqueeText(createWithCleanup, createFloatAnim2, componentContext, CoroutineUtils.getAt(list, UiHelpers.unboxInt(wrapResult)));
        componentContext.markSection(149260544, 0);
        int effectId;
        try {
            Object[] objArr2 = new Object[0];
            // The id comes from a lambda bound to the first text view and this component,
            // registered with an empty key array.
            effectId = AnimationFinisher.getId(componentContext, SwitchedLambda.newInstance(createMarqueeText, componentContext, this, 99), objArr2);
        } catch (Throwable e) {
            componentContext.endSection();
            throw e;
        }
        Handler createHandler = CollectionFactory.createHandler();
        // The transition callback holds the first cleanup value and the wrapped label state.
        TransitionCallback transitionCallback = new TransitionCallback(4, createWithCleanup, wrapResult, this);
        componentContext.markSection(332109368, 0);
        try {
            // The wrapped state's current value is the effect's only key.
            Object[] objArr3 = {wrapResult.getValue()};
            EffectRunner.run(componentContext, new AnimationRunnable(transitionCallback, createHandler, createFloatAnim2, createWithCleanup2, createFloatAnim, createWithCleanup, createHandle, createHandle2, createHandle3, state, this, effectId), objArr3);
        } catch (Throwable e) {
            componentContext.endSection();
            throw e;
        }
        // Closes the section once the last tracked call succeeds; on failure, each catch closes it
        // instead.
        componentContext.endSection();
        Alignment2 alignment = Alignment2.CENTER;
        BaseStyle style = ComponentBox.EMPTY_STYLE;
        // Both texts go into one centered container, the first text ahead of the second.
        ArrayList createList = ProviderFactory.createList(createMarqueeText);
        createList.add(createMarqueeText2);
        return new ComponentResult(style, null, null, null, null, alignment, null, null, createList, false);
    }
}
