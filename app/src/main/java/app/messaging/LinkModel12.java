/*
 * The interface that GroupListNode2 implements under the name LinkModel, which the first commit
 * also gives to a class (LinkModel.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface LinkModel12 {
    ImmutableList getGroupItems();
}
