package app.messaging;

/**
 * What callers read from IconNode14 and checkNotEqualFirstTree through this type; each implementer
 * answers its own fields and the rest read as empty.
 */
public interface checkNotEqualFirst {
    default UriView2 getImage() {
        return null;
    }

    default String getType() {
        return null;
    }

    String getId();

    String getName();

    default UriView2 getExternalLink() {
        return null;
    }

    default String getSlug() {
        return null;
    }
}
