/*
 * Serializable data for a reminder card: a text string and a list of items, with a companion that
 * supplies its serializer.
 */
package com.meta.hatch.ui.chat.widgets.node;

import app.messaging.HatchProviderLambda;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ReminderCardJson extends DataClassSuper {
    /**
     * Child serializers in property order. The text slot is null, and the items serializer is
     * built lazily in PUBLICATION mode, where racing threads may each build one but all see the
     * first stored value.
     */
    public static final Lazy[] $childSerializers = {null, HatchProviderLambda.lazy(LazyThreadSafetyMode.PUBLICATION, 94)};
    public List items;
    public String text;
    public static final ReminderCardJson$Companion Companion = new ReminderCardJson$Companion(0);

    /**
     * Gives text and items non-null defaults, with items starting as the shared empty list.
     */
    public ReminderCardJson() {
        super(0);
        this.text = "";
        this.items = EmptyList.INSTANCE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Unlike the no-arg constructor, leaves text and items null.
     */
    public ReminderCardJson(int i) {
        super(0);
    }
}
