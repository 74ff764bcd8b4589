/*
 * Wraps a key string in a typed ParsedKey whose getValue returns it. parse picks DeviceKey,
 * PageKey, QueryKey or TextKey and falls back to TextKey.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public interface ParsedKey {

  String getValue();

  /** Picks the key kind from the first character; returns null for an empty string. */
  static ParsedKey parse(String key) {
    Preconditions2.checkArgNotNull(key, 0);
    int length = key.length();
    if (length == 0) {
      return null;
    }
    // A 'd' key becomes a DeviceKey only when it equals KeyTable.keyOf for some entry of
    // KeyTable.VALUES, and 's' or 'p' always gives a PageKey. Any key that no branch returns on,
    // including a failed 'd' or 'q' check, falls through to TextKey.
    char first = key.charAt(0);
    if (first == 'd') {
      for (Integer value : KeyTable.VALUES) {
        if (key.equals(KeyTable.keyOf(value))) {
          DeviceKey deviceKey = new DeviceKey();
          deviceKey.value = key;
          // Each branch sets value before this volatile write, so under the Java memory model the
          // store is ordered ahead of returning the object.
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          return deviceKey;
        }
      }
    } else if (first == 's' || first == 'p') {
      PageKey pageKey = new PageKey();
      pageKey.value = key;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return pageKey;
    } else if (first == 'q' && length > 1) {
      String rest = CharSequenceHelpers.substring(key, 1);
      boolean allDigits = true;
      // Character.isDigit also accepts non-ASCII Unicode digits; for example, "q42" gives a
      // QueryKey, while "q4a" and "q" give a TextKey.
      for (int i = 0; i < rest.length(); i++) {
        if (!Character.isDigit(rest.charAt(i))) {
          allDigits = false;
          break;
        }
      }
      if (allDigits) {
        QueryKey queryKey = new QueryKey();
        queryKey.value = key;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return queryKey;
      }
    }
    TextKey textKey = new TextKey();
    textKey.value = key;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return textKey;
  }
}
