/*
 * A view that FlagNode33 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface FlagNode33Api {
    TextListNode5Api getTextListNode();

    boolean isFlagged();

    TextList4Api getTextList();
}
