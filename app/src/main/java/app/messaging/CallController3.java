/*
 * The controller of one call that CallSession2 bundles with the call's context and ids.
 */
package app.messaging;

public final class CallController3 {
}
