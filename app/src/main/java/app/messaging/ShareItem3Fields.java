/*
 * A shared item: its details.
 */
package app.messaging;

public interface ShareItem3Fields extends GraphQlNodeMarker {
    ShareDetailsFields getItemDetails();
}
