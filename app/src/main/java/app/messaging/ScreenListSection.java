/*
 * Wraps changed models and applies them to the section as an asynchronous state update. Mutations
 * that arrive before the section has a layout root are dropped.
 */
package app.messaging;

import java.util.List;

public final class ScreenListSection implements ModelListener {
    public ComponentContext2 section;

    @Override
    public void onModelMutation(List infos) {
        ComponentContext2 section = this.section;
        if (section.getLayoutRoot() != null) {
            section.enqueueStateUpdate(DrawableFactory.create(infos, 0), "updateState:NTScreenListSection.onModelMutation");
        }
    }
}
