/*
 * A node's single string value, as MediaPair2.getFirst returns it.
 */
package app.messaging;

public interface TextValue2Model {
    String getValue();
}
