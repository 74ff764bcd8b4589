/*
 * The interface that OptionListNode2 implements under the name OptionList, which the first commit
 * also gives to a class (OptionList.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface OptionList8 {
    ImmutableList getOptions();
    RetryProvider getOptionNode();
}
