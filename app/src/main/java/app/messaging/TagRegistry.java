package app.messaging;

import java.util.Set;

/**
 * Registry for tag sets.
 */
public interface TagRegistry {

    String getTag();

    /**
     * Raw Sets, so the compiler does not check element types.
     */
    Set getAllowedTags();

    Set getBlockedTags();

    Set getPinnedTags();
}
