/*
 * Every callback defaults to a no-op; an argument typed ImmutableList selects the ImmutableList
 * onResults overload over the List one.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;
import java.util.List;

public interface ResultListener {
    default void onResult(ResultData resultData) {
    }

    default void onError(Throwable error) {
    }

    default void onEmpty() {
    }

    default void onResults(ImmutableList results) {
    }

    default void onResults(List result) {
    }
}
