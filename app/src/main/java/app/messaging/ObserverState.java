/*
 * Holds a Context, a ContentObserver, a key, an AtomicInteger counter, a plain int count, a lazy
 * repo holder, an onChange callback and coroutine and flow collaborators. This class never
 * registers the observer. The counter allows atomic increments, while count is an ordinary int.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.database.ContentObserver;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class ObserverState {
    public int count;
    public Context context;
    public ContentObserver observer;
    public String key;
    public AtomicInteger counter;
    public LazyValue4 repo;
    public Function0 onChange;
    public CoroutineScope presence;
    public FlowCollector4 drafts;
    public MutableStateFlow unread;
}
