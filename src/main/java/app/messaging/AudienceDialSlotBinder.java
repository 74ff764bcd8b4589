/*
 * Binds audience entries to the views of a ring-shaped dial. bindSlot maps a dial index onto a
 * view through wrapIndex over the ring size, picks the item (a pinned item for that slot first,
 * else the loaded window), builds display content for it, and records the view's content and
 * animation URL in a SlotEntry from the binder's fixed array. prefetchSlots walks the eight
 * indices from firstIndex and binds those near the center whose views show a different index.
 * drainPendingBinds moves window items at the first seven indices into the selection once a dial
 * binder is available, clearing bindPending first.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.creation.audiencedial.dial.composer.MsgrQuicksnapAudienceDialBinder;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.orca.sheul.R;

import java.util.AbstractMap;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class AudienceDialSlotBinder {
    public Function0 binderProvider;
    public boolean bindPending;
    public boolean isAttached;
    public DialAnimator layoutConfig;
    public int scrollOffset;
    public AudienceSelectionState sessionState;
    public SlotBinder slotBinder;
    public View slotContainer;
    public SlotPool slotPool;
    public SlotRecycler recycler;
    public DialStateSnapshot slotWindow;
    public RingAnimator dataSource;
    public Runnable pendingBindRunnable;

    public final void bindSlot(int index) {
        // The trace section is closed on both paths: the catch ends it with one id and rethrows,
        // and the normal path ends it after the try.
        TraceSections.begin(32L, "Quicksnap.audienceDial.slotBind", -1727503229);
        try {
            DialStateSnapshot dialStateSnapshot = slotWindow;
            int slot = CardUpdater.wrapIndex(index, dialStateSnapshot.ringSize);
            // Several dial indices can land on one view through wrapIndex, so the view records
            // which index it now shows; prefetchSlots relies on that field.
            SlotItemView view = dialStateSnapshot.slotViews[slot];
            view.boundIndex = index;
            // pinnedItems is indexed by ring slot rather than dial index, so a pinned item wins
            // for whatever index is bound to that slot.
            AudienceItem pinned = sessionState.selection.pinnedItems[slot];
            bind: {
                AudienceItem item;
                if (pinned == null) {
                    // getItem is tried first, with the window's raw items list as the fallback.
                    item = dialStateSnapshot.window.getItem(index);
                    if (item == null) {
                        item = CollectionUtils.getOrNull(dialStateSnapshot.window.items, index);
                        // Items outside the loaded window are only shown in the anchor slot
                        if (item == null || index != dialStateSnapshot.anchor.index) {
                            // With no item the view is cleared and its id reset to -1, yet
                            // recycler.onSlotBound still runs after the block.
                            slotBinder.clearSlot(view);
                            view.setId(-1);
                            break bind;
                        }
                    }
                } else {
                    item = pinned;
                }
                SlotBinder binder = slotBinder;
                // Pinned items are not tied to a dial position
                int entryIndex = pinned != null ? Integer.MIN_VALUE : index;

                // Reuse the entry already holding this view, otherwise claim a free one
                SlotEntry[] entries = binder.entries;
                SlotEntry entry = null;
                for (SlotEntry candidate : entries) {
                    if (candidate.view == view) {
                        entry = candidate;
                        break;
                    }
                }
                if (entry == null) {
                    for (SlotEntry candidate : entries) {
                        if (candidate.view == null) {
                            candidate.view = view;
                            entry = candidate;
                            break;
                        }
                    }
                    // Reached when every entry already holds another view; bindSlot then fails
                    // with NoSuchElementException and the catch ends the trace before rethrowing.
                    if (entry == null) {
                        throw new NoSuchElementException(StringTable13.getStringByIndex(0));
                    }
                }
                // Pinned binds store Integer.MIN_VALUE here instead of the dial index.
                entry.boundIndex = entryIndex;

                SlotContentFactory factory = binder.contentFactory;
                SlotContent content;
                // Preset, group and action items map to fixed icons from the factory; option items
                // depend on the option's type, and any other item class throws.
                if (item.equals(PrimaryPresetItem.INSTANCE)) {
                    content = (IconContent) factory.primaryPresetIcon.getValue();
                } else if (item.equals(SecondaryPresetItem.INSTANCE)) {
                    content = (IconContent) factory.secondaryPresetIcon.getValue();
                } else if (item.equals(ListPresetItem.INSTANCE)) {
                    content = (IconContent) factory.listIcon.getValue();
                } else if (item instanceof GroupItem) {
                    content = (IconContent) factory.groupIcon.getValue();
                } else if (item.equals(ActionItem.INSTANCE) || item instanceof ActionEntryItem) {
                    content = (ActionIconContent) factory.actionIcon.getValue();
                } else if (item instanceof OptionItem) {
                    OptionItem optionItem = (OptionItem) item;
                    MsgrQuicksnapAudienceOption option = optionItem.option;
                    // Ordinal 0 builds avatar content from the audience lookup or from initials,
                    // ordinals 1 to 3 map to fixed icons, and any other ordinal throws.
                    switch (option.type.ordinal()) {
                        case 0: {
                            MsgrQuicksnapAudience audience = AudienceLookup.audienceFor(optionItem);
                            // Without an audience record, content is initials built from the
                            // option label and cached under the item key.
                            if (audience == null) {
                                String name = option.label;
                                AbstractMap cache = factory.initialsCache;
                                String cacheKey = optionItem.key;
                                InitialsContent initials = (InitialsContent) cache.get(cacheKey);
                                // Cached initials are rebuilt when missing or when the label
                                // changed, e.g. a renamed entry under the same key gets a new
                                // color and drawable from its new name.
                                if (initials == null || !Preconditions2.areEqual(initials.name, name)) {
                                    int color = AvatarColors.colorFor(name);
                                    DrawableProvider provider = (DrawableProvider) ServiceLocator.get(factory.drawableProvider);
                                    int size = AvatarSizes.DEFAULT;
                                    Drawable drawable = provider.getDrawable(name, size);
                                    SlotDrawable noDrawable = null;
                                    InsetDrawable insetDrawable;
                                    // A missing drawable leaves the inset drawable null rather
                                    // than failing.
                                    if (drawable != null) {
                                        insetDrawable = new InsetDrawable(drawable, factory.iconInset);
                                    } else {
                                        insetDrawable = null;
                                    }
                                    // The slot drawable is built only when rich content is
                                    // enabled, from a second drawable requested from the provider;
                                    // otherwise it stays null.
                                    SlotDrawable slotDrawable = factory.richContentEnabled
                                            ? SlotContentFactory.createSlotDrawable(null, ((DrawableProvider) ServiceLocator.get(factory.drawableProvider)).getDrawable(name, size), color) : noDrawable;
                                    initials = new InitialsContent();
                                    initials.name = name;
                                    initials.color = color;
                                    initials.drawable = insetDrawable;
                                    initials.slotDrawable = slotDrawable;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    cache.put(cacheKey, initials);
                                }
                                content = initials;
                            } else {
                                String imageUrl = audience.profilePictureUri;
                                // A null or empty picture URI falls back to the default avatar
                                // icon.
                                if (imageUrl != null && imageUrl.length() > 0) {
                                    ImageUrlContent urlContent = new ImageUrlContent();
                                    content = urlContent;
                                    urlContent.url = imageUrl;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                } else {
                                    content = (IconContent) factory.defaultAvatarIcon.getValue();
                                }
                            }
                            break;
                        }
                        case 1:
                            content = (IconContent) factory.listIcon.getValue();
                            break;
                        case 2:
                            content = (IconContent) factory.groupIcon.getValue();
                            break;
                        case 3:
                            content = (IconContent) factory.extraIcon.getValue();
                            break;
                        default:
                            throw CoroutineUtils.unexpectedBranch();
                    }
                } else {
                    throw CoroutineUtils.unexpectedBranch();
                }

                // Same item showing the same cached image: the animation can be restarted instead of reloaded
                String previousKey = entry.itemKey;
                String itemKey = item.getName();
                boolean sameImage;
                if (Preconditions2.areEqual(previousKey, itemKey)) {
                    SlotContent previousContent = entry.content;
                    // Only URL content on both sides is checked: each URL is turned into an
                    // image-pipeline cache key, so two different URLs mapping to the same cache
                    // key count as the same image.
                    if (previousContent instanceof ImageUrlContent && content instanceof ImageUrlContent) {
                        Uri previousUri = ImageUris.parse(((ImageUrlContent) previousContent).url);
                        PhotoRequest previousRequest;
                        String previousCacheKey;
                        // A URL that doesn't parse or gives no photo request yields a null key.
                        if (previousUri != null && (previousRequest = PhotoRequest.fromUri(previousUri)) != null) {
                            previousCacheKey = ((ImagePipelineWrapper) ServiceLocator7.get(binder.pipelineProvider)).keyFactory.getCacheKey(previousRequest, ImageUris.CALLER_CONTEXT).keyString();
                        } else {
                            previousCacheKey = null;
                        }
                        Uri newUri = ImageUris.parse(((ImageUrlContent) content).url);
                        PhotoRequest newRequest;
                        String newCacheKey;
                        if (newUri != null && (newRequest = PhotoRequest.fromUri(newUri)) != null) {
                            newCacheKey = ((ImagePipelineWrapper) ServiceLocator7.get(binder.pipelineProvider)).keyFactory.getCacheKey(newRequest, ImageUris.CALLER_CONTEXT).keyString();
                        } else {
                            newCacheKey = null;
                        }
                        sameImage = Preconditions2.areEqual(previousCacheKey, newCacheKey);
                    } else {
                        sameImage = false;
                    }
                } else {
                    sameImage = false;
                }
                // The key is updated whatever the outcome, so the next bind of this entry compares
                // against this item.
                entry.itemKey = itemKey;

                contentUpdate: {
                    // Content equal to the entry's current content skips all work, including
                    // animation acquire and release.
                    if (!Preconditions2.areEqual(content, entry.content)) {
                        SlotBinder.applyContent(view, content, entry, binder);
                        if (sameImage) {
                            String url = entry.animationUrl;
                            CachedAnimation cached;
                            AnimationController controller;
                            // For the same image, an animation already in the cache is restarted
                            // and the entry keeps its URL, so no acquire or release happens.
                            if (url != null && (cached = (CachedAnimation) binder.animationCache.entries.get(url)) != null && (controller = cached.controller) != null) {
                                controller.restart();
                                entry.content = content;
                                break contentUpdate;
                            }
                            // Same image with no animation URL needs only the content swap.
                            if (entry.animationUrl == null) {
                                entry.content = content;
                                break contentUpdate;
                            }
                        }
                        // The old URL is captured before animationUrl is overwritten so it can be
                        // released below.
                        String previousUrl = entry.animationUrl;
                        entry.content = content;
                        boolean isUrlContent = content instanceof ImageUrlContent;
                        String newUrl = null;
                        if (isUrlContent) {
                            ImageUrlContent urlContent = (ImageUrlContent) content;
                            if (urlContent != null) {
                                String url = urlContent.url;
                                // An animation URL is kept only for URL content while rich content
                                // is enabled; otherwise animationUrl becomes null.
                                if (url != null && factory.richContentEnabled) {
                                    newUrl = url;
                                }
                            }
                        }
                        entry.animationUrl = newUrl;
                        SlotDrawable slotDrawable;
                        if (content instanceof IconContent) {
                            slotDrawable = ((IconContent) content).slotDrawable;
                        } else if (content instanceof ActionIconContent) {
                            slotDrawable = ((ActionIconContent) content).slotDrawable;
                        } else if (content instanceof InitialsContent) {
                            slotDrawable = ((InitialsContent) content).slotDrawable;
                        } else {
                            // Content of any class other than the four handled here throws.
                            if (!isUrlContent) {
                                throw CoroutineUtils.unexpectedBranch();
                            }
                            slotDrawable = newUrl != null ? SlotBinder.loadUrlDrawable(binder, newUrl) : null;
                        }
                        entry.slotDrawable = slotDrawable;
                        String currentUrl = entry.animationUrl;
                        if (currentUrl != null) {
                            // The current URL is acquired on every content change, while the
                            // release below runs only for a non-null previous URL that differs
                            // from the new one.
                            binder.animationCache.acquire(currentUrl);
                        }
                        if (!Preconditions2.areEqual(previousUrl, entry.animationUrl) && previousUrl != null) {
                            binder.animationCache.release(previousUrl);
                        }
                    }
                }
                // The fixed resource id is set only on the bound path; the cleared path set -1
                // instead.
                view.setId(R.id.id_0x7f0b0973);
                // Switches to a hardware layer only when the config asks and the view isn't
                // already on one, avoiding a redundant layer change.
                if (layoutConfig.useHardwareLayer && view.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                    view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
                // Tells accessibility services the slot's content changed.
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            }
            // Runs for bound and cleared slots alike.
            recycler.onSlotBound(view);
        } catch (Throwable e) {
            TraceSections.end(32L, -312114171);
            throw e;
        }
        TraceSections.end(32L, 265702773);
    }

    public final void prefetchSlots(Integer level) {
        DialStateSnapshot dialStateSnapshot = slotWindow;
        int i = dialStateSnapshot.firstIndex;
        // Covers the eight indices from firstIndex onward, e.g. firstIndex 5 checks 5 through 12.
        int end = i + 8;
        for (; i < end; i++) {
            SlotItemView view = dialStateSnapshot.slotViews[CardUpdater.wrapIndex(i, dialStateSnapshot.ringSize)];
            // Views already showing this index are skipped.
            if (view.boundIndex != i) {
                float distance = LayoutHelpers.absDifference(i, dialStateSnapshot.centerOffset);
                // DEFAULT binds only indices strictly closer than 3 to centerOffset, ALWAYS binds
                // all eight, and any other level binds those within 3 inclusive; a distance of
                // exactly 3.0 binds under a non-default level but not under DEFAULT.
                if (level == LazyMode.DEFAULT ? distance < 3.0f : level == LazyMode.ALWAYS || distance <= 3.0f) {
                    bindSlot(i);
                }
            }
        }
    }

    public final void drainPendingBinds() {
        if (bindPending) {
            // The flag is cleared up front, so a repeat call before it is set again does nothing.
            bindPending = false;
            DialStateSnapshot dialStateSnapshot = slotWindow;
            int i = dialStateSnapshot.firstIndex;
            // Covers firstIndex through firstIndex+6 inclusive, seven indices; i > i2 can only
            // hold after int overflow near Integer.MAX_VALUE.
            int i2 = i + 6;
            if (i > i2) {
                return;
            }
            while (true) {
                AudienceItem item = dialStateSnapshot.window.getItem(i);
                if (item != null) {
                    // The binder is fetched per item; while it is null, items stay in the window
                    // and are not retried later because bindPending is already false.
                    MsgrQuicksnapAudienceDialBinder binder = (MsgrQuicksnapAudienceDialBinder) binderProvider.invoke();
                    if (binder != null) {
                        // The item leaves the window before it is added to the selection.
                        dialStateSnapshot.window.removeItem(i);
                        binder.addToSelection(item);
                    }
                }
                if (i != i2) {
                    i++;
                } else {
                    return;
                }
            }
        }
    }
}
