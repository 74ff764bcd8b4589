package app.messaging;

/**
 * A GraphQL node of event handlers, each called when its event happens to the thing it belongs to.
 */
public interface EventHandlers extends GraphQlNodeMarker {
    default void onDismiss() {
    }

    default void onFinish() {
    }

    default void onHide() {
    }

    default void onPause() {
    }

    default void onResume() {
    }

    default void onRetry() {
    }

    default void onShow() {
    }

    default void onStart() {
    }

    default void onStop() {
    }

    default void onTap() {
    }
}
