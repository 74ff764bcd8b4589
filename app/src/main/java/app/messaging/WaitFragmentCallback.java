/*
 * The callback of the one-time-code wait screen, as OtcFlow keeps it beside the fragment and its
 * view model. Its members come with the callers that use them.
 */
package app.messaging;

public interface WaitFragmentCallback {
}
