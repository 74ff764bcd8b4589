/*
 * Empty interface with no members, marked deprecated through Kotlin's annotation.
 */
package app.messaging;

@kotlin.Deprecated(message = "")
public interface Marker142 {
}
