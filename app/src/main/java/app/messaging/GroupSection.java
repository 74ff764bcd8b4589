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
            obj.enqueueStateUpdate(DrawableFactory.create(models, 0), "updateState:NTGroupSection.onModelMutation");
        }
    }
}
