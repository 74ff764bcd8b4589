/*
 * Declares an empty public interface with no methods, constants or supertypes.
 */
package app.messaging;

public interface ShareMarkerThirteen {
}
