/*
 * A view that LabelListNode5 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface LabelListNodeType {
    LabelListHolderType getLabelHolder();
}
