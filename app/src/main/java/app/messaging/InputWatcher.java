/*
 * What watches the text field that a sticker picker is attached to.
 */
package app.messaging;

public interface InputWatcher {
}
