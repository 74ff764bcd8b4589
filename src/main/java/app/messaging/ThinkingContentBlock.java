/*
 * Serializable HatchContentBlock variant carrying an id, text and HatchBlockStatus; it has the
 * same shape as TextContentBlock but is a separate type, so it never equals a TextContentBlock
 * with identical fields.
 */
package app.messaging;

import com.meta.hatch.model.HatchBlockStatus;
import com.meta.hatch.model.HatchContentBlock;
import com.meta.hatch.model.HatchContentBlock$ThinkingBlock$Companion;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ThinkingContentBlock extends HatchContentBlock {
    public static final LazyValue4[] childSerializers;
    public static final HatchContentBlock$ThinkingBlock$Companion Companion;
    public String id;
    public String text;
    public HatchBlockStatus status;
    
    static {
        LazyValue4[] serializers = new LazyValue4[3];
        serializers[0] = null;
        serializers[1] = null;
        // Only the last of the three slots is filled, with a lazily created value from
        // ObjectFactory.
        serializers[2] = ObjectFactory.create(LazyMode.DEFAULT, 13);
        childSerializers = serializers;
        Companion = new HatchContentBlock$ThinkingBlock$Companion(0);
    }
    
    public ThinkingContentBlock(final HatchBlockStatus status, final String id, final String text) {
        // Only text is checked, before the assignments; id and status are stored as given.
        Preconditions2.checkNotNull(text);
        this.id = id;
        this.text = text;
        this.status = status;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ThinkingContentBlock) {
                final ThinkingContentBlock other = (ThinkingContentBlock)o;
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
        // id times 31 is folded with text, then status through combineEnumHash.
        return CoroutineUtils.combineEnumHash(this.status, StringFormatter3.combineStringHash(this.text, MiscUtils.hashCodeOrZero(this.id) * 31));
    }

    /**
     * Leaves every field at its default null, bypassing the text check.
     */
    public ThinkingContentBlock() {
    }
}
