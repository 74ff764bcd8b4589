/*
 * The XMA content of a message row: the object that a row's XMA column adapts to, and that a
 * received-XMA callback hands on with its thread key.
 */
package app.messaging;

public interface XmaContentRef {
}
