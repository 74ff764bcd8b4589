/*
 * Inbox item-list plugin. processItemList only asserts it is off the main thread, opens and closes
 * a trace scope and returns null. getCachedNames lazily allocates a names array sized by
 * cachedCount, with -1 meaning unset and treated as 0. With the defaults it returns one empty
 * array, reused on every later call.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

public final class ItemListStep implements InboxItemListPlugin {
    public final Context context;
    public String[] cachedNames;
    public final FbUserSession userSession;
    public final GatekeeperStore2 killSwitchReader = GatekeeperDefaults.INSTANCE;
    public final GatekeeperStore gatekeeper = GatekeeperStore.INSTANCE;
    public int cachedCount = -1;
    public final TraceSession3 interfaceLogger = TraceSession3.INSTANCE;

    @NeverInline
    public ItemListStep(FbUserSession fbUserSession, Context context) {
        this.context = context;
        this.userSession = fbUserSession;
    }

    @Override
    public final String[] getCachedNames() {
        // First call with cachedCount -1: the count becomes 0, new String[0] is stored, and later
        // calls return that same array.
        String[] strArr = this.cachedNames;
        if (strArr == null) {
            if (this.cachedCount == -1) {
                this.cachedCount = 0;
            }
            strArr = new String[this.cachedCount];
            this.cachedNames = strArr;
        }
        return strArr;
    }

    @Override
    public final ImmutableList processItemList(DataProvider4 dataProvider4, ImmutableList immutableList, String str) {
        CoroutineUtils.assertNotMain();
        this.interfaceLogger.begin("messaging.inbox.itemlistprocessor.ItemListProcessorInterfaceSpec", "processItems");
        try {
        } finally {
            this.interfaceLogger.close();
        }
        // Callers get null, not a processed list.
        return null;
    }
}
