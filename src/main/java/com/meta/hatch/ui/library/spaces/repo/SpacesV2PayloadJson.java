/*
 * A serializable payload holding a list of spaces, which starts as the shared empty list when
 * built with the no-argument constructor.
 */
package com.meta.hatch.ui.library.spaces.repo;

import kotlin.collections.EmptyList;
import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class SpacesV2PayloadJson extends DataClassSuper {
    public static final SpacesV2PayloadJson$Companion Companion = new SpacesV2PayloadJson$Companion(0);
    /**
     * One lazily bound entry, matching the class's single list property.
     */
    public static final LazyValue4[] serializers = {HatchProviderLambda.bindInteger(LazyMode.DEFAULT, 124)};
    public List spaces;

    public SpacesV2PayloadJson() {
        super(0);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.spaces = emptyList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Skips the default, so spaces stays null until it is assigned.
     */
    public SpacesV2PayloadJson(int i) {
        super(0);
    }
}
