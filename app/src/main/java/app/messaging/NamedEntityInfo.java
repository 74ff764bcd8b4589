/*
 * Gives a name with primary and secondary NoteStyle actions; DEFAULT_INFO is
 * EasterEggRegistry.instance.
 */
package app.messaging;

public interface NamedEntityInfo {
    public static final EasterEggRegistry DEFAULT_INFO = EasterEggRegistry.instance;

    NoteStyle getPrimaryAction();

    NoteStyle getSecondaryAction();

    String getName();
}
