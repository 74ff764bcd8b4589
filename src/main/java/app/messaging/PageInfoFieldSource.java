/*
 * A view that CallDurationRef implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PageInfoFieldSource {
    FieldHolder getFieldHolder();
}
