/*
 * Groups an XmaItem, a ContentSubtype, a string and a list; equals checks the string, the item,
 * the list and then the subtype, all through Equality.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListBackedRecord extends DataClassSuper {
    public XmaItem A00;
    public ContentSubtype A01;
    public String A02;
    public List A03;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ListBackedRecord) && Equality.areEqual(this.A02, ((ListBackedRecord) obj).A02) && Equality.areEqual(this.A00, ((ListBackedRecord) obj).A00) && Equality.areEqual(this.A03, ((ListBackedRecord) obj).A03) && Equality.areEqual(this.A01, ((ListBackedRecord) obj).A01);
        }
        return true;
    }

    public int hashCode() {
        // The item's and string's hashes are added and scaled by 31, the list is mixed in and A01
        // finishes it, so all four compared fields contribute.
        return CoroutineErrors.finishHash(this.A01, StringFormatter3.mixHash(this.A03, (StringFormatter3.hashOrZero(this.A00) + CoroutineErrors.startStringHash(this.A02)) * 31));
    }

    public ListBackedRecord() {
        super(0);
    }
}
