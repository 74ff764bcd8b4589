/*
 * Reads an event's strings, a count, flags and four enums from the tree. Each enum read passes
 * that enum's unset-or-unrecognized constant as the fallback and casts the result to the enum
 * type.
 */
package app.messaging;

public final class CallEventDetails extends BaseModel2 implements ThreadSettings3 {
    @Override
    public StatusState2 getSourceAS() {
        return (StatusState2) this.tree.getEnumField(-611806518, StatusState2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean isFlagK() {
        return this.tree.getBooleanField(908917545);
    }

    @Override
    public String getText44() {
        return this.tree.getStringField(1116694660);
    }

    @Override
    public String getText45() {
        // Header text shares its key with CallPageInfo and CallMediaInfo.
        return this.tree.getStringField(1615086568);
    }

    @Override
    public EnumKind2 getIdHolder3() {
        return (EnumKind2) this.tree.getEnumField(-617021961, EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getText46() {
        return this.tree.getStringField(1782139044);
    }

    @Override
    public EventCategory getEventCategory() {
        return (EventCategory) this.tree.getEnumField(850307290, EventCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getText47() {
        return this.tree.getStringField(-1819551619);
    }

    @Override
    public int getCount11() {
        // Pair this with isFlagL, which checks the same key for a value before the count is
        // trusted.
        return this.tree.getIntField(-537064932);
    }

    @Override
    public String getText48() {
        return this.tree.getStringField(1855301593);
    }

    @Override
    public ThreadType2 getSourceAU() {
        return (ThreadType2) this.tree.getEnumField(1931046991, ThreadType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean isFlagL() {
        // Checks whether the count key holds a value, so callers can tell an absent count from one
        // read by getCount11.
        return this.tree.hasFieldValue(-537064932);
    }

    @Override
    public boolean isRunning4() {
        return this.tree.getBooleanField(1565553213);
    }

    public CallEventDetails(ElementNode elementNode) {
        super(elementNode);
    }
}
