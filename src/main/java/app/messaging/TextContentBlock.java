/*
 * Serializable HatchContentBlock variant carrying an id, text and HatchBlockStatus, with a static
 * childSerializers table and Companion built once at class load, and equals and hashCode over all
 * three fields.
 */
package app.messaging;

import com.meta.hatch.model.HatchBlockStatus;
import com.meta.hatch.model.HatchContentBlock;
import com.meta.hatch.model.HatchContentBlock$TextBlock$Companion;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class TextContentBlock extends HatchContentBlock {
    public static final LazyValue4[] childSerializers;
    public static final HatchContentBlock$TextBlock$Companion Companion;
    public String id;
    public String text;
    public HatchBlockStatus status;
    
    static {
        // Three slots matching the three fields; only the last is set, from ObjectFactory in
        // DEFAULT mode.
        LazyValue4[] serializers = new LazyValue4[3];
        serializers[0] = null;
        serializers[1] = null;
        serializers[2] = ObjectFactory.create(LazyMode.DEFAULT, 12);
        childSerializers = serializers;
        Companion = new HatchContentBlock$TextBlock$Companion(0);
    }
    
    public TextContentBlock(final HatchBlockStatus status, final String id, final String text) {
        // text is passed to Preconditions2.checkNotNull before any field is set; id and status are
        // stored without a check.
        Preconditions2.checkNotNull(text);
        this.id = id;
        this.text = text;
        this.status = status;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TextContentBlock) {
                final TextContentBlock other = (TextContentBlock)o;
                // status is compared by reference with ==, while id and text go through
                // Preconditions2.areEqual.
                return Preconditions2.areEqual(this.id, other.id) && Preconditions2.areEqual(this.text, other.text) && this.status == other.status;
            }
            return false;
        }
        else {
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        // id times 31 is folded with text by combineStringHash, and status is mixed in last by
        // combineEnumHash.
        return CoroutineUtils.combineEnumHash(this.status, StringFormatter3.combineStringHash(this.text, MiscUtils.hashCodeOrZero(this.id) * 31));
    }

    /**
     * Sets nothing, so all three fields stay null and the text check in the other constructor is
     * skipped.
     */
    public TextContentBlock() {
    }
}
