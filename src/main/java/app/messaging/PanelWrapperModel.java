/*
 * A view that PanelWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PanelWrapperModel {
    PanelModel getPanel();
}
