package app.messaging;

/**
 * The view of a model that Path2 and Author4 share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface AuthorInfo2 {
    default Link10 getAuthorLink() { return null; }
    String getName();
    default Link10 getUrl() {
        return null;
    }
}

