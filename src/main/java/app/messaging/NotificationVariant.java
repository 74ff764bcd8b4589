/*
 * Describes a variant by name, count, expansion state, config, and per-continuation value.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface NotificationVariant {

  int getCount();

  Object getValueFor(Continuation renderEnvironment);

  boolean isExpanded();

  String getName();

  NotificationContext getConfig();

    default int getType() {
        return 0;
    }

    default String getTag() {
        return null;
    }

    default boolean isSilent() {
        return false;
    }

    default Object resolveText(Continuation continuation) {
        return null;
    }

    default String getNotificationId() {
        return null;
    }

    default boolean isDismissible() {
        return false;
    }

    default String getCacheKey() {
        return null;
    }

    default int getVariantType() {
        return 0;
    }

    default boolean shouldSuppress() {
        return false;
    }
}
