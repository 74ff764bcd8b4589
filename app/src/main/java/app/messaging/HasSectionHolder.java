/*
 * A node that leads to its section's layout holder. The tree view (ContainerNode6) names the
 * getter getLayout and the element wrapper getSectionHolder, for the same field; each answers for
 * the other.
 */
package app.messaging;

public interface HasSectionHolder {
    default HasStoryHolder getLayout() {
        return getSectionHolder();
    }

    default HasStoryHolder getSectionHolder() {
        return getLayout();
    }
}
