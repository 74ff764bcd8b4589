/*
 * Serializable holder of an options list and a nullable enabled flag. The no-argument constructor
 * gives an empty list and a null flag; the int constructor sets neither, so options is null there.
 */
package com.meta.hatch.ui.chat.protocol;

import kotlin.collections.EmptyList;
import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class VoiceOptionsWidgetDataJson extends DataClassSuper {
    /**
     * Two entries, one per property of the class; the first is produced lazily through
     * HatchProviderLambda.bindInteger, while the second is null.
     */
    public static final LazyValue4[] $childSerializers = {HatchProviderLambda.bindInteger(LazyMode.DEFAULT, 12), null};
    public static final VoiceOptionsWidgetDataJson$Companion Companion = new VoiceOptionsWidgetDataJson$Companion(0);
    public Boolean enabled;
    public List options;

    public VoiceOptionsWidgetDataJson() {
        super(0);
        this.options = EmptyList.INSTANCE;
        this.enabled = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public VoiceOptionsWidgetDataJson(int i) {
        super(0);
    }
}
