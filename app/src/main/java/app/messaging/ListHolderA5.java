/*
 * Node whose getTextValue returns a TextLike value.
 */
package app.messaging;

public interface ListHolderA5 extends GraphQlNodeMarker {
    default TextLike getTextValue() {
        return null;
    }

    TextLike getEntry();
}
