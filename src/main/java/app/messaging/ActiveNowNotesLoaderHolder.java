/*
 * Adapts a TrayNotesLoaderImpl to the NotesLoader interface by holding it in a final field,
 * without adding behavior.
 */
package app.messaging;

import com.facebook.messaging.tray.plugins.loader.notes.TrayNotesLoaderImpl;

/**
 * Loader wrapper holding the notes-loader impl.
 */
public final class ActiveNowNotesLoaderHolder implements NotesLoader {
    public final TrayNotesLoaderImpl loaderImpl;

    public ActiveNowNotesLoaderHolder(TrayNotesLoaderImpl loaderImpl) {
        this.loaderImpl = loaderImpl;
    }
}
