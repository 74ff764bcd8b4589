package app.messaging;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.highlightstab.model.HighlightsFeedContent;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComponentFactory2 {

    @NeverInline
    public static float unboxFloatField(AnimatedAlpha holder) {
        // Any Number subtype is accepted. An Integer 3 is read as 3.0f.
        return ((Number) holder.value).floatValue();
    }

    public static float unboxFloat(MutableStateHolder2 holder) {
        return ((Number) holder.getValue()).floatValue();
    }

    @NeverInline
    public static float resetAnimatorWithListener(PressAnimation animator, FloatProperty property) {
        animator.setAnimationProperty(property);
        // The returned 0.0f equals the target just set, so callers get it without reading it back
        // from the animator.
        animator.setTargetValue(0.0f);
        return 0.0f;
    }

    @NeverInline
    public static int hashFloat(ComponentContext3 context, float v) {
        // The float is widened to double and its raw bits kept, so 0.0f and -0.0f give different
        // keys (0 and 0x8000000000000000), and NaNs with different payloads stay distinct.
        return context.internLong(Double.doubleToRawLongBits(v));
    }

    @NeverInline
    public static int hashInt(ComponentContext3 context, int i) {
        // The int is widened to double before its bits are taken, so hashInt(ctx, 3) and
        // hashFloat(ctx, 3.0f) intern the same key, the bits of 3.0.
        return context.internLong(Double.doubleToRawLongBits(i));
    }

    public static int unboxInt(MutableStateHolder2 holder) {
        // intValue truncates toward zero, so a stored 2.9 reads as 2.
        return ((Number) holder.getValue()).intValue();
    }

    @NeverInline
    public static int intOrMinusOne(Number n) {
       // A null input and a real -1 both give -1, so callers cannot tell them apart.
       return n != null ? n.intValue() : -1;
    }

    public static int firstInt(Object obj, Object obj2) {
        // The second cast still runs, so a null obj2 throws NullPointerException and a non-Number
        // throws ClassCastException, even though only obj's value is returned.
        int x = ((Number) obj).intValue();
        // Only the cast matters for the second value.
        ((Number) obj2).intValue();
        return x;
    }

    public static long defaultLongBits() {
        // This is 12.0 stored as IEEE double bits (0x4028000000000000), not the long 12. Readers
        // must decode it with Double.longBitsToDouble.
        return Double.doubleToRawLongBits(12.0);
    }

    @NeverInline
    public static long unboxLong(MutableStateHolder2 holder) {
        return ((Number) holder.getValue()).longValue();
    }

    public static long toLongBits(SizeEnum size) {
        return Double.doubleToRawLongBits(size.getDimension());
    }

    @NeverInline
    public static Configuration getConfiguration2(ComponentContext context) {
        return context.androidContext.getResources().getConfiguration();
    }

    public static GradientDrawable createGradientDrawable(ComponentContext3 context, Function0 function, Object[] objects) {
        GradientDrawable d = (GradientDrawable) ComponentFactory8.create(context, function, objects);
        // The context is released only after create has returned its value, so the result is taken
        // before release.
        context.release();
        return d;
    }

    @NeverInline
    public static ShapeDrawable createOvalDrawable() {
        OvalShape shape = new OvalShape();
        return new ShapeDrawable(shape);
    }

    public static DisplayMetrics getDisplayMetrics3(ComponentContext3 context) {
        return context.resourceProvider.getResources().getDisplayMetrics();
    }

    public static AnalyticsEvent2 getAiAgentInteractionStore(FbUserSession session) {
        return AnalyticsLoggerProvider.getLogger(session).newEvent("messaging_ai_agent_interactions");
    }

    @NeverInline
    public static BlueServiceOperationFactory getBlueServiceOperationFactory() {
        return (BlueServiceOperationFactory) ServiceLocator5.getService(229526);
    }

    @NeverInline
    public static DrawableBuilder createDefaultBuilder() {
        ImageOptions2 options = ImageOptions2.DEFAULT;
        DrawableBuilder builder = new DrawableBuilder(options);
        builder.cacheStrategy = CacheStrategy.DEFAULT;
        return builder;
    }

    @NeverInline
    public static ImageOptions2 buildOptions(DrawableBuilder builder) {
        // This mutates the caller's builder, so the bypass flag stays set for any later build from
        // the same builder.
        builder.bypassCache = true;
        return new ImageOptions2(builder);
    }

    public static Component2 shallowCopyOrNull(Component2 component) {
        // This behaves the same as shallowCopy: null in gives null out.
        return component == null ? null : component.makeShallowCopy();
    }

    public static Component2 shallowCopy(Component2 component) {
        return component != null ? component.makeShallowCopy() : null;
    }

    public static MutableStateHolder2 createValueHolder(ComponentContext3 context, Function0 function) {
        // The holder is created with empty arguments before the context is released.
        MutableStateHolder2 holder = StateFactory4.create(context, function, ArgsHolder.EMPTY);
        context.release();
        return holder;
    }

    public static ComponentBox applyFloatTransform(BorderDrawableBuilder builder, ComponentBox component, float f) {
        builder.setBorderWidth(f);
        return BoxBuilder.create(builder.getBorder(), component);
    }

    public static ComponentBox applyColorScheme(ComponentContext context, ComponentBox component) {
        return BackgroundBuilder.withColorScheme(ColorSchemeResolver.resolve(context.androidContext), component);
    }

    public static ComponentBox sizeTo100(ComponentBox component) {
        // The width and the height are both set to 100.
        return BoxUtils.withHeight(BoxUtils.withWidth(component, 100.0f), 100.0f);
    }

    public static ComponentBox applyFloatDimension(ComponentBox component, float f) {
        // The float travels as double bits, so a value from applyIntDimension(c, 4) and one from
        // applyFloatDimension(c, 4f) are identical.
        return BoxUtils.withLong(component, Double.doubleToRawLongBits(f));
    }

    public static ComponentBox applyIntDimension(ComponentBox component, int n) {
        return BoxUtils.withLong(component, Double.doubleToRawLongBits(n));
    }

    public static ComponentBox applyLongValue(ComponentBox component, long l) {
        ContentDefaults d = ClickHandler11.DEFAULT;
        ChildBinder binder = new ChildBinder(l);
        return BackgroundBuilder.withChildBinder(component, binder);
    }

    public static ComponentBox applyStartLong(ComponentBox component, long l) {
        Dimension2 dim = new Dimension2(l);
        return BoxUtils.withStart(component, dim);
    }

    public static ComponentBox applyEndLong(ComponentBox component, long l) {
        Dimension2 dim = new Dimension2(l);
        return BoxUtils.withEnd(component, dim);
    }

    public static ComponentBox applyCenterLong(ComponentBox component, long l) {
        Dimension2 dim = new Dimension2(l);
        return BoxUtils.withCenter(component, dim);
    }

    /**
     * Only the last dimension is built from raw bits, while dim1 is passed through as given.
     */
    public static ComponentBox applyPairLong(ComponentBox component, Dimension2 dim1, long l) {
        Dimension2 dim2 = new Dimension2(l);
        return BoxUtils.withPair(component, dim1, dim2);
    }

    public static ComponentBox applyTripleLong(ComponentBox component, Dimension2 dim1, Dimension2 dim2, long l) {
        Dimension2 dim3 = new Dimension2(l);
        return BoxUtils.withTriple(component, dim1, dim2, dim3);
    }

    public static ComponentBox withButtonText(ComponentBox component, CharSequence text) {
        ComponentBox withClassName = LayoutSize.withClassName(component, "android.widget.Button");
        return LayoutSize.withText(withClassName, text);
    }

    public static ComponentBox withButtonTextAfter(ComponentBox component, CharSequence text) {
        // These are the same two steps as withButtonText, applied in the opposite order: text
        // first, then the class name.
        ComponentBox withText = LayoutSize.withText(component, text);
        return LayoutSize.withClassName(withText, "android.widget.Button");
    }

    public static ComponentBox withButtonStyle(ComponentBox component, Function1 function) {
        ComponentBox withHandler = BackgroundBuilder.withClickHandler(component, function);
        return LayoutSize.withClassName(withHandler, "android.widget.Button");
    }

    public static PressAnimation createAnimatorForKey(SectionKeys section, String animationType) {
        PressAnimation animator = AnimationFactory.create(section, animationType);
        // Every animator from this factory starts in the INITIAL state.
        animator.setAnimationProperty(AnimationType2.INITIAL);
        return animator;
    }

    @NeverInline
    public static ComponentItem buildLayoutWith(Component2 layout, ComponentBox component, ComponentBuilder2 builder) {
        builder.setComponent(layout);
        ClickBinder4.bind(builder, component);
        return builder.build();
    }

    @NeverInline
    public static AlphaAnimator createInterpolatedAnimation(AnimatedAlpha animatedAlpha, CancelListener cancelListener, float f, long j) {
        return Animations.createAlphaAnimation(new AccelerateDecelerateInterpolator(), animatedAlpha, cancelListener, f, j);
    }

    @NeverInline
    public static GradientDrawableFactory createTopBottomGradient() {
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        return new GradientDrawableFactory(orientation, null);
    }

    public static ImageComponent2 createFitCenterImage(Drawable drawable, ComponentBox component) {
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        // Unlike addImageToCollection, the last flag here is always true.
        return new ImageComponent2(drawable, scaleType, component, true);
    }

    public static IconDrawable2 createCenterInsideImage(IconType iconType, IconSize iconSize, ComponentBox component, LegacyCounts counts, MigColorScheme colorScheme) {
        Integer colorMode = LazyMode.DEFAULT;
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
        return new IconDrawable2(scaleType, iconType, iconSize, component, counts, colorScheme, colorMode);
    }

    public static BottomSheetConfig6 setIndexAndBuild(StyleBuilder builder, int i) {
        builder.size = i;
        return builder.build();
    }

    public static ColorResolver2 getColorResolver() {
        return (ColorResolver2) ServiceLocator6.getService(82592);
    }

    public static NuxTextHelper getPrimaryService() {
        return (NuxTextHelper) ServiceLocator5.getService(180254);
    }

    @NeverInline
    public static MessengerBrowserLauncher getBrowserLauncher() {
        return (MessengerBrowserLauncher) ServiceLocator5.getService(131779);
    }

    public static CommunityLogger getHighlightsService() {
        return (CommunityLogger) ServiceLocator5.getService(115562);
    }

    public static ContentType2 toHighlightsItem(HighlightsFeedContent content) {
        return ContentType2.fromType(content.contentType);
    }

    @NeverInline
    public static DialogLauncher3 getCacheService() {
        return (DialogLauncher3) ServiceLocator6.getService(147888);
    }

    public static DeepLinkRouter getDeepLinkRouter() {
        return (DeepLinkRouter) ServiceLocator5.getService(148335);
    }

    @NeverInline
    public static MomentsViewModelUpdater getMomentsViewModelUpdater() {
        return (MomentsViewModelUpdater) ServiceLocator6.getService(164386);
    }

    @NeverInline
    public static AlertDialogFactory getThemeService() {
        return (AlertDialogFactory) ServiceLocator5.getService(82820);
    }

    public static SnackbarPresenter getServiceForContext(Context context) {
        return (SnackbarPresenter) ServiceLocator5.getServiceWithContext(context, 82819);
    }

    public static ButtonAccessibilityBuilder createTextWithScheme(ComponentContext context, MigColorScheme scheme, CharSequence text) {
        // Both text builders start from row 0.
        ButtonAccessibilityBuilder builder = ToggleFactory.createRow(context, 0);
        builder.setColorScheme(scheme);
        builder.setText(text);
        return builder;
    }

    public static ButtonAccessibilityBuilder createTextUnbounded(ComponentContext context, CharSequence text) {
        ButtonAccessibilityBuilder builder = ToggleFactory.createRow(context, 0);
        // This is the same as createTextWithScheme, but it sets the displayed flag to false
        // instead of applying a colour scheme.
        builder.setDisplayed(false);
        builder.setText(text);
        return builder;
    }

    public static ClickableTextBuilder getSecondaryService() {
        return (ClickableTextBuilder) ServiceLocator5.getService(82594);
    }

    public static Dimension2 toLongDimension(float f) {
        // Same double-bits encoding as the apply*Dimension methods, so 1.5f becomes
        // 0x3FF8000000000000 and an int 2 becomes the bits of 2.0.
        long bits = Double.doubleToRawLongBits(f);
        return new Dimension2(bits);
    }

    public static Dimension2 toLongDimensionInt(int v) {
        long bits = Double.doubleToRawLongBits(v);
        return new Dimension2(bits);
    }

    public static IconLoader getNetworkService() {
        return (IconLoader) ServiceLocator6.getService(83368);
    }

    public static MediaResource getFirstMediaResource(MessengerExternalMediaResource resource) {
        ImmutableList<MediaResource> resources = resource.mediaResources;
        // Only the list reference is checked here. The first element is then read from it.
        Preconditions2.checkNotNull(resources);
        return (MediaResource) ListUtils.getFirst(resources);
    }

    public static ActionDispatcher2 getStoreService() {
        return (ActionDispatcher2) ServiceLocator5.getService(82525);
    }

    public static SettableFuture createSettableFuture(MetadataRequest request, TitleProvider provider) {
        GraphQlExecutor executor = (GraphQlExecutor) ServiceLocator4.getServiceWithContext(provider, 65630);
        return GraphQlFutureHelper.submit(executor, request);
    }

    public static CallbackWrapper3 createWrapper(Object obj, int n) {
        CallbackArgs args = new CallbackArgs(obj, n);
        return new CallbackWrapper3(args);
    }

    public static PatternMatcher createPatternMatcher(ItemListSource2 source, Integer limit, Pattern pattern) {
        MatchMode mode = PatternMatcher.DEFAULT_MODE;
        return new PatternMatcher(source, mode, limit, pattern, true, true, true, true);
    }

    public static Float addAndReturnOne(Object obj, AbstractCollection collection) {
        collection.add(obj);
        // It returns 1.0f whether or not add changed the collection.
        return 1.0f;
    }

    public static Long parseLongOrNull(String s) {
        // A null string gives null instead of throwing. Parsing uses radix 10.
        return s != null ? LongParser.parse(s, 10) : null;
    }

    @NeverInline
    public static Object getItemAt(ComponentRegistry2 registry, int index) {
        Preconditions2.checkIndex(registry, 1);
        return registry.getItem(index);
    }

    @NeverInline
    public static Runnable unwrapRunnable(Object obj) {
        // The cast throws ClassCastException unless obj is an AnimatorController. Initialization
        // runs before the field is read.
        AnimatorController controller = (AnimatorController) obj;
        Bootstrap.ensureInitialized();
        Object runnable = controller.runnable;
        return (Runnable) runnable;
    }

    public static List createList(ComponentContext3 context, Function0 function, Object[] objects) {
        // The caller gets the List from the same create call, and the context is released
        // afterwards.
        List list = (List) ComponentFactory8.create(context, function, objects);
        context.release();
        return list;
    }

    public static List createCachedList(ComponentContext3 context, Function0 function, Object[] objects) {
        // This does the same as createList and adds no caching of its own.
        List list = (List) ComponentFactory8.create(context, function, objects);
        context.release();
        return list;
    }

    @NeverInline
    public static void showToast(Context context, CharSequence text) {
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, text, 0).show();
    }

    public static void showDialog(DialogInterface.OnClickListener listener, DialogBuilder builder, CharSequence message) {
        builder.setPositiveButton(listener, message);
        builder.create().show();
    }

    @NeverInline
    public static void applyTintColor(Drawable drawable, int i) {
        // With SRC_IN the drawable keeps its own alpha and every visible pixel takes colour i.
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        ColorFilter filter = new PorterDuffColorFilter(i, mode);
        drawable.setColorFilter(filter);
    }

    public static void addImageToCollection(Drawable drawable, ComponentBox component, AbstractCollection collection, boolean z) {
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        collection.add(new ImageComponent2(drawable, scaleType, component, z));
    }

    @NeverInline
    public static void setOvalShapeColor(GradientDrawable drawable, int i) {
        // 1 is GradientDrawable.OVAL. The shape is set before the fill colour.
        drawable.setShape(1);
        drawable.setColor(i);
    }

    public static void requestDisallowIntercept(View view, boolean z) {
        ViewParent parent = view.getParent();
        // A detached view has no parent, and then the request is skipped.
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(z);
        }
    }

    public static void setInterpolatorAndRegister(Interpolator interpolator, ComponentContext3 context, AnimationSpec spec, int arg) {
        // The wrapper is stored on spec before apply, so apply sees the new interpolator.
        spec.interpolatorWrapper = new InterpolatorWrapper(interpolator, arg);
        TextApplier.apply(context, spec);
    }

    public static void logEvent(EnumValueProvider value, AnalyticsEvent2 event, String eventName) {
        // The event name is put before the entry point on the same event.
        event.putString("event_name", eventName);
        event.putEnumValue(value, "entry_point");
    }

    @NeverInline
    public static void setSizeOption(DrawableBuilder builder, int size) {
        // Width and height are both set to size, so the image is always square.
        builder.imageSize = new ImageSize4(size, size, 2048f);
    }

    @NeverInline
    public static void bindAndDispatch(ComponentContext context, ComponentTrigger trigger, TriggerSource source, ComponentTracker tracker) {
        // With a null trigger nothing is bound and the tracker is left untouched.
        if (trigger != null) {
            trigger.context = context;
            trigger.source = source;
            tracker.register(trigger);
        }
    }

    @NeverInline
    public static void dispatchComposerEvent(EventHandler6 handler, ComposerEvent event) {
        // A new holder is made for each call, so handlers never see a holder reused from an
        // earlier event.
        ComposerEventHolder holder = new ComposerEventHolder(0);
        holder.event = event;
        handler.handle(holder);
    }

    public static void addTimedAction(BubbleWrapper wrapper, ComponentBox component, AbstractCollection collection, Function1 function) {
        collection.add(ButtonComponent8.create(wrapper, component, function, Clock4.fromInt(-1)));
    }

    @NeverInline
    public static void resetAnimation(PressAnimation animator) {
        animator.setAnimationProperty(AnimationType2.RESET);
        // The animator is put in the RESET state before the target is zeroed.
        animator.setTargetValue(0.0f);
    }

    public static void setAnimationInterpolator(PressAnimation animator, int arg) {
        Interpolator interp = AnimationFactory.DEFAULT_INTERPOLATOR;
        // The default interpolator is wrapped with arg, and any earlier interpolator on the
        // animator is replaced.
        animator.interpolator = new InterpolatorWrapper(interp, arg);
    }

    public static void bindListener(ItemSourceBuilder builder, ItemListener listener, ItemSourceK source) {
        builder.listener = listener;
        // The listener is set before buildSource, so the built declaration carries it.
        ItemSourceDecl decl = builder.buildSource();
        source.setSource(decl);
    }

    public static void addNonNullItem(ButtonBuilder2 builder, AbstractCollection items) {
        ButtonProps props = builder.build();
        // Checking before the add keeps a null from ever entering items.
        Preconditions2.checkNotNull(props);
        items.add(props);
    }

    public static void addViewItem(TaskQueue taskQueue, LayoutConstants constants, AbstractCollection items) {
        // The style is set before build, so the item is created with it.
        taskQueue.setStyle(constants);
        ViewItem item = taskQueue.build();
        items.add(item);
    }

    public static void addIndexedItem(SuggestionEntry entry, ImmutableList.Builder builder, int index) {
        // The entry is mutated before it is wrapped, so the index becomes part of the added item.
        entry.index = index;
        builder.add(new SuggestionItem(entry));
    }

    public static void configureRequest(AnalyticsEvent event, EntryView view, String key, String value) {
        // send runs last, after the param and the screen are both set.
        event.addParam(key, value);
        event.setScreen(view);
        event.send();
    }

    @NeverInline
    public static void validateIntPair(Object obj, Object obj2) {
        // Only the casts matter; the values are discarded.
        ((Number) obj).intValue();
        ((Number) obj2).intValue();
    }

    public static void requirePresentDefinedAssigned(Object obj, Object obj2, Object obj3) {
        Preconditions2.checkPresent(obj);
        Preconditions2.checkDefined(obj2);
        Preconditions2.checkAssigned(obj3);
    }

    public static void requireExistsProvidedSupplied(Object obj, Object obj2, Object obj3) {
        Preconditions2.checkExists(obj);
        Preconditions2.checkProvided(obj2);
        Preconditions2.checkSupplied(obj3);
    }

    public static void requireExistsProvidedGiven(Object obj, Object obj2, Object obj3) {
        Preconditions2.checkExists(obj);
        Preconditions2.checkProvided(obj2);
        Preconditions2.checkGiven(obj3);
    }

    public static void requireExistsAvailableSupplied(Object obj, Object obj2, Object obj3) {
        Preconditions2.checkExists(obj);
        Preconditions2.checkAvailable(obj2);
        Preconditions2.checkSupplied(obj3);
    }

    public static void requireExistsAvailableAssigned(Object obj, Object obj2, Object obj3) {
        Preconditions2.checkExists(obj);
        Preconditions2.checkAvailable(obj2);
        Preconditions2.checkAssigned(obj3);
    }

    public static void requireAvailableProvidedSupplied(Object obj, Object obj2, Object obj3) {
        Preconditions2.checkAvailable(obj);
        Preconditions2.checkProvided(obj2);
        Preconditions2.checkSupplied(obj3);
    }

    public static void addIfInSet(Object obj, Object obj2, AbstractCollection collection, java.util.Set set) {
        // Membership is tested on obj, but obj2 is what gets added.
        if (set.contains(obj)) {
            collection.add(obj2);
        }
    }

    public static boolean isBlankValue(MutableStateHolder2 holder) {
        // The stored value must be a CharSequence, or the cast throws ClassCastException.
        return StringUtils.isBlank((CharSequence) holder.getValue());
    }

    public static boolean valueSetContains(MutableStateHolder2 holder, Object obj) {
        // The stored value must be a Set, or the cast throws ClassCastException.
        java.util.Set set = (java.util.Set) holder.getValue();
        return set.contains(obj);
    }

    public static float[] floatPair(float a) {
        // A new Java array is zero-filled, so index 1 stays 0.0f. For example, floatPair(2f) gives
        // {2.0, 0.0}.
        float[] result = new float[2];
        result[0] = a;
        return result;
    }
}
