/*
 * Lays out one row of a shared-media grid. It takes a window of up to the model's count of items
 * from its media list, builds a MediaGridItemComponent for each, then pads the row with
 * placeholders or empty cells up to three slots. Services for media actions, media resolution and
 * eligibility are looked up once per call and shared by every cell. When the first photo or video
 * in the window passes a flag and a config check, two panels are created and photo and video cells
 * are marked blurred. All children go into one ComponentListBuilder, whose build() is returned.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MediaGridFactory implements ComponentFactory {

    public MediaGridFactory() {}

    @Override
    public final Component2 createComponent(FbUserSession userSession, ComponentContext context, RowComponent model) {
        MediaGridModel gridModel = (MediaGridModel) model;
        // startSlot is 1 when the feature check passes, else 0. It decides which slot gets the
        // margin and position choices below, and it is the slot index passed to requireSlot for
        // the Android context.
        int startSlot = RuntimeHelpers.isFeatureEnabled(userSession, context) ? 1 : 0;

        // Validate and snapshot
        Preconditions2.requireSlot(gridModel, 2);
        MediaGridContext gridContext = new MediaGridContext(gridModel);

        int startIndex = gridModel.startIndex;
        int itemCount = gridModel.count;
        List<SharedMedia> mediaList = gridModel.mediaList;
        // The window size is clamped to the items left after startIndex; e.g. 7 items with
        // startIndex 6 and count 3 give windowSize 1.
        int windowSize = Math.min(itemCount, mediaList.size() - startIndex);
        IntRange window = MathUtils.rangeOf(startIndex, startIndex + windowSize);

        // Resolve dependencies
        MediaActionProvider actionProvider = (MediaActionProvider)
                ServiceLocator4.getService(userSession, 82631);
        MediaResolver mediaResolver = (MediaResolver)
                ServiceLocator4.getService(userSession, 164393);

        Context androidContext = context.androidContext;
        Preconditions2.requireSlot(androidContext, startSlot);
        EligibilityChecker eligibilityChecker = (EligibilityChecker)
                ComponentLocator2.locate(androidContext, 82682);

        // Decided by the first photo or video in the window
        boolean isUnlimited = false;
        // Only the first photo or video in the window is examined. The loop breaks there whether
        // or not the flag and config pass, and a window with no photo or video leaves isUnlimited
        // false.
        if (!(window instanceof Collection) || !CoroutineUtils.isEmpty(window)) {
            Iterator iter = window.iterator();
            while (iter.hasNext()) {
                int idx = CoroutineUtils.nextIndex(iter);
                SharedMedia media = mediaList.get(idx);
                MediaType3 mediaType = media.info.mediaType;
                Preconditions2.requireSlot(mediaType, 0);
                if (mediaType == MediaType3.PHOTO || mediaType == MediaType3.VIDEO) {
                    FeatureFlags8 flags = (FeatureFlags8)
                            ServiceLocator6.getService(131162);
                    if (flags.isEnabled()) {
                        boolean isConfigured = CoroutineUtils.getBoolean(
                                MobileConfigProvider.getConfig(),
                                72344399069724010L);
                        if (isConfigured) {
                            isUnlimited = true;
                        }
                    }
                    break;
                }
            }
        }

        // Placeholder variants for photo and video cells
        ThreadHeaderComponent4 fullContent = null;
        ThreadHeaderComponent4 blurredContent = null;
        // Both panels stay null unless isUnlimited is true, and every cell receives them either
        // way.
        if (isUnlimited) {
            fullContent = PanelFactory.createPanel(
                    androidContext, userSession, "semi_free_messenger_placeholder");
            blurredContent = PanelFactory.createPanel(
                    androidContext, userSession, StringTable11.getString(10));
        }

        // Build grid items
        ComponentListBuilder list = new ComponentListBuilder(context, null);
        // The list grows to fill the available space and shrinks with a factor of 100 when space
        // runs short.
        list.setFlexGrow(1.0f);
        list.setFlexShrink(100.0f);

        // Create item components
        int lastIdx = window.getLast();
        int slotInRow;
        // Walks every index from the window's first to its last, inclusive; slotInRow is that
        // index's offset from startIndex.
        if (window.getFirst() <= lastIdx) {
            for (int i = window.getFirst(); ; i++) {
                slotInRow = i - startIndex;
                SharedMedia item = mediaList.get(i);

                ThreadSummary summary = gridModel.summary;
                // threadId is null when the model has no summary. Each cell gets its own immutable
                // copy of the full media list plus its absolute index i.
                Long threadId = summary != null ? summary.threadId : null;
                ImmutableList<SharedMedia> copy = ImmutableList.copyOf((Iterable<SharedMedia>) mediaList);
                mediaList.get(i);

                // Determine eligibility
                boolean eligible = eligibilityChecker.isEligible(summary);

                HtwHolder htwHolder = gridModel.htwHolder;
                MigColorScheme colorScheme = gridModel.colorScheme;
                boolean isBlurred = false;
                // A cell is marked blurred only in unlimited mode, and only when it holds a photo
                // or video.
                if (isUnlimited) {
                    MediaType3 type = item.info.mediaType;
                    Preconditions2.requireSlot(type, 0);
                    if (type == MediaType3.PHOTO || type == MediaType3.VIDEO) {
                        isBlurred = true;
                    }
                }

                // Configure grid cell layout
                ComponentBox gridCell = BoxUtils.heightPercent(
                        BoxUtils.widthPercent(ComponentBox.ROOT, 33.333332f), 100.0f);
                long spacingBits = Clock4.dpBits(3);
                int marginIndex = 0;
                // Margin choice: a slot equal to startSlot gives 1, otherwise slot 2 gives 2, else
                // 0. Position: slot 0 gives 2, otherwise startSlot gives 1, else 0. With startSlot
                // 1, slots 0, 1, 2 get margins 0, 1, 2 and positions 2, 1, 0. Both values are
                // passed as raw double bits.
                if (slotInRow == startSlot) marginIndex = 1;
                else if (slotInRow == 2) marginIndex = 2;
                long marginType = Double.doubleToRawLongBits((double) marginIndex);
                int positionIndex = 2;
                if (slotInRow != 0) {
                    positionIndex = slotInRow == startSlot ? 1 : 0;
                }
                long position = Double.doubleToRawLongBits((double) positionIndex);
                ComponentBox styledCell = BoxUtils.withMargin(gridCell,
                        Dimension2.fromBits(marginType),
                        Dimension2.fromBits(position),
                        Dimension2.fromBits(spacingBits));

                // Create item component
                MediaGridItemComponent item2 = new MediaGridItemComponent(
                        userSession, null, styledCell, htwHolder, item, gridContext,
                        colorScheme, fullContent, blurredContent, mediaResolver,
                        actionProvider, eligible, LazyMode.DEFAULT, threadId,
                        copy, i, isBlurred, false);
                list.addChild(item2);

                if (i == lastIdx) break;
            }
        }

        // Fill the row up to three slots
        for (slotInRow = windowSize; slotInRow < 3; slotInRow++) {
            if (gridModel.showPlaceholders) {
                PlaceholderItem placeholder = new PlaceholderItem();
                // Each placeholder records its absolute position, startIndex + slot, and its slot
                // within the row.
                placeholder.position = startIndex + slotInRow;
                placeholder.slot = slotInRow;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                list.addChild(placeholder);
            } else {
                // Without placeholders, an empty ComponentResult fills the slot. It uses the same
                // margin and position rules as the item cells, but with weight 1.0 instead of full
                // height, so the two copies of those rules must be changed together.
                ComponentBox baseBox = ComponentBox.ROOT;
                ComponentBox weightedBox = BoxBuilder.withWeight(
                        BoxUtils.widthPercent(baseBox, 33.333332f), 1.0f);
                long spacingBits = Clock4.dpBits(3);
                int marginIndex = 0;
                if (slotInRow == startSlot) marginIndex = 1;
                else if (slotInRow == 2) marginIndex = 2;
                long marginType = Double.doubleToRawLongBits((double) marginIndex);
                int positionIndex = 2;
                if (slotInRow != 0) {
                    positionIndex = slotInRow == startSlot ? 1 : 0;
                }
                long position = Double.doubleToRawLongBits((double) positionIndex);
                ComponentBox styledBox = BoxUtils.withMargin(weightedBox,
                        Dimension2.fromBits(marginType),
                        Dimension2.fromBits(position),
                        Dimension2.fromBits(spacingBits));
                ComponentBox emptyCell = baseBox.combine(styledBox);
                ArrayList emptyList = CollectionFactory.newArrayList();
                ComponentResult emptyComp = new ComponentResult(
                        emptyCell, null, null, null, null, null, null, null, emptyList, false);
                list.addChild(emptyComp);
            }
        }

        return list.build();
    }

    @Override
    public final Class getModelClass() {
        return MediaGridModel.class;
    }

    public MediaGridFactory(int i) {}
 }
