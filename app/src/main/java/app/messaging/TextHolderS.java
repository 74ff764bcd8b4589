/*
 * A reference's text.
 */
package app.messaging;

public interface TextHolderS {
    String getTextO();
}
