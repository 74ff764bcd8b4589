/*
 * The controller of a screen, as ScreenControllerStateHolder keeps it beside the screen's lazy
 * state; no caller in the build reads a member of it yet.
 */
package app.messaging;

public class ScreenController {
}
