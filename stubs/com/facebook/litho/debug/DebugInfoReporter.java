/*
 * Stand-in for the maker's UI component framework (not available): reports debug information of
 * the framework under a category. The callback fills a map with what there is to tell, and the
 * map is written to the log under the category.
 */
package com.facebook.litho.debug;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DebugInfoReporter {
    private DebugInfoReporter() {
    }

    /** Reports what fill puts in the map under the category. */
    public static void A01(String category, Function1 fill) {
        Map<String, Object> info = new LinkedHashMap<>();
        fill.invoke(info);
        Log.d(category, info.toString());
    }
}
