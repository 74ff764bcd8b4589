/*
 * Menu item backed by plain public fields: the getters return config, policy, label and index as
 * stored, setIndex overwrites the index, and isSelectable is always true.
 */
package app.messaging;

public final class IndexedNamedItem extends MenuItem4 {
    public int index;
    public ItemConfig config;
    public ItemPolicy policy;
    public String label;

    @Override
    public final ItemConfig getConfig() {
        return this.config;
    }

    @Override
    public final ItemPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    @Override
    public final void setIndex(int i2) {
        this.index = i2;
    }

    @Override
    public final String getName() {
        return this.label;
    }
}
