/*
 * A node with: action items and typed refs.
 * Its nodes read getActionItems/getTypedRefs under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TypedRefListType extends GraphQlNodeMarker {
    default ImmutableList getActionItems() {
        return getTypedRefs();
    }

    default ImmutableList getTypedRefs() {
        return getActionItems();
    }
}
