/*
 * Applies wrapped model mutations as a state update against ComponentSectionSpec, but only while
 * the context has a component tree. Otherwise the mutation is dropped.
 */
package app.messaging;

import java.util.List;

public final class ContainerComponent implements ModelListener {
    public UiComponentContext context;

    @Override
    public void onModelMutation(List models) {
        UiComponentContext c = this.context;
        if (c.componentTree != null) {
            c.updateStateWithSpec(CallbackNotificationFallback.wrapModels(models), ComponentSectionSpec.class,
                    "updateState:NTContainerComponent.onModelMutation");
        }
    }
}
