/*
 * Abstract base for the operation a delta carries; MessageDelete, Reaction and
 * DeleteAllCutoverMessages extend it. It holds no instance fields. Its static operationSerializer
 * holder is created in DEFAULT mode, and CutoverMessageDelta$Operation$Companion.serializer()
 * turns it into a Serializer.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.LazyValueFactory2;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class CutoverMessageDelta$Operation {
    public static final CutoverMessageDelta$Operation$Companion Companion = new CutoverMessageDelta$Operation$Companion(0);
    public static final LazyValue4 operationSerializer;

    static {
        Integer lazyMode = LazyMode.DEFAULT;
        operationSerializer = LazyValueFactory2.createValueHolder(lazyMode, 154);
    }

    public CutoverMessageDelta$Operation() {
    }

    public CutoverMessageDelta$Operation(int i) {
    }
}
