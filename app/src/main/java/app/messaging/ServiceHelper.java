/*
 * The helper that ServiceHelperHolder keeps; the holder uses no members of it.
 */
package app.messaging;

public class ServiceHelper {
}
