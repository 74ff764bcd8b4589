package app.messaging;

/**
 * What callers read from TextValue10 and Desc through this type; each implementer answers its own
 * fields and the rest read as empty.
 */
public interface DescApi {
    default String getText() {
        return null;
    }

    default String getDisplayName() {
        return null;
    }
}
