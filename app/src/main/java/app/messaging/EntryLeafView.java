/*
 * A node with: thumb and details.
 * Its nodes read getThumb/getDetails under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface EntryLeafView extends GraphQlNodeMarker {
    default OptionValue getThumb() {
        return getDetails();
    }

    default OptionValue getDetails() {
        return getThumb();
    }
}
