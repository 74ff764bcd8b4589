/*
 * A view that TextListNode5 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TextListNode5Api {
    ImmutableList getTextItems();

    TextNode30Api getTextHolder();
}
