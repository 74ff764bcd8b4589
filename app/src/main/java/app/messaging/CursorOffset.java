/*
 * Pairs a primitive offset with an optional boxed cursor as a thread payload, equal when the
 * offsets match exactly and the cursors pass Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CursorOffset extends DataClassSuper implements ThreadPayload
{
    public long offset;
    public Long cursor;
    public static final MetadataKey CLASS_KEY;
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CursorOffset) {
                final CursorOffset cursorOffset = (CursorOffset)o;
                if (this.offset != cursorOffset.offset || !Preconditions2.areEqual(this.cursor, cursorOffset.cursor)) {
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
        // Multiplies the offset's long hash by 31 and adds the cursor's hash, folding the fields
        // in the same order equals checks them.
        return ProviderFactory.longHash(this.offset) * 31 + StringFormatter3.boxedHash(this.cursor);
    }
    
    public CursorOffset() {
        super(0);
    }
    
    static {
        CLASS_KEY = new MetadataKey(CursorOffset.class, null);
    }
}
