/*
 * Rebuilds a parse result from a Bundle: the int stored under the key selects a ParsedBundle from
 * ParcelableRegistry.
 */
package app.messaging;

import android.os.Bundle;

public final class GarvoriaActionParseResult {
    public ParsedBundle result;
    public Integer resultCode;

    public static GarvoriaActionParseResult fromBundle(Bundle bundle, String key) {
        // A missing key yields -1, which is passed to the lookup unchanged.
        int resultCode = bundle.getInt(key, -1);
        ParsedBundle result = (ParsedBundle) ParcelableRegistry.resolve(
                ParsedBundle.class, resultCode);
        // When the lookup fails, the problem is reported and null is returned, so callers must
        // check the result.
        if (result == null) {
            Logger4.reportError("GarvoriaLifecycleCallback",
                    "Retrieved a null ActionParseResult from the Bundle.");
            return null;
        }
        GarvoriaActionParseResult actionParseResult = new GarvoriaActionParseResult();
        actionParseResult.result = result;
        actionParseResult.resultCode = LazyMode.DEFAULT;
        return actionParseResult;
    }
}
