/*
 * Holds a log tag built with the Data prefix, checked non-null once when the class loads.
 */
package app.messaging;

public abstract class WorkDataLogTag {
    public static final String tag;

    static {
        String s = WorkLogTags.tagWithPrefix("Data");
        Preconditions2.checkStaticNotNull(s);
        tag = s;
    }
}
