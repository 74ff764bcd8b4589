/*
 * View model of a screen, carried by ScreenDependencies; its callers use no members of it.
 */
package app.messaging;

public class ScreenViewModel {
}
