/*
 * Holds a list of video items together with a HatchMediaLayout as HatchPresentationData. Both
 * fields get serializers from ObjectFactory.create, and the no-arg constructor leaves them null.
 * equals compares the items through Preconditions2.areEqual and then the layout by identity, and
 * hashCode covers the same two fields.
 */
package com.meta.hatch.model;

import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class VideoPresentationData extends DataClassSuper implements HatchPresentationData {
    public static final VideoPresentationData$Companion Companion = new VideoPresentationData$Companion(0);
    public static final LazyValue4[] childSerializers = {ObjectFactory.create(LazyMode.PUBLICATION, 62), ObjectFactory.create(LazyMode.PUBLICATION, 63)};
    public HatchMediaLayout layout;
    public List items;

    public VideoPresentationData() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoPresentationData)) {
            return false;
        }
        VideoPresentationData videoPresentationData = (VideoPresentationData) obj;
        return Preconditions2.areEqual(this.items, videoPresentationData.items) && this.layout == videoPresentationData.layout;
    }

    @Override
    public int hashCode() {
        // The list hash from CoroutineUtils.listHash is passed with layout to combineEnumHash,
        // whose result is returned as the hash.
        int listHash = CoroutineUtils.listHash(this.items);
        return CoroutineUtils.combineEnumHash(this.layout, listHash);
    }
}
