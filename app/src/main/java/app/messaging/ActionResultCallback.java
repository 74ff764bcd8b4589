/*
 * Single-method callback that receives a FollowState, so a lambda fits.
 */
package app.messaging;

public interface ActionResultCallback {
    void onActionResult(FollowState value);
}
