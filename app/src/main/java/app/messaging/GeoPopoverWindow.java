package app.messaging;

/** Popover window that GeoPopoverAutoDismissRunnable dismisses. */
public interface GeoPopoverWindow {
    void dismiss();
}
