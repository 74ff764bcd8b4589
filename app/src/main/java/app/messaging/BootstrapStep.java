/*
 * Holds one bootstrap step in final fields: the MDCore instance type it targets, its name, and the
 * factory function that performs the step.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class BootstrapStep {

    public final MDCoreInstance type;
    public final String name;
    public final Function0 factory;

    public BootstrapStep(MDCoreInstance type, String name, Function0 factory) {
        this.type = type;
        this.name = name;
        this.factory = factory;
    }
}
