/*
 * Serializable HatchContentBlock variant holding id, name, call id, HatchToolCallRequest,
 * HatchToolCallResult, HatchToolCallStatus, duration in milliseconds and an optional index. The
 * static block builds an eight-slot childSerializers table and the Companion once; the full
 * constructor checks four arguments before storing all eight fields, and equals and hashCode cover
 * the same eight.
 */
package app.messaging;

import com.meta.hatch.model.HatchContentBlock;
import com.meta.hatch.model.HatchContentBlock$ToolCallBlock$Companion;
import com.meta.hatch.model.HatchToolCallRequest;
import com.meta.hatch.model.HatchToolCallResult;
import com.meta.hatch.model.HatchToolCallStatus;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ToolCallContentBlock extends HatchContentBlock {
    public static final LazyValue4[] childSerializers;
    public static final HatchContentBlock$ToolCallBlock$Companion Companion;
    public String id;
    public String name;
    public String callId;
    public HatchToolCallRequest request;
    public HatchToolCallResult result;
    public HatchToolCallStatus status;
    public long durationMs;
    /**
     * Boxed Long that may be null; it is hashed by ProviderFactory.hashOf and added last.
     */
    public Long index;
    
    static {
        LazyValue4[] serializers = new LazyValue4[8];
        serializers[0] = null;
        serializers[1] = null;
        serializers[2] = null;
        serializers[3] = null;
        serializers[4] = null;
        // Slot 5 is the only one filled; its position matches status among the eight fields in
        // declared order.
        serializers[5] = ObjectFactory.create(LazyMode.DEFAULT, 14);
        serializers[6] = null;
        serializers[7] = null;
        childSerializers = serializers;
        Companion = new HatchContentBlock$ToolCallBlock$Companion(0);
    }
    
    public ToolCallContentBlock(final HatchToolCallRequest request, final HatchToolCallResult result, final HatchToolCallStatus status, final Long index, final String id, final String name, final String callId, final long durationMs) {
        // id, name, callId and request are handed to MessagingUtils2.checkFourNotNull before any
        // assignment; result, status and index are not passed to it.
        MessagingUtils2.checkFourNotNull(id, name, callId, request);
        this.id = id;
        this.name = name;
        this.callId = callId;
        this.request = request;
        this.result = result;
        this.status = status;
        this.durationMs = durationMs;
        this.index = index;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ToolCallContentBlock) {
                final ToolCallContentBlock other = (ToolCallContentBlock)o;
                // status is compared by reference and durationMs as a long, both with ==; every
                // other field goes through Preconditions2.areEqual.
                return Preconditions2.areEqual(this.id, other.id) && Preconditions2.areEqual(this.name, other.name) && Preconditions2.areEqual(this.callId, other.callId) && Preconditions2.areEqual(this.request, other.request) && Preconditions2.areEqual(this.result, other.result) && this.status == other.status && this.durationMs == other.durationMs && Preconditions2.areEqual(this.index, other.index);
            }
            return false;
        }
        else {
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        final int n = ProviderFactory.hashOf(this.index);
        // Builds from the inside out: id, name, callId and request are folded first, the result
        // hash is added, the sum is multiplied by 31 and combined with status, then durationMs
        // goes through EventMatcher.combineLong.
        final int combineLong = EventMatcher.combineLong(this.durationMs, StringFormatter3.combineHash(this.status, (StringFormatter3.combineHash(this.request, StringFormatter3.combineStringHash(this.callId, StringFormatter3.combineStringHash(this.name, CoroutineUtils.stringHashOrZero(this.id)))) + StringFormatter3.hashOf(this.result)) * 31));
        return combineLong + n;
    }

    /**
     * Leaves all fields at their defaults, null and 0, without calling the four-argument check.
     */
    public ToolCallContentBlock() {
    }
}
