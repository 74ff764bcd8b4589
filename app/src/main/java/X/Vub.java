/*
 * Turns an enum array into Kotlin EnumEntries after checking that the array argument is not null.
 */
package X;

import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;

import kotlin.enums.EnumEntries;

public abstract class Vub {
    public static final EnumEntries asList(Enum[] entries) {
        Preconditions2.checkNotNullArgument(entries);
        return CoroutineUtils.enumEntriesOf(entries);
    }
}
