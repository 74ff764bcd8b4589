/*
 * Holds fifteen values in final fields, among them a session, a thread key, loaders, a picker,
 * composer state, two nullable flags, a limit, a label and a completion callback. isEnabled
 * returns true and reads none of them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class ThreadSyncRequestGate implements EnabledProvider {
    public final Supplier2 cache;
    public final ImmutableListCallback filter;
    public final PickerSession provider;
    public final Function0 onComplete;
    public final BundleFactory4 sorter;
    public final Boolean flagA;
    public final FbUserSession userSession;
    public final ComposerSessionState sourceKey;
    public final ThreadLoader loader;
    public final String label;
    public final GalleryItem store;
    public final Boolean flagB;
    public final PerfLogger policy;
    public final ThreadKey threadKey;
    public final Integer limit;

    @NeverInline
    public ThreadSyncRequestGate(FbUserSession session, ThreadKey key, ImmutableListCallback r, ThreadLoader gh, BundleFactory4 s, PickerSession pickerSession, PerfLogger n, GalleryItem galleryItem, ComposerSessionState sessionState, Boolean b, Boolean b2, Integer num, String str, Supplier2 b3, Function0 function) {
        this.cache = b3;
        this.filter = r;
        this.provider = pickerSession;
        this.onComplete = function;
        this.sorter = s;
        this.flagA = b;
        this.userSession = session;
        this.sourceKey = sessionState;
        this.loader = gh;
        this.label = str;
        this.store = galleryItem;
        this.flagB = b2;
        this.policy = n;
        this.threadKey = key;
        this.limit = num;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
