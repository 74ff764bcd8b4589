/*
 * A view that TextList4 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TextList4Api {
    ImmutableList getTexts();

    TextRef5Api getTextRef();
}
