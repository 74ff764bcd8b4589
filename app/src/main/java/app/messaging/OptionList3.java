/*
 * A list of options.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface OptionList3 {
    ImmutableList getOptions();
}
