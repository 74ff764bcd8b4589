/*
 * Final reference to one ModuleRouter, set once by the constructor.
 */
package app.messaging;

public final class ModuleRouterHolderOne {
    public final ModuleRouter router;

    public ModuleRouterHolderOne(ModuleRouter moduleRouter) {
        super();
        this.router = moduleRouter;
    }
}
