package app.messaging;

/**
 * A node holding a reference to a page.
 */
public interface RefHolderShape {
    HasPageId getRefList();
}
