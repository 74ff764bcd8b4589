package com.meta.hatch.ui.chat.permissionview;

import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MediaViewerResult;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchApprovalsScreenKey implements MediaViewerResult {
    public static final HatchApprovalsScreenKey INSTANCE = new HatchApprovalsScreenKey(0);
    public static final LazyValue4 serializers = HatchProviderLambda.bindInteger(LazyMode.PUBLICATION, 6);

    public HatchApprovalsScreenKey() {
    }

    public HatchApprovalsScreenKey(int i) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof HatchApprovalsScreenKey;
    }

    @Override
    public final int hashCode() {
        return 767876975;
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer(serializers);
    }

    @Override
    public final String toString() {
        return "HatchApprovalsScreenKey";
    }
}
