/*
 * Timer task that, on each run, asks the notes music component companion to play a snippet. It
 * passes the player's component and snippetId, which are read from the player when the task fires,
 * not when it is created.
 */
package app.messaging;

import com.facebook.presence.note.music.player.NotesMusicGrootComponent$Companion;

import java.util.TimerTask;

public final class NotesSnippetPlayerTask extends TimerTask {
    public static final String __redex_internal_original_name = "NotesSnippetPlayer$render$1$1$run$$inlined$schedule$1";
    public final NotesSnippetPlayer owner;

    public NotesSnippetPlayerTask(NotesSnippetPlayer notesSnippetPlayer) {
        super();
        this.owner = notesSnippetPlayer;
    }

    @Override
    public void run() {
        NotesSnippetPlayer notesSnippetPlayer = this.owner;
        NotesMusicGrootComponent$Companion.playSnippet(notesSnippetPlayer.component, notesSnippetPlayer.snippetId);
    }
}
