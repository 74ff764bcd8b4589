/*
 * A list of strings.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface StringList2 {
    ImmutableList getStrings();
}
