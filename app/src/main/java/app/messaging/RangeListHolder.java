/*
 * The range list that RangeListNode implements; RootNode8 hands it out as its range list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface RangeListHolder {
    String getText();

    ImmutableList getRanges();
}
