/*
 * Stores a string for a thread and the current user in shared preferences, together with an expiry
 * time, using two keys built from the thread key and the user's id. The expiry is normally l plus
 * one week. When bl is set, an expiry that is already stored and not yet passed is kept instead.
 * Nothing is written when the string is null or empty or the thread key is null.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.User;

public final class PrefsWriter {
    public ServiceLocator7 lazyPrefs;
    public ServiceLocator7 lazyClock;
    public ServiceLocator7 lazyUser;

    public static final void writeWithExpiry(ThreadKey threadKey, String string, long l, boolean bl) {
        if (string != null && string.length() != 0 && threadKey != null) {
            // The user comes from a provider lookup; a null user fails the check below before any
            // preference is read or written.
            Object v = ((ServiceLocator7) ServiceLocator8.getProvider(16696)).get();
            Preconditions.checkNotNull(v);
            User user = (User) v;
            FbSharedPreferences fbSharedPreferences = RuntimeHelpers.getSharedPreferences();
            PrefKey baseKey = PrefKeys.BASE;
            String id = user.id;
            Preconditions.checkNotNull(id);
            PrefKey2 prefKey22 = PrefKeys.keyForMessage(threadKey, id);
            PrefKey2 prefKey2 = PrefKeys.keyForExpiry(threadKey, id);
            long l2;
            if (bl) {
                String v2 = fbSharedPreferences.getString(prefKey22);
                String stored = v2 == null ? "" : v2;
                // Example: with l = 1000 and stored text present, a stored expiry of 5000 is kept,
                // while a stored expiry of 500 becomes 604801000.
                l2 = RuntimeHelpers.getLongPref(fbSharedPreferences, prefKey2);
                // Keep the stored expiry only while a value exists and it has not passed yet
                if (stored.length() == 0 || l2 < l) {
                    // one week in milliseconds
                    l2 = 604800000L + l;
                }
            } else {
                l2 = 604800000L + l;
            }
            // The string and the expiry are committed through two separate editors, the string
            // first.
            PrefsEditor2 val2 = fbSharedPreferences.edit();
            val2.putString(prefKey22, string);
            val2.commit();
            PrefsEditor2 val5 = fbSharedPreferences.edit();
            val5.putLong(prefKey2, l2);
            val5.commit();
        }
    }
}
