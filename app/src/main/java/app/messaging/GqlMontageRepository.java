/*
 * The Montage GraphQL repository's cached state: the last result and the collections of montages,
 * buckets and the ids seen and still pending. GqlRepositoryResetRunnable empties all of it at once.
 */
package app.messaging;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class GqlMontageRepository {
    public static final String TAG = "GqlMontageRepository";

    public Object cachedResult;
    public final Map montageCache = new HashMap();
    public final Map bucketCache = new HashMap();
    public final Set seenIds = new HashSet();
    public final Set pendingIds = new HashSet();
}
