/*
 * The interface that LinkList implements under the name LinkListModel, which the first commit also
 * gives to a class (LinkListModel.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface LinkListModel2 {
    int getCount();
    ImmutableList toImmutableList();
}
