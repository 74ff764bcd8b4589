/*
 * Holds a color-scheme entry that can be selected, and decides when two entries count as the same
 * item. The static create method is the path that fills every field; the public constructor leaves
 * the scheme and label unset.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ColorSchemeItemModel extends SelectableBase implements SameItemChecker {

    public final static ColorSchemeItemModel create(MigColorScheme colorScheme, String label, boolean selected) {
        Preconditions2.requireNotNull(colorScheme);
        ColorSchemeItemModel component = new ColorSchemeItemModel(selected);
        // The enabled field copies the selected flag that was also passed to the base constructor,
        // so for instances built here the two always agree.
        component.enabled = selected;
        component.colorScheme = colorScheme;
        component.label = label;
        return component;
    }

    public MigColorScheme colorScheme;
    public String label;
    public boolean enabled;
    
    public ColorSchemeItemModel(boolean enabled) {
        super(enabled);
    }

    @Override
    public boolean isEquivalent(SameItemChecker model) {
        boolean checkClass = false;
        Preconditions2.checkNotNullAt(model, 0);
        if (model instanceof ColorSchemeItemModel) {
            ColorSchemeItemModel other = (ColorSchemeItemModel) model;
            // The label is not compared. When the global comparison switch is off, no pair is ever
            // equivalent.
            if (enabled == other.enabled && Preconditions2.isComparisonEnabled() && Preconditions2.areEqual(colorScheme, other.colorScheme)) {
                checkClass = true;
            }
        }
        return checkClass;
    }
}
