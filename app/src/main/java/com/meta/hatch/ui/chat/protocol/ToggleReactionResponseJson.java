/*
 * Serializable holder of a boolean flag and a JSON array of reactions; the no-argument constructor
 * fills in false and an empty array, and the shared Companion supplies its serializer.
 */
package com.meta.hatch.ui.chat.protocol;

import kotlin.collections.EmptyList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonArray;

import redex.$StoreFenceHelper;

@Serializable
public final class ToggleReactionResponseJson extends DataClassSuper {
    public static final ToggleReactionResponseJson$Companion Companion = new ToggleReactionResponseJson$Companion(0);
    public boolean added;
    public JsonArray reactions;

    public ToggleReactionResponseJson() {
        super(0);
        this.added = false;
        this.reactions = new JsonArray(EmptyList.INSTANCE);
        // A volatile write after the field stores keeps them ordered before any later store under
        // the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Sets no fields, so added stays false and reactions stays null, unlike the no-argument
     * constructor.
     */
    public ToggleReactionResponseJson(int i) {
        super(0);
    }
}
