/*
 * BoosterStrategy that creates a DvfsResult at the requested level, or null when there are no core
 * loads. The result is marked partialBoost when the first load exceeds 50 and the bridge reports
 * partial support. checkAndInit must run first to set partialSupport; until then it stays false
 * and no result is partial.
 */
package app.messaging;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class SamsungDvfsHelper implements BoosterStrategy {
    /**
     * Static and shared by every instance; only checkAndInit writes it, and only when the bridge
     * is available.
     */
    public static boolean partialSupport;

    public SamsungDvfsHelper() {
    }

    @NeverInline
    public static boolean checkAndInit(Context context) {
        boolean isAvailable = SamsungDvfsBridge.isAvailable();
        if (isAvailable) {
            partialSupport = SamsungDvfsBridge.isPartial();
        }
        return isAvailable;
    }

    @Override
    public final BoosterResult create(BoosterIdentity boosterIdentity, BoosterParams boosterParams) {
        int[] coreLoads = boosterIdentity.getCoreLoads(boosterParams);
        if (coreLoads.length == 0) {
            return null;
        }
        boolean z = false;
        // The test is strictly above 50: a load of 50 gives no partial boost, while 51 does when
        // partial support is set.
        if (coreLoads[0] > 50 && partialSupport) {
            z = true;
        }
        DvfsState state = SamsungDvfsBridge.state;
        DvfsResult dvfsResult = new DvfsResult(boosterParams.level);
        dvfsResult.partialBoost = z;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return dvfsResult;
    }

    @Override
    public final int getPriority() {
        return 4;
    }

    @Override
    public final int getFallbackPriority() {
        return 2;
    }

    @Override // java.lang.Object
    public final String toString() {
        JSONObject object = CollectionFactory.newJsonObject();
        try {
            object.put("name", "samsung");
            object.put("framework", "DVFSHelper");
            // The extra field reports partial support as partial, otherwise an empty string.
            object.put("extra", partialSupport ? "partial" : "");
            object.put("access", SamsungDvfsBridge.info.describe());
        } catch (Exception e) {
            return "";
        }
        return object.toString();
    }

    public SamsungDvfsHelper(int i) {
    }
}
