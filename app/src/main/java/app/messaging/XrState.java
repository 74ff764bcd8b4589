/*
 * The state of the XR (headset) surface, as XrStateHolder keeps it.
 */
package app.messaging;

public class XrState {
}
