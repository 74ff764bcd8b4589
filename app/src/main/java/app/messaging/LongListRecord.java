package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

/**
 * Holds a primitive long, a text and a raw List. Equality checks the number with != and then the
 * list and the text through Preconditions2.areEqual, and the hash uses all three.
 */
public final class LongListRecord extends DataClassSuper {

    public long number;
    public String text;
    public List items;

    public LongListRecord() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LongListRecord)) return false;
        LongListRecord that = (LongListRecord) o;
        if (this.number != that.number) return false;
        if (!Preconditions2.areEqual(items, that.items)) return false;
        if (!Preconditions2.areEqual(text, that.text)) return false;
        return true;
    }

    @Override public int hashCode() {
        // The long is reduced to an int by AppointmentEventHelper.hashLong, which seeds the items
        // step, and the text part is added last. Both the number and the list affect the seeded
        // part.
        int hash = AppointmentEventHelper.hashLong(number);
        return StringFormatter3.seededHash(items, hash) + MiscUtils.hashCodeOrZero(text);
    }
}
