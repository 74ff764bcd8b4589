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
}
