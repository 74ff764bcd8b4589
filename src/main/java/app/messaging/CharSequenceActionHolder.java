/*
 * Holds a char sequence, a timestamp, a text entry, an int count and a no-argument action.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CharSequenceActionHolder {

    public CharSequence text;
    public long timestamp;
    public TextEntry textEntry;
    public int count;
    public Function0 action;
}
