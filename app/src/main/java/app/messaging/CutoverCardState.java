/*
 * Holds the display state of a cutover card: two optional Double values, two optional Integer
 * values, title and subtitle text, two flags and a status, with value equality over all nine
 * fields. The no-argument constructor spells out null and false for every field. The int
 * constructor leaves the same values as JVM defaults, so both constructors produce equal, empty
 * states.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class CutoverCardState extends DataClassSuper implements CutoverPayload
{
    public static final MetadataKey CLASS_KEY;
    public Double ratio;
    public Integer count;
    public Double scale;
    public Integer maxCount;
    public String title;
    public String subtitle;
    public boolean isPinned;
    public boolean isMuted;
    public CardStatus state;
    
    public CutoverCardState() {
        super(0);
        this.ratio = null;
        this.count = null;
        this.scale = null;
        this.maxCount = null;
        this.title = null;
        this.subtitle = null;
        this.isPinned = false;
        this.isMuted = false;
        this.state = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CutoverCardState) {
                final CutoverCardState cutoverCardState = (CutoverCardState)o;
                // The status is compared by reference with != while every other object field goes
                // through Preconditions2.areEqual.
                if (!Preconditions2.areEqual(this.ratio, cutoverCardState.ratio) || !Preconditions2.areEqual(this.count, cutoverCardState.count) || !Preconditions2.areEqual(this.scale, cutoverCardState.scale) || !Preconditions2.areEqual(this.maxCount, cutoverCardState.maxCount) || !Preconditions2.areEqual(this.title, cutoverCardState.title) || !Preconditions2.areEqual(this.subtitle, cutoverCardState.subtitle) || this.isPinned != cutoverCardState.isPinned || this.isMuted != cutoverCardState.isMuted || this.state != cutoverCardState.state) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Folds the six object fields in declaration order with multiplier 31, then the two flags,
        // and finally adds the status hash without a further multiply, matching the order equals
        // uses.
        int hash = (((((StringFormatter3.boxedHash(this.ratio) * 31 + StringFormatter3.boxedHash(this.count)) * 31 + StringFormatter3.boxedHash(this.scale)) * 31 + StringFormatter3.boxedHash(this.maxCount)) * 31 + MiscUtils.hashCodeOrZero(this.title)) * 31 + MiscUtils.hashCodeOrZero(this.subtitle)) * 31;
        hash = BooleanHashHelper.accumulateBoolean(this.isPinned, hash);
        return BooleanHashHelper.accumulateBoolean(this.isMuted, hash) + ProviderFactory.nullableHash(this.state);
    }
    
    public CutoverCardState(final int ignored) {
        super(0);
    }
    
    static {
        CLASS_KEY = new MetadataKey(CutoverCardState.class, null);
    }
}
