package app.messaging;

/** What callers read from SubtypeHolderNode through this type. */
public interface SubtypeHolderApi {
    SubtypeApi getSubtypeNode();
}
