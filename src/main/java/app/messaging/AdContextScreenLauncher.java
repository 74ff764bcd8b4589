/*
 * Opens the ad-context Garvoria screen with copied parameters.
 */
package app.messaging;

import android.content.Context;

import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class AdContextScreenLauncher {
    public static void openAdContextScreen(final Context context, final MSGAppScreenConfig msgAppScreenConfig, final Map map, final Map map2, final Map map3) {
        // The map3 argument is converted to a HashMap and passed as the extra data.
        final HashMap extra = MapConverter.toHashMap(map3);
        // An empty list is passed on, and map's entries are copied into a new map so the caller's
        // map is not handed over directly.
        final ArrayList linkedList = CollectionFactory.newArrayList();
        final Map objectMap = CollectionFactory.newMap();
        objectMap.putAll(map);
        GarvoriaScreenLauncher.launchGarvoriaSimple(context, msgAppScreenConfig, "com.garvoria.www.instagram.ctx.adcontext", linkedList, objectMap, map2, extra);
    }
}
