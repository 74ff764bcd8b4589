/*
 * Stores a single ModuleDisplay reference, assigned once after the Object constructor runs.
 */
package app.messaging;

public final class ModuleDisplayHolderThree {
    public final ModuleDisplay display;

    public ModuleDisplayHolderThree(ModuleDisplay moduleDisplay) {
        super();
        this.display = moduleDisplay;
    }
}
