/*
 * The interface that NamedList6 implements under the name NamedListHolder, which the first commit
 * also gives to a class (NamedListHolder.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface NamedListHolder4 {
    ImmutableList getNamedItems();
}
