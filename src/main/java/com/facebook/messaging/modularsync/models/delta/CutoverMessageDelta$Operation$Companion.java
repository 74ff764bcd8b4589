/*
 * Returns the serializer for the abstract CutoverMessageDelta$Operation by converting its lazily
 * created operationSerializer holder with UiHelpers2.getSerializer on each call.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

public final class CutoverMessageDelta$Operation$Companion {
    public CutoverMessageDelta$Operation$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer(CutoverMessageDelta$Operation.operationSerializer);
    }

    public CutoverMessageDelta$Operation$Companion() {
    }
}
