/*
 * The common type of DefaultFlag and ToggleFlag.
 */
package app.messaging;

public abstract class FlagOption {
}
