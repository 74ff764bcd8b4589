/*
 * Holds two longs and two strings; equals checks first, name, title and last in that order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SizeHolder2 extends DataClassSuper {
    public long first;
    public String name;
    public String title;
    public long last;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof SizeHolder2) {
            SizeHolder2 other = (SizeHolder2) obj;
            return this.first == other.first && Preconditions2.areEqual(this.name, other.name) && Preconditions2.areEqual(this.title, other.title) && this.last == other.last;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is built in steps: longHash(first) seeds combineStringHash with the name, the
        // title's hash is added, the sum is multiplied by 31, and combineLongHash folds in last.
        return StringFormatter3.combineLongHash(this.last, (StringFormatter3.combineStringHash(this.name, StringFormatter3.longHash(this.first)) + MiscUtils.hashCodeOrZero(this.title)) * 31);
    }

    public SizeHolder2() {
        super(0);
    }
}
