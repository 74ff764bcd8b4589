/*
 * Handles the clicks of an intent row; the rows and item listeners keep it.
 */
package app.messaging;

public class ClickHelper {
}
