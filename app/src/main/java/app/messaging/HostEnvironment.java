/*
 * Host surroundings for UI code: a Context, a MigColorScheme, a FragmentManager returned by
 * getThemeProvider, and opening a Uri with an extra string.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import androidx.fragment.app.FragmentManager;

public interface HostEnvironment {
    Context getContext();

    MigColorScheme getColorScheme();

    FragmentManager getThemeProvider();

    void openUri(Uri uri, String str);
}
