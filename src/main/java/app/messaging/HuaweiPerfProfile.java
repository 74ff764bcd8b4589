/*
 * BoosterStrategy that builds a PerfHubResult from the booster's per-core loads and can describe
 * itself as JSON. create returns null when there are no loads. Otherwise it rewrites the first
 * entry in place and attaches a new HuaweiPerfHandler to the result.
 */
package app.messaging;

import android.content.Context;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class HuaweiPerfProfile implements BoosterStrategy {
    public HuaweiPerfProfile() {
    }

    public static boolean isSupported(Context context) {
        // Ignores the context; availability comes only from HuaweiPerfHandler.isAvailable.
        return HuaweiPerfHandler.isAvailable();
    }

    @Override
    public final BoosterResult create(BoosterIdentity boosterIdentity, BoosterParams boosterParams) {
        int[] coreLoads = boosterIdentity.getCoreLoads(boosterParams);
        if (coreLoads.length == 0) {
            return null;
        }
        // The first load becomes 4 at 90 or above and 8 below it, so 95 gives 4 and 60 gives 8.
        // This overwrites the array that getCoreLoads returned.
        coreLoads[0] = coreLoads[0] >= 90 ? 4 : 8;
        HuaweiPerfHandler huaweiPerfHandler = new HuaweiPerfHandler();
        int i = boosterParams.level;
        PerfHubResult perfHubResult = new PerfHubResult(i, coreLoads);
        perfHubResult.handler = huaweiPerfHandler;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return perfHubResult;
    }

    @Override
    public final int getPriority() {
        return 7;
    }

    @Override
    public final int getFallbackPriority() {
        return 8;
    }

    @Override // java.lang.Object
    public final String toString() {
        JSONObject object = CollectionFactory.newJsonObject();
        try {
            object.put("name", "huawei");
            object.put("framework", "PerfHub");
            object.put("extra", "");
            object.put("access", HuaweiPerfHandler.accessInfo.describe());
        } catch (Exception e) {
            return "";
        }
        return object.toString();
    }

    public HuaweiPerfProfile(int i) {
    }
}
