package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A list of options, which some models give as getOptions and others as getItemList (the same
 * list), so each name hands on to its pair.
 */
public interface OptionList3 extends GraphQlNodeMarker {
    default ImmutableList getOptions() {
        return getItemList();
    }

    default ImmutableList getItemList() {
        return getOptions();
    }
}
