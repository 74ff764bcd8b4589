/*
 * The flag that a NamedFlagHolder keeps under its name.
 */
package app.messaging;

public interface FlagReference {
}
