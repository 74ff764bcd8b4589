package app.messaging;

/** What callers read from TypeHolderNode through this type. */
public interface TypeHolderApi {
    TypeApi getTypeNode();
}
