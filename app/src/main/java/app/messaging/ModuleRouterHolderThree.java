/*
 * Stores a single ModuleRouter reference, assigned once after the Object constructor runs.
 */
package app.messaging;

public final class ModuleRouterHolderThree {
    public final ModuleRouter router;

    public ModuleRouterHolderThree(ModuleRouter moduleRouter) {
        super();
        this.router = moduleRouter;
    }
}
