/*
 * Holds a list with two animated sources and two callbacks, and renders it with ListSpecB at an
 * empty size. The content lambda is bound to both the render scope and this component.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DualListComponent extends Component4 {
    public final List items;
    public final AnimatedAlpha leftSource;
    public final AnimatedAlpha rightSource;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final ComponentBox key;

    /**
     * The argument order differs from the field names: primarySource becomes leftSource,
     * secondarySource becomes rightSource, listener becomes onPrimary and listener2 becomes
     * onSecondary. Items and both sources must be non-null; key and the callbacks may be null.
     */
    public DualListComponent(AnimatedAlpha primarySource, AnimatedAlpha secondarySource, ComponentBox key, List items, Function0 listener, Function0 listener2) {
        MultiNullChecks.checkAllNotNull(items, primarySource, secondarySource);

        this.items = items;
        this.leftSource = primarySource;
        this.rightSource = secondarySource;
        this.onPrimary = listener;
        this.onSecondary = listener2;
        this.key = key;
    }

    @Override
    public RenderResult render(RenderScope scope) {
        NullChecks.checkParamNotNull(scope, 0);
        EmptySize size = EmptySize.INSTANCE;
        ChildSpec child = ExecutorHolder4.buildComponent(scope, SpecFactory.of(ListSpecB.INSTANCE, false),
                ContentLambda.create(scope, this, 130));
        return ViewUtils2.build(this.key, size, child);
    }
}
