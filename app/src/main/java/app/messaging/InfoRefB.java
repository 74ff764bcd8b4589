package app.messaging;

/**
 * What callers read from AltTextOnly and ContextItem through this type; each implementer answers
 * its own fields and the rest read as empty.
 */
public interface InfoRefB {
    default String getAltText() {
        return null;
    }

    default String getContextTitle() {
        return null;
    }
}
