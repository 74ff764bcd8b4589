/*
 * Looks up a first-party SSO session by trying each source name in order through SsoLookup. It
 * returns the first usable result, or null when the list is empty or no name yields one.
 */
package app.messaging;

import android.content.ContentResolver;
import android.content.Context;

import com.facebook.fblibraries.fblogin.FirstPartySsoSessionInfo;
import com.facebook.fblibraries.fblogin.SsoSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SsoSessionFinder {
  public ContentResolver contentResolver;
  public List sourceNames;

  public static FirstPartySsoSessionInfo findFirstSsoSession(Context context, SsoSessionFinder finder) {
    // contentResolver and sourceNames must be set before the call; a null sourceNames throws here.
    for (Iterator it = finder.sourceNames.iterator(); it.hasNext(); ) {
      String tokenName = CollectionFactory.nextItem(it);
      ArrayList ssoResults = SsoLookup.query(
          finder.contentResolver,
          context,
          new SsoSource(0, tokenName));
      // Only entry 0 of each lookup is checked, and a null entry moves on to the next name. For
      // names [a, b] where a yields an empty list, b's first entry is returned.
      if (!ssoResults.isEmpty()) {
        FirstPartySsoSessionInfo result = (FirstPartySsoSessionInfo) ssoResults.get(0);
        if (result != null) {
          return result;
        }
      }
    }
    return null;
  }
}
