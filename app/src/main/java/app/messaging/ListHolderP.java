/*
 * A node with: items j and texts.
 * Its nodes read getItemsJ/getTexts under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolderP extends GraphQlNodeMarker {
    default ImmutableList getItemsJ() {
        return getTexts();
    }

    default ImmutableList getTexts() {
        return getItemsJ();
    }
}
