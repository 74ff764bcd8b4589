/*
 * The superclass that DeltaHandler names. No file shows members of its own; its static helpers
 * that DeltaHandler calls (toSentMessageDelta, threadKeyFromFbId, toUpdatePayload) are left out
 * until a file shows what they do.
 */
package app.messaging;

public abstract class DeltaHandlerBase {
}
