/*
 * Holds a serializable day response made of text, a count and a list of items. The no-argument
 * constructor fills in an empty string, zero and the shared empty list, so a freshly built object
 * has no null fields.
 */
package com.meta.hatch.ui.status.activity.data;

import kotlin.collections.EmptyList;
import app.messaging.LazyFactory;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ActivityDayResponseJson extends DataClassSuper {

    public static final ActivityDayResponseJson$Companion Companion = new ActivityDayResponseJson$Companion(0);
    /**
     * Serializer slots follow field order. Only index 2, items, has one, and it is created lazily
     * under synchronization.
     */
    public static final LazyValue4[] serializers = {null, null, LazyFactory.create(LazyMode.SYNCHRONIZED, 48)};
    public String text;
    public int count;
    public List items;

    public ActivityDayResponseJson() {
        super(0);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.text = "";
        this.count = 0;
        this.items = emptyList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * This constructor leaves text and items null and count zero.
     */
    public ActivityDayResponseJson(int i) {
        super(0);
    }

}
