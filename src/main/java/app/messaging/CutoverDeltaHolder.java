/*
 * Holds one CutoverMessageDelta as a cutover delta payload, with no equality or hashing of its
 * own.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta;

public final class CutoverDeltaHolder extends DataClassSuper implements CutoverDeltaPayload
{
    public CutoverMessageDelta cutoverDelta;
    
    public CutoverDeltaHolder() {
        super(0);
    }
}
