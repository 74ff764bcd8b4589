/*
 * Describes a variant by name, count, expansion state, config, and per-continuation value.
 */
package app.messaging;

public interface NotificationVariant {

  int getCount();

  Object getValueFor(Continuation2 renderEnvironment);

  boolean isExpanded();

  String getName();

  NotificationContext getConfig();
}
