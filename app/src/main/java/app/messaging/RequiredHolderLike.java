package app.messaging;

/** What callers read from RequiredHolder through this type. */
public interface RequiredHolderLike {
    RequiredFlagLike getRequiredNode();
}
