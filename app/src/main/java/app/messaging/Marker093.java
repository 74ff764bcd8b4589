/*
 * Declares no members; usable only for type checks and declarations.
 */
package app.messaging;

public interface Marker093 {
}
