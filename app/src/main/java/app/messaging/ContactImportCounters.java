/*
 * Reads a per-user preference counter for high-intent contact-import impressions; the
 * last-seen-time key is declared alongside it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

public final class ContactImportCounters {
  public static final PrefKey2 IMPORT_PREFIX = PrefNamespace.root.child(
      "msgr_contextual_contact_import/");
  public static final PrefKey2 highIntentImpressionCount = IMPORT_PREFIX
      .child("high_intent_impression_count");
  public static final PrefKey2 highIntentImpressionLastSeenTimeMs = IMPORT_PREFIX
      .child("high_intent_impression_last_seen_time_ms");

  public FbUserSession userSession;
  public ServiceLocator7 storeHolder;
  public ServiceLocator7 prefsStore;

  public int getHighIntentImpressionCount() {
    // Scopes the shared key to the session's user id so each account keeps its own count, with 0
    // as the fallback; the cast needs an FbUserSessionImpl session.
    return ServiceLocator7.getStore(prefsStore).getInt(
        PrefKey2.forUser(highIntentImpressionCount, ((FbUserSessionImpl) userSession).userId), 0);
  }
}
