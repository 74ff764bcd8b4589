/*
 * A kotlinx-serializable record holding one JsonObject payload, which the no-argument constructor
 * starts as an empty object; Companion supplies its serializer.
 */
package com.meta.hatch.ui.chat.dictation;

import app.messaging.ComposeHelpers;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchVoyagerAsrEndStreamJson extends DataClassSuper {
    public static final HatchVoyagerAsrEndStreamJson$Companion Companion = new HatchVoyagerAsrEndStreamJson$Companion(0);
    public JsonObject payload;

    public HatchVoyagerAsrEndStreamJson() {
        super(0);
        JsonObject object = ComposeHelpers.createEmptyJsonObject();
        payload = object;
        // The volatile write comes after payload is assigned, so that store cannot be reordered
        // past it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public HatchVoyagerAsrEndStreamJson(int i) {
        super(0);
    }
}
