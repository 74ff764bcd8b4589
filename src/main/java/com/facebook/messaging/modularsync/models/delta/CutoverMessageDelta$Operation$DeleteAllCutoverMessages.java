/*
 * An operation subtype with no fields, used through its shared INSTANCE. Neither this class nor
 * CutoverMessageDelta$Operation overrides equals, so two operations of this kind compare equal
 * only when they are the same object.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.LazyValueFactory2;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import kotlinx.serialization.Serializable;

@Serializable
public final class CutoverMessageDelta$Operation$DeleteAllCutoverMessages extends CutoverMessageDelta$Operation {
    public static final LazyValue4 deleteAllSerializer;
    /**
     * INSTANCE is created before the static block assigns deleteAllSerializer, so the constructors
     * must not read that field.
     */
    public static final CutoverMessageDelta$Operation$DeleteAllCutoverMessages INSTANCE = new CutoverMessageDelta$Operation$DeleteAllCutoverMessages(0);

    public CutoverMessageDelta$Operation$DeleteAllCutoverMessages() {
        super(0);
    }

    static {
        // The holder is created in DEFAULT mode. It becomes a KSerializer only when serializer()
        // converts it through UiHelpers2.
        deleteAllSerializer = LazyValueFactory2.createValueHolder(LazyMode.DEFAULT, 155);
    }

    public final KSerializer serializer() {
        LazyValue4 lazyValue4 = deleteAllSerializer;
        return UiHelpers2.getSerializer((LazyValue4) lazyValue4);
    }

    public CutoverMessageDelta$Operation$DeleteAllCutoverMessages(int i) {
        super(0);
    }
}
