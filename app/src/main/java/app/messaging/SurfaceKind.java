/*
 * The surface field of a logged waterfall event (ActionDispatcher6), keyed in SurfaceKindMaps.
 */
package app.messaging;

public enum SurfaceKind {
    MOVIE_GEN
}
