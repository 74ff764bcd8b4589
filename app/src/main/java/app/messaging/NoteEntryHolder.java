/*
 * Holds a label, a no-argument Kotlin function and a note entry point enum value, each null until
 * set.
 */
package app.messaging;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;

import kotlin.jvm.functions.Function0;

public final class NoteEntryHolder {
    public String label;
    public Function0 action;
    public MsgrNoteEntryPoint entryPoint;
}
