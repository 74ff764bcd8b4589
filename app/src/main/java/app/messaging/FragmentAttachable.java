/*
 * A plugin selector that is bound to a host fragment (FullScreenPluginSelector). Its members come
 * with the callers that use them.
 */
package app.messaging;

public interface FragmentAttachable {
}
