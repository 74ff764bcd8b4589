package app.messaging;

/** The policy of a list item, as ScrollDelta2 and IndexedNamedItem hand it out. */
public interface ItemPolicy {
}
