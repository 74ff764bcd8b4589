/*
 * Builds a set of the string forms of two PlayerOrigin2 story origins for membership checks by
 * name.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.Set;

public abstract class StoryTypeSet {
    public static final Set<String> storyTypeNames;

    static {
        Set set = CollectionFactory.newSet();
        String obj = PlayerOrigin2.FB_STORIES.toString();
        ((AbstractCollection) set).add(obj);
        String obj2 = PlayerOrigin2.FB_STORIES_REVIEW_SHEET.toString();
        ((AbstractCollection) set).add(obj2);
        storyTypeNames = set;

    }

}
