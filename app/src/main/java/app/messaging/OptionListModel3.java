/*
 * The interface that OptionList implements under the name OptionListModel, which the first commit
 * also gives to a class (OptionListModel.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface OptionListModel3 {
    String getOptionTitle();
    ImmutableList toImmutableList();
}
