/*
 * Holds one ModuleDisplay in a final field that is fixed when the holder is built.
 */
package app.messaging;

public final class ModuleDisplayHolderTwo {
    public final ModuleDisplay display;

    public ModuleDisplayHolderTwo(ModuleDisplay moduleDisplay) {
        super();
        this.display = moduleDisplay;
    }
}
