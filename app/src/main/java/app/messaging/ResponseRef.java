/*
 * A reference to the response that a precache result (PrecacheResult) was made from, held beside
 * its ResponseState. Callers only hold it.
 */
package app.messaging;

public final class ResponseRef {
}
