/*
 * The options a dialog is shown with; ContextFunctionState keeps one.
 */
package app.messaging;

public class DialogOptions {
}
