/*
 * The source of an archived group list; ListFlagHolder3 keeps one.
 */
package app.messaging;

public interface ArchiveGroupSource {
}
