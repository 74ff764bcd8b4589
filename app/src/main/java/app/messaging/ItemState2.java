/*
 * Describes a list item by id, position, label, subtitle and read flag, with equality and hashing
 * over all five fields in declaration order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ItemState2 extends DataClassSuper {
    public long id;
    public int position;
    public String label;

    public String subtitle;
    public boolean isRead;

    public ItemState2() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemState2)) return false;
        ItemState2 itemState2 = (ItemState2) other;
        // The cheap primitive checks run before the string comparisons, so a differing id or
        // position returns false without reaching areEqual.
        if (this.id != itemState2.id) return false;
        if (this.position != itemState2.position) return false;
        if (!EqualityHelper.areEqual(this.label, itemState2.label)) return false;
        if (!EqualityHelper.areEqual(this.subtitle, itemState2.subtitle)) return false;
        return this.isRead == itemState2.isRead;
    }

    @Override
    public int hashCode() {
        int result = AppointmentEventHelper.longHash(this.id);
        // position is added to the id-based hash and the sum is multiplied by 31; a seed of 10
        // with position 3 gives 403.
        result = (result + this.position) * 31;
        result = StringFormatter3.combineStringHash(this.label, result);
        result = StringFormatter3.combineStringHash(this.subtitle, result);
        result = BooleanHashHelper.combineBooleanHash(this.isRead, result);
        return result;
    }
}
