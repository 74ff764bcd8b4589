/*
 * Declares how a title bar is configured: title text or a resource, back visibility, theme, custom
 * view, buttons, and left and right click listeners.
 */
package app.messaging;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

import java.util.List;

public interface TitleBarHost {
    void setLeftClickListener(View.OnClickListener listener);
    void setButtons(List buttons);
    void setBackVisible(boolean visible);
    void setTitleBarTheme(TitleBarTheme theme);
    void setCustomView(TabListener view);
    void setTitleRes(int titleRes);
    void setTitle(CharSequence title);
    void setRightClickListener(View.OnClickListener listener);

    static void addButton(TitleBarHost host, TitleBarConfig config) {
        // Wraps config in a TitleBarButtonSpec and passes it to setButtons as a one-element
        // ImmutableList.
        host.setButtons(ImmutableList.of(new TitleBarButtonSpec(config)));
    }
}
