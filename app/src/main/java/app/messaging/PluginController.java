/*
 * The controller that the plugin selectors hand the chosen plugin to (FragmentPluginSelectorFactory,
 * FullScreenPluginSelector). Its members come with the callers that use them.
 */
package app.messaging;

public interface PluginController {
}
