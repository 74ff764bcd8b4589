/*
 * The interface that SheetCallbackAdapter implements under the name SheetCallbacks, which the
 * first commit also gives to a class (SheetCallbacks.java); it stands here under its own name.
 */
package app.messaging;

public interface SheetCallbacks2 {
    void onSheetCollapsed();
    void onSheetDismissed();
    void onSheetExpanded();
}
