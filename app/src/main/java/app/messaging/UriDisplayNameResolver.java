/*
 * Finds a display name for a sound or content Uri. Default-sound Uris under the settings authority
 * give null when no default of that type is set, and other non-media authorities are asked for
 * their _display_name column. Every remaining case falls back to the ringtone title, or to null
 * when no ringtone can be made.
 */
package app.messaging;

import android.content.Context;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

public abstract class UriDisplayNameResolver {
    public static final String getDisplayName(Context context, Uri uri) {
        if ("settings".equals(uri.getAuthority())) {
            // No name for a default sound that is not set
            int defaultRingtoneType = RingtoneManager.getDefaultType(uri);
            if (null == RingtoneManager.getActualDefaultRingtoneUri(context, defaultRingtoneType)) {
                return null;
            }
        } else if (!"media".equals(uri.getAuthority())) {
            // Other providers: ask for the display name column
            String displayName = null;
            // A missing cursor, an empty result or a SecurityException from the provider all leave
            // displayName null, which sends the code to the ringtone fallback; try-with-resources
            // closes the cursor either way.
            try (Cursor displayNameCursor = ContentQuery.query(
                    context.getContentResolver(), uri,
                    null, null, new String[]{"_display_name"}, null, 143854963)) {
                if (displayNameCursor != null && displayNameCursor.moveToFirst()) {
                    displayName = displayNameCursor.getString(
                            displayNameCursor.getColumnIndex("_display_name"));
                }
            } catch (SecurityException e) {
                // no access to the provider; fall back to the ringtone title
            }
            if (displayName != null) {
                return displayName;
            }
        }
        // Fall back to the Android ringtone manager
        Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
        if (ringtone != null) {
            return ringtone.getTitle(context);
        }
        return (String) null;
    }
}
