/*
 * The source end of a link, as LinkHolder21 keeps it in its source slot.
 */
package app.messaging;

public interface LinkedSource {
}
