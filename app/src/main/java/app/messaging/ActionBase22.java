/*
 * A node as ActionCollection.getPrimaryAction and MediaListNode5.getCountNode return it.
 * ActionItemAlt reads it from a tree and SizeNode5 from a model, under other names for the same
 * keys (getCountText for getActionLabel, isCounted for isEnabled): either name gives the other.
 */
package app.messaging;

public interface ActionBase22 extends GraphQlNodeMarker {
    default String getActionLabel() {
        return getCountText();
    }

    default String getCountText() {
        return getActionLabel();
    }

    default boolean isEnabled() {
        return isCounted();
    }

    default boolean isCounted() {
        return isEnabled();
    }
}
