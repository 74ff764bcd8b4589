/*
 * Removes thread items whose thread key reports hidden from an inbox item list, but only while a
 * lazily evaluated feature gate is on. A first pass only looks for a hidden thread. When none
 * exists, or the gate is off, the caller gets the same list instance back and no copy is built.
 */
package com.facebook.messaging.hatchkit.inboxrow.plugins.channelthread;

import app.messaging.CollectionUtils2;
import app.messaging.InboxFeatureTask;
import app.messaging.ItemInfo;
import app.messaging.LazyFactory;
import app.messaging.LazyValue;
import app.messaging.Preconditions2;
import app.messaging.ThreadData;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class HatchChannelThreadItemListProcessor {
    public final FbUserSession userSession;

    public final LazyValue featureGate;

    public HatchChannelThreadItemListProcessor(final FbUserSession fbUserSession) {
        Preconditions2.checkParameterNotNull(fbUserSession);
        this.userSession = fbUserSession;
        // The gate is created lazily here and is evaluated only by filterHiddenItems, after a
        // hidden thread has been found.
        this.featureGate = LazyFactory.create(new InboxFeatureTask(this, 9));
    }

    public final ImmutableList filterHiddenItems(final ImmutableList initialItems) {
        Object it;
        Preconditions2.checkParameterNotNull(initialItems);
        boolean hasHiddenItem = false;
        if ((initialItems) instanceof Collection) {
            if (initialItems.isEmpty()) {
                return initialItems;
            }
        }
        // Only ThreadData items can be hidden, and every item goes through the non-null check
        // below.
        Iterator<ItemInfo> it_ = initialItems.iterator();
        while (it_.hasNext()) {
            ItemInfo itemInfo = it_.next();
            Preconditions2.checkNotNull(itemInfo);
            if (itemInfo instanceof ThreadData) {
                if (((ThreadData) itemInfo).threadSummary.threadKey.isHidden()) {
                    hasHiddenItem = true;
                    break;
                }
            }
        }
        if (!hasHiddenItem) return initialItems;
        // Reached only when at least one hidden thread exists, so the gate is never evaluated for
        // lists with nothing to drop.
        if (CollectionUtils2.toBoolean(featureGate.getValue())) {
            AbstractCollection arrayList = CollectionUtils2.newArrayList();
            Iterator<ItemInfo> it2 = initialItems.iterator();
            while (it2.hasNext()) {
                it = it2.next();
                final ItemInfo itemInfo = (ItemInfo) it;
                Preconditions2.checkNotNull(itemInfo);
                if (itemInfo instanceof ThreadData) {
                    if (((ThreadData) itemInfo).threadSummary.threadKey.isHidden()) continue;
                }
                arrayList.add(it);
            }
            // The kept items stay in their order, so for [A, hidden B, C] the result is [A, C].
            return (ImmutableList) ImmutableList.copyOf((Collection<?>) arrayList);
        }
        return initialItems;
    }
}
