/*
 * Reads a comma-separated preference stored under HIDE_AI_PREFERENCE_KEY extended by suffix, and
 * returns its entries as a set.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

public abstract class HiddenAiPrefs {
   public static final PrefKey2 HIDE_AI_PREFERENCE_KEY = PrefNamespace.AI_SETTINGS.extend("HIDE_AI_PREFERENCE");

   public static final java.util.Set getHiddenAiSet(String suffix) {
      String stored = ((FbSharedPreferences)ServiceLocator6.get(98331)).getString(PrefKey2.child(HIDE_AI_PREFERENCE_KEY, suffix));
      String value = stored;
      // A missing value and an empty value both become null and return EmptyImmutableSet.EMPTY
      // instead of a split result.
      if (stored == null) {
         value = "";
      }

      if (value.length() > 0) {
         stored = value;
      } else {
         stored = null;
      }

      java.util.Set result;
      if (stored != null) {
         result = ListUtils.toSet(StringUtils.split(stored, new String[]{","}, 0));
      } else {
         result = EmptyImmutableSet.EMPTY;
      }

      return result;
   }
}
