/*
 * Empty interface that declares no methods, constants or nested types.
 */
package app.messaging;

public interface Marker59 {
}
