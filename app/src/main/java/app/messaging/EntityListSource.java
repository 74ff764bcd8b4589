package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * What callers read from ShareListNode and EntityList through this type; each implementer answers
 * its own fields and the rest read as empty.
 */
public interface EntityListSource {
    default ImmutableList getShares() {
        return null;
    }

    default ImmutableList getEntities() {
        return null;
    }
}
