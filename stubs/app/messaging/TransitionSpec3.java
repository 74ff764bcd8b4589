/*
 * Stand-in for the maker's UI component framework (not available): the layout property that a
 * node animates when it changes; two specs are equal when they name the same property.
 */
package app.messaging;

public final class TransitionSpec3 {
    public final int property;

    public TransitionSpec3(int property) {
        this.property = property;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransitionSpec3 && ((TransitionSpec3) o).property == property;
    }

    @Override
    public int hashCode() {
        return property;
    }
}
