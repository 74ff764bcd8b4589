/*
 * The window of events that FlagsHolderA and MixedHolderB carry beside their flags.
 */
package app.messaging;

public interface EventWindow {
}
