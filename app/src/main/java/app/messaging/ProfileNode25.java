/*
 * The interface that ProfileTreeLevel4 implements under the name ProfileNode4, which the first
 * commit also gives to a class (ProfileNode4.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ProfileNode25 {
    ImmutableList getItems();
}
