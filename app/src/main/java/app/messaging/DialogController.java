/*
 * The controller of a shown dialog; ContextFunctionState keeps one.
 */
package app.messaging;

public class DialogController {
}
