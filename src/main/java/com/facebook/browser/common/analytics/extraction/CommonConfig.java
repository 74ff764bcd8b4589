/*
 * Holds a serializable pair of an attribute map and an optional ItemsConfig, with value equality
 * over both fields. The no-argument constructor starts with an empty attribute map and no
 * ItemsConfig. The int constructor leaves both fields null for code that fills them afterwards.
 */
package com.facebook.browser.common.analytics.extraction;

import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MapFactory2;
import app.messaging.Preconditions2;
import app.messaging.ServiceFactory2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class CommonConfig extends DataClassSuper {
    public final static CommonConfig$Companion Companion = new CommonConfig$Companion(0);
    /**
     * Two slots, one per field; only the first is built through ServiceFactory2.ofKeyed, and the
     * second is null.
     */
    public static final LazyValue4[] childSerializers = {ServiceFactory2.ofKeyed(LazyMode.key, 20), null};
    public Map attributes;
    public ItemsConfig itemsConfig;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof CommonConfig)) {
                CommonConfig commonConfig = (CommonConfig) obj;
                // Both fields must match. equals and hashCode read the same two fields, so a new
                // field has to go into both to keep equal objects hashing alike.
                if (!(Preconditions2.areEqual(attributes, commonConfig.attributes) && Preconditions2.areEqual(itemsConfig, commonConfig.itemsConfig))) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int nullableHash = CoroutineUtils.nullableHash(attributes);
        return nullableHash + StringFormatter3.hashOrZero(itemsConfig);
    }

    public CommonConfig() {
        // Delegating gives attributes MapFactory2's empty map, so it is not null after this
        // constructor.
        this(MapFactory2.emptyMap());
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public CommonConfig(Map map) {
        super(0);
        this.attributes = map;
        this.itemsConfig = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public CommonConfig(int marker) {
        super(0);
    }
}
