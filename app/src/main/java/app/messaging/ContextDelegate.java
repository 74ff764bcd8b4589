/*
 * The delegate that a TwoContextState keeps beside its two contexts; no caller in the build uses a
 * member of it.
 */
package app.messaging;

public final class ContextDelegate {
}
