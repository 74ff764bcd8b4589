package app.messaging;

import java.util.List;

/**
 * A native template action made of a list of actions: executing it executes each of them in
 * order (ActionListRunner).
 */
public final class NativeTemplatesActionList implements NativeTemplatesAction {

    public final List actions;

    public NativeTemplatesActionList(List actions) {
        this.actions = actions;
    }

    @Override
    public void execute() {
        new ActionListRunner(this).run();
    }
}
