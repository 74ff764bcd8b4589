/*
 * The owner of a location sharing query: LocationSharingQueryCallback only keeps it beside the
 * arguments it passes to the native location sharing module.
 */
package app.messaging;

public interface LocationSharingQueries {
}
