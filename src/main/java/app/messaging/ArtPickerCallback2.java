/*
 * Collects art-picker results for a CircularArtPickerView that is held weakly; once the view is
 * gone, a result does nothing. Each result merges the items of allowed categories into
 * itemsBuilder, which persists across calls. When the presenter's pendingQueue is empty, the
 * accumulated list drives the picker: an empty list hides the container and loading layout, and a
 * non-empty one sets the reset button's visibility and may lock the config and load items. While
 * requests are still queued, the next one is polled and started with its own callback instead.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.composer.art.circularpicker.CircularArtPickerView;
import com.facebook.messaging.montage.model.art.ArtPickerCategory;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class ArtPickerCallback2 extends ResultCallback5 {
    /**
     * Takes the first category from the first accepted result and is never replaced afterwards.
     */
    public ArtPickerCategory selectedCategory;
    public final ArtDataProvider presenter;
    public final FbUserSession mSession;
    /**
     * A weak reference, so this callback does not keep the picker view reachable.
     */
    public final WeakReference mViewRef;
    /**
     * Shared across onResult calls, so items from queued requests build up into one list.
     */
    public final ImmutableList.Builder itemsBuilder;

    public ArtPickerCallback2(FbUserSession fbUserSession, ArtDataProvider presenter, CircularArtPickerView view) {
        super(0);
        this.presenter = presenter;
        this.mSession = fbUserSession;
        this.mViewRef = CoroutineUtils.weakReference(view);
        this.itemsBuilder = ThreadViewHelper.newListBuilder();
    }

    @Override
    public void onError(Object obj, Object obj2) {
        Preconditions2.checkNotNull(obj);
        Preconditions2.checkSecondNotNull(obj2);
        this.mViewRef.get();
    }

    @Override
    public void onResult(Object obj, Object obj2) {
        ArtResult artResult = (ArtResult) obj2;
        Preconditions2.checkSecondNotNull(artResult);
        AbstractMap abstractMap = artResult.itemsByCategory;
        abstractMap.size();
        CircularArtPickerView view = (CircularArtPickerView) this.mViewRef.get();
        if (view != null) {
            ArtPickerParams artPickerConfig = view.pickerConfig;
            // A result is used only when the view has a config, the map is non-empty and the view
            // is attached; otherwise nothing happens, and pending requests are not advanced
            // either.
            if (artPickerConfig != null && !abstractMap.isEmpty() && view.isAttachedToWindow()) {
                // The first key in the map's iteration order becomes the current category for this
                // result.
                ArtPickerCategory currentCategory = (ArtPickerCategory) IterableUtil.elementAt(abstractMap.keySet(), 0);
                ImmutableList.Builder builder = ImmutableList.builder();
                Iterator keyIter = AppointmentEventHelper.keyIteratorOf(abstractMap);
                while (keyIter.hasNext()) {
                    ArtPickerCategory category = (ArtPickerCategory) keyIter.next();
                    String categoryId = category.categoryId;
                    Preconditions2.checkNotNullResult(categoryId);
                    if (artPickerConfig != null) {
                        AbstractCollection allowedCategories = artPickerConfig.allowedCategories;
                        // A null allowedCategories admits every category; otherwise categories
                        // whose id is not listed are skipped. For example, allowed [a] with keys a
                        // and b keeps only the items of a.
                        if (allowedCategories != null && !allowedCategories.contains(categoryId)) {
                            continue;
                        }
                    }
                    ImmutableCollection categoryItems = (ImmutableCollection) abstractMap.get(category);
                    if (categoryItems != null) {
                        builder.addAll(categoryItems);
                    }
                }
                ImmutableList itemsForCategory = builder.build();
                if (currentCategory == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                // When the first category's key passes this check, the stored featured-art order
                // token is set to null and the content hash to 0, each through its own editor and
                // commit.
                if ("".equals(currentCategory.categoryKey)) {
                    ArtDataProvider artDataProvider = this.presenter;
                    ArtPrefsHolder prefsHolder = (ArtPrefsHolder) ServiceLocator7.getService(artDataProvider.prefsLazy);
                    PrefsEditor edit = ArtPrefsHolder.prefsOf(prefsHolder).edit();
                    edit.putString(ArtPrefsHolder.resolverOf(prefsHolder).keyFor(PrefKeys2.featuredArtKey, "montage_featured_art_order_token"), null);
                    edit.commit();
                    ArtPrefsHolder prefsHolder2 = (ArtPrefsHolder) ServiceLocator7.getService(artDataProvider.prefsLazy);
                    PrefsEditor edit2 = ArtPrefsHolder.prefsOf(prefsHolder2).edit();
                    edit2.putInt(ArtPrefsHolder.resolverOf(prefsHolder2).keyFor(PrefKeys2.featuredArtKey, "montage_featured_art_content_hash"), 0);
                    edit2.commit();
                }
                if (this.selectedCategory == null) {
                    this.selectedCategory = currentCategory;
                }
                ImmutableList.Builder allItemsBuilder = this.itemsBuilder;
                allItemsBuilder.addAll(itemsForCategory);
                ArtDataProvider artDataProvider2 = this.presenter;
                // Only when no further request is queued is the accumulated list shown; otherwise
                // the next queued request continues the loading.
                if (artDataProvider2.pendingQueue.isEmpty()) {
                    PickerViews pickerViews = artDataProvider2.pickerViews;
                    AbstractCollection loadedItems = allItemsBuilder.build();
                    boolean hasConfig = true;
                    if (artPickerConfig == null) {
                        hasConfig = false;
                    }
                    FbUserSession session = this.mSession;
                    Preconditions2.checkNotNullSession(session);
                    View container = ResultWrapper.resolveView(pickerViews.container);
                    if (container != null) {
                        boolean empty = loadedItems.isEmpty();
                        int resetVisibility = 8;
                        // An empty accumulated list hides both the container and, if present, the
                        // loading layout, and nothing else is loaded.
                        if (empty) {
                            container.setVisibility(8);
                            View loadingLayout = pickerViews.pickerView.loadingLayout;
                            if (loadingLayout != null) {
                                loadingLayout.setVisibility(8);
                                return;
                            }
                        } else {
                            CircularArtPickerView pickerView = pickerViews.pickerView;
                            ArtPickerParams pickerConfig = pickerView.pickerConfig;
                            View resetButton = pickerView.resetButton;
                            // Without a config, the reset button is shown and nothing is loaded.
                            if (pickerConfig == null) {
                                resetButton.setVisibility(0);
                                return;
                            }
                            if (!pickerConfig.isDefault) {
                                ArtCategory type = pickerConfig.type;
                                // The reset button is shown only for a non-default config whose
                                // type is neither TALK nor SELFIE_STICKER; for example, a default
                                // config leaves it GONE.
                                if (type != ArtCategory.TALK && type != ArtCategory.SELFIE_STICKER) {
                                    resetVisibility = 0;
                                }
                            }
                            resetButton.setVisibility(resetVisibility);
                            // The replacement config copies every field but sets isFinal to true
                            // and narrows allowedCategories to the current category. This branch
                            // therefore runs once per config, and later results pass only that
                            // category's items.
                            if (!pickerConfig.isFinal) {
                                ArtCategory artCategory = pickerConfig.type;
                                String str = pickerConfig.title;
                                boolean showCta = pickerConfig.showCta;
                                boolean isDefault = pickerConfig.isDefault;
                                boolean enabled = pickerConfig.enabled;
                                boolean showReset = pickerConfig.showReset;
                                String subtitle = pickerConfig.subtitle;
                                ImmutableList allowedCategories = ImmutableList.of(currentCategory.categoryId);
                                ArtPickerParams newConfig = new ArtPickerParams();
                                newConfig.type = artCategory;
                                newConfig.title = str;
                                newConfig.showCta = showCta;
                                newConfig.isDefault = isDefault;
                                newConfig.enabled = enabled;
                                newConfig.isFinal = true;
                                newConfig.showReset = showReset;
                                newConfig.allowedCategories = allowedCategories;
                                newConfig.subtitle = subtitle;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                pickerView.pickerConfig = newConfig;
                                // ArtItemsLoader processes the items on the picker's executor, and
                                // ArtItemsCallback receives the outcome on uiExecutor along with
                                // the container and the current category.
                                ListenableFuture future = GraphQlUtil.submitTask(LazyUtils.getExecutor(pickerView.executorLazy),
                                        new ArtItemsLoader(0, session, loadedItems, pickerViews, hasConfig));
                                ArtItemsCallback callback = new ArtItemsCallback(0, session, pickerViews, container, currentCategory);
                                FutureCallbacks.addCallback(pickerView.uiExecutor, callback, future);
                                return;
                            }
                        }
                    }
                } else {
                    // A null poll, meaning the queue emptied concurrently, ends the call with
                    // nothing started.
                    ThreeRefs pendingRequest = (ThreeRefs) artDataProvider2.pendingQueue.poll();
                    if (pendingRequest != null) {
                        ArtLoadingStep artLoadingStep = pendingRequest.third;
                        ArtPickerCallback2 artPickerCallback = pendingRequest.first;
                        // The queued callback is registered before loadItems, so the load's result
                        // reaches that callback and its shared itemsBuilder.
                        artLoadingStep.registerCallback(artPickerCallback);
                        artLoadingStep.loadItems(artPickerCallback.mSession, pendingRequest.second);
                        return;
                    }
                }
            }
        }
    }
}
