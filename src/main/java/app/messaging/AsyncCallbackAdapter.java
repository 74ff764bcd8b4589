/*
 * Adapts an AsyncCallback to two Kotlin function callbacks. When a request is cancelled or fails,
 * it clears the shared PeopleSource loading flag and then invokes the matching function. Success
 * does nothing here.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AsyncCallbackAdapter implements AsyncCallback {
    public final PeopleSource state;
    public final Function1 onError;
    public final Function0 onFailure;

    /**
     * The argument order differs from the field order. The no-argument function becomes onFailure
     * and runs on cancel; the one-argument function becomes onError.
     */
    public AsyncCallbackAdapter(PeopleSource peopleSource, Function0 function0, Function1 function1) {
        this.state = peopleSource;
        this.onError = function1;
        this.onFailure = function0;
    }

    @Override
    public void onCancelled() {
        this.state.loading = false;
        this.onFailure.invoke();
    }

    @Override
    public void onError(CacheIdTag cacheIdTag) {
        Preconditions2.checkNotNullAt(cacheIdTag, 0);
        this.state.loading = false;
        // Only the tag's first component is passed on. The loading flag is already false when the
        // callback runs.
        this.onError.invoke(cacheIdTag.first);
    }

    @Override
    public void onSuccess() {
    }
}
