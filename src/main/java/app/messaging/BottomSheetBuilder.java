/*
 * Collects bottom sheet settings in public fields and turns them into a SheetParams bundle paired
 * with the host activity. The constructor converts a 40 dp spacing into a pixel offset and
 * installs a max-height sizer that uses it. setHeight may later swap in a clamped sizer, keeping a
 * max-height sizer as the fallback. setActivity must run before setHeight or create, because both
 * throw without an activity. create copies field values into the params once, so reassigning a
 * builder field afterwards does not change params that were already built.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.resources.compat.RedexResourcesCompat;

/**
 * A builder for bottom sheet dialogs.
 */
public final class BottomSheetBuilder {

  /**
   * Kept only for construction; the constructor reads the spacing from the binding resolved from
   * the sheet context, not from this field.
   */
  public final BindingMarker factory;
  public final SheetContext context;
  /**
   * Holds the 40 dp spacing scaled to pixels, not a measured screen height. It is used as the
   * sizer offset and is subtracted from the available height in setHeight.
   */
  public final int screenHeight;

  /**
   * Starts as DEFAULT; create reads its usageColor to decide whether the theme check has to load
   * the feature provider.
   */
  public SheetMode style;

  public SheetHeader header;
  public SheetFooter footer;
  public ListBuilder3 scrollState;
  public Activity activity;
  public BooleanPairB animator;
  public SheetCallback sheetCallback;
  public IntegerCallback2 dismissListener;
  public DialogInterface.OnShowListener onShowListener;
  public CallerContext callerContext;
  public View contentView;
  public String title;
  public SheetTransition enterAnimation;
  public SheetTransition exitAnimation;
  public SheetSizer sheetSize;
  public SheetSizer fallbackSheetSize;

  /**
   * These flags and the two ints keep Java's defaults (false and 0) unless a caller assigns them,
   * and create passes them through unchanged.
   */
  public boolean cancelable;
  public boolean canceledOnTouchOutside;
  public boolean draggable;
  public boolean hideable;
  public boolean fitToContents;

  public int sheetOption;
  public int attachActivity;

  /**
   * Creates a builder for the BottomSheet.
   * @param factory The {@link BindingMarker} kept by this builder
   * @param c A sheet context
   */
  public BottomSheetBuilder(BindingMarker factory, SheetContext c) {
    this.context = c;
    this.factory = factory;
    Context androidContext = c.androidContext;
    // Multiplies the context scale by the spacing value and rounds the result; for example, a
    // scale of 3.0 and a spacing of 40 give 120.
    this.screenHeight = LayoutHelpers.roundedProduct(ProviderFactory.getDensity(androidContext),
        BindingMarker.fromView(context).getSpacingDip(SpacingKey.SPACING_DP_40));
    this.style = SheetMode.DEFAULT;

    // Set a default height. This will get overridden if the height is explicitly set.
    MaxHeightSizer defaultSizer = new MaxHeightSizer();
    // Until setHeight succeeds, the sheet is sized by a max-height rule offset by that spacing.
    defaultSizer.offset = screenHeight;
    sheetSize = defaultSizer;
  }

  /**
   * Returns the decor view height without the status and navigation bars.
   */
  public static final int getAvailableHeight(Activity activity) {
    Window window = activity.getWindow();
    // Without a window this returns 0, so in setHeight the limit becomes negative and every
    // requested height is rejected.
    if (window == null) {
      return 0;
    }
    int height = window.getDecorView().getHeight();

    int statusBarHeight = 0;
    // A dimen that cannot be found resolves to id 0, so that bar's height is treated as 0 instead
    // of failing.
    int statusBarResource = RedexResourcesCompat.getIdentifier(activity.getResources(),
        "status_bar_height", "dimen", "android");
    if (statusBarResource > 0) {
      statusBarHeight = activity.getResources().getDimensionPixelSize(statusBarResource);
    }

    int navBarHeight = 0;
    int navBarResource = RedexResourcesCompat.getIdentifier(activity.getResources(),
        "navigation_bar_height", "dimen", "android");
    if (navBarResource > 0) {
      navBarHeight = activity.getResources().getDimensionPixelSize(navBarResource);
    }
    // For example, a decor height of 2400 px with a 80 px status bar and a 120 px navigation bar
    // leaves 2200 px.
    return height - statusBarHeight - navBarHeight;
  }

  /**
   * Sets the {@link Activity} reference.
   *
   * @param activity the activity the sheet is attached to
   * @return the {@link BottomSheetBuilder} for accepting more inputs.
   */
  public BottomSheetBuilder setActivity(Activity activity) {
    // Rejecting null here means create and setHeight only fail when setActivity was never called.
    if (activity == null) {
      throw CollectionFactory.failure("Activity needed to attach to bottom sheet dialog");
    }

    this.activity = activity;

    return this;
  }

  /**
   * Creates a new bottom sheet using the parameters supplied in this builder.
   * @return {@link MarketplaceMoreOptionsCtaHandler} holding the activity and the sheet parameters.
   */
  public final MarketplaceMoreOptionsCtaHandler create(CallerContext callerContext) {
    // The caller context is stored before the activity check, so it stays on the builder even when
    // create throws.
    this.callerContext = callerContext;
    Activity a = activity;
    if (a == null) {
      throw CollectionFactory.missingValue();
    }
    SheetParams params = new SheetParams();

    BackgroundType usageColor = style.usageColor;
    ThemeSource themeSource = ThemeSource.from(context);
    // A theme mode other than DEFAULT counts as enforced and skips the provider load below, as
    // does a set flag.
    boolean hasEnforcedMode = themeSource != null && themeSource.mode != ThemeMode.DEFAULT;
    if (usageColor == BackgroundType.BOTTOM_SHEET_BACKGROUND_DEEMPHASIZED && !hasEnforcedMode
        && !BooleanUtils2.isTrue(FeatureFlags9.flag)) {
      ServiceLocator7.load(FeatureFlags9.provider);
    }

    params.component = context;
    params.resolvedTheme = BindingMarker.fromView(context);
    params.callerContext = this.callerContext;
    params.listBuilder = scrollState;
    params.enterAnimation = enterAnimation;
    params.contentView = contentView;
    params.header = header;
    params.exitAnimation = exitAnimation;
    params.footer = footer;
    params.attachActivity = attachActivity;
    params.sheetSize = sheetSize;
    params.fallbackSheetSize = fallbackSheetSize;
    params.cancelable = cancelable;
    params.canceledOnTouchOutside = canceledOnTouchOutside;
    params.sheetOption = sheetOption;
    params.dismissListener = dismissListener;
    params.sheetCallback = sheetCallback;
    params.onShowListener = onShowListener;

    // The listener receives both the finished params and this builder.
    params.sheetListener = new SheetCallbackImpl(params, this);

    params.title = title;
    params.draggable = draggable;
    params.hideable = hideable;
    params.style = style;
    // The params built here are always marked attached.
    params.isAttached = true;
    params.fitToContents = fitToContents;
    params.animator = animator;

    MarketplaceMoreOptionsCtaHandler handler = new MarketplaceMoreOptionsCtaHandler();
    handler.activity = a;
    handler.params = params;
    return handler;
  }


  /**
   * Sets a static height in dp.
   */
  public final void setHeight(int height) {
    Activity a = this.activity;
    if (a == null) {
      throw CollectionFactory.missingValue();
    }
    // Converts the dp argument to pixels for the activity's display before comparing it with the
    // pixel limit.
    int heightInPx = DimenUtils.dpToPx(a, height);
    Activity a2 = this.activity;
    if (a2 == null) {
      throw CollectionFactory.missingValue();
    }
    // For example, 2200 px available minus a 120 px offset gives a 2080 px limit, so 300 dp at 3x
    // (900 px) is accepted.
    int maxHeight = getAvailableHeight(a2) - this.screenHeight;
    // A height of zero or less, or one above the limit, is ignored silently and the current sizers
    // stay in place.
    if (heightInPx > 0 && heightInPx <= maxHeight) {
      ClampedHeightSizer clampedSizer = new ClampedHeightSizer();
      int i = heightInPx;
      clampedSizer.maxHeight = i;

      ClampedHeightSizer sizer = clampedSizer;
      sizer.offset = this.screenHeight;

      this.sheetSize = sizer;
      MaxHeightSizer fallbackSizer = new MaxHeightSizer();
      fallbackSizer.offset = this.screenHeight;
      // A max-height sizer with the same offset is kept as the fallback next to the clamped size.
      this.fallbackSheetSize = fallbackSizer;
    }
  }

}
