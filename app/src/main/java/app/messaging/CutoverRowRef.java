/*
 * Identifies a single message row by timestamp, message id and thread id, with no equality or
 * hashing of its own.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CutoverRowRef extends DataClassSuper implements CutoverDeltaPayload
{
    public long messageTimestamp;
    public String messageId;
    public String threadId;
    
    public CutoverRowRef() {
        super(0);
    }
}
