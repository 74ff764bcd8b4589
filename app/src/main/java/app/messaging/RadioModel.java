/*
 * Radio option model built through create. Its equivalence check compares the color scheme,
 * selected and checked, but not the label.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class RadioModel extends SelectableBase implements SameItemChecker {

    public static final RadioModel create(MigColorScheme colorScheme, String label, boolean initialChecked) {
        RadioModel component = new RadioModel(initialChecked);
        component.colorScheme = colorScheme;
        // selected copies the initial flag that was also passed to the base constructor, while
        // checked is set to true for every model built here.
        component.selected = initialChecked;
        component.checked = true;
        component.label = label;
        return component;
    }
    public MigColorScheme colorScheme;
    public String label;
    public boolean checked;
    public boolean selected;

    public RadioModel(boolean enabled) {
        super(enabled);
    }

    @Override
    public boolean isEquivalent(SameItemChecker iModel) {
        Preconditions2.checkNotNullAt(iModel, 0);
        return Preconditions2.areEqual(colorScheme, ((RadioModel) iModel).colorScheme) && selected == ((RadioModel) iModel).selected && checked == ((RadioModel) iModel).checked;
    }
}
