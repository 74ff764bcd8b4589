/*
 * A node that holds a widget: the widget, and whether it has a panel (read by its presence and by
 * its value).
 */
package app.messaging;

public interface WidgetHolderModel {
    ImageModelInterface getWidget();

    boolean hasPanel();

    boolean isPanelPresent();
}
