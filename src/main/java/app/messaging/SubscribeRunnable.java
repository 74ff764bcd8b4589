/*
 * Subscribes the banner manager for its thread and builds its banner set. It records the thread
 * key, points the banner loader at that key and session, and subscribes the loader's callback. It
 * then creates four banner specs, Status, QuickPromotions, ActivityBanners and ContextBanner, in
 * that order, and collects their keys. Finally it numbers every key by position and binds each
 * kept key of each banner to a per-key callback that is created once and reused.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.plugins.banner.data.ThreadViewBannerDataManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class SubscribeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ThreadViewBannerDataManager$subscribe$1";
    public final ThreadViewBannerDataManager manager;

    public SubscribeRunnable(ThreadViewBannerDataManager threadViewBannerDataManager) {
        this.manager = threadViewBannerDataManager;
    }

    @Override
    public final void run() {
        // Each spec gets its own argument array holding the same five values: context, session,
        // thread key, host and registry.
        Object[] objArr = new Object[5];
        Object[] objArr2 = new Object[5];
        Object[] objArr3 = new Object[5];
        ThreadViewBannerDataManager threadViewBannerDataManager = this.manager;
        ThreadKey threadKey = threadViewBannerDataManager.threadKey;
        // currentKey becomes the key this subscription is about to load for.
        threadViewBannerDataManager.currentKey = threadKey;
        BannerLoader bannerLoader = threadViewBannerDataManager.loader;
        ThreadViewBannerDataManager threadViewBannerDataManager2 = this.manager;
        FbUserSession fbUserSession = threadViewBannerDataManager2.userSession;
        // Both checks run before the loader is changed, so if either throws, the loader keeps its
        // old key and session.
        Preconditions2.checkSessionNotNull(fbUserSession);
        Preconditions2.checkKeyNotNull(threadKey);
        bannerLoader.key = threadKey;
        bannerLoader.session = fbUserSession;
        ((CallbackSource) ServiceLocator4.get(fbUserSession, 114792)).subscribe(bannerLoader.callback);
        ThreadViewBannerDataManager threadViewBannerDataManager3 = this.manager;
        Context context = threadViewBannerDataManager3.context;
        objArr3[0] = context;
        FbUserSession fbUserSession2 = threadViewBannerDataManager3.userSession;
        objArr3[1] = fbUserSession2;
        objArr3[2] = threadKey;
        BannerActionHandler bannerActionHandler = threadViewBannerDataManager3.host;
        objArr3[3] = bannerActionHandler;
        ComponentRegistry2 componentRegistry2 = threadViewBannerDataManager3.registry;
        objArr3[4] = componentRegistry2;
        // banners keeps insertion order, which is also the order used later for numbering and
        // binding; the LinkedHashSet keeps keys in first-seen order and holds each key once.
        ArrayList<BannerEntry> newArrayList = CollectionFactory.newArrayList();
        LinkedHashSet newLinkedHashSet = CoroutineUtils.newLinkedHashSet();
        objArr2[0] = context;
        objArr2[1] = fbUserSession2;
        objArr2[2] = threadKey;
        objArr2[3] = bannerActionHandler;
        objArr2[4] = componentRegistry2;
        // Each spec is created by name from the banner interface spec with that banner's
        // arguments.
        BannerSpec statusSpec = (BannerSpec) GateState.createSpec("com_facebook_messaging_threadview_plugins_interfaces_banner_ThreadViewBannerInterfaceSpec", "Status", objArr3);
        BannerEntry statusEntry = new BannerEntry();
        statusEntry.spec = statusSpec;
        // A volatile write after setting spec; under the Java memory model, the spec store becomes
        // visible before anything another thread sees after reading that field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        newArrayList.add(statusEntry);
        String[] statusKeys = statusEntry.spec.impl.getKeys();
        // Status keys enter the set first, then QuickPromotions keys, and so on.
        EnumSubList.addAllTo(newLinkedHashSet, statusKeys);
        BannerSpec bannerSpec = (BannerSpec) GateState.createSpec("com_facebook_messaging_threadview_plugins_interfaces_banner_ThreadViewBannerInterfaceSpec", "QuickPromotions", objArr2);
        BannerEntry bannerEntry = new BannerEntry();
        bannerEntry.spec = bannerSpec;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        newArrayList.add(bannerEntry);
        String[] keys = bannerEntry.spec.impl.getKeys();
        EnumSubList.addAllTo(newLinkedHashSet, keys);
        objArr[0] = context;
        objArr[1] = fbUserSession2;
        objArr[2] = threadKey;
        objArr[3] = bannerActionHandler;
        objArr[4] = componentRegistry2;
        BannerSpec bannerSpec2 = (BannerSpec) GateState.createSpec("com_facebook_messaging_threadview_plugins_interfaces_banner_ThreadViewBannerInterfaceSpec", "ActivityBanners", objArr);
        BannerEntry bannerEntry2 = new BannerEntry();
        bannerEntry2.spec = bannerSpec2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        newArrayList.add(bannerEntry2);
        // Activity banner keys only take part when the gating flag is on.
        if (CoroutineUtils.isFlagEnabled(MobileConfigProvider.getConfig(), 2342155755110602503L)) {
            String[] keys2 = bannerEntry2.spec.impl.getKeys();
            EnumSubList.addAllTo(newLinkedHashSet, keys2);
        } else {
            // With the flag off, the set gets BannerConstants.EMPTY_KEYS instead, while the
            // ActivityBanners entry itself stays in banners.
            newLinkedHashSet.addAll(BannerConstants.EMPTY_KEYS);
        }
        Object[] objArr4 = {context, fbUserSession2, threadKey, bannerActionHandler, componentRegistry2};
        BannerSpec bannerSpec3 = (BannerSpec) GateState.createSpec("com_facebook_messaging_threadview_plugins_interfaces_banner_ThreadViewBannerInterfaceSpec", "ContextBanner", objArr4);
        BannerEntry bannerEntry3 = new BannerEntry();
        bannerEntry3.spec = bannerSpec3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        newArrayList.add(bannerEntry3);
        String[] keys3 = bannerEntry3.spec.impl.getKeys();
        EnumSubList.addAllTo(newLinkedHashSet, keys3);
        ThreadViewBannerDataManager threadViewBannerDataManager4 = this.manager;
        // banners and keySet replace the manager's previous values as whole objects.
        threadViewBannerDataManager4.banners = newArrayList;
        threadViewBannerDataManager4.keySet = newLinkedHashSet;
        KeyIndex keyIndex = KeyIndex.EMPTY;
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        int i2 = 0;
        // Every key of every banner gets a running position.
        for (BannerEntry bannerEntry4 : newArrayList) {
            String[] keys4 = bannerEntry4.spec.impl.getKeys();
            for (String str : keys4) {
                // Positions run across banners; for example, Status with keys a and b, then
                // QuickPromotions with c, gives a=0, b=1 and c=2. ActivityBanners keys are
                // numbered even when the flag kept them out of keySet.
                CollectionFactory.putIndex(str, newLinkedHashMap, i2);
                i2++;
            }
        }
        threadViewBannerDataManager4.keyIndex = new KeyIndex(newLinkedHashMap);
        Iterator it = this.manager.banners.iterator();
        while (it.hasNext()) {
            BannerEntry bannerEntry5 = (BannerEntry) it.next();
            ArrayList newArrayList2 = CollectionFactory.newArrayList();
            String[] keys5 = bannerEntry5.spec.impl.getKeys();
            for (String str2 : keys5) {
                // Only keys in keySet are bound, so with the flag off the ActivityBanners keys are
                // skipped unless they also come from another banner or from EMPTY_KEYS.
                if (this.manager.keySet.contains(str2)) {
                    newArrayList2.add(str2);
                }
            }
            Iterator it2 = newArrayList2.iterator();
            while (it2.hasNext()) {
                String str3 = MessengerHelpers.nextString(it2);
                ThreadViewBannerDataManager threadViewBannerDataManager5 = this.manager;
                Map map = threadViewBannerDataManager5.handlers;
                // handlers keeps one BannerKeyCallback per key across runs, so a key seen before
                // reuses its callback.
                if (!map.containsKey(str3)) {
                    map.put(str3, new BannerKeyCallback(threadViewBannerDataManager5, str3));
                }
                Object obj = map.get(str3);
                // A key mapped to null is treated as an illegal state instead of being bound.
                if (obj == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                ThreadViewHostCallback threadViewHostCallback = (ThreadViewHostCallback) obj;
                BannerSpec bannerSpec4 = bannerEntry5.spec;
                // Each kept key is bound separately on the spec implementation, paired with its
                // shared callback.
                bannerSpec4.impl.bind(threadViewHostCallback, str3);
            }
        }
    }
}
