/*
 * Holds one ModuleRouter in a final field fixed at construction.
 */
package app.messaging;

public final class ModuleRouterHolderTwo {
    public final ModuleRouter router;

    public ModuleRouterHolderTwo(ModuleRouter moduleRouter) {
        super();
        this.router = moduleRouter;
    }
}
