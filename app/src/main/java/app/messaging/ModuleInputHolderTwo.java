/*
 * Stores a single ModuleInput reference that the constructor assigns once.
 */
package app.messaging;

public final class ModuleInputHolderTwo {
    public final ModuleInput input;

    public ModuleInputHolderTwo(ModuleInput moduleInput) {
        super();
        this.input = moduleInput;
    }
}
