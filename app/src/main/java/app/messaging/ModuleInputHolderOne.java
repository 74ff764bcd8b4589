/*
 * Holds one ModuleInput in a final field fixed at construction.
 */
package app.messaging;

public final class ModuleInputHolderOne {
    public final ModuleInput input;

    public ModuleInputHolderOne(ModuleInput moduleInput) {
        super();
        this.input = moduleInput;
    }
}
