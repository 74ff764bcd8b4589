/*
 * The error that FallbackErrorReporterHolder keeps, shared by the callers that report a fallback.
 */
package app.messaging;

public final class FallbackErrorReporter extends Exception {
}
