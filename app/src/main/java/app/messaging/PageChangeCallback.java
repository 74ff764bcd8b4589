package app.messaging;

/**
 * What PageChangeForwarder implements: onPageSelected.
 */
public interface PageChangeCallback {
    void onPageSelected(int i);
}
