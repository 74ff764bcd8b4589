/*
 * Wraps changed models and applies them asynchronously to the section, ignoring them until the
 * section has a layout root.
 */
package app.messaging;

import java.util.List;

public final class GroupSection implements ModelListener {
    public ComponentContext2 section;

    @Override
    public void onModelMutation(List models) {
        ComponentContext2 obj = this.section;
        if (obj.getLayoutRoot() != null) {
            obj.updateStateAsync(CallbackNotificationFallback.wrapModels(models), "updateState:NTGroupSection.onModelMutation");
        }
    }
}
