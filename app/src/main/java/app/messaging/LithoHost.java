/*
 * Attaches into a FrameLayout with two LithoViews, a toggle listener and binding info, and is told
 * when detached from the window.
 */
package app.messaging;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.litho.LithoView;

public interface LithoHost
{
    void attach(
            Context context,
            FrameLayout layout,
            LithoView primaryView,
            LithoView secondaryView,
            NoteToggleListener toggleListener,
            BindingInfo bindingInfo
    );
    /**
     * Shares the Android View callback name, though this interface is not a View.
     */
    void onDetachedFromWindow();
}
