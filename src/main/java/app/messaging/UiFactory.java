/*
 * Static helpers for building messaging UI: they resolve resources and dimensions, chain Compose
 * Modifier steps, fill component builders, build list and column components, format strings, and
 * post events or logs. The methods share no state and none calls another, so any of them can be
 * used on its own in any order. Each forwards its arguments to one framework or project call,
 * sometimes after a cast, a null check or an ensure step. Numeric sizes are often passed on as the
 * raw bit pattern of a double, so int and float inputs are first widened to double. The Modifier
 * helpers return the chain built by their nested calls, and the order of nesting is the order of
 * the resulting chain.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.litho.LithoView;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewAiBotParamsMetadata;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.suggested.event.SuggestedLoggingEvent;
import com.facebook.xapp.messaging.composer.text.event.FocusTextEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Static helpers that each wrap one framework or builder call, so call sites stay short. Most take
 * a context or a Modifier and return the new value rather than changing state.
 */
public abstract class UiFactory {
    @NeverInline
    public static int resolveLayoutSize(ColorKey key, ComponentContext2 ctx) {
        // The target key is derived from the same ctx that is also passed as the third argument,
        // so both describe one context.
        return ResourceResolver3.resolve(key, TargetKey.fromContext(ctx), ctx);
    }
    // Dimension values are passed around as the raw bits of a double.
    public static int encodeDimensionBits(ComponentContext4 ctx, int value) {
        // The int is widened to double before its bits are taken, so 8 becomes 8.0, whose raw bits
        // are 0x4020000000000000, and not the integer 8.
        return ctx.toPixels(Double.doubleToRawLongBits(value));
    }
    public static int encodeDimensionPx(ComponentContext4 ctx, int value) {
        // Unlike encodeDimensionBits, the value here is a resource id; it is looked up as a
        // dimension first, and only that result is converted to pixels.
        return ctx.toPixels(StringResources2.getDimension(ctx, value));
    }
    public static int getCachedSpacing(ComponentContext6 ctx, int resId) {
        // Both cached lookups go through the same resource cache on ctx and differ only in whether
        // spacing or offset is read.
        return ctx.getResourceCache().getSpacing(resId);
    }
    public static int getCachedOffset(ComponentContext6 ctx, int resId) {
        return ctx.getResourceCache().getOffset(resId);
    }
    @NeverInline
    public static int countItems(GalleryItem item) {
        // Fails with a NullPointerException if getItems() returns null; an empty collection yields
        // 0.
        return item.getItems().size();
    }
    @NeverInline
    public static Context contextOf(Object obj) {
        // obj must be a ComponentScope, or the cast throws ClassCastException.
        Context value = ((ComponentScope) obj).getScopeContext().androidContext;
        return value;
    }
    public static Typeface loadTypeface(Context context, TextStyle2 style) {
        return FontUtils2.getFont(style).toTypeface(context);
    }
    @NeverInline
    public static Drawable createThemedDrawable(IconType iconType, IconResolver2 resolver, MigColorScheme colorScheme) {
        // The icon color comes from the scheme, so the same iconType gives differently tinted
        // drawables under different schemes.
        return resolver.resolveIcon(iconType, colorScheme.getIconColor());
    }
    public static Drawable getDrawableRes(ComponentContext2 ctx, int resId) {
        return ResourceDimensionUtils.resolveDrawable(ctx, resId);
    }
    public static GradientDrawable createGradientShape(int shape) {
        GradientDrawable drawable = new GradientDrawable();
        // GradientDrawable shape constants such as RECTANGLE or OVAL are expected here.
        drawable.setShape(shape);
        return drawable;
    }
    @NeverInline
    public static DisplayMetrics getDisplayMetrics2(ComponentContext2 ctx) {
        Resources resources = ctx.getResources();
        // Returns the metrics of the resources that ctx holds at call time.
        return resources.getDisplayMetrics();
    }
    @NeverInline
    public static ActionsMenuConfig wrapFragmentView(Fragment fragment) {
        // requireView throws IllegalStateException when the fragment has no view, for example
        // before its view is created or after it is destroyed.
        View view = fragment.requireView();
        return ControllerFactory2.findActionsMenu(view);
    }
    public static ComponentFactory4 unwrapRef(ComponentBuilder2 builder) {
        // ensureBuilt must run before built is read; otherwise the field may not be set yet and
        // the null check below would fail.
        builder.ensureBuilt();
        ComponentFactory4 ref = builder.built;
        Preconditions2.checkNotNull(ref);
        return ref;
    }
    @NeverInline
    public static ArenaMarketEventType buildWithBuilder(ScaleType scaleType, DrawableBuilder builder) {
        // The scale type is set on the builder before the result is constructed from it, so the
        // constructed value sees that setting.
        builder.setScaleType(scaleType);
        return new ArenaMarketEventType(builder);
    }
    @NeverInline
    public static LazyProvider3 createPool() {
        // The same number is passed to ColorSchemeProvider2.forId in colorSchemeProvider.
        return new LazyProvider3(82400);
    }
    @NeverInline
    public static ComponentContext2 newLayoutContext(Context context) {
        return new ComponentContext2(context, null,null);
    }
    @NeverInline
    public static LithoView createLithoView(Context context) {
        // A null attribute set means the view gets no XML attributes.
        return new LithoView(context, null);
    }
    public static MutableStateHolder2 runInCache(ComponentContext4 ctx, Function0 function, Object[] keys) {
        // The keys array is handed to remember unchanged, and endGroup is called on ctx only after
        // remember has returned.
        MutableStateHolder2 pk = ResultWrapper.remember(ctx, function, keys);
        ctx.endGroup();
        return pk;
    }
    public static StateContainer getRenderState(ComponentContext2 ctx) {
        return ctx.getStateProvider().currentState();
    }
    public static Modifier styleDrawable(Drawable drawable, Modifier modifier) {
        // Fill is applied before the background, so the background is the last step of the chain.
        return ButtonHelper.createBackground(drawable, ModifierFactory2.fill(modifier));
    }
    public static Modifier styleDrawableWithRadius(Drawable drawable, Modifier modifier, long bits) {
        // bits is used as a width on the chain, not as a corner radius; the background is added
        // after it.
        return ButtonHelper.createBackground(drawable, ModifierFactory2.width(modifier, bits));
    }
    public static Modifier applyOutlineProvider(ViewOutlineProvider outlineProvider, Modifier modifier) {
        // The outline provider is set first and clipping turned on after it, so the clip follows
        // that provider's outline.
        return ButtonHelper.clipToOutline(ButtonHelper.outlineProvider(outlineProvider, modifier), true);
    }
    public static Modifier applyResourceColor(ComponentContext2 ctx, Modifier modifier, int resId) {
        // The resolved long is applied as a height on the modifier.
        long color = StringResolver.resolveDimension(ctx, resId);
        return ModifierFactory2.height(modifier, color);
    }
    public static Modifier applyScaledPadding(Modifier modifier, float scale) {
        // The same factor goes to scaleY and then scaleX, so scaling is uniform; applyScaledMargin
        // does the same in the reverse order.
        return ModifierFactory2.scaleX(ModifierFactory2.scaleY(modifier, scale), scale);
    }
    public static Modifier applyFloatBitsA(Modifier modifier, float value) {
        // The float is widened to double first, so 0.5f becomes 0.5, whose raw bits are
        // 0x3FE0000000000000.
        return ModifierFactory2.width(modifier, Double.doubleToRawLongBits(value));
    }
    public static Modifier applyFloatBitsB(Modifier modifier, float value) {
        return ModifierFactory2.padding(modifier, Double.doubleToRawLongBits(value));
    }
    public static Modifier applyScaledMargin(Modifier modifier, float scale) {
        return ModifierFactory2.scaleY(ModifierFactory2.scaleX(modifier, scale), scale);
    }
    @NeverInline
    public static Modifier applyIntBitsA(Modifier modifier, int value) {
        // As in encodeDimensionBits, an int such as 1 becomes 1.0, with raw bits
        // 0x3FF0000000000000.
        return ModifierFactory2.width(modifier, Double.doubleToRawLongBits(value));
    }
    public static Modifier applyIntBitsB(Modifier modifier, int value) {
        return ModifierFactory2.margin(modifier, Double.doubleToRawLongBits(value));
    }
    public static Modifier applyIntBitsC(Modifier modifier, int value) {
        return ModifierFactory2.padding(modifier, Double.doubleToRawLongBits(value));
    }
    public static Modifier applyLongPair(Modifier modifier, long encoded) {
        // One encoded value sets both height and width; applyLongBits sets the same pair in the
        // opposite order.
        Modifier colored = ModifierFactory2.height(modifier, encoded);
        return ModifierFactory2.width(colored, encoded);
    }
    @NeverInline
    public static Modifier applyLongBits(Modifier modifier, long bits) {
        Modifier colored = ModifierFactory2.width(modifier, bits);
        return ModifierFactory2.height(colored, bits);
    }
    public static Modifier applyLongRange(Modifier modifier, long start, long end) {
        // start becomes the height and end the width; they are not a range.
        Modifier colored = ModifierFactory2.height(modifier, start);
        return ModifierFactory2.width(colored, end);
    }
    public static Modifier mergeStyles(Modifier base, Modifier style1, Modifier style2) {
        // Modifier.then keeps order, so base comes first, then style1, then style2.
        return base.then(style1).then(style2);
    }
    @NeverInline
    public static Modifier applyPrimaryColor(Modifier modifier, MigColorScheme colorScheme) {
        return ButtonHelper.backgroundColor(modifier, colorScheme.getPrimaryColor());
    }
    public static Modifier applySecondaryColor(Modifier modifier, MigColorScheme colorScheme) {
        return ButtonHelper.backgroundColor(modifier, colorScheme.getSecondaryColor());
    }
    public static Modifier applyCachedSpacingA(Modifier modifier, ComponentContext6 ctx, int resId) {
        // The dimension is read through StringResources2, not through the ctx resource cache, and
        // then applied as a width; variant B applies it as a height.
        long spacing = StringResources2.getDimension(ctx, resId);
        return ModifierFactory2.width(modifier, spacing);
    }
    public static Modifier applyCachedSpacingB(Modifier modifier, ComponentContext6 ctx, int resId) {
        long spacing = StringResources2.getDimension(ctx, resId);
        return ModifierFactory2.height(modifier, spacing);
    }
    public static CardLayoutItem createClickableWrapper(Modifier modifier, Function1 clickHandler) {
        // The two middle constructor slots are left null.
        return new CardLayoutItem(modifier, null, null, clickHandler);
    }
    public static ComponentResult createListComponent(Modifier modifier, Alignment3 vertical, Alignment2 align, List children) {
        // The header slots are null and clipping is off; the Flagged variant below also leaves
        // both alignments null and takes the clip flag from the caller.
        return new ComponentResult(modifier, null, null, null, vertical, align, null, null, children, false);
    }
    public static ComponentResult createListComponentFlagged(Modifier modifier, List children, boolean clipContent) {
        return new ComponentResult(modifier, null, null, null, null, null, null, null, children, clipContent);
    }
    public static ColumnComponent createSectionComponent(Modifier modifier, Alignment3 vertical, Alignment2 align, List children) {
        // The column form uses one more leading null slot than ComponentResult; clipping is off
        // here and caller-given in the Flagged variant, which also leaves the horizontal alignment
        // null.
        return new ColumnComponent(modifier, null, null, null, null, vertical, align, null, null, children, false);
    }
    public static ColumnComponent createSectionComponentFlagged(Modifier modifier, Alignment3 vertical, List children, boolean clipContent) {
        return new ColumnComponent(modifier, null, null, null, null, vertical, null, null, null, children, clipContent);
    }
    public static ThreadSummaryState getStateValue(UgcInsightsFragment fragment) {
        // The view model's current value is cast, and a value of any other type throws
        // ClassCastException.
        return (ThreadSummaryState) fragment.insightsViewModel.getValue();
    }
    public static ThreadViewAiBotParamsMetadata getAiBotParams(HeterogeneousMap params) {
        // A missing entry comes back as whatever params.get returns for an absent key; the cast
        // does not reject null.
        return (ThreadViewAiBotParamsMetadata) params.get(ThreadViewAiBotParamsMetadata.logger);
    }
    public static BottomSheetRow getSessionState(ComponentScope scope) {
        // The row is created from the scope's context with 0 as its second argument.
        return BottomSheetRowFactory.create(scope.getScopeContext(), 0);
    }
    public static Dimension2 addAndCreate(Object item, AbstractCollection list, long value) {
        // The item is added to list, but the returned Dimension2 holds only value and does not
        // refer to list.
        list.add(item);
        return new Dimension2(value);
    }
    public static SendContext extractProperty(Object obj, Object context) {
        // The null check on obj runs before context is cast, so a null obj fails first even when
        // context is valid.
        Preconditions2.checkValueNotNull(obj);
        return ((MessageHolder) context).sendContext;
    }
    public static ThemeTokenResolver createEmptyHolder(Object context) {
        // The check fails on a null context before any holder is created.
        Preconditions2.checkParameterNotNull(context);
        return new ThemeTokenResolver();
    }
    @NeverInline
    public static Boolean safeEquals(Object expected, Object actual) {
        return Preconditions2.areEqual(expected, actual);
    }
    public static Integer optIntValue(String key, JSONObject json) {
        // JSONObject.optInt returns 0 when the key is missing or cannot be read as a number, so
        // the boxed result is never null.
        return json.optInt(key);
    }
    @NeverInline
    public static Long getLongValue(BaseBundle bundle, String key) {
        // BaseBundle.getLong returns 0L when the key is absent, so a stored 0 and a missing key
        // look the same.
        return bundle.getLong(key);
    }
    public static String formatString(Context context, Object arg1, Object arg2, int resId) {
        // Context.getString formats through String.format, so the resource's format specifiers
        // must match arg1 and arg2.
        return context.getString(resId, arg1, arg2);
    }
    public static String formatFragmentString(Fragment fragment, Object arg1, int resId) {
        return fragment.getString(resId, arg1);
    }
    @NeverInline
    public static String formatCachedRange(ComponentContext6 ctx, int start, int end) {
        return StringResources2.getRangeString(ctx, start, end);
    }
    @NeverInline
    public static String formatCachedNumber(ComponentContext6 ctx, Number count) {
        // Only count.intValue() reaches the lookup: a Double 2.9 becomes 2, and a Long keeps only
        // its low 32 bits.
        return StringResources2.getString(ctx, count.intValue());
    }
    public static String formatCachedPair(ComponentContext6 ctx, Object first, Object second, int resId) {
        // Both args are packed into a new array in the order first, second; formatPair does the
        // same with a ComponentContext2.
        return StringResources2.formatString(ctx, new Object[]{first, second}, resId);
    }
    public static String formatPair(ComponentContext2 ctx, Object first, Object second, int resId) {
        return StringResources2.formatString(ctx, new Object[]{first, second}, resId);
    }
    @NeverInline
    public static String nextUserName(Iterator iterator) {
        // Iterator.next() throws NoSuchElementException when nothing is left, and an element that
        // is not a User throws ClassCastException.
        User user = (User) iterator.next();
        return user.username;
    }
    public static ArrayList addAndNewList(Object item, AbstractCollection target) {
        target.add(item);
        // The returned list is new and empty; it is not target and holds no copy of item.
        return new ArrayList();
    }
    @NeverInline
    public static BitSet newBitSetZero() {
        // The constructor argument is only an initial size; every bit starts clear, and a negative
        // size throws NegativeArraySizeException.
        return new BitSet(0);
    }
    public static BitSet newBitSetOne() {
        return new BitSet(1);
    }
    @NeverInline
    public static BitSet newBitSetTwo() {
        return new BitSet(2);
    }
    public static BitSet newBitSetThree() {
        return new BitSet(3);
    }
    public static Iterator iterateRange(int count) {
        return IntRanges.upTo(count).iterator();
    }
    public static List listOfTwo(NuxItem first, NuxItem second) {
        // Arrays.asList gives a fixed-size list: set works, but add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(first, second);
    }
    public static List listOfThree(NuxItem first, NuxItem second, NuxItem third) {
        return Arrays.asList(first, second, third);
    }
    public static List listOfStrings(String first, String second) {
        return ListFactory.of(new String[]{first, second});
    }
    @NeverInline
    public static JobScopeFactory createLifecycleScope(LifecycleOwner owner) {
        // The scope is tied to the owner and uses the dispatcher returned by DispatcherProvider at
        // call time.
        return ContextProviderWrapper.forOwner(owner, DispatcherProvider.getDispatcher());
    }
    @NeverInline
    public static void applyLinearInterpolator(Animator animator) {
        // A new LinearInterpolator is made for each call, giving the animator a constant rate of
        // change.
        animator.setInterpolator(new LinearInterpolator());
    }
    public static void addDrawableItem(Drawable drawable, Modifier modifier, AbstractCollection items) {
        // The indexed variant differs only in passing position instead of 0 as the third argument.
        items.add(new DrawableItem(drawable, modifier, 0, 0));
    }
    public static void addDrawableItemIndexed(Drawable drawable, Modifier modifier, AbstractCollection items, int position) {
        items.add(new DrawableItem(drawable, modifier, position, 0));
    }
    @NeverInline
    public static void applyCornerRadius(GradientDrawable shape, ComponentContext4 ctx, long radiusBits) {
        // The pixel value that toPixels returns from the encoded radius is what becomes the corner
        // radius.
        shape.setCornerRadius(ctx.toPixels(radiusBits));
    }
    public static void applyForegroundSpan(SpannableStringBuilder builder, int color, int start, int end, int flags) {
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // start and end are character offsets into builder, and flags decides whether the span
        // grows when text is inserted at its edges.
        builder.setSpan(span, start, end, flags);
    }
    public static void logEvent(AnalyticsEvent2 event, String value) {
        // The extra must be added before log(), or the logged event would not include it.
        event.addExtra("event", value);
        event.log();
    }
    public static void logEventWithPayload(AnalyticsEvent3 config, AgentContext payload, String message) {
        config.putExtra("event", message);
        // The extra is put on config before send, so the payload goes out with it.
        config.send(payload);
    }
    public static void logZeroAlpha(ComponentBuilder4 builder) {
        // When the flag is off, the builder is left unchanged.
        if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
            builder.recordZeroAlpha();
        }
    }
    public static void setStateA(ComponentBuilder4 builder, SheetKey2 sheetKey) {
        // setStateA through setStateH each pass sheetKey.toValue() to a single builder property:
        // width, height, min width, min height, max width, max height, padding, then margin.
        builder.setWidth(sheetKey.toValue());
    }
    public static void setStateB(ComponentBuilder4 builder, SheetKey2 sheetKey) {
        builder.setHeight(sheetKey.toValue());
    }
    public static void setStateC(ComponentBuilder4 builder, SheetKey2 sheetKey) {
        builder.setMinWidth(sheetKey.toValue());
    }
    public static void setStateD(ComponentBuilder4 builder, SheetKey2 sheetKey) {
        builder.setMinHeight(sheetKey.toValue());
    }
    public static void setStateE(ComponentBuilder4 builder, SheetKey2 sheetKey) {
        builder.setMaxWidth(sheetKey.toValue());
    }
    public static void setStateF(ComponentBuilder4 builder, SheetKey2 sheetKey) {
        builder.setMaxHeight(sheetKey.toValue());
    }
    public static void setStateG(ComponentBuilder4 builder, SheetKey2 sheetKey) {
        builder.setPadding(sheetKey.toValue());
    }
    public static void setStateH(ComponentBuilder4 builder, SheetKey2 sheetKey) {
        builder.setMargin(sheetKey.toValue());
    }
    public static void setStateWithDataA(ComponentBuilder4 builder, SheetKey2 sheetKey, Edge data) {
        // The edge chooses which side gets the padding; setStateWithDataB does the same for
        // margin.
        builder.setEdgePadding(data, sheetKey.toValue());
    }
    public static void setStateWithDataB(ComponentBuilder4 builder, SheetKey2 sheetKey, Edge data) {
        builder.setEdgeMargin(data, sheetKey.toValue());
    }
    @NeverInline
    public static void postIntEvent(AlphaBinding binding, int type) {
        // A new event wraps type for each post.
        AlphaEvent event = new AlphaEvent(type);
        binding.post(event);
    }
    public static void addStyledItem(Modifier modifier, MigColorMapping migColorMapping, MigColorScheme colorScheme, Float elevation, AbstractCollection target) {
        StyledItem item = new StyledItem(modifier, migColorMapping, colorScheme, elevation);
        target.add(item);
    }
    public static void addColoredItem(Modifier modifier, MigColorScheme colorScheme, AbstractCollection target, int width) {
        // The width is passed to the row constructor, not applied to the modifier.
        target.add(new PymkRowWrapper(modifier, colorScheme, width));
    }
    @NeverInline
    public static void addSizedItem(Modifier modifier, CellState cellState, Integer width, Integer height, AbstractCollection bucket) {
        // The boxed width and height are passed through as given, null included.
        MenuItem2 menuItem2 = new MenuItem2(modifier, cellState, width, height);
        bucket.add(menuItem2);
    }
    public static void pushSpacingEvent(InterpolatorHolder holder, Integer target, float scale) {
        // The target and the scale are wrapped in one new SpacingEvent before it is applied.
        holder.apply(new SpacingEvent(target, scale));
    }
    public static void bindTextState(NoteEventSink sink, BottomSheetRow row) {
        // ensureInitialized must run before row.state is read, so the sink never gets a state that
        // has not been set up.
        row.ensureInitialized();
        sink.accept(row.state);
    }
    /** A builder of a text in the scope. */
    public static TextBuilder textBuilder(ComponentContext2 c) {
        // Each call returns a new builder on c.
        return new TextBuilder(c);
    }
    // A step of the size scale (its dips) as a margin or padding of a text or button on some edges
    public static void marginTop(ButtonAccessibilityBuilder builder, SizeEnum size) {
        // marginTop and marginBottom pass the step's value to the dip setters; the padding helpers
        // below pass it with an edge.
        builder.marginTopDip(size.getValue());
    }
    public static void marginBottom(ButtonAccessibilityBuilder builder, SizeEnum size) {
        builder.marginBottomDip(size.getValue());
    }
    public static void applyTextSize(ButtonAccessibilityBuilder builder, SizeEnum size) {
        // The whole SizeEnum is passed here, not its value.
        builder.setTextSize(size);
    }
    public static void setTopPadding(ButtonAccessibilityBuilder builder, SizeEnum size) {
        builder.setPadding(BorderPosition.TOP, size.getValue());
    }
    public static void setBottomPadding(ButtonAccessibilityBuilder builder, SizeEnum size) {
        builder.setPaddingBottom(size.getValue());
    }
    public static void setPadding(ButtonAccessibilityBuilder builder, SizeEnum size, BorderPosition edges) {
        builder.setPadding(edges, size.getValue());
    }
    public static void setPadding(ComponentBuilder4 builder, SizeEnum size, BorderPosition edges) {
        // The (int) cast truncates toward zero if getValue() returns a fractional type, so 4.5
        // would become 4.
        builder.setEdgePadding(edges, (int) size.getValue());
    }
    public static void setMargin(ComponentBuilder4 builder, SizeEnum size, BorderPosition edges) {
        builder.margin(edges, size.getValue());
    }
    public static void setTextValue(TextComponentBuilder builder, SheetKey2 key) {
        builder.setText(key.toValue());
    }
    public static void setRobotoMediumFont(TextComponentBuilder builder, TextSize size) {
        builder.setTextSize(size);
        // The size is set before the font family; both end on the same builder.
        builder.setFontFamily(FontFamily.ROBOTO_MEDIUM);
    }
    @NeverInline
    public static void dispatchIntAction(ToastProvider toastProvider, int messageType) {
        // A new ToastMessage is built around messageType for each call.
        toastProvider.show(new ToastMessage(messageType));
    }
    @NeverInline
    public static void dispatchComposerEvent(ComposerContext2 context, ComposerEvent event) {
        // The caller's event is emitted first and the FocusTextEvent singleton after it, so focus
        // handling runs after that event.
        ComposerEvents.emit(context, event);
        FocusTextEvent focusEvent = FocusTextEvent.INSTANCE;
        ComposerEvents.emit(context, focusEvent);
    }
    @NeverInline
    public static void dispatchSuggestedLogging(EmojiTarget source, LoggingTarget target, ImmutableMap payload) {
        // The logging target and payload are wrapped together in one event posted on source.
        source.postEvent(new SuggestedLoggingEvent(target, payload));
    }
    public static void addFloatArrayItem(Float floatValue, AbstractCollection target, float[] extra) {
        // floatValue fills both float slots, the two leading slots are null, and extra is passed
        // on as the same array reference.
        target.add(new FloatItem(null, null, floatValue, floatValue, extra));
    }
    @NeverInline
    public static void invokeBinder(Object index, Object target) {
        // index must be a Holder2, and null goes as the first argument to bind.
        Holder2.bind(null, target, (Holder2) index);
    }
    @NeverInline
    public static boolean hasItems(List list) {
        // A null list throws NullPointerException rather than counting as empty.
        return !list.isEmpty();
    }
    public static boolean matchUserSession(Object session, Object userId) {
        // session must be an FbUserSessionImpl; its userId is compared with the given userId, the
        // given one first.
        return Preconditions2.areEqual(userId, ((FbUserSessionImpl) session).userId);
    }

    /** A dimension resource in pixels, as a float. */
    public static float getDimension(ComponentContext3 c, int resId) {
        // Resources.getDimension applies the unit conversion, so a 16dp resource on a screen with
        // density 2.0 gives 32.0f.
        return c.getResources().getDimension(resId);
    }

    /** Whether the value is the given idle state. */
    public static boolean matches(Object value, IdleState state) {
        // Objects.equals is true when both are null, and otherwise uses value's equals.
        return java.util.Objects.equals(value, state);
    }

    /** Makes the event the flow's current value. */
    public static void postValue(kotlinx.coroutines.flow.MutableStateFlow flow, ErrorEvent event) {
        // MutableStateFlow does not emit again when the new event equals the current value.
        flow.setValue(event);
    }

    /** The map's value under the key, or null when it has none. */
    public static Object getOrDefault(Object map, String key) {
        // map must be a java.util.Map or the cast throws; null is returned both when the key is
        // absent and when it maps to null.
        return ((java.util.Map) map).get(key);
    }

    /** The provider of the app's color scheme (service 82400, as ThreadListItemFactory binds it). */
    public static ColorSchemeProvider2 colorSchemeProvider() {
        // Each call asks ColorSchemeProvider2.forId for the id 82400, the same number createPool
        // uses.
        return ColorSchemeProvider2.forId(82400);
    }
}
