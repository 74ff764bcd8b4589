/*
 * The interface that NamedItemList2 implements under the name NamedItemList, which the first
 * commit also gives to a class (NamedItemList.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface NamedItemList4 {
    ImmutableList getNamedItems();
}
