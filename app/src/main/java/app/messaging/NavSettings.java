/*
 * The settings of a navigation surface: the cached value of NavSurfaceSettingsCache, the event
 * that item listeners are told of on update, and what a nav bar's click config is made from.
 */
package app.messaging;

public interface NavSettings {
}
