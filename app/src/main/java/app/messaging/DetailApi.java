/*
 * A detail of a paged result: its value and its cursor. Each detail gives the part it has; the
 * other reads as null.
 */
package app.messaging;

public interface DetailApi {
    default Object getCursor() {
        return null;
    }

    default GraphQlTreeType getValue() {
        return null;
    }
}
