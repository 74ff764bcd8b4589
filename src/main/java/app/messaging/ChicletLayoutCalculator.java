/*
 * Computes a call grid layout in which every item other than the single OTHER item becomes an
 * equal tile in one horizontal row, while the OTHER item, if present, spans the full width above
 * the row. Tile size comes from a fixed size or from the container width split into three to
 * maxColumns columns. The row's vertical position comes from a ratio, a bottom anchor or the top
 * padding, and its start x comes from the alignment in LayoutExtras. The result is a ChicletLayout
 * with placed items, free safe areas, the content width and an overflow flag.
 */
package app.messaging;

import android.graphics.Rect;

import com.facebook.rtc.views.omnigrid.GridItemType;
import com.facebook.rtc.views.omnigrid.GridLayoutConfigForLayoutInput;
import com.facebook.rtc.views.omnigrid.GridLayoutInput;
import com.facebook.rtc.views.omnigrid.GridLayoutInputItem;
import com.facebook.rtc.views.omnigrid.GridSelfViewLocation;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ChicletLayoutCalculator {
        /**
         * Lays the regular items out as one row of equally sized tiles; the single
         * OTHER item, if any, fills the area above that row.
         */
        public static final ChicletLayout computeChicletLayout(GridLayoutInput input) {
            // The catch ends the trace section and rethrows, and the normal path ends it after the
            // try, so every exit closes the section.
            TraceSection.beginSection("computeChicletLayout", 666114749);
            ChicletLayout layout;
            try {
                int containerHeight = input.height;
                GridLayoutConfigForLayoutInput config = input.config;
                Object extras = config.layoutExtras;
                // Extras of any other type count as absent, which leaves layoutRatio null and the
                // defaults below in force.
                LayoutExtras ext = extras instanceof LayoutExtras ? (LayoutExtras) extras : null;
                Number layoutRatio = ext != null ? ext.ratio : null;
                boolean bottomAlign = false;
                int safeAreaTopHeight = 0;

                List allItems = input.items;
                // Only its size is used, to choose the column count.
                ArrayList contentItems = CollectionFactory.newArrayList();
                for (Object element : allItems) {
                    if (((GridLayoutInputItem) element).itemType != GridItemType.OTHER) {
                        contentItems.add(element);
                    }
                }
                int containerWidth = input.width;
                Object extras2 = config.layoutExtras;
                LayoutExtras ext2 = extras2 instanceof LayoutExtras ? (LayoutExtras) extras2 : null;
                // Six columns and null modes apply when there are no LayoutExtras.
                int maxColumns = 6;
                Integer heightMode = null;
                Integer sizeMode = null;
                if (ext2 != null) {
                    maxColumns = ext2.maxColumns;
                    heightMode = ext2.mode;
                    sizeMode = ext2.sizeMode;
                }
                Integer defaultMode = LazyMode.DEFAULT;
                // Fullscreen means heightMode equals LazyMode.DEFAULT; it makes tiles square
                // instead of 3 wide by 5 tall.
                boolean isFullscreen = CollectionFactory.areEqual(heightMode, defaultMode);

                // Calculate tile size - use fixed size when in auto mode
                Number autoMode = LazyMode.AUTO;
                Number fixedSize;
                int tileWidth;
                int tileHeight;
                // sizeMode is compared with LazyMode.AUTO by reference. A fixed size sets the
                // height: 100 gives width 100 when fullscreen, else 60.
                if (sizeMode == autoMode && (fixedSize = ext2.fixedSize) != null) {
                    tileHeight = fixedSize.intValue();
                    tileWidth = isFullscreen ? tileHeight : tileHeight * 3 / 5;
                } else {
                    // Columns are clamped to at least 3 and at most maxColumns. Example: width
                    // 1000, paddings 20 and 20, spacing 10 and two items give 3 columns, tileWidth
                    // (1000 - 60) / 3 = 313 and, when not fullscreen, tileHeight 313 * 5 / 3 =
                    // 521.
                    int columns = Math.max(3, Math.min(maxColumns, contentItems.size()));
                    tileWidth = (containerWidth - (config.leftPadding + config.rightPadding + (columns - 1) * config.horizontalSpacing)) / columns;
                    tileHeight = isFullscreen ? tileWidth : tileWidth * 5 / 3;
                }

                boolean hasOtherItem = false;
                for (Object element : input.items) {
                    if (((GridLayoutInputItem) element).itemType == GridItemType.OTHER) {
                        hasOtherItem = true;
                        break;
                    }
                }
                // A FIXED size mode anchors the row to the bottom padding when neither a ratio nor
                // an OTHER item decides first.
                if ((ext != null ? ext.sizeMode : null) == LazyMode.FIXED) {
                    bottomAlign = true;
                }

                // Calculate vertical position based on layout mode
                int startY;
                // A ratio places the row that fraction of the way down the free height: 0.5 with
                // height 2000 and tile 521 gives (int) (0.5 * 1479) = 739. Otherwise an OTHER item
                // or bottom alignment puts the row on the bottom padding, and anything else puts
                // it on the top padding.
                if (layoutRatio != null) {
                    startY = (int) (layoutRatio.floatValue() * (containerHeight - tileHeight));
                } else if (hasOtherItem) {
                    startY = containerHeight - config.bottomPadding - tileHeight;
                } else if (!bottomAlign) {
                    startY = config.topPadding;
                } else {
                    startY = containerHeight - config.bottomPadding - tileHeight;
                }

                // Counts OTHER items; the guard throws only if the count wraps past
                // Integer.MAX_VALUE. Two or more OTHER items make the method throw before anything
                // is placed.
                int count = 0;
                for (Object element : input.items) {
                    if (((GridLayoutInputItem) element).itemType == GridItemType.OTHER && ++count < 0) {
                        IterationGuard.throwCountOverflow();
                        throw UnreachableCode.createAndThrow();
                    }
                }
                if (count > 1) {
                    throw CollectionFactory.newRuntimeException("Only one GridItemType.OTHER item type is supported!");
                }

                GridLayoutInputItem otherItem = null;
                for (Object element : input.items) {
                    if (((GridLayoutInputItem) element).itemType == GridItemType.OTHER) {
                        otherItem = (GridLayoutInputItem) element;
                        break;
                    }
                }

                ArrayList nonOtherItems = CollectionFactory.newArrayList();
                for (Object nonOtherItem : input.items) {
                    if (((GridLayoutInputItem) nonOtherItem).itemType != GridItemType.OTHER) {
                        nonOtherItems.add(nonOtherItem);
                    }
                }

                int width = input.width;
                int height = input.height;
                GridLayoutConfigForLayoutInput rowConfig = input.config;
                int itemCount = nonOtherItems.size();
                // Row width is the tiles plus the gaps between them: two tiles of 313 with spacing
                // 10 give 636. With no tiles it is minus one spacing.
                int rowWidth = tileWidth * itemCount + rowConfig.horizontalSpacing * (itemCount - 1);

                // Horizontal start of the row: 1 centers it, 2 uses the right padding, auto centers only when it fits
                int startX;
                Object rowExtras = rowConfig.layoutExtras;
                if (rowExtras instanceof LayoutExtras) {
                    Number alignment = ((LayoutExtras) rowExtras).alignment;
                    // Auto alignment becomes defaultMode, then becomes autoMode again only when
                    // the width inside both paddings exceeds the row width; for example 960 > 636
                    // keeps autoMode.
                    if (alignment == autoMode) {
                        int availableWidth = width - rowConfig.leftPadding - rowConfig.rightPadding;
                        alignment = defaultMode;
                        if (availableWidth > rowWidth) {
                            alignment = autoMode;
                        }
                    }
                    // Null alignment and any value other than 1 or 2 start at the left padding.
                    if (alignment == null) {
                        startX = rowConfig.leftPadding;
                    } else {
                        int alignmentValue = alignment.intValue();
                        if (alignmentValue == 1) {
                            startX = (width - rowWidth) / 2;
                        } else if (alignmentValue == 2) {
                            startX = rowConfig.rightPadding;
                        } else {
                            startX = rowConfig.leftPadding;
                        }
                    }
                } else {
                    startX = rowConfig.leftPadding;
                }

                ArrayList placedItems = CollectionFactory.newArrayList();
                // rowItems begins as ListCopier2.copyOf(nonOtherItems); each PlacedItem is added
                // to it, and all of it is then appended to placedItems.
                AbstractCollection rowItems = ListCopier2.copyOf(nonOtherItems);
                Iterator iterator = nonOtherItems.iterator();
                while (iterator.hasNext()) {
                    long itemId = ((GridLayoutInputItem) iterator.next()).id;
                    // Tiles advance by tileWidth plus spacing: centered at (1000 - 636) / 2 = 182,
                    // the two tiles start at x 182 and 505.
                    Bounds bounds = new Bounds(startX, startY, startX + tileWidth, startY + tileHeight);
                    PlacedItem placed = new PlacedItem(bounds, LazyMode.NORMAL, defaultMode, 0, itemId, false);
                    startX += rowConfig.horizontalSpacing + tileWidth;
                    rowItems.add(placed);
                }
                placedItems.addAll(rowItems);

                // After the loop startX already includes one trailing spacing, so it is swapped
                // for the right padding: 182 + 2 * 323 - 10 + 20 = 838.
                int contentWidth = startX + (rowConfig.rightPadding - rowConfig.horizontalSpacing);

                PlacedItem selfViewItem;
                if (otherItem != null) {
                    long otherId = otherItem.id;
                    // The OTHER item fills the full width from the top down to topPadding above
                    // the row; a ratio near 0 can make topHeight zero or negative.
                    int topHeight = startY - rowConfig.topPadding;
                    Bounds bounds = new Bounds(0, 0, width, topHeight);
                    selfViewItem = new PlacedItem(bounds, LazyMode.NORMAL, defaultMode, 0, otherId, true);
                    placedItems.add(selfViewItem);
                } else {
                    selfViewItem = null;
                }

                // Overflow is reported when the content width exceeds the container width.
                boolean overflows = InternalHelpers.isGreaterThan(contentWidth, width);

                // Free areas above and below the row, only when there is no OTHER item
                ArrayList safeAreas;
                // Safe areas are the empty bands above the highest tile top and below the lowest
                // tile bottom; with an OTHER item the list is null.
                if (otherItem != null) {
                    safeAreas = null;
                } else {
                    List sortedItems = ListUtils.sortedCopy(placedItems);
                    Iterator topIterator = sortedItems.iterator();
                    if (topIterator.hasNext()) {
                        int minTop = ((PlacedItem) topIterator.next()).bounds.top;
                        while (topIterator.hasNext()) {
                            int other = ((PlacedItem) topIterator.next()).bounds.top;
                            if (minTop > other) {
                                minTop = other;
                            }
                        }
                        safeAreaTopHeight = minTop;
                    }
                    Iterator bottomIterator = sortedItems.iterator();
                    int safeAreaBottomY;
                    if (!bottomIterator.hasNext()) {
                        safeAreaBottomY = 0;
                    } else {
                        int maxBottom = ((PlacedItem) bottomIterator.next()).bounds.bottom;
                        while (bottomIterator.hasNext()) {
                            int other = ((PlacedItem) bottomIterator.next()).bounds.bottom;
                            if (maxBottom < other) {
                                maxBottom = other;
                            }
                        }
                        safeAreaBottomY = maxBottom;
                    }
                    safeAreas = CollectionFactory.newArrayList();
                    // Empty bands are skipped; with no placed items the top band is omitted and
                    // the bottom band covers the whole height.
                    if (safeAreaTopHeight > 0) {
                        safeAreas.add(new Bounds(0, 0, width, safeAreaTopHeight));
                    }
                    if (safeAreaBottomY < height) {
                        safeAreas.add(new Bounds(0, safeAreaBottomY, width, height));
                    }
                }

                Bounds selfViewBounds;
                Rect selfViewRect;
                // The self view rectangle copies the OTHER item's bounds and is null when there is
                // no OTHER item.
                if (selfViewItem != null && (selfViewBounds = selfViewItem.bounds) != null) {
                    int left = selfViewBounds.left;
                    int top = selfViewBounds.top;
                    int right = selfViewBounds.right;
                    int bottom = selfViewBounds.bottom;
                    selfViewRect = new Rect(left, top, right, bottom);
                } else {
                    selfViewRect = null;
                }

                // The self view location is always TOP_RIGHT, and the container height is passed
                // as the content height.
                GridSelfViewLocation location = GridSelfViewLocation.TOP_RIGHT;
                layout = new ChicletLayout(selfViewRect, location, defaultMode, defaultMode, null, placedItems, safeAreas, contentWidth, height, overflows, false);
            } catch (Throwable e) {
                TraceSection.endSection(659715733);
                throw e;
            }
            TraceSection.endSection(-1547354032);
            return layout;
        }
    }
