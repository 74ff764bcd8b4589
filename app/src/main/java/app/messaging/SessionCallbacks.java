/*
 * The callbacks of a montage session, kept by its view holder (MontageSessionViewHolder) beside the
 * session and its overlay controller. Callers only hold it.
 */
package app.messaging;

public final class SessionCallbacks {
}
