/*
 * The music helper that a ServiceTriple holds beside its MusicPlayerController. Only the type is
 * used so far; its members come with the files that read them.
 */
package app.messaging;

public class MusicHelper {
}
