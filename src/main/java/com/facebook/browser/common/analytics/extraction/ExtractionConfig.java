/*
 * Top-level serializable extraction setup: a version number, a CommonConfig and an options map,
 * compared field by field. The no-argument constructor sets version 1, an empty options map and a
 * CommonConfig built on that same map. The int constructor leaves the references null and version
 * at 0.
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
public final class ExtractionConfig extends DataClassSuper {
    public static final com.facebook.browser.common.analytics.extraction.ExtractionConfig$Companion Companion = new com.facebook.browser.common.analytics.extraction.ExtractionConfig$Companion(0);
    public static final LazyValue4[] childSerializers;

    static {
        // Only the third slot is built through ServiceFactory2.ofKeyed; the first two are null.
        childSerializers = new LazyValue4[]{null, null, ServiceFactory2.ofKeyed(LazyMode.key, 24)};
    }

    public CommonConfig commonConfig;
    public Map options;
    public int version;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ExtractionConfig)) {
            ExtractionConfig extractionConfig = (ExtractionConfig) obj;
            // version is an int, so it is compared with == instead of through Preconditions2.
            if (!(version == extractionConfig.version)) {
                return false;
            }
            if (!Preconditions2.areEqual(commonConfig, extractionConfig.commonConfig)) {
                return false;
            }
            if (!Preconditions2.areEqual(options, extractionConfig.options)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // version times 31 seeds the hash: with the default version of 1 the seed is 31, and then
        // commonConfig and options are folded in.
        int versionHash = version * 31;
        int combineHash = StringFormatter3.combineHash(commonConfig, versionHash);
        return CoroutineUtils.combineMapHash(options, combineHash);
    }

    public ExtractionConfig() {
        super(0);
        Map emptyMap = MapFactory2.emptyMap();
        // The same empty map instance backs both the CommonConfig's attributes and options.
        CommonConfig commonConfig = new CommonConfig(emptyMap);
        this.version = 1;
        this.commonConfig = commonConfig;
        this.options = emptyMap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ExtractionConfig(int marker) {
        super(0);
    }
}
