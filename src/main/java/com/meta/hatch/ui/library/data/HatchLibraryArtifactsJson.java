/*
 * Page of library artifacts read from JSON: an artifact list and the page info that goes with it.
 * serializerArgs holds a lazily bound value from HatchProviderLambda followed by a null entry. The
 * Companion returns the shared serializer.
 */
package com.meta.hatch.ui.library.data;

import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchLibraryArtifactsJson extends DataClassSuper {
    public static final HatchLibraryArtifactsJson$Companion Companion = new HatchLibraryArtifactsJson$Companion(0);
    public static final LazyValue4[] serializerArgs = {HatchProviderLambda.bindInteger(LazyMode.TYPE_SPACE, 120), null};
    public List artifacts;
    public HatchLibraryPageInfoJson pageInfo;

    public HatchLibraryArtifactsJson() {
        super(0);
        EmptyList emptyList = EmptyList.INSTANCE;
        // A fresh page info with hasNextPage false and endCursor null, together with the empty
        // artifact list, makes an empty default page.
        HatchLibraryPageInfoJson hatchLibraryPageInfoJson = new HatchLibraryPageInfoJson(0);
        hatchLibraryPageInfoJson.hasNextPage = false;
        hatchLibraryPageInfoJson.endCursor = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.artifacts = emptyList;
        this.pageInfo = hatchLibraryPageInfoJson;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The int constructor leaves artifacts and pageInfo null.
     */
    public HatchLibraryArtifactsJson(int i) {
        super(0);
    }
}
