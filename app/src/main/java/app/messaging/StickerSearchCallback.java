package app.messaging;

import com.facebook.common.util.TriState;

import java.util.List;

/**
 * onResult takes a raw List. Three methods, so implement it with a class.
 */
public interface StickerSearchCallback
{
    default void onLoadEnd() {
    }
    default void onLoadStart() {
    }
    default void onResult(TriState state, List items) {
    }

    default void onLoadMore() {
    }

    void onLoadStarted();

    default void onStickersLoaded(TriState somethingMaybe, List stickers) {
    }

    default void onLoadCleared() {
    }

    default void onLoadResult(TriState triState, List list) {
    }
}
