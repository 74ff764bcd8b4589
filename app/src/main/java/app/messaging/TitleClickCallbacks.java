/*
 * What the thread view's title bar calls back when its title is clicked; handed to the title bar's
 * buttons (TitleBarButtonsSpec, HomebaseTitleBarButton) and to TitleClickInterfaceSpec.
 */
package app.messaging;

public interface TitleClickCallbacks {
}
