/*
 * Builds a LiveData that starts in a loading state and holds the producer, transform, executor and
 * session it works from. It is returned wrapped so that consecutive equal values are not
 * re-emitted.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class GraphObserverLiveDataFactory {
    public static final LiveData createGraphObserverLiveData(Context context, FbUserSession fbUserSession, Executor executor, Function0 function0, Function1 function1) {
        // Session, context and executor are required; the producer and transform are stored
        // without a check.
        RuntimeHelpers.checkNotNull3(fbUserSession, context, executor);
        LoadingState3 loadingState3 = LoadingState3.INSTANCE;
        GraphObserverLiveData liveData = new GraphObserverLiveData(loadingState3);
        liveData.session = fbUserSession;
        liveData.producer = function0;
        liveData.executor = executor;
        liveData.transform = function1;
        liveData.lazyValue = LazyFactory2.lazy(new SwitchedThunk2(context, 157));
        // The tag is "graph_observer_live_data_" followed by the current thread-view timestamp,
        // which tells instances apart.
        liveData.tag = AnimationUtils2.appendTo(ThreadViewTimestamp.randomUuid(), CollectionFactory.newStringBuilder("graph_observer_live_data_"));
        liveData.callback = new LiveDataCallback(liveData, 24);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // distinctUntilChanged suppresses an update when the new value equals the previous one, so
        // observers see only real changes.
        return Transformations.distinctUntilChanged(liveData);
    }
}
