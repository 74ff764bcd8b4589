/*
 * A view that CallFooterRef2 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface UserFieldSource {
    FieldHolder getFieldHolder();
}
