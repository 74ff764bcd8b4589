package app.messaging;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * A banner that a BannerManager shows: it makes its view, takes the colour scheme, follows the
 * host's pause and resume, and may be hidden.
 */
public interface Plugin {
    View createView(ViewGroup parent);

    void applyColorScheme(MigColorScheme colorScheme);

    boolean isHidden();

    void onPause();

    void onResume();

    String getLabel();
}
