/*
 * A value that QuadState keeps in each of its places.
 */
package app.messaging;

public class QuadValue {
}
