/*
 * Empty interface with no members, usable only as a type.
 */
package app.messaging;

public interface Marker294 {
}
