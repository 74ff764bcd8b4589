package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Stores a SceneHelper, an ActionHandler7 and a Function0 supplier. The constructor takes the
 * scene helper first, and the supplier lands in the field named function.
 */
public final class SupplierHolder3 {
    public final ActionHandler7 actionHandler;
    public final Function0 function;
    public final SceneHelper sceneHelper;

    public SupplierHolder3(SceneHelper sceneHelper, ActionHandler7 actionHandler, Function0 supplier) {
        this.actionHandler = actionHandler;
        this.function = supplier;
        this.sceneHelper = sceneHelper;
    }
}
