package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The view of a model that OptionListNode4 gives: its list of option references.
 */
public interface OptionListLeaf {
    ImmutableList getOptions();
}
