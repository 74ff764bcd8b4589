/*
 * Decides whether an interval id falls inside a stored half-open range for one bucket.
 * isInInterval resolves the experiment store, reads a session-scoped preference string keyed by
 * bucket id, takes the portion after a comma and parses it as two longs. Any missing, malformed or
 * non-numeric piece yields false instead of throwing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;
import java.util.Map;

public final class IntervalChecker {

  public ServiceLocator7 cacheStore;
  public Map cache;
  public FbUserSession userSession;
  public ServiceLocator7 store;

  public final boolean isInInterval(long bucketId, long intervalId) {
    ExperimentStore experimentStore = (ExperimentStore) ServiceLocator7.getInstance(this.store);
    FbUserSession session = this.userSession;
    boolean result;
    // The read runs while holding the experiment store's monitor, so it is serialized with other
    // code synchronizing on the same instance.
    synchronized (experimentStore) {
      Preconditions2.checkParameterNotNull(session, 0);
      PrefKey prefKey = ExperimentStore.getKeyRoot(session)
          .child(StringFormatter3.concatLong("photo_bucket_mustache_sender_qp_intervals/", bucketId));
      String cacheKey = ExperimentStore.getPreferences(experimentStore).getString(prefKey);
      result = false;
      if (cacheKey != null) {
        String storeKey = StringUtils.substringAfterDelimiter(cacheKey, cacheKey, ',');
        if (storeKey != null) {
          List cacheKeys = StringUtils.split(storeKey, new char[]{':'}, 0);
          // The stored interval is "start:end"
          if (cacheKeys.size() == 2) {
            Number start = LongParser.toLongOrNull(CoroutineUtils.getAt(cacheKeys, 0));
            if (start != null) {
              long startValue = start.longValue();
              Number end = LongParser.toLongOrNull(CoroutineUtils.getAt(cacheKeys, 1));
              if (end != null) {
                long endValue = end.longValue();
                // Start is inclusive and end exclusive: with a stored range 100:200, ids 100
                // through 199 return true and 200 returns false.
                if (intervalId >= startValue && intervalId < endValue) {
                  result = true;
                }
              }
            }
          }
        }
      }
    }
    return result;
  }
}
