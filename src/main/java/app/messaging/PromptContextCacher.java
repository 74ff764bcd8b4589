/*
 * Records a pending entry, keyed by the second string, in a shared map, then launches a coroutine
 * with all the arguments on a foreground-priority scope. Each call first prunes entries by age.
 * Pruning and insertion happen under one lock, so concurrent callers never interleave their map
 * updates.
 */
package app.messaging;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.send.metadata.GenAIPromptContextMetadata;

import java.util.AbstractMap;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public abstract class PromptContextCacher {
    public static final void cachePromptContext(Context context, FbUserSession fbUserSession, ThreadKey threadKey, GenAIPromptContextMetadata genAIPromptContextMetadata, String str, String str2) {
        // threadKey, the metadata and str2 are not checked here.
        StringUtils.checkNotNull3(context, fbUserSession, str);
        Integer state;
        synchronized (BooleanStateFactory.LOCK) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            AbstractMap map = BooleanStateFactory.PENDING;
            Iterator iterator = CollectionFactory.entryIterator(map);
            // Drop entries older than 30 seconds.
            while (iterator.hasNext()) {
                Object value = MapHelpers.entryValue(CollectionFactory.nextEntry(iterator));
                Preconditions2.checkValue(value);
                if (elapsedRealtime - ((PendingSendState2) value).timestamp > 30000L) {
                    iterator.remove();
                }
            }
            state = IntConstants.INITIAL;
            PendingSendState2 pendingSendState = new PendingSendState2();
            pendingSendState.state = state;
            pendingSendState.timestamp = SystemClock.elapsedRealtime();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Reusing a key replaces the older entry and its timestamp.
            map.put(str2, pendingSendState);
        }
        // The coroutine is launched after the synchronized block ends, with the state value read
        // inside it.
        LayoutHelpers.launch(state, new ActionCoroutine(context, fbUserSession, threadKey, genAIPromptContextMetadata, str, str2, null, 0), ContextProviderWrapper.scopeOf(DispatcherProvider.forPriority(ThreadPriority.FOREGROUND)));
    }
}
