/*
 * The common type of NoOpSingletonFour and NoOpSingletonThree.
 */
package app.messaging;

public interface ValueMarker2 {
}
