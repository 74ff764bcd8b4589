/*
 * Mutable ThemeInfo carrier with public fields for a thread theme, its image and thumbnail URIs, a
 * label and a display name.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

public final class ThemeInfoHolder implements ThemeInfo {
    public ThreadThemeInfo themeInfo;
    public Uri imageUri;
    public Uri thumbnailUri;
    public String label;
    public String displayName;
}
