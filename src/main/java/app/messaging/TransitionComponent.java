/*
 * Wraps an optional leading child in a column whose box is animated in and out by scale keyframes.
 * The alpha state is created first and then animated, a transform spec is queried, and a listener
 * is built from the transition config. Two keyframes on the alpha state make up an animation set
 * that gets that listener. Callbacks on the set drive the column's offset and padding, with both
 * starting at zero.
 */
package app.messaging;

import java.util.ArrayList;

public final class TransitionComponent extends BaseComponent {
    public float targetScale;
    public Component2 leading;
    public TransitionConfig transition;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context, 0);
        context.pushScope(911338779, 0);
        AnimatedAlpha resolveOrCreateState;
        try {
            // The alpha state starts at 100, which is also the value of the second keyframe.
            resolveOrCreateState = AnimationFinisher.createAlpha(context, 100.0f);
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        context.pushScope(911338780, 0);
        AnimatedAlpha animate;
        try {
            animate = Animator3.animate(context, resolveOrCreateState, MultiFunction2.create(54));
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        context.popScope();
        context.pushScope(911338781, 0);
        TransformSpec queryTransform;
        try {
            queryTransform = (TransformSpec) ComponentQuery.queryTransform(context, new Object[0], 132);
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        context.popScope();
        context.pushScope(911338782, 0);
        ActionCallback2 actionCallback2;
        try {
            actionCallback2 = (ActionCallback2) DeferredTask.invokeWith(context, this, new Object[]{this.transition}, 54);
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        context.popScope();
        Animations animations = Animations.INSTANCE;
        // The first keyframe targets targetScale and the second returns to 100 with a duration of
        // 220; the whole set is then given a duration of 120.
        TaskController[] controllers = {Animations.keyframe(resolveOrCreateState, null, queryTransform, null, this.targetScale), animations.withDuration(Animations.keyframe(resolveOrCreateState, null, queryTransform, null, 100.0f), 220L)};
        AnimationSet animationSet = animations.withDuration(new AnimationSet(controllers), 120L);
        // The listener is set after the durations are applied.
        animationSet.setListener(actionCallback2);
        // Callbacks 137 and 138 on the animation set provide the offset and the padding, and both
        // are nested inside the animated alpha modifier.
        ComponentBox applyNestedModifier = ViewHelpers.applyNestedModifier(animate, ColumnFactory.withPadding(ColumnFactory.withOffset(BackgroundBuilder.createBackground(ComponentBox.BASE_STYLE, false), CallbackFactory.createCallback(animationSet, 137), 0.0f, 0.0f), CallbackFactory.createCallback(animationSet, 138), 0.0f, 0.0f));
        ArrayList newArrayList = CollectionFactory.newArrayList();
        Component2 component2 = this.leading;
        // With no leading component the column is returned with an empty child list.
        if (component2 != null) {
            newArrayList.add(component2);
        }
        return new ColumnComponent(applyNestedModifier, null, null, null, null, null, null, null, null, newArrayList, false);
    }
}
