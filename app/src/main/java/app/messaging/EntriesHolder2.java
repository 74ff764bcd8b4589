/*
 * The interface that ListWrapperNode3 implements under the name EntriesHolder, which the first
 * commit also gives to a class (EntriesHolder.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface EntriesHolder2 {
    ImmutableList getEntries();
}
