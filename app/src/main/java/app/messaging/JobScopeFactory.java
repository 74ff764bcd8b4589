package app.messaging;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

// Scopes for work on a dispatcher or context: kotlinx's CoroutineScope(context), which gives the
// scope its own job when the context has none, so cancelling the scope stops what it launched;
// or a lifecycle owner's scope run on the given context, cancelled when the owner is destroyed.
@SuppressWarnings("unchecked")
public abstract class JobScopeFactory {

    public static <T> T create(CoroutineContext context) {
        return (T) CoroutineScopeKt.CoroutineScope(context);
    }

    public static <T> T create(LifecycleOwner owner, CoroutineContext context) {
        return (T) CoroutineScopeKt.plus(LifecycleOwnerKt.getLifecycleScope(owner), context);
    }
}
