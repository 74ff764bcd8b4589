/*
 * The interface that TextList implements under the name TextListModel, which the first commit also
 * gives to a class (TextListModel.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TextListModel5 {
    int getCount();

    ImmutableList toImmutableList();
}
