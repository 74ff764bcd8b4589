/*
 * A labelled record carrying a version and creation and update times. equals starts with the label
 * and then checks createdAt, updatedAt and version in that order. hashCode seeds from the label's
 * hash and folds in the three longs in the same sequence.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class KeyedIdRecord extends DataClassSuper {

    public long version;
    public long createdAt;
    public long updatedAt;
    public String label;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyedIdRecord)) {
            return false;
        }
        KeyedIdRecord o = (KeyedIdRecord) other;
        if (Preconditions2.areEqual(this.label, o.label)) {
            if (this.createdAt == o.createdAt) {
                if (this.updatedAt == o.updatedAt) {
                    if (this.version == o.version) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null label contributes zero instead of throwing, which matches areEqual accepting two
        // null labels.
        int h = CoroutineUtils.stringHashOrZero(this.label);
        h = StringFormatter3.combineLong(this.createdAt, h);
        h = StringFormatter3.combineLong(this.updatedAt, h);
        h = StringFormatter3.combineLongFinal(this.version, h);
        return h;
    }

    public KeyedIdRecord() {
        super(0);
    }
}
