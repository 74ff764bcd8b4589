/*
 * A text value (MediaPair2.getSecond, read as TextValue32): its string.
 */
package app.messaging;

public interface TextValue3Model {
    String getValue();
}
