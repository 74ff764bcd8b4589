/*
 * Builds EnumEntries for MessageType4 and EnumTwo once, when the class loads.
 */
package app.messaging;

import kotlin.enums.EnumEntries;

public abstract class EnumEntryLists {
    public static final EnumEntries firstEnumEntries;
    public static final EnumEntries secondEnumEntries;

    static {
        // values() returns an array; it is null-checked and then wrapped as entries.
        MessageType4[] values = MessageType4.values();
        Preconditions2.checkNotNull(values);
        firstEnumEntries = CoroutineUtils.enumEntriesOf(values);
        // EnumTwo goes through the same null check and wrapping as MessageType4, filling the
        // second field.
        EnumTwo[] values2 = EnumTwo.values();
        Preconditions2.checkNotNull(values2);
        secondEnumEntries = CoroutineUtils.enumEntriesOf(values2);
    }
}
