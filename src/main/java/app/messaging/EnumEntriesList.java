/*
 * Presents an enum constant array as a read-only random-access list that implements Kotlin's
 * EnumEntries. A lookup does not scan the array: it reads the slot at the constant's ordinal and
 * compares it by identity, so contains and indexOf finish in constant time. For serialization,
 * writeReplace writes a small form that records only the enum class, and readObject rejects any
 * direct deserialization of this list.
 */
package app.messaging;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.RandomAccess;

import kotlin.enums.EnumEntries;

import redex.$StoreFenceHelper;

public final class EnumEntriesList<T extends Enum<T>> extends EnumEntriesBase implements Serializable, RandomAccess, EnumEntries {
    /**
     * Expected to hold the constants in ordinal order, because every lookup checks only the slot
     * at a constant's ordinal.
     */
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super(0);
        this.entries = entries;
    }

    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        // Throwing here means the list can only be restored through the form that writeReplace
        // writes.
        throw new InvalidObjectException(StringTable10.getString(15));
    }

    private final Object writeReplace() {
        Enum[] entries = this.entries;
        Preconditions2.checkNotNull(entries);
        EnumSerializedForm enumSerializedForm = new EnumSerializedForm();
        // The class recorded is the element class of the array's runtime type, and the array
        // contents are not written.
        Class componentType = entries.getClass().getComponentType();
        Preconditions2.checkNotNullValue(componentType);
        enumSerializedForm.c = componentType;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return enumSerializedForm;
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Enum) {
            Enum element = (Enum) obj;
            Preconditions2.checkNotNullParameter(element, 0);
            // A match requires the very same constant at its ordinal. A constant of another enum
            // whose slot holds a different object gives false.
            if (SetFactory2.getAt(this.entries, element.ordinal()) == element) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object get(int i) {
        int length = this.entries.length;
        // An out-of-range index, such as 3 for length 3, is passed to EnumEntriesBase.checkIndex
        // before the array is read. Valid indices skip that check.
        if (i < 0 || i >= length) {
            EnumEntriesBase.checkIndex(i, length);
        }
        return this.entries[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Enum) {
            Enum element = (Enum) obj;
            // Because only the slot at the constant's own ordinal is checked, a constant matches
            // at most one position, so indexOf and lastIndexOf give the same result.
            int ordinal = MessagingHelpers2.ordinalOf(element);
            if (SetFactory2.getAt(this.entries, ordinal) == element) {
                return ordinal;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // This mirrors indexOf. It returns the ordinal on an identity match and -1 for non-enum or
        // unmatched arguments.
        if (obj instanceof Enum) {
            Enum element = (Enum) obj;
            int ordinal = MessagingHelpers2.ordinalOf(element);
            if (SetFactory2.getAt(this.entries, ordinal) == element) {
                return ordinal;
            }
        }
        return -1;
    }
}
