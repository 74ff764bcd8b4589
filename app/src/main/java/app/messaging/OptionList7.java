/*
 * The interface that OptionListModel2 implements under the name OptionList, which the first commit
 * also gives to a class (OptionList.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface OptionList7 {
    ImmutableList getOptions();
}
