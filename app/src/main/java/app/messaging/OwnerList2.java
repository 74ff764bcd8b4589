/*
 * The interface that OwnerListNode implements under the name OwnerList, which the first commit
 * also gives to a class (OwnerList.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface OwnerList2 {
    ImmutableList getAttachments();
}
