/*
 * Routes global layout callbacks for several screens through one class, where kind picks how host
 * and data are cast and used. Kinds 0 to 3 run once and unregister themselves: they restore a
 * pending scroll, collapse a carrier button, measure a top fraction and size quick-snap media.
 * Kinds 4 and 5 run on every layout and infer an on-screen keyboard from the visible display
 * frame. Any other kind sizes a video player's first child to its container.
 */
package app.messaging;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.garvoria.stdlib.components.bkcomponentscollection.StickyItemsLinearLayoutManager;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.dialtone.switcher.DialtoneManualSwitcher;
import com.facebook.litho.LithoView;
import com.facebook.messaging.customthreads.threadsettings.picker.customtheme.fragment.GeneratedThemeCreationFragment;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.orca.sheul.R;
import com.facebook.presence.note.ui.creation.NotesCreationFragment;
import com.facebook.presence.status.viewer.FriendStatusViewerDelegate;

import redex.$StoreFenceHelper;
import androidx.core.math.MathUtils;

// 按 kind 分派的全局布局回调，为多个界面处理布局完成后的调整。
public final class SharedGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Selects the branch in onGlobalLayout. host and data must have the types that branch casts
     * them to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object host;
    public final Object data;

    /**
     * The first argument becomes host and the second becomes data.
     */
    public SharedGlobalLayoutListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.data = obj2;
        this.host = obj;
    }

    @Override
    public void onGlobalLayout() {
        int i = this.kind;
        Object dataObject = this.data;
        Object hostObject = this.host;
        switch (i) {
            case 0: {
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) hostObject;
                viewTreeObserver.removeOnGlobalLayoutListener(this);
                StickyItemsLinearLayoutManager manager = (StickyItemsLinearLayoutManager) dataObject;
                int position = manager.pendingScrollPosition;
                // -1 means no pending scroll. After scrolling, the position and offset go back to
                // -1 and Integer.MIN_VALUE, so nothing is replayed.
                if (position == -1) break;
                manager.scrollToPositionWithOffset(position, manager.pendingScrollOffset);
                manager.pendingScrollPosition = -1;
                manager.pendingScrollOffset = Integer.MIN_VALUE;
                break;
            }
            case 1: {
                DialtoneManualSwitcher switcher = (DialtoneManualSwitcher) hostObject;
                switcher.carrierButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                FbUserSession session = (FbUserSession) dataObject;
                DisplayMetrics metrics = ViewHelpers3.getDisplayMetrics(switcher);
                int screenWidth = metrics.widthPixels;
                // density is truncated, so 2.75 becomes 2 and anything below 1 becomes 0. The
                // density > 0 check below keeps that 0 out of the division.
                int density = (int) metrics.density;
                // Keeping the largest width seen means a button already collapsed to an icon still
                // counts at its earlier, wider width.
                switcher.carrierButtonWidth = Math.max(switcher.carrierButton.getWidth(), switcher.carrierButtonWidth);
                int titleWidth = DialtoneManualSwitcher.getVisibleWidth(switcher.titleView);
                int tabsWidth = titleWidth + DialtoneManualSwitcher.getVisibleWidth(switcher.secondMeasuredView) + DialtoneManualSwitcher.getVisibleWidth(switcher.thirdMeasuredView) + DialtoneManualSwitcher.getVisibleWidth(switcher.firstMeasuredView) + DialtoneManualSwitcher.getVisibleWidth(switcher.fourthMeasuredView) + DialtoneManualSwitcher.getVisibleWidth(switcher.fifthMeasuredView);
                float textSize = switcher.carrierButton.getTextSize();
                float contentHeight = (switcher.carrierButton.getHeight() - switcher.carrierButton.getPaddingTop()) - switcher.carrierButton.getPaddingBottom();
                boolean textOverflows = RuntimeHelpers.isPositive(textSize > contentHeight ? 1 : textSize == contentHeight ? 0 : -1);
                int totalWidth = switcher.iconContainer.getWidth() + switcher.carrierButtonWidth + tabsWidth;
                int availableWidth = screenWidth - totalWidth;
                // The button collapses when fewer than 52 units remain after dividing by density,
                // or when the text size exceeds the button's inner height. For example, screen
                // 1080, total 980 and density 2 give 100 / 2 = 50, which is below 52.
                if ((density > 0 && availableWidth / density < 52) || textOverflows) {
                    DrawableFactory2 drawableFactory = (DrawableFactory2) switcher.drawableFactoryProvider.get();
                    boolean isIncentive = ((SwitcherState) switcher.switcherStateProvider.get()).isIncentive();
                    Context context = switcher.getContext();
                    BackgroundType type = switcher.backgroundType;
                    type.getClass();
                    int iconRes = 2132476598;
                    if (isIncentive) {
                        iconRes = 2132476627;
                    }
                    Drawable icon = drawableFactory.getDrawable(iconRes, DrawableFactory.getTint(context, type));
                    switcher.carrierButton.setCompoundDrawablesWithIntrinsicBounds(icon, (Drawable) null, (Drawable) null, (Drawable) null);
                    switcher.carrierButton.setText("");
                    switcher.carrierButton.setCompoundDrawablePadding(0);
                    switcher.carrierButton.setVisibility(0);
                    // The title shrinks only when the content still overflows the screen. The
                    // icon's intrinsic width is multiplied by the truncated density.
                    if (totalWidth > screenWidth && titleWidth > 0 && icon != null) {
                        switcher.titleView.setWidth(titleWidth - icon.getIntrinsicWidth() * density);
                    }
                    if (!switcher.collapseLogged) {
                        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(session).createEvent("carrier_page_entry_point_button_collapse");
                        if (event.isSampled()) {
                            Boolean flag = ((MessageRef) ProviderHelpers.get(switcher.messageRefProvider)).getFlag();
                            event.addProperty(StringTable12.getString(1405), flag);
                            event.log();
                        }
                        // collapseLogged is set whether or not the event was sampled, so logging
                        // is attempted once per switcher.
                        switcher.collapseLogged = true;
                        break;
                    }
                }
                break;
            }
            case 2: {
                GeneratedThemeCreationFragment fragment = (GeneratedThemeCreationFragment) dataObject;
                Resources resources = BooleanHelper.getResources(fragment);
                Preconditions2.checkNotNullResources(resources);
                int paddingPx = DimenUtils.dpToPx(resources, 12.0f);
                // topFraction is computed only once, while it is null. For example, top 500,
                // height 1500 and 12 dp as 36 px give 464 / 1464 ≈ 0.317.
                if (fragment.topFraction == null) {
                    View view = (View) hostObject;
                    float topSpace = ViewUtils2.getTopFloat(view) - paddingPx;
                    fragment.topFraction = topSpace / (ViewUtils2.getViewHeight(view) - paddingPx);
                }
                ((View) hostObject).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                break;
            }
            case 3: {
                View view = (View) dataObject;
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                MsgrQuicksnapViewerFragment fragment = (MsgrQuicksnapViewerFragment) hostObject;
                boolean usePrecomputed = fragment.usePrecomputedAdapter;
                // With usePrecomputedAdapter set, nothing is measured or bound here beyond
                // removing the listener.
                if (!usePrecomputed) {
                    ViewPager2 viewPager = fragment.viewPager;
                    if (viewPager == null) {
                        viewPager = (ViewPager2) view.findViewById(R.id.id_0x7f0b0f97);
                    }
                    Preconditions2.checkNotNullPager(viewPager);
                    ServiceLocator5.get(231599);
                    int pagerHeight = viewPager.getChildAt(0).getHeight();
                    Resources res1 = BooleanHelper.getResources(fragment);
                    // Available height is the first pager child's height minus two dimension
                    // resources and the system top inset. The smaller of that and the child's
                    // width is the edge from which a further dimension is subtracted.
                    int height = pagerHeight - ((int) res1.getDimension(2132410370));
                    Resources res2 = BooleanHelper.getResources(fragment);
                    int height2 = height - ((int) res2.getDimension(2132410458));
                    int systemTopInset = ViewHelpers4.getSystemBarInsets(fragment).topInset;
                    int heightAvailable = height2 - systemTopInset;
                    int pagerWidth = viewPager.getChildAt(0).getWidth();
                    int maxDim = heightAvailable <= pagerWidth ? heightAvailable : pagerWidth;
                    Resources res3 = BooleanHelper.getResources(fragment);
                    int usableDim = maxDim - ((int) res3.getDimension(2132410400));
                    double angleRad = Math.toRadians((double) 6.0f);
                    // 旋转 6° 后所需的边长系数
                    double rotatedFactor = Math.cos(angleRad) + Math.sin(angleRad);
                    // A square of side s rotated 6° has a bounding box of s·(cos6° + sin6°) ≈
                    // 1.099 s. Dividing by that factor gives the largest side that still fits, so
                    // 990 / 1.099 ≈ 900.
                    double geometricDim = usableDim;
                    boolean zeroDiv = rotatedFactor == 0.0d;
                    int finalDim = 1;
                    if (!zeroDiv) {
                        double result = geometricDim / rotatedFactor;
                        int computedDim = (int) result;
                        // A result of 0 or less, like a zero factor, falls back to a size of 1
                        // with a warning.
                        if (computedDim <= 0) {
                            Logger4.warn("MsgrQuicksnapViewerFragment", "measuredWidth is negative, returning 1");
                        } else {
                            finalDim = computedDim;
                        }
                    } else {
                        Logger4.warn("MsgrQuicksnapViewerFragment", "measuredWidth is negative, returning 1");
                    }
                    Resources res4 = BooleanHelper.getResources(fragment);
                    int maxLimit = (int) res4.getDimension(2132410501);
                    // The size is capped by a dimension resource before it is stored in
                    // mediaSizePx and passed to the component.
                    int clampedDim = finalDim > maxLimit ? maxLimit : finalDim;
                    fragment.mediaSizePx = clampedDim;
                    LithoView view2 = fragment.visibilityLithoView;
                    if (view2 != null) {
                        long userId = RuntimeHelpers.toLong(clampedDim);
                        SquovalBadgeComponent component = new SquovalBadgeComponent();
                        component.userId = userId;
                        component.extraSpacing = 0.0f;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        view2.A14(component);
                    }
                    // The pager is bound only after mediaSizePx has been set.
                    FragmentBinders.bindPager(view, viewPager, fragment);
                    break;
                }
                break;
            }
            case 4: {
                View view = (View) hostObject;
                NotesCreationFragment fragment = (NotesCreationFragment) dataObject;
                Rect rect = fragment.visibleFrame;
                view.getWindowVisibleDisplayFrame(rect);
                int viewHeight = view.getHeight();
                // More than 15% of the view's height lying below the visible frame counts as a
                // keyboard being shown. For example, height 2000 and frame bottom 1200 give 800,
                // which exceeds 300.
                double visibleHeight = viewHeight - rect.bottom;
                double expectedHeight = viewHeight * 0.15;
                boolean isKeyboardShown = RuntimeHelpers.isPositive(visibleHeight > expectedHeight ? 1 : visibleHeight == expectedHeight ? 0 : -1);
                // onKeyboardVisibilityChanged runs only on transitions, not on every layout.
                if (isKeyboardShown != fragment.keyboardVisible) {
                    fragment.keyboardVisible = isKeyboardShown;
                    NotesCreationFragment.onKeyboardVisibilityChanged(fragment);
                    break;
                }
                break;
            }
            case 5: {
                Rect rect = RectFactory.newRect();
                View view = (View) hostObject;
                view.getWindowVisibleDisplayFrame(rect);
                // This branch measures against the root view's height, not the host's own height.
                int viewHeight = view.getRootView().getHeight();
                int visibleHeight = viewHeight - rect.bottom;
                FriendStatusViewerDelegate delegate = (FriendStatusViewerDelegate) dataObject;
                boolean previous = delegate.showReplyComposer;
                double hiddenHeight = visibleHeight;
                double expectedHeight = viewHeight * 0.15;
                boolean current = RuntimeHelpers.isPositive(hiddenHeight > expectedHeight ? 1 : hiddenHeight == expectedHeight ? 0 : -1);
                delegate.showReplyComposer = current;
                Fragment bottomSheet;
                // This check runs only on the change from shown to hidden, and only when a bottom
                // sheet exists. The gap between the top inset of type 519 and the container's
                // screen y, clamped at 0, is compared with the container's top padding, and a
                // mismatch requests insets again.
                if (previous && !current && (bottomSheet = delegate.bottomSheetFragment) != null) {
                    View sheetView = bottomSheet.getView();
                    ViewParent parent = null;
                    if (sheetView != null) {
                        parent = sheetView.getParent();
                    }
                    if (parent instanceof View) {
                        View container = (View) parent;
                        if (container != null) {
                            WindowInsetsCompat insetsHolder = InsetsFinder.getRootInsets(container);
                            if (insetsHolder != null) {
                                WindowInsetsCompat insets = insetsHolder;
                                Insets systemInsets = insets.getInsets(519);
                                if (systemInsets != null) {
                                    int topInset = systemInsets.top;
                                    int[] location = ViewHelpers4.getLocationOnScreen(container);
                                    int gap = topInset - location[1];
                                    int padding = Math.max(gap, 0);
                                    int topPadding = container.getPaddingTop();
                                    if (padding != topPadding) {
                                        container.requestApplyInsets();
                                    }
                                }
                            }
                        }
                    }
                }
                View footerLithoView = delegate.footerLithoView;
                if (footerLithoView != null) {
                    // The footer is VISIBLE (0) only while the reply composer shows for a
                    // single-element note; otherwise it is GONE (8).
                    int visibility = 8;
                    if (delegate.showReplyComposer && delegate.isSingleElementNote) {
                        visibility = 0;
                    }
                    footerLithoView.setVisibility(visibility);
                }
                boolean viewerIsShown = delegate.showReplyComposer;
                // dismissProgress is seeded from the header height when the composer shows and
                // dismissProgress is not positive. It is reset to 0 whenever the composer hides.
                if (viewerIsShown && delegate.dismissProgress <= 0.0f) {
                    LithoView headerView = delegate.headerLithoView;
                    delegate.dismissProgress = headerView != null ? ViewUtils2.getViewHeight(headerView) : 0.0f;
                }
                if (!delegate.showReplyComposer) {
                    delegate.dismissProgress = 0.0f;
                }
                StatusPolicy policy = ServiceLocator5.getService(82393);
                FbUserSession userSession = delegate.userSession;
                // A missing user session is reported and throws before the feature checks run.
                if (userSession == null) {
                    ViewUtils2.throwUserSessionMissing();
                    throw ExceptionFactory.createAndThrow();
                }
                if (policy.isEnabled(userSession) && CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72342530760584151L)) {
                    LithoView headerLithoView = delegate.headerLithoView;
                    if (headerLithoView != null) {
                        View footerView = delegate.footerLithoView;
                        if (footerView != null) {
                            float headerSpaceFraction = 1.0f;
                            if (footerView.getVisibility() != 0 || delegate.dismissProgress <= 0.0f) {
                                headerSpaceFraction = 1.0f;
                            } else {
                                float headerHeight = ViewUtils2.getViewHeight(headerLithoView);
                                headerSpaceFraction = 1.0f;
                                // The fraction moves off 1 only when the footer is visible and
                                // dismissProgress exceeds a positive header height. For example,
                                // header 300, density 3 and dismissProgress 400 give (300 − 24) /
                                // 400 = 0.69, kept within 0.6 to 1.
                                if (!(headerHeight <= 0.0f) && !(delegate.dismissProgress <= headerHeight)) {
                                    headerSpaceFraction = MathUtils.clamp(((headerHeight - (ProviderFactory.getDensity(headerLithoView.getContext()) * 8.0f)) / delegate.dismissProgress), 0.6f, 1.0f);
                                }
                            }
                            // The header state is rebuilt only when the fraction differs from
                            // heightFraction.
                            if (!Preconditions2.areEqual(delegate.heightFraction, headerSpaceFraction)) {
                                headerLithoView.A13(FriendStatusViewerDelegate.createViewerComponentState(delegate, headerSpaceFraction));
                                break;
                            }
                        }
                    }
                }
                break;
            }
            default: {
                ViewGroup viewGroup = (ViewGroup) hostObject;
                View child = viewGroup.getChildAt(0);
                // Without a first child, nothing is sized.
                if (child != null) {
                    GrootVideoPlayer player = (GrootVideoPlayer) dataObject;
                    HandlerThread handlerThread = GrootVideoPlayer.playerThread;
                    double aspectRatio = player.aspectRatio;
                    MediaDisplaySize mediaDisplaySize = MediaDisplaySize.LAYOUT_SIZE;
                    int width = ViewSizes.measureWidth(viewGroup);
                    int height = ViewSizes.measureHeight(viewGroup);
                    Long unset = -1L;
                    // Both entries of the pair are -1. The child is sized from the player's
                    // aspectRatio and the container's measured width and height.
                    VideoViewSizer.applySize(child, null, mediaDisplaySize, new Pair2(unset, unset), aspectRatio, width, height, 2, false);
                    break;
                }
                break;
            }
        }
    }
}
