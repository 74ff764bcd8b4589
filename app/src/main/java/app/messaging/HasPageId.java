package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A page node: its categories, its page type and its id.
 */
public interface HasPageId {
    ImmutableList getCategories();

    PageType getPageType();

    String getId();
}
