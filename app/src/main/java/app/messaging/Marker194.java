/*
 * No methods declared; implementers gain only this interface's type.
 */
package app.messaging;

public interface Marker194 {
}
