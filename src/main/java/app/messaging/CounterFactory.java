/*
 * Wraps a CounterModel in a CounterComponent. Unlike the other factories, it neither checks nor
 * stores the session, and it ignores the context and options.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class CounterFactory implements RenderFactory2 {

    public CounterFactory() {}

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext context, SameItemChecker sameItemChecker, RenderOptions2 options) {
        CounterModel counterModel = (CounterModel) sameItemChecker;
        // Only the model is null-checked before it is handed to the component.
        Preconditions2.checkNotNullValue(counterModel);
        CounterComponent component = new CounterComponent();
        component.model   = counterModel;
        return component;
    }

    @Override
    public Class getModelClass() {
        return CounterModel.class;
    }

    public CounterFactory(int i) {}
}
