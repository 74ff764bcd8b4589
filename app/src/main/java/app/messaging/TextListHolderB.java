/*
 * Same text-plus-raw-list shape as TextListHolder, declared as an unrelated type.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TextListHolderB extends GraphNode {
    String getText();
    ImmutableList getItems();
}
