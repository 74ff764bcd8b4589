/*
 * One pre-draw listener class serves five unrelated jobs, chosen by kind_, and casts primary_ and
 * secondary_ differently for each. Kinds 0, 1 and 2 and the default kind remove themselves, so
 * they run once. Kind 3 stays registered and checks a bottom sheet's scroll containers and padding
 * again on every frame. Kind 4 leaves any removal to QuickEmojiPickerController. The return value
 * decides whether the current frame is drawn, and only kind 3 ever returns false, when it changed
 * layout or padding.
 */
package app.messaging;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.keyguard.KeyguardPendingIntentActivity;
import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedReactionsCommentsSheetFragment;
import com.facebook.messaging.emoji.quickemojipicker.controller.QuickEmojiPickerController;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.orca.sheul.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ActionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Selects the branch in onPreDraw; the types expected in primary_ and secondary_ depend on it,
     * and a mismatch fails with ClassCastException.
     */
    public final int kind_;
    public final Object primary_;
    public final Object secondary_;

    public ActionPreDrawListener(Object obj, Object obj2, int i) {
        this.kind_ = i;
        this.primary_ = obj;
        this.secondary_ = obj2;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        switch (this.kind_) {
            // Kind 0: primary_ is a FullscreenState and secondary_ is the source view, measured
            // once now that layout has run.
            case 0: {
                View view = (View) this.secondary_;
                RectFactory.removePreDrawListener(view, this);
                int[] location = ViewHelpers4.getLocationOnScreen(view);
                FullscreenState fullscreenState = (FullscreenState) this.primary_;
                // sourceBounds is the source view's rectangle in screen coordinates.
                fullscreenState.sourceBounds.set(location[0], location[1], location[0] + view.getWidth(), ViewUtils2.addViewHeight(view, location[1]));
                float sourceRatio = ViewUtils2.getViewWidth(view) / ViewUtils2.getViewHeight(view);
                ViewGroup viewGroup = fullscreenState.container;
                float scaledWidth = ViewUtils2.getViewWidth(viewGroup);
                // Fits the source's aspect ratio to the container width and centres the result
                // vertically. Example: a 200x100 source in a 1080x1920 container gives ratio 2 and
                // height 540. The top is then (1920-540)*0.5 = 690, so scaledBounds spans 690 to
                // 1230.
                float scaledHeight = scaledWidth / sourceRatio;
                float top = (ViewUtils2.getViewHeight(viewGroup) - scaledHeight) * 0.5f;
                fullscreenState.scaledBounds.set(0.0f, top, ViewUtils2.getViewWidth(viewGroup), top + scaledHeight);
                return true;
            }
            // Kind 1: applies the stored translation, uniform scale and rotation from the
            // FloatQuadFlagHolder just before the view's first draw, then unregisters.
            case 1: {
                final View child = (View) this.primary_;
                FloatQuadFlagHolder components = (FloatQuadFlagHolder) this.secondary_;
                child.setTranslationX(components.value2);
                child.setTranslationY(components.value3);
                child.setScaleX(components.value1);
                child.setScaleY(components.value1);
                child.setRotation(components.value0);
                RectFactory.removePreDrawListener(child, this);
                return true;
            }
            // Kind 2: once the view is about to draw, schedules KeyguardDelayedRunnable on the
            // activity's handler 400 ms later.
            case 2: {
                RectFactory.removePreDrawListener((View) this.primary_, this);
                KeyguardPendingIntentActivity keyguardPendingIntentActivity = (KeyguardPendingIntentActivity) this.secondary_;
                keyguardPendingIntentActivity.handler.postDelayed(new KeyguardDelayedRunnable(keyguardPendingIntentActivity), 400L);
                return true;
            }
            // Kind 3 runs on every frame for CloseFriendsFeedReactionsCommentsSheetFragment. First
            // it may retarget scroll behaviour between the sheet's two scroll containers. Then it
            // may pad the fragment view's parent by paddingOffset plus the part of the anchor view
            // that lies below the root view.
            case 3: {
                CloseFriendsFeedReactionsCommentsSheetFragment closeFriendsFeedReactionsCommentsSheetFragment = (CloseFriendsFeedReactionsCommentsSheetFragment) this.primary_;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                ScrollContainerTracker scrollContainerTracker = closeFriendsFeedReactionsCommentsSheetFragment.scrollContainers;
                View view2 = (View) this.secondary_;
                // Stays false; it is the value returned when something below changed.
                boolean z = false;
                WeakReference innerRef = scrollContainerTracker.innerRef;
                View inner;
                WeakReference outerRef;
                View outer;
                boolean retargeted;
                // Nothing to do while the inner container scrolls nested and the outer one does not
                if (innerRef == null || (inner = ResultWrapper.unwrapView(innerRef)) == null
                        || (outerRef = scrollContainerTracker.outerRef) == null
                        || (outer = ResultWrapper.unwrapView(outerRef)) == null || !inner.isAttachedToWindow()
                        || !inner.isNestedScrollingEnabled() || !outer.isAttachedToWindow()
                        || outer.isNestedScrollingEnabled()) {
                    retargeted = false;
                    // Collects the scroll containers under the sheet view; fewer than two leaves
                    // the stored references as they are.
                    ArrayList allContainers = CollectionFactory.newArrayList();
                    ScrollContainerTracker.collectScrollContainers(view2, scrollContainerTracker, allContainers);
                    if (allContainers.size() >= 2) {
                        // Warns only once per tracker when more than two are found; the first two
                        // are still used.
                        if (allContainers.size() > 2 && !scrollContainerTracker.warned) {
                            scrollContainerTracker.warned = true;
                            Logger4.warn("CFFeedSheetRetarget", "Expected 2 top-level scroll containers in the CF sheet, found %d", CollectionFactory.boxInteger(allContainers.size()));
                        }
                        // Index 1 becomes the inner container and index 0 the outer one.
                        View foundInner = (View) RectFactory.getListItem(allContainers, 1);
                        Reference reference = scrollContainerTracker.innerRef;
                        boolean containersChanged;
                        // containersChanged is false only when both weak references already point
                        // at the views found now.
                        if (reference != null && reference.get() == foundInner) {
                            Reference outerReference = scrollContainerTracker.outerRef;
                            Object previousOuter = outerReference != null ? outerReference.get() : null;
                            containersChanged = previousOuter != allContainers.get(0);
                        } else {
                            containersChanged = true;
                        }
                        // behaviorChanged is read after retargetScrollBehavior returns; the call
                        // receives it through the callback made by FlagCallbackFactory.create.
                        BooleanFlag behaviorChanged = RefFactory.newBooleanFlag();
                        ScrollContainerTracker.retargetScrollBehavior(view2, foundInner, scrollContainerTracker, FlagCallbackFactory.create(behaviorChanged, 105));
                        scrollContainerTracker.innerRef = CoroutineUtils.weakRefOf(foundInner);
                        scrollContainerTracker.outerRef = CoroutineUtils.weakRefOf(allContainers.get(0));
                        // A relayout is requested only when something changed, so a steady state
                        // does not trigger a layout on every frame.
                        if (behaviorChanged.element || containersChanged) {
                            retargeted = true;
                            view2.requestLayout();
                        }
                    }
                } else {
                    retargeted = false;
                }
                boolean paddingChanged = false;
                // Padding is adjusted only in sheet states 4, 3 and 6; any other state leaves it
                // untouched.
                if (closeFriendsFeedReactionsCommentsSheetFragment.getSheetBehavior().state == 4 || closeFriendsFeedReactionsCommentsSheetFragment.getSheetBehavior().state == 3 || closeFriendsFeedReactionsCommentsSheetFragment.getSheetBehavior().state == 6) {
                    Dialog dialog = closeFriendsFeedReactionsCommentsSheetFragment.getDialog();
                    if (dialog != null) {
                        View anchorView = dialog.findViewById(R.id.id_0x7f0b05e1);
                        if (anchorView != null) {
                            Dialog dialog2 = closeFriendsFeedReactionsCommentsSheetFragment.getDialog();
                            if (dialog2 != null && dialog2.isShowing() && anchorView.isAttachedToWindow()) {
                                int[] anchorLocation = closeFriendsFeedReactionsCommentsSheetFragment.anchorLocation;
                                anchorView.getLocationOnScreen(anchorLocation);
                                View rootView = anchorView.getRootView();
                                int[] rootLocation = closeFriendsFeedReactionsCommentsSheetFragment.rootLocation;
                                rootView.getLocationOnScreen(rootLocation);
                                int anchorTop = anchorLocation[1];
                                int anchorHeight = anchorView.getHeight();
                                int rootTop = rootLocation[1];
                                int rootHeight = anchorView.getRootView().getHeight();
                                // Part of the anchor that extends below the bottom of the root view, at most its height
                                int hiddenBelow;
                                // Example: anchor top 1800, height 200, root top 0 and root height
                                // 1920 give 1800+200-1920 = 80 hidden pixels. A result above 200
                                // would be capped at 200, and a negative result or a zero-sized
                                // anchor or root gives 0.
                                if (anchorHeight > 0 && rootHeight > 0 && (hiddenBelow = anchorTop + anchorHeight - (rootTop + rootHeight)) >= 0) {
                                    if (hiddenBelow > anchorHeight) {
                                        hiddenBelow = anchorHeight;
                                    }
                                } else {
                                    hiddenBelow = 0;
                                }
                                // The required bottom padding is the fragment's paddingOffset plus
                                // the hidden part.
                                int keyboardHeight = closeFriendsFeedReactionsCommentsSheetFragment.paddingOffset + hiddenBelow;
                                ViewParent parent = closeFriendsFeedReactionsCommentsSheetFragment.getView().getParent();
                                if (parent instanceof View) {
                                    View contentView = (View) parent;
                                    // Setting the padding only when it differs avoids a layout
                                    // pass, and the cancelled frame, whenever nothing moved.
                                    if (contentView != null && contentView.getPaddingBottom() != keyboardHeight) {
                                        UiHelpers3.setBottomPadding(contentView, keyboardHeight);
                                        paddingChanged = true;
                                    }
                                }
                            }
                        }
                    }
                }
                // Returning false cancels this frame so it is drawn again after the requested
                // layout or padding change.
                if (!retargeted && !paddingChanged) {
                    return true;
                }
                return z;
            }
            // Kind 4: with a relayout pending it attaches again without further checks. Otherwise,
            // unless the controller is disabled, it attaches and finishes only when shouldAttach
            // agrees.
            case 4: {
                QuickEmojiPickerController quickEmojiPickerController = (QuickEmojiPickerController) this.primary_;
                List list = QuickEmojiPickerController.emojiList;
                if (quickEmojiPickerController.pendingRelayout) {
                    QuickEmojiPickerController.attachListener((View) this.secondary_, this, quickEmojiPickerController);
                } else if (!quickEmojiPickerController.disabled) {
                    RecyclerView recyclerView = (RecyclerView) this.secondary_;
                    if (QuickEmojiPickerController.shouldAttach(recyclerView, quickEmojiPickerController)) {
                        QuickEmojiPickerController.attachListener(recyclerView, this, quickEmojiPickerController);
                        QuickEmojiPickerController.finishAttach(quickEmojiPickerController);
                    }
                }
                return true;
            }
            // Any other kind: unregisters, then dismisses the SheetDismisser, if one was given, on
            // the view's next draw.
            default: {
                RectFactory.removePreDrawListener((View) this.primary_, this);
                SheetDismisser sheetDismisser = (SheetDismisser) this.secondary_;
                if (sheetDismisser != null) {
                    SheetDismisser.dismiss(sheetDismisser, (short) 2);
                }
                return true;
            }
        }
    }
}
