/*
 * Holds a log tag built with the InputMerger prefix, checked non-null once when the class loads.
 */
package app.messaging;

public abstract class InputMergerLogTag {
    public static final String tag;

    static {
        String s = WorkLogTags.tagWithPrefix("InputMerger");
        Preconditions2.checkStaticNotNull(s);
        tag = s;
    }
}
