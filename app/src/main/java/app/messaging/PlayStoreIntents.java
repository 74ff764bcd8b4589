/*
 * Builds VIEW intents for one store listing, which PlayStoreLauncher tries in turn. The first is a
 * market details intent limited to the store app's package; the second opens the same listing as
 * an https web page.
 */
package app.messaging;

import android.content.Intent;
import android.net.Uri;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public abstract class PlayStoreIntents {
    public static final List createAppStoreIntents() {
        ArrayList list = ListCopier2.newBoundedList();
        Uri uri = (new Uri.Builder()).scheme("market").authority("details").appendQueryParameter("id", "com.facebook.aura").build();
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        list.add(intent.setPackage("com.android.vending"));
        Uri uri2 = BrowserHelpers.newHttpsUriBuilder().authority("play.google.com").path("/store/apps/details").appendQueryParameter("id", "com.facebook.aura").build();
        list.add(new Intent("android.intent.action.VIEW", uri2));
        AbstractCollection copyOfList = ListCopier2.copyOfList(list);
        ArrayList mutableList = ListCopier2.toMutableList(copyOfList);
        // addFlags sets the flag on each Intent object itself and returns it, and those same
        // objects are then appended to mutableList.
        for (Intent item : (AbstractCollection<Intent>) copyOfList) {
            mutableList.add(item.addFlags(268435456));
        }
        return mutableList;
    }
}
