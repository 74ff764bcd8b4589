/*
 * A view that CallFooterRef implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PageFieldSource {
    FieldHolder getFieldHolder();
}
