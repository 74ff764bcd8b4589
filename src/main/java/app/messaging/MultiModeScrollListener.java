/*
 * One scroll listener whose behaviour is chosen by mode, with target cast to a different type per
 * mode: 0 is a SearchQueryListener, 1 an ArtScrollController for the circular art picker, and 2 a
 * KeepChattingHandler. A target of the wrong type fails with ClassCastException on the first event
 * that reaches its branch. In mode 1, onScrolled and onScrollStateChanged share the controller's
 * dragging, dragOffset and pendingPosition fields. Dragging accumulates an offset, settling snaps
 * focus once the offset passes a threshold, and idle settles on a final focused view and clears
 * the pending target.
 */
package app.messaging;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.messaging.montage.composer.art.circularpicker.CircularArtPickerResetButton;
import com.facebook.messaging.montage.composer.art.circularpicker.CircularArtPickerView;
import com.facebook.messaging.montage.composer.art.circularpicker.IconEmptyView;
import com.facebook.messaging.msys.thread.aibot.nullstate.creator.AiBotThreadNullStateCreator;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.composer.collapse.event.DeactivatePluginsAndSoftInputEvent;

public final class MultiModeScrollListener extends RecyclerScrollListener {
    /**
     * Modes 0, 1 and 2 have branches; any other value makes both callbacks do nothing.
     */
    public final int mode;
    public final Object target;

    public MultiModeScrollListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // Mode 0 has no state-change handling and falls to default.
        switch (this.mode) {
            case 1: {
                Preconditions2.checkPosition(recyclerView, 0);
                // State 1 (drag) only sets dragging; state 2 (settling) reaches break without
                // changing anything.
                if (i != 0) {
                    if (i == 1) {
                        ((ArtScrollController) this.target).dragging = true;
                        return;
                    }
                    break;
                }
                // Idle ends a gesture, so the accumulated offset and the drag flag are cleared
                // before focus is chosen.
                ArtScrollController controller = (ArtScrollController) this.target;
                controller.dragOffset = 0;
                controller.dragging = false;
                Integer num = controller.pendingPosition;
                View view = null;
                RecyclerView recyclerView2 = controller.recyclerView;
                // A pending position is preferred if its holder is currently bound; otherwise the
                // child at the controller's focus index is used.
                if (num != null) {
                    RecyclerView.ViewHolder holder = recyclerView2.findViewHolderForAdapterPosition(num.intValue());
                    if (holder != null) {
                        view = holder.itemView;
                    }
                    if (view == null) {
                        view = controller.recyclerView.getChildAt(ArtScrollController.getFocusIndex(controller));
                    }
                } else {
                    view = recyclerView2.getChildAt(ArtScrollController.getFocusIndex(controller));
                }
                ArtScrollController.setFocusedView(view, controller);
                Integer num2 = controller.pendingPosition;
                if (num2 != null) {
                    // view is required to be non-null from here on, even if neither lookup found a
                    // child.
                    Preconditions2.checkNotNullValue(view);
                    // Once the focused view is the pending item, the pending target is cleared; if
                    // the list is not VISIBLE (0), a ResetFocusRunnable is posted to run after 100
                    // ms.
                    if (num2.intValue() == RecyclerView.A07(view)) {
                        controller.pendingPosition = null;
                        if (recyclerView2.getVisibility() == 0) {
                            return;
                        }
                        controller.recyclerView.postDelayed(new ResetFocusRunnable(controller), 100L);
                        return;
                    }
                    // Otherwise the pending item is focused directly when its holder exists; if it
                    // is not bound, pendingPosition stays set for a later callback.
                    RecyclerView.ViewHolder holder2 = recyclerView2.findViewHolderForAdapterPosition(MontageUtils.requireInt(controller.pendingPosition));
                    if (holder2 != null) {
                        ArtScrollController.setFocusedView(holder2.itemView, controller);
                        return;
                    }
                }
                break;
            }
            case 2:
                // Mode 2 acts only when a drag begins, and only if a creator holder exists (it
                // must be an AiBotCreatorHolder for the cast) and the MobileConfig boolean read
                // for the creator's session is on; it then posts
                // DeactivatePluginsAndSoftInputEvent to the banner listener.
                if (i == 1) {
                    KeepChattingHandler keepChattingHandler = (KeepChattingHandler) this.target;
                    float f = NestedScrollView.A0T;
                    NullStateCreatorHost creatorHolder = keepChattingHandler.creatorHolder;
                    if (creatorHolder != null) {
                        AiBotThreadNullStateCreator aiBotThreadNullStateCreator = ((AiBotCreatorHolder) creatorHolder).creator;
                        AiBotThreadNullStateCreator.getAiBotRepository(aiBotThreadNullStateCreator);
                        if (MobileConfigHelpers.getBoolean(MobileConfigHelpers.getMobileConfig(aiBotThreadNullStateCreator.userSession), 36316929214983561L)) {
                            ((ThreadBannerPresenter) aiBotThreadNullStateCreator).listener.post(DeactivatePluginsAndSoftInputEvent.INSTANCE);
                            return;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        switch (this.mode) {
            case 0:
                // Only vertical movement (non-zero dy) hides the keyboard from the query view;
                // purely horizontal scrolls are ignored.
                if (i2 != 0) {
                    ViewHelpers2.hideKeyboard(((SearchQueryListener) this.target).queryView);
                    return;
                }
                break;
            case 1: {
                Preconditions2.checkPosition(recyclerView, 0);
                ArtScrollController controller;
                settle: {
                    View focusView;
                    // A zero-delta callback with a pending position only tries to focus the
                    // pending item, when it is bound and A0j() returns 0, and then skips the drag
                    // logic; the tile styling further down still runs.
                    if (i == 0 && i2 == 0) {
                        controller = (ArtScrollController) this.target;
                        Integer num = controller.pendingPosition;
                        if (num != null) {
                            RecyclerView pendingRecyclerView = controller.recyclerView;
                            RecyclerView.ViewHolder holder = pendingRecyclerView.findViewHolderForAdapterPosition(num.intValue());
                            if (holder != null && pendingRecyclerView.getScrollState() == 0) {
                                focusView = holder.itemView;
                                ArtScrollController.setFocusedView(focusView, controller);
                            }
                            break settle;
                        }
                    }
                    controller = (ArtScrollController) this.target;
                    // Drag distance accumulates along the picker's orientation, using dy and the
                    // height when the orientation is 1, and dx and the width otherwise.
                    if (controller.dragging) {
                        ArtPickerParams artPickerParams = controller.pickerView.pickerConfig;
                        ArtCategory category = artPickerParams != null ? artPickerParams.category : null;
                        // The snap threshold is a fifth of the list size, or a quarter for
                        // SELFIE_STICKER.
                        int divisor = 5;
                        if (category == ArtCategory.SELFIE_STICKER) {
                            divisor = 4;
                        }
                        int dragOrientation = ArtScrollController.getOrientation(controller);
                        int dragOffset = controller.dragOffset;
                        RecyclerView dragRecyclerView;
                        int size;
                        if (dragOrientation == 1) {
                            controller.dragOffset = dragOffset + i2;
                            dragRecyclerView = controller.recyclerView;
                            size = dragRecyclerView.getHeight();
                        } else {
                            controller.dragOffset = dragOffset + i;
                            dragRecyclerView = controller.recyclerView;
                            size = dragRecyclerView.getWidth();
                        }
                        // Example: a width of 1000 with divisor 5 gives a threshold of 200, which
                        // a dragOffset of -250 passes.
                        int threshold = size / divisor;
                        // While settling, snap focus once the drag passed the threshold
                        if (dragRecyclerView.getScrollState() == 2 && Math.abs(controller.dragOffset) >= threshold) {
                            // Example: 7 children give middle 3, so a negative offset focuses
                            // child 2 and a positive one child 3; the offset then restarts at 0,
                            // so the next snap needs another full threshold.
                            int middle = dragRecyclerView.getChildCount() / 2;
                            int focusIndex = controller.dragOffset < 0 ? middle - 1 : middle;
                            controller.dragOffset = 0;
                            focusView = dragRecyclerView.getChildAt(focusIndex);
                            ArtScrollController.setFocusedView(focusView, controller);
                        }
                    }
                }
                CircularArtPickerView circularArtPickerView = controller.pickerView;
                // Tile styling and rotation run only while the picker has no horizontal
                // translation; any non-zero translationX skips both.
                if (circularArtPickerView.getTranslationX() == 0.0f) {
                    RecyclerView recyclerView2 = controller.recyclerView;
                    int childCount2 = recyclerView2.getChildCount();
                    for (int i6 = 0; i6 < childCount2; i6++) {
                        View childAt = recyclerView2.getChildAt(i6);
                        // computeAlpha drives the alpha, scale and padding set below, so all three
                        // follow the same per-child value.
                        float computeAlpha = ArtScrollController.computeAlpha(childAt, controller);
                        CircularArtPickerView tilePicker;
                        tile: {
                            // Art tiles outside POSTCAPTURE_ART get their content faded and shrunk
                            // by alpha; every other child goes on to the icon check instead.
                            if (childAt instanceof ArtTileWrapper) {
                                tilePicker = controller.pickerView;
                                ArtPickerParams tileParams = tilePicker.pickerConfig;
                                if ((tileParams != null ? tileParams.category : null) != ArtCategory.POSTCAPTURE_ART) {
                                    ArtTileWrapper artTileWrapper = (ArtTileWrapper) childAt;
                                    artTileWrapper.content.setAlpha(computeAlpha);
                                    View content = artTileWrapper.content;
                                    content.setScaleX(computeAlpha);
                                    content.setScaleY(computeAlpha);
                                    // The reset button and loading state are touched only with no
                                    // pending position and a VISIBLE list; because this runs per
                                    // tile, the last tile that reaches either branch decides their
                                    // final state.
                                    if (controller.pendingPosition == null && recyclerView2.getVisibility() == 0) {
                                        // A computeDistance magnitude above 30 shows the reset
                                        // button: the primary is fully opaque at scale 2, the
                                        // secondary goes from 0.5 toward baseScale, and
                                        // accessibility importance is set to yes (1).
                                        if (Math.abs(ArtScrollController.computeDistance(childAt, controller)) > 30) {
                                            SelectionCallback5 callback = controller.callback;
                                            if (callback != null) {
                                                ArtPickerLoader artPickerLoader = callback.owner.loader;
                                                if (artPickerLoader != null) {
                                                    artPickerLoader.setLoading(true);
                                                }
                                            }
                                            CircularArtPickerResetButton circularArtPickerResetButton = controller.resetButton;
                                            int buttonOrientation = ArtScrollController.getOrientation(controller);
                                            ButtonAnimator primary = circularArtPickerResetButton.primaryAnimator;
                                            primary.setAlpha(1.0f);
                                            primary.setScale(2.0f);
                                            ButtonAnimator secondary = circularArtPickerResetButton.secondaryAnimator;
                                            secondary.setScale(0.5f);
                                            float baseScale = circularArtPickerResetButton.baseScale;
                                            if (buttonOrientation == 0) {
                                                secondary.animateScaleIn(baseScale);
                                            } else {
                                                secondary.animateScaleOut(baseScale);
                                            }
                                            circularArtPickerResetButton.active = true;
                                            circularArtPickerResetButton.setImportantForAccessibility(1);
                                        } else if (recyclerView2.getScrollState() != 1) {
                                            CircularArtPickerResetButton circularArtPickerResetButton2 = controller.resetButton;
                                            int buttonOrientation = ArtScrollController.getOrientation(controller);
                                            circularArtPickerResetButton2.primaryAnimator.setAlpha(0.0f);
                                            ButtonAnimator secondary = circularArtPickerResetButton2.secondaryAnimator;
                                            secondary.setScale(1.0f);
                                            if (buttonOrientation == 0) {
                                                secondary.animateScaleIn(0.0f);
                                            } else {
                                                secondary.animateScaleOut(0.0f);
                                            }
                                            circularArtPickerResetButton2.active = false;
                                            circularArtPickerResetButton2.setImportantForAccessibility(4);
                                            SelectionCallback5 callback = controller.callback;
                                            if (callback != null) {
                                                ArtPickerLoader artPickerLoader = callback.owner.loader;
                                                if (artPickerLoader != null) {
                                                    artPickerLoader.setLoading(false);
                                                }
                                            }
                                        }
                                    }
                                    break tile;
                                }
                            }
                            tilePicker = controller.pickerView;
                            ArtPickerParams iconParams = tilePicker.pickerConfig;
                            // Selfie-sticker icon tiles flagged tintBackground get a fixed SRC_IN
                            // color filter, with alpha 15 out of 255, on the background of a child
                            // view looked up by id.
                            if ((iconParams != null ? iconParams.category : null) == ArtCategory.SELFIE_STICKER && childAt instanceof IconTileWrapper) {
                                IconTileWrapper iconTileWrapper = (IconTileWrapper) childAt;
                                if (iconTileWrapper.tintBackground) {
                                    IconEmptyView iconView = iconTileWrapper.iconView;
                                    if (iconView != null) {
                                        Drawable background = ViewLookup.requireViewById(iconView, R.id.id_0x7f0b01c9).getBackground();
                                        background.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                                        background.setAlpha(15);
                                    }
                                }
                            }
                        }
                        ArtPickerParams scaleParams = tilePicker.pickerConfig;
                        float scale;
                        // Example for other categories: scaleFactor 0.2 and alpha 0.5 give a scale
                        // of 1.1, while a fully opaque child stays at 1.0.
                        if ((scaleParams != null ? scaleParams.category : null) == ArtCategory.SELFIE_STICKER) {
                            scale = ArtScrollController.computeScale(childAt, controller);
                        } else {
                            scale = controller.scaleFactor * (1.0f - computeAlpha) + 1.0f;
                        }
                        childAt.setScaleX(scale);
                        childAt.setScaleY(scale);
                        int paddingOrientation = ArtScrollController.getOrientation(controller);
                        // Padding shrinks as alpha rises and is truncated to an int; paddingFactor
                        // 40 and alpha 0.25 give 30 on each side along the orientation's axis.
                        int padding = (int) (controller.paddingFactor * (1.0f - computeAlpha));
                        if (paddingOrientation == 1) {
                            childAt.setPadding(0, padding, 0, padding);
                        } else {
                            childAt.setPadding(padding, 0, padding, 0);
                        }
                    }
                    // A missing adapter is treated as an error: the method throws instead of
                    // skipping the rotation step.
                    ArtPickerAdapter artPickerAdapter = (ArtPickerAdapter) controller.recyclerView.getAdapter();
                    if (artPickerAdapter == null) {
                        throw ExceptionHelpers.illegalState("Required value was null.");
                    }
                    ArtPickerConfig artPickerConfig = artPickerAdapter.config;
                    // Rotation is the adapter config's angle minus the picker's own artConfig
                    // angle (0 when absent), so 90 and 30 give 60 degrees for every child and the
                    // reset button; with no adapter config nothing is rotated.
                    if (artPickerConfig != null) {
                        int angle = AnalyticsUtils.getAngle(artPickerConfig);
                        ArtPickerConfig artPickerConfig2 = circularArtPickerView.artConfig;
                        float rotation = angle - (artPickerConfig2 != null ? AnalyticsUtils.getAngle(artPickerConfig2) : 0);
                        ViewGroup viewGroup = circularArtPickerView.recyclerView;
                        int childCount3 = viewGroup.getChildCount();
                        for (int i3 = 0; i3 < childCount3; i3++) {
                            viewGroup.getChildAt(i3).setRotation(rotation);
                        }
                        circularArtPickerView.resetButton.setRotation(rotation);
                        return;
                    }
                }
                break;
            }
            case 2: {
                Preconditions2.requireNonNull(recyclerView);
                KeepChattingHandler keepChattingHandler = (KeepChattingHandler) this.target;
                float f2 = NestedScrollView.A0T;
                // Mode 2 updates the scroll-to-top button only while hiding is enabled and the
                // scroll checker reports that the list is not at the top.
                if (keepChattingHandler.isHidingEnabled && !keepChattingHandler.scrollChecker.isAtTop()) {
                    int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                    // Offsets above 150 make the button INVISIBLE (4), so it keeps its space; 150
                    // or less make it VISIBLE (0).
                    keepChattingHandler.scrollToTopButton.setVisibility(computeVerticalScrollOffset > 150 ? 4 : 0);
                    return;
                }
                break;
            }
            default:
                break;
        }
    }
}
