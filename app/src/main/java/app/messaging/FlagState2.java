/*
 * Mutable flag and title state with an item list. The no-argument constructor starts items as an
 * empty ImmutableList, while the int constructor leaves it null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FlagState2 {
    public String title;
    public boolean isEnabled;
    public boolean isVisible;
    public boolean isLoaded;
    public boolean isSelected;
    public boolean isDirty;
    public boolean isRequired;
    public ImmutableList items;

    public FlagState2() {
        this.items = ImmutableList.of();
    }

    public FlagState2(int unused) {}
}
