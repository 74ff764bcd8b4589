/*
 * The kind of a LoadedStateData, compared by reference; no caller reads a member of it.
 */
package app.messaging;

public interface ArchiveMeta {
}
