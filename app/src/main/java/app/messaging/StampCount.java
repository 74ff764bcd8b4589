/*
 * Node interface with a stamp text string, a CountRef node and an isEnabled boolean.
 */
package app.messaging;

public interface StampCount extends GraphQlNodeMarker {
    String getStampText();
    CountRef getCount();
    boolean isEnabled();
}
