/*
 * Wraps delegate in a component builder and binds a touch interceptor that carries two animator
 * controllers and a state value read from the component context. Each animator lookup runs inside
 * its own scope opened on componentContext.
 */
package app.messaging;

public final class TracedSectionRenderer extends BaseComponent {
    public Component2 delegate;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        ComponentContext componentContext2 = DrawableFactory.getComponentContext(componentContext);

        Object stateValue = componentContext2.getTreeProp(StateKey.class);
        // If the lookup throws, this scope is closed before the error is rethrown, so the open and
        // close calls stay paired on that path.
        componentContext.startScope(-447632, 0);
        AnimatorController componentAnimatorController;

        try {
            componentAnimatorController = ComponentQuery.getAnimator(componentContext, 118);
        } catch (Throwable e) {
            componentContext.endScope();
            throw e;
        }

        // This second scope is opened only after the first lookup has returned.
        componentContext.startScope(-447631, 0);

        AnimatorController componentAnimatorController2;
        try {
            componentAnimatorController2 = ComponentQuery.getAnimator(componentContext, 119);
        } catch (Throwable e) {
            componentContext.endScope();
            throw e;
        }

        ComponentBuilder2 builder = ComponentBuilderFactory.create(componentContext2);
        builder.setDelegate(delegate);

        ComponentBox touchBox = BackgroundBuilder.onTouch(ComponentBox.EMPTY, new TouchInterceptor(7, componentAnimatorController, stateValue, componentAnimatorController2));
        ClickBinder4.bind(builder, touchBox);

        return builder.build();
    }
}
