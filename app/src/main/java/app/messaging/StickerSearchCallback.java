/*
 * Reports a load start and a TriState result with raw items; load end, more and cleared default to
 * nothing.
 */
package app.messaging;

import com.facebook.common.util.TriState;

import java.util.List;

public interface StickerSearchCallback
{
    default void onLoadEnd() {
    }
    void onLoadStart();
    void onResult(TriState state, List items);

    default void onLoadMore() {
    }

    default void onLoadCleared() {
    }
}
