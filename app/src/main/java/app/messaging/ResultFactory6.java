/*
 * Builds an ItemKind2 from a Marker033 and an arbitrary Object.
 */
package app.messaging;

public interface ResultFactory6 {
    ItemKind2 createResult(Marker033 marker, Object obj);
}
