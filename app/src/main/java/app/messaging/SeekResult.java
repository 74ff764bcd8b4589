/*
 * What a StreamSource2 answers to seekTo. Only the type is used so far; its members come with the
 * files that read them.
 */
package app.messaging;

public interface SeekResult {
}
