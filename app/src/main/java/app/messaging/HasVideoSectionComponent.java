/*
 * A node that leads to its video section component. The tree view (PanelNode2) names the getter
 * getContainer and the element wrapper getVideoSectionComponent, for the same field; each answers
 * for the other.
 */
package app.messaging;

public interface HasVideoSectionComponent {
    default HasSectionHolder getContainer() {
        return getVideoSectionComponent();
    }

    default HasSectionHolder getVideoSectionComponent() {
        return getContainer();
    }
}
