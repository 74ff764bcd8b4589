/*
 * A mutable entry that serves as both a ListOption and a ListItem, exposing most of its fields
 * through the interface getters. equals covers every field, including position, flag2 and flag3,
 * which have no getter. hashCode folds the same fields in the same order, with nearly every step
 * scaled by 31.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class NamedCard extends DataClassSuper implements ListOption, ListItem {
    public String title;
    public String name;
    public Integer count;
    /**
     * items is a raw List, so its element type is not fixed here.
     */
    public List items;
    public String subtitle;
    public int position;
    /**
     * pinned, flag3 and flag2 are boxed Booleans and are compared through Equality in equals.
     */
    public Boolean pinned;
    public Boolean flag3;
    public Boolean flag2;
    public String footer;

    public NamedCard() {
        super(0);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getFooter() {
        return this.footer;
    }

    @Override
    public List getItems() {
        return this.items;
    }

    @Override
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public Integer getCount() {
        return this.count;
    }

    @Override
    public Boolean getPinned() {
        return this.pinned;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedCard)) {
            return false;
        }
        NamedCard that = (NamedCard) other;
        if (this.count != that.count) {
            return false;
        }
        // The remaining reference fields go through Equality, and position is compared as a plain
        // int.
        if (!Equality.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Equality.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Equality.areEqual(this.items, that.items)) {
            return false;
        }
        if (!Equality.areEqual(this.subtitle, that.subtitle)) {
            return false;
        }
        if (this.position != that.position) {
            return false;
        }
        if (!Equality.areEqual(this.pinned, that.pinned)) {
            return false;
        }
        if (!Equality.areEqual(this.flag3, that.flag3)) {
            return false;
        }
        if (!Equality.areEqual(this.flag2, that.flag2)) {
            return false;
        }
        return Equality.areEqual(this.footer, that.footer);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        Integer countValue = this.count;
        // count leads the hash and is scaled by 31. The boxed pinned, flag3 and flag2 come later,
        // and footer is added last without a further multiply.
        int result = NullableHashes.hashIntEnum(countValue, IntEnums.keyOf(countValue)) * 31;
        int result2 = (HashMixer.mixString(this.name, result) + StringHashes.hashString(this.title)) * 31;
        return (((((HashMixer.mixObject(this.items, result2) + StringHashes.hashString(this.subtitle)) * 31
                + this.position) * 31 + HashMixer.hashOrZero(this.pinned)) * 31
                + HashMixer.hashOrZero(this.flag3)) * 31 + HashMixer.hashOrZero(this.flag2)) * 31
                + NullableHashes.stringHashOrZero(this.footer);
    }

}
