/*
 * Final reference to one ModuleDisplay, set once by the constructor and never reassigned.
 */
package app.messaging;

public final class ModuleDisplayHolderOne {
    public final ModuleDisplay display;

    public ModuleDisplayHolderOne(ModuleDisplay moduleDisplay) {
        super();
        this.display = moduleDisplay;
    }
}
