/*
 * On a toggle, applies the flag to the section, then recomputes the section's value. The value is
 * applied only when it differs from currentValue under !=, so an unchanged value causes no further
 * update.
 */
package app.messaging;

public final class ToggleListener5 implements ToggleCallback {
    public final ToggleSection owner;

    public ToggleListener5(ToggleSection toggleSection) {
        this.owner = toggleSection;
    }

    @Override
    public final void onToggled(boolean z) {
        ToggleSection toggleSection = this.owner;
        ToggleSection.applyFlag(toggleSection, z);
        Integer value = ToggleSection.computeValue(toggleSection);
        if (toggleSection.currentValue != value) {
            ToggleSection.applyValue(toggleSection, value);
        }
    }
}
