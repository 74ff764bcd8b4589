/*
 * A BaseController that holds view state: a payload and a cached payload, a placeholder drawable,
 * size, visibility, and enabled and focus flags. It also exposes an animator, a renderer and a
 * layout state. A Runnable can be posted and read back, and refresh, reset and clearState are
 * separate operations.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public interface AiBotViewModel extends BaseController {
    void clearState();

    Object getCachedPayload();

    long getElapsedTime();

    AnimationDriver getAnimator();

    LayoutState getLayoutState();

    Object getPayload();

    ContentRenderer getRenderer();

    Runnable getRunnable();

    boolean isEnabled();

    boolean isFocused();

    boolean isLoading();

    boolean isVisible();

    void postRunnable(Runnable runnable);

    void refresh();

    void reset();

    void setEnabled(boolean enabled);

    void setListener(ViewModelListener listener);

    void setPayload(Object payload);

    void setPlaceholder(Drawable drawable);

    void setSize(int width, int height);

    void setVisible(boolean visible);

    Drawable getPlaceholder();
}
