package app.messaging;

/**
 * A node that has a name (NamedRef, TagNode6).
 */
public interface NameHolder11 {
    String getName();
}
