/*
 * The helper that SharedHelperHolder creates once and shares; its holder uses no members of it.
 */
package app.messaging;

public class SharedHelper {
}
