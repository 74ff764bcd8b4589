package app.messaging;

/**
 * What callers read from ShareHolder2 and EntityHolder through this type; each implementer answers
 * its own fields and the rest read as empty.
 */
public interface EntityHolderSource {
    default EntitySource getShare() {
        return null;
    }

    default EntitySource getEntity() {
        return null;
    }
}
