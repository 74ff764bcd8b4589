/*
 * An empty marker type, deprecated in Kotlin, whose message asks new visitation ID uses to be
 * checked first.
 */
package app.messaging;

@kotlin.Deprecated(message = "Visitation ID has been mostly deprecated for Attribution ID. If you are adding new\n      use cases of Visitation ID, please contact the Navigation Ranking and Data team to validate.")
public interface VisitationIdMarker {
}
