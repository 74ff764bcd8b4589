/*
 * Declares a hosted view component: view and fallback-view creation, attach, detach, show,
 * refresh, visibility, data binding, back-key handling, window mode, stop and destroy.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public interface ViewHost2 {
    boolean isActive();
    void detach();
    String getTabId();
    String getName();
    View createView(Context context);
    View getView();
    ViewHostSpec getSpec();
    View createFallbackView(Context context);
    void refresh();
    void onAttach();
    void setVisible(boolean visible);
    void bindData(ListenerRegistry registry);
    boolean onBackKey(Context context, int keyCode);
    void onShow();
    void setWindowMode(int mode);
    void destroy();
    Context getContext();
    void stop();

    static boolean matchesName(ViewBinding5 binding, String name) {
        // Calls equals on name, so a null name throws NullPointerException. A null host name only
        // yields false.
        return name.equals(binding.host.getName());
    }
}
