/*
 * Serializable HatchContentBlock variant holding name, id, kind, model, title, text, an optional
 * index, a duration and a list of nested blocks. A static block builds the childSerializers table
 * and the Companion once at class load, and equals and hashCode compare and hash all nine fields.
 */
package app.messaging;

import com.meta.hatch.model.HatchContentBlock;
import com.meta.hatch.model.HatchContentBlock$SubAgentBlock$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class SubAgentContentBlock extends HatchContentBlock {
    public static final LazyValue4[] childSerializers;
    public static final HatchContentBlock$SubAgentBlock$Companion Companion;
    public String id;
    public String kind;
    public String model;
    public String name;
    /**
     * Boxed Long, so it may be null, and equals compares it with areEqual rather than ==.
     */
    public Long index;
    public String text;
    public String title;
    public long durationMs;
    public List blocks;
    
    static {
        // Nine slots, the same count as the instance fields; only slot 6 holds a lazily created
        // value from ObjectFactory, the rest stay null.
        LazyValue4[] serializers = new LazyValue4[9];
        serializers[0] = null;
        serializers[1] = null;
        serializers[2] = null;
        serializers[3] = null;
        serializers[4] = null;
        serializers[5] = null;
        serializers[6] = ObjectFactory.create(LazyMode.DEFAULT, 11);
        serializers[7] = null;
        serializers[8] = null;
        childSerializers = serializers;
        Companion = new HatchContentBlock$SubAgentBlock$Companion(0);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SubAgentContentBlock) {
                final SubAgentContentBlock other = (SubAgentContentBlock)o;
                // Fields are compared in a different order than declared; durationMs, the only
                // primitive, uses ==.
                return Preconditions2.areEqual(this.name, other.name) && Preconditions2.areEqual(this.id, other.id) && Preconditions2.areEqual(this.text, other.text) && Preconditions2.areEqual(this.model, other.model) && Preconditions2.areEqual(this.title, other.title) && Preconditions2.areEqual(this.kind, other.kind) && Preconditions2.areEqual(this.blocks, other.blocks) && this.durationMs == other.durationMs && Preconditions2.areEqual(this.index, other.index);
            }
            return false;
        }
        else {
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        int n = MiscUtils.hashCodeOrZero(this.name);
        final int n2 = n * 31;
        n = StringFormatter3.combineStringHash(this.id, n2);
        n = StringFormatter3.combineStringHash(this.text, n);
        // model, title, kind and blocks are folded with multiply-by-31 steps, durationMs is mixed
        // in by EventMatcher.combineLong, and the hash of index is added last without a
        // multiplier.
        return EventMatcher.combineLong(this.durationMs, (((StringFormatter3.combineStringHash(this.model, n) + MiscUtils.hashCodeOrZero(this.title)) * 31 + MiscUtils.hashCodeOrZero(this.kind)) * 31 + StringFormatter3.hashOf(this.blocks)) * 31) + ProviderFactory.hashOf(this.index);
    }
}
