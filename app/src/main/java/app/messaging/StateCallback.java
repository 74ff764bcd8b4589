/*
 * An empty interface that adds no methods and serves only as a type.
 */
package app.messaging;

public interface StateCallback {
}
