/*
 * A view that MetaNode7 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MetaNode7Interface {
    DetailNode11Interface getMeta();

    int getIndex();

    boolean isPinned();

    boolean isHidden();

    int getLength();
}
