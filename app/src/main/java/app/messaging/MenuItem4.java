/*
 * A menu item: its config, policy, name and settable index, and whether it can be selected
 * (IndexedNamedItem keeps them in plain fields).
 */
package app.messaging;

public abstract class MenuItem4 {
    public abstract ItemConfig getConfig();

    public abstract ItemPolicy getPolicy();

    public abstract int getIndex();

    public abstract boolean isSelectable();

    public abstract void setIndex(int index);

    public abstract String getName();
}
