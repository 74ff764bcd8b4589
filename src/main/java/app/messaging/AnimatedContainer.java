/*
 * Wraps one optional content component in a box that can be dismissed by a click or a swipe.
 * render first obtains a dismiss action built from this component, then passes it, the transition,
 * a fixed 200L argument and whether onDismiss exists into a swipe state. The action and the swipe
 * state then become click and touch handlers. Each handler is attached only when its source is
 * present, and the content, if non-null, is the sole child of the returned ComponentResult.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimatedContainer extends BaseComponent {
    /**
     * May be null; a null disables the click handler, and its null-ness reaches the swipe state as
     * hasDismiss.
     */
    public final Function0 onDismiss;

    public final StartTimeHolder transition;

    public final Component2 content;

    public AnimatedContainer(Component2 chatComponent, StartTimeHolder transition, Function0 onDismiss) {
        Preconditions2.checkComponentNotNull(chatComponent);

        super();
        this.onDismiss = onDismiss;
        this.transition = transition;
        this.content = chatComponent;
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullParameter(context, 0);

        context.startGroup(1460264901, 0);
        Function0 dismissAction;
        try {
            dismissAction = DrawableFactory.rememberFunction(context, ImageSourceFunctionFactory.create(this, 152));
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }

        context.startGroup(1460264902, 0);
        StartTimeHolder transition = this.transition;
        Function0 onDismiss = this.onDismiss;
        boolean hasDismiss = CollectionUtils2.isNonNull(onDismiss);
        CloseFriendsFeedSingleTapGate swipeState;
        try {
            swipeState = ComposableMemo.rememberSwipeState(context, transition, 200L, dismissAction, hasDismiss);
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }
        context.endGroup();

        context.startGroup(1460264903, 0);
        Function1 clickHandler;
        try {
            // The click handler is built even when onDismiss is null; it is only attached if the
            // check below passes.
            clickHandler = TaggedFunction.create(context, dismissAction, 110);
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }

        context.startGroup(1460264904, 0);
        Function1 touchHandler;
        try {
            touchHandler = TaggedFunction.create(context, swipeState, 111);
        } catch (Throwable e) {
            context.endGroup();
            throw e;
        }

        ComponentBox modifier = DrawableFactory.emptyBox();
        if (onDismiss != null) {
            modifier = BackgroundBuilder.onClick(modifier, clickHandler);
        }

        // A null swipe state leaves the box without a touch handler, while the click handler is
        // still decided separately.
        if (swipeState != null) {
            modifier = BackgroundBuilder.onTouch(modifier, touchHandler);
        }

        ArrayList content = CollectionUtils2.newArrayList();
        Component2 chatComponent = this.content;
        // A null content gives an empty child list rather than a list holding null.
        if (chatComponent != null) {
            content.add(chatComponent);
        }

        return new ComponentResult(
                modifier,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                content,
                false
        );
    }
}
