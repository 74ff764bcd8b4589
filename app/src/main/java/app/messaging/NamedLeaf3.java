package app.messaging;

/** What callers read from ColorNode10 through this type. */
public interface NamedLeaf3 {
    String getName();
}
