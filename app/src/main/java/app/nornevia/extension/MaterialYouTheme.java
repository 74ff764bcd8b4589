package app.nornevia.extension;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

/**
 * The colours Material You gives Messenger: a saved theme file's, else the wallpaper's on
 * Android 12 and later, else a fixed blue.
 */
final class MaterialYouTheme {
    /** The fixed blue used where Android has no wallpaper colours. */
    static final int FIXED_BLUE = ThemeFile.MESSENGER_BLUE;

    private MaterialYouTheme() {}

    static TonePalette palette() {
        ThemeFile file = ThemeFile.saved();
        if (file != null) return file.palette();
        Context context = Settings.appContext;
        if (context != null && Build.VERSION.SDK_INT >= 31) {
            int accent = context.getColor(android.R.color.system_accent1_500);
            int neutral = context.getColor(android.R.color.system_neutral1_500);
            return TonePalette.fromSeeds(accent, neutral);
        }
        return TonePalette.fromAccent(FIXED_BLUE);
    }

    /** Whether Messenger's chats are light: the phone is not in dark mode. */
    static boolean chatIsLight() {
        Context context = Settings.appContext;
        if (context == null) return false;
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night != Configuration.UI_MODE_NIGHT_YES;
    }

    /** The dialog theme matching the chat's light or dark look. */
    static int chatDialogTheme() {
        return chatIsLight() ? android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Dialog_Alert;
    }
}
