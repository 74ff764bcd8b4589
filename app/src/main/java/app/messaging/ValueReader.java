/*
 * Reads typed values from an untyped property value: boolean, int, float, width, height and a text
 * style range.
 */
package app.messaging;

public interface ValueReader {
    boolean readBooleanValue(Object propertyValue);

    int readIntValue(
            Object propertyValue,
            boolean getArgAsBoolean);

    float readFloatValue(Object propertyValue);

    TextStyle3 readRange(Object propertyValue);

    float readWidth(Object propertyValue);

    float readHeight(Object propertyValue);
}
