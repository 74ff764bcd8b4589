/*
 * Row model whose equivalence check requires the exact class, then compares the state, the kind,
 * the color scheme and both icons.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ListRowModel implements SameItemChecker {

    public Integer kind;

    public LegacyCounts leftIcon;

    public MigColorScheme colorScheme;

    public IconType state;

    public String title;

    public int position;

    public LegacyCounts rightIcon;

    @Override
    public boolean isEquivalent(SameItemChecker model) {
        boolean checkClass = false;
        if (ThreadViewHelper.getClassChecked(model).equals(ListRowModel.class)) {
            ListRowModel rowModel   = (ListRowModel) model;
            // Title and position are left out, so two rows that differ only in those count as the
            // same item. State is compared by reference.
            checkClass  = state == rowModel.state && kind == rowModel.kind && Preconditions2.areEqual(colorScheme, rowModel.colorScheme) && Preconditions2.areEqual(rightIcon, rowModel.rightIcon) && Preconditions2.areEqual(leftIcon, rowModel.leftIcon);
        }
        return checkClass;
    }
}
