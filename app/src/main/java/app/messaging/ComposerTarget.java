/*
 * What a composer sends to once the user picks it, as the composer callbacks and the tray rows
 * are given it. Only the type is used so far; its members come with the files that read them.
 */
package app.messaging;

public class ComposerTarget {
}
