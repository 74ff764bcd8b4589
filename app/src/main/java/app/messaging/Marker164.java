/*
 * Declares no members; its only effect is the type it names.
 */
package app.messaging;

public interface Marker164 {
}
