/*
 * Node interface with a HeadlineText node plus two ints, an offset and a length.
 */
package app.messaging;

public interface LengthedTextProvider extends GraphQlNodeMarker {
    HeadlineText getMediaInfo();
    int getOffset();
    int getLength();
}
