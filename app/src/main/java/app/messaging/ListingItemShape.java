/*
 * A listing item as its model reads it: type, identifier, name, title (and its display text),
 * subtitle, description and image URL.
 */
package app.messaging;

public interface ListingItemShape {
    MediaTypeValue getItemType();

    String getIdentifier();

    String getName();

    String getItemTitle();

    String getItemTitleText();

    String getItemSubtitle();

    String getItemDescription();

    String getItemImageUrl();
}
