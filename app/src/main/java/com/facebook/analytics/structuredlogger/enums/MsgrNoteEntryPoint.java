/*
 * Where a note was opened or created from, as the note launchers and the notes logging name it.
 */
package com.facebook.analytics.structuredlogger.enums;

public enum MsgrNoteEntryPoint {
    AN_TRAY,
    OMNIPICKER,
    RESHARE,
    SOCIAL_MESSENGER_CREATION,
    THREAD_LIST_STATUS_POG,
    THREAD_VIEW_HEADER
}
