/*
 * Pairs a cursor token with a count as a thread payload; two instances are equal when the tokens
 * pass Preconditions2.areEqual and the counts match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CountedCursor extends DataClassSuper implements ThreadPayload
{
    public String cursorToken;
    public int count;
    public static final MetadataKey CLASS_KEY;
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CountedCursor) {
                final CountedCursor countedCursor = (CountedCursor)o;
                if (!Preconditions2.areEqual(this.cursorToken, countedCursor.cursorToken) || this.count != countedCursor.count) {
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
        // Token hash times 31 plus the count: a token hashing to 2 with count 5 gives 2*31+5 = 67.
        return MiscUtils.hashCodeOrZero(this.cursorToken) * 31 + this.count;
    }
    
    public CountedCursor() {
        super(0);
    }
    
    static {
        CLASS_KEY = new MetadataKey(CountedCursor.class, null);
    }
}
