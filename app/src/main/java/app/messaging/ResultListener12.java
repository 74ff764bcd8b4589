/*
 * Reports an outcome as an ImmutableList of results, an empty signal, or a Throwable.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ResultListener12 {
    void onEmpty();

    void onError(Throwable throwable);

    void onResults(ImmutableList immutableList);
}
