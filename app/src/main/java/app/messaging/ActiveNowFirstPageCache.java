/*
 * Holds the session, JSON codec, clock and store for a cached first page kept in a file stash.
 * Only clearFirstPage uses them here: it removes the "first_page" entry and logs any failure
 * instead of throwing.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.stash.core.FileStash;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.TimeUnit;

/** Cache for the Active Now first page, kept in a FileStash. */
public final class ActiveNowFirstPageCache {

  public FbUserSession userSession;
  public LazyValue4 stashProvider;
  public Json serializer;
  public LazyProvider4 clock;
  public LazyProvider4 cacheStore;

  /**
   * Seven days in milliseconds: 7 × 86,400,000 = 604,800,000.
   */
  public static final long CACHE_DURATION_MILLIS = TimeUnit.DAYS.toMillis(7);

  @NeverInline
  public final void clearFirstPage() {
    try {
      FileStash fileStash = (FileStash) stashProvider.getValue();
      fileStash.remove("first_page");
    } catch (Throwable t) {
      Logger4.logError("ActiveNowFirstPageCache", "Failed to clear the cached Active Now first page", t);
    }
  }
}
