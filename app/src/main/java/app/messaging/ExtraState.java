/*
 * Extra state that a composer component and a session holder keep beside their own.
 */
package app.messaging;

public class ExtraState {
}
