package app.messaging;

import java.util.Collections;
import java.util.Set;

/**
 * Story type sets for mentions and inferred life events.
 */
public abstract class StoryTypeSets {

    /**
     * Story types are matched as whole strings. The life-event set has exactly one entry.
     */
    public static final Set mentionStoryTypes = kotlin.collections.SetsKt.setOf("comment_mention", "feed_comment");
    public static final Set lifeEventStoryTypes = Collections.singleton("messenger_inferred_life_event");
}
