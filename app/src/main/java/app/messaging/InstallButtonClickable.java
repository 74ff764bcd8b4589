/*
 * Describes the event named install_button_clickable; its codes and extended visibility match
 * facepile_component_load, with only the name, hash and text differing.
 */
package app.messaging;

import java.util.Collections;

public final class InstallButtonClickable extends EventDefinition {
    public static final InstallButtonClickable INSTANCE = new InstallButtonClickable();

    public InstallButtonClickable() {
        super(null, IntegerValues.INT_04, IntegerValues.INT_0C, IntegerValues.INT_00, "install_button_clickable", Collections.singletonList(EventVisibility.EXTENDED), null, 80);
    }

    @Override
    public boolean equals(Object other) {
        // Type-only equality keeps separately constructed instances interchangeable with INSTANCE.
        return this == other || (other instanceof InstallButtonClickable);
    }

    @Override
    public int hashCode() {
        return -464923883;
    }

    @Override
    public String toString() {
        return "InstallButtonClickable";
    }
}
