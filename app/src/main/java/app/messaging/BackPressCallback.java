package app.messaging;

/**
 * What its implementers give: on back pressed.
 */
public interface BackPressCallback {
    void onBackPressed();
}
