package app.messaging;

import android.view.View;

/**
 * What ThreadPillClickListener implements: onClick.
 */
public interface ButtonPluginSource {
    void onClick(View view);
}
