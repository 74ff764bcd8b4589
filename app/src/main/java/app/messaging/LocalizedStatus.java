/*
 * Mutable holder combining a count, a MentionTrigger, a tag string and the Locale it applies
 * to; all start at defaults.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Locale;

public final class LocalizedStatus extends DataClassSuper {
    public int count;
    public MentionTrigger status;
    public String tag;
    public Locale locale;

    public LocalizedStatus() {
        super(0);
    }
}
