/*
 * Builds two note entry contexts for the inbox tray with the social creation entry point. They are
 * separate instances built from identical arguments, with their first and last arguments null.
 */
package app.messaging;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;

public abstract class ThreadNoteDefaults {
    public static final NoteEntryContext PRIMARY_CONTEXT;
    public static final NoteEntryContext SECONDARY_CONTEXT;

    static {
        MsgrNoteEntryPoint msgrNoteEntryPoint = MsgrNoteEntryPoint.SOCIAL_MESSENGER_CREATION;
        EntryOrigin surface = EntryOrigin.INBOX_TRAY;
        PRIMARY_CONTEXT = new NoteEntryContext(null, surface, msgrNoteEntryPoint, null);
        SECONDARY_CONTEXT = new NoteEntryContext(null, surface, msgrNoteEntryPoint, null);
    }
}
