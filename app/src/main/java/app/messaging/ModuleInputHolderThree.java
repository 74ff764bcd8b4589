/*
 * Final ModuleInput reference, supplied by the caller and never replaced.
 */
package app.messaging;

public final class ModuleInputHolderThree {
    public final ModuleInput input;

    public ModuleInputHolderThree(ModuleInput moduleInput) {
        super();
        this.input = moduleInput;
    }
}
