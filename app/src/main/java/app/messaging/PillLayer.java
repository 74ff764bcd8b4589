/*
 * A view that SideChatPillController implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.view.View;

public interface PillLayer {
    void cleanup();

    void onDetach();

    void onDismiss(View root);

    void onHandleHide(View root);

    void onHandleShow(View root);

    void onShow(View root);

    void onSwipeProgress(View root, float progress);
}
