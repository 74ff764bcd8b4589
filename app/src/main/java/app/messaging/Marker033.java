/*
 * Empty type used as the first parameter of ResultFactory6.createResult.
 */
package app.messaging;

public interface Marker033 {
}
