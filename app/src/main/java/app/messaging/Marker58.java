/*
 * Deprecated empty interface; it declares no members and adds no behavior.
 */
package app.messaging;

@Deprecated
public interface Marker58 {
}
