/*
 * Node whose getTextValue returns a TextLike value.
 */
package app.messaging;

public interface ListHolderA5 extends GraphQlNodeMarker {
    TextLike getTextValue();

    TextLike getEntry();
}
