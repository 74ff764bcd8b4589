/*
 * Holds a serializable event list and two maps, properties and mappings, and treats two instances
 * as equal when all three match. The no-argument constructor fills them with Kotlin's EmptyList
 * and MapFactory2's empty map, while the int constructor leaves them null. hashCode folds the
 * fields in the same order that equals checks them.
 */
package com.facebook.browser.common.analytics.extraction;

import app.messaging.CoroutineUtils;
import kotlin.collections.EmptyList;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MapFactory2;
import app.messaging.Preconditions2;
import app.messaging.ServiceFactory2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class EventConfig extends DataClassSuper {
    public static final com.facebook.browser.common.analytics.extraction.EventConfig$Companion Companion = new com.facebook.browser.common.analytics.extraction.EventConfig$Companion(0);
    public static final LazyValue4[] childSerializers;

    static {
        // Three slots, one per field, each built through ServiceFactory2.ofKeyed with its own key.
        childSerializers = new LazyValue4[]{ServiceFactory2.ofKeyed(LazyMode.key, 21), ServiceFactory2.ofKeyed(LazyMode.key, 22), ServiceFactory2.ofKeyed(LazyMode.key, 23)};
    }

    public Map mappings;
    public Map properties;
    public List events;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof EventConfig)) {
            EventConfig eventConfig = (EventConfig) obj;
            // A field added to the class must join this chain and the hash in hashCode, or equal
            // objects could hash differently.
            if (!Preconditions2.areEqual(events, eventConfig.events)) {
                return false;
            }
            if (!Preconditions2.areEqual(properties, eventConfig.properties)) {
                return false;
            }
            if (!Preconditions2.areEqual(mappings, eventConfig.mappings)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int nullableHash = CoroutineUtils.nullableHash(events);
        int combineHash = StringFormatter3.combineHash(properties, nullableHash);
        // events seeds the hash, properties is combined next and mappings last; reordering these
        // steps changes the resulting values.
        return CoroutineUtils.combineMapHash(mappings, combineHash);
    }

    public EventConfig() {
        super(0);
        List emptyList = EmptyList.INSTANCE;
        // One empty map instance is shared by properties and mappings.
        Map emptyMap = MapFactory2.emptyMap();
        this.events = emptyList;
        this.properties = emptyMap;
        this.mappings = emptyMap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public EventConfig(int marker) {
        super(0);
    }
}
