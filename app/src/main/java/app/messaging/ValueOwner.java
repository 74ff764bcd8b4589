/*
 * The owner of the value in ObjectHolder6; the holder uses no members of it.
 */
package app.messaging;

public class ValueOwner {
}
