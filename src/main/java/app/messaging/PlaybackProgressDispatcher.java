/*
 * Forwards playback progress to the editor when a listener is attached and the tool is active,
 * posting the update to the editor's root view.
 */
package app.messaging;

public final class PlaybackProgressDispatcher {
    public final MediaPlaybackTool host;

    public PlaybackProgressDispatcher(MediaPlaybackTool tool) {
        host = tool;
    }

    public void onPlaybackProgress(int progress) {
        ProgressListenerRef listenerRef = host.progressListener;
        if (listenerRef != null && host.active) {
            EditorController editor = listenerRef.value.editor;
            // True only for positive progress while a trim bar is present.
            boolean z = progress > 0 && editor.trimBar != null;
            AtomicFlags.getView(editor.rootView).post(new ProgressUpdateRunnable(editor, progress, z));
        }
    }
}
