/*
 * Static helpers, each wrapping a single cast, getter, constructor or call so other code can reach
 * it as a static method; the abstract class holds no state, so no call order matters. They cast
 * iterators and lists to specific element types, read view geometry as float, build Paint, Path,
 * Rect and span objects, unwrap lazy values and function providers, and fetch service locators by
 * fixed integer keys. The throw helpers report uninitialized properties. The non-generic casting
 * helpers throw ClassCastException on a wrong type. The generic ones near the end cast unchecked,
 * so a mismatch surfaces only where the caller uses the result.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceKey$Server;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendFile;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public abstract class ViewUtils2 {
    /**
     * The result of add is ignored and the size after the call is returned, so a collection that
     * rejects a duplicate returns its unchanged size. Adding to an empty list gives 1.
     */
    public static int addAndCount(Object obj, AbstractCollection abstractCollection) {
        abstractCollection.add(obj);
        return abstractCollection.size();
    }

    /**
     * obj must be a List; an unmodifiable list throws from add.
     */
    public static void addToList(Object obj, Object obj2) {
        ((List) obj).add(obj2);
    }

    /**
     * obj must be an AnimatorController, otherwise the cast throws ClassCastException.
     */
    public static void addToWrapper(Object obj, Object obj2) {
        ((AnimatorController) obj).setValue(obj2);
    }

    /**
     * A view that has not been laid out has height 0, so addViewHeight(v, 10) returns 10 then.
     */
    @NeverInline
    public static int addViewHeight(View view, int i) {
        return i + view.getHeight();
    }

    @NeverInline
    public static void applyIndex(AnimatorController animatorController, int i) {
        animatorController.setValue(i);
    }

    /**
     * View.generateViewId returns an id distinct from other generated ids in the process, and it
     * replaces any id the view already had.
     */
    public static void assignViewId(View view) {
        view.setId(View.generateViewId());
    }

    /**
     * Only the style taken from renderOptions is passed on, not the options object itself.
     */
    @NeverInline
    public static void bindComponent(RenderNode renderNode, ComponentScope componentScope, RenderOptions renderOptions, BindCallback bindCallback) {
        ComponentBinder.bind(renderNode, componentScope, renderOptions.getStyle(), bindCallback);
    }

    /**
     * Despite the name, this shows a snackbar. It looks up a suitable parent of view and passes
     * the view, that parent, the color scheme and the text to snackbarPresenter.show.
     */
    @NeverInline
    public static void bindTextStyle(View view, MigColorScheme migColorScheme, SnackbarPresenter snackbarPresenter, CharSequence charSequence) {
        snackbarPresenter.show(view, SnackbarParents.findSuitableParent(view), migColorScheme, charSequence);
    }

    /**
     * Rounds toward positive infinity before narrowing: 2.1f gives 3 and -2.1f gives -2. NaN gives
     * 0, and values beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
     */
    @NeverInline
    public static int ceilToInt(float f) {
        return (int) Math.ceil(f);
    }

    public static Parcelable copyParcelable(Parcelable.Creator creator, Parcelable parcelable, Class cls) {
        return (Parcelable) ParcelableCopier.copy(creator, parcelable, cls);
    }

    /**
     * The subtraction is done in int and only then widened to float, so it wraps on int overflow.
     * Both arrays need more than i elements. {5, 9} and {2, 4} at index 1 give 5.0.
     */
    public static float diffAt(int[] iArr, int[] iArr2, int i) {
        return iArr[i] - iArr2[i];
    }

    /**
     * Writes only indexes 0 and 1, so the array from newFloatPair fits.
     */
    public static void fillFloatPairHead(float[] fArr, float f, float f2) {
        fArr[0] = f;
        fArr[1] = f2;
    }

    /**
     * Writes the same value to indexes 2 and 3, so the array needs at least four elements; with
     * fillFloatPairHead it fills all four.
     */
    @NeverInline
    public static void fillFloatPairTail(float[] fArr, float f) {
        fArr[2] = f;
        fArr[3] = f;
    }

    /**
     * findViewById returns null when no view has id i, and a view of another type makes the cast
     * throw.
     */
    public static LithoView findLithoView(View view, int i) {
        return (LithoView) view.findViewById(i);
    }

    public static ViewGroup findViewGroup(View view, int i) {
        return (ViewGroup) view.findViewById(i);
    }

    /**
     * obj must be a ContextWrapper; only one level of wrapping is removed.
     */
    public static Context getBaseContext(Object obj) {
        return ((ContextWrapper) obj).getBaseContext();
    }

    /**
     * obj is only checked, never used otherwise. The result is the receiver bound to the function
     * reference, cast to CallbackTarget.
     */
    public static CallbackTarget getCallbackTarget(Object obj, FunctionReferenceImpl boundFunctionReference) {
        Preconditions2.checkParameterNotNull(obj);
        return (CallbackTarget) boundFunctionReference.getBoundReceiver();
    }

    public static Context getDialogContext(Dialog dialog) {
        Context context = dialog.getContext();
        Preconditions2.checkNotNull(context);
        return context;
    }

    /**
     * getExperimentConfig is called and its result discarded before the userSession field is read
     * directly.
     */
    public static FbUserSession getFragmentUserSession(MsgrQuicksnapComposerFragment msgrQuicksnapComposerFragment) {
        msgrQuicksnapComposerFragment.getExperimentConfig();
        return msgrQuicksnapComposerFragment.userSession;
    }

    /**
     * density is dpi divided by 160, so a 320 dpi screen gives 2.0.
     */
    public static float getDisplayDensity(Resources resources) {
        return resources.getDisplayMetrics().density;
    }

    /**
     * Returns only the bottom edge of the insets for type mask i, for example the navigation bar
     * height when i selects navigation bars.
     */
    public static int getEntryValue(WindowInsetsCompat insetsCompat2, int i) {
        return insetsCompat2.getInsets(i).bottom;
    }

    public static Context getHolderContext(GarvoriaContext garvoriaContext) {
        return garvoriaContext.androidContext;
    }

    /**
     * Unwraps one level to a kotlin Lazy without computing it; getQuicksnapViewModel then reads
     * that Lazy's value.
     */
    @NeverInline
    public static Lazy getLazyViewModel(LazyValue4 lazyValue4) {
        return (Lazy) lazyValue4.getValue();
    }

    /**
     * On a List, elementAt reads by index and throws IndexOutOfBoundsException when i is out of
     * range.
     */
    public static NoteItem getNoteItem(List list, int i) {
        return (NoteItem) CollectionsKt.elementAt(list, i);
    }

    /**
     * Uses the class-typed Bundle.getParcelable overload, which exists from API 33. It returns
     * null when the key is absent.
     */
    public static Parcelable getParcelable(Bundle bundle, String str) {
        return bundle.getParcelable(str, Parcelable.class);
    }

    /**
     * Returns the lifecycle of the whole app process, not that of any single activity.
     */
    public static Lifecycle getProcessLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }

    @NeverInline
    public static QuicksnapState getQuicksnapState(LazyValue4 lazyValue4) {
        return (QuicksnapState) lazyValue4.getValue();
    }

    public static QuicksnapViewModel getQuicksnapViewModel(Lazy lazyViewModel) {
        return (QuicksnapViewModel) lazyViewModel.getValue();
    }

    public static RecordingState getRecordingState(LazyValue4 lazyValue4) {
        return (RecordingState) lazyValue4.getValue();
    }

    public static RowItem getRowItem(List list, int i) {
        return (RowItem) list.get(i);
    }

    /**
     * The context is checked before it is returned, so a scope without one fails here instead of
     * at the caller.
     */
    public static Context getScopeContext(ComponentScope componentScope) {
        Context context = componentScope.androidContext;
        Preconditions2.checkNotNull(context);
        return context;
    }

    public static QuicksnapSdk getSdkValue(LazyValue4 lazyValue4) {
        return (QuicksnapSdk) lazyValue4.getValue();
    }

    /**
     * Each getService helper returns a locator for one fixed integer key, and changing a key
     * changes which service is found. getServiceNine and getServiceTen use ServiceLocator8; the
     * others use ProviderFactory2.
     */
    public static ServiceLocator7 getServiceEight() {
        return ProviderFactory2.of(164142);
    }

    @NeverInline
    public static ServiceLocator7 getServiceFive() {
        return ProviderFactory2.of(163910);
    }

    @NeverInline
    public static ServiceLocator7 getServiceFour() {
        return ProviderFactory2.of(163890);
    }

    public static ServiceLocator7 getServiceNine() {
        return ServiceLocator8.of(82392);
    }

    public static ServiceLocator7 getServiceOne() {
        return ProviderFactory2.of(82589);
    }

    @NeverInline
    public static ServiceLocator7 getServiceSeven() {
        return ProviderFactory2.of(164120);
    }

    public static ServiceLocator7 getServiceSix() {
        return ProviderFactory2.of(163911);
    }

    public static ServiceLocator7 getServiceTen() {
        return ServiceLocator8.of(82393);
    }

    public static ServiceLocator7 getServiceThree() {
        return ProviderFactory2.of(115899);
    }

    public static ServiceLocator7 getServiceTwo() {
        return ProviderFactory2.of(83702);
    }

    /**
     * Reorders arguments to match Spanned.getSpans(start, end, type). It returns the spans of type
     * cls that overlap i to i2, and an empty array when there are none.
     */
    @NeverInline
    public static Object[] getSpans(Spanned spanned, Class cls, int i, int i2) {
        Object[] spans = spanned.getSpans(i, i2, cls);
        Preconditions2.checkNotNull(spans);
        return spans;
    }

    public static float getTextSizeSp(TextStyle2 textStyle2) {
        return FontUtils2.getSizeSpec(textStyle2).textSizeSp;
    }

    /**
     * getTop is relative to the parent, not the screen; the int is widened to float.
     */
    public static float getTopFloat(View view) {
        return view.getTop();
    }

    @NeverInline
    public static float getViewHeight(View view) {
        return view.getHeight();
    }

    /**
     * Divides the int height by f in float arithmetic. A height of 300 with f of 2 gives 150.0. An
     * f of 0 gives Infinity, or NaN when the height is 0, and never throws.
     */
    public static float getViewHeightRatio(View view, float f) {
        return view.getHeight() / f;
    }

    @NeverInline
    public static MsgrQuicksnapViewerFragment getViewerFragment(Object obj) {
        return QuicksnapViewerHost.getViewerFragment((QuicksnapViewerHost) obj);
    }

    @NeverInline
    public static float getViewWidth(View view) {
        return view.getWidth();
    }

    /**
     * Float division keeps the half: 5 gives 2.5.
     */
    @NeverInline
    public static float halfOf(int i) {
        return i / 2.0f;
    }

    /**
     * (3, 4) gives 6.0.
     */
    @NeverInline
    public static float halfProduct(float f, float f2) {
        return (f * f2) / 2.0f;
    }

    /**
     * int addition wraps on overflow; "a" hashes to 97, so ("a", 3) gives 100.
     */
    public static int hashCodePlus(String str, int i) {
        return str.hashCode() + i;
    }

    /**
     * Integer.valueOf reuses cached boxes from -128 to 127; Integer.MAX_VALUE wraps to
     * Integer.MIN_VALUE.
     */
    public static Integer incrementBoxed(int i) {
        return Integer.valueOf(i + 1);
    }

    @NeverInline
    public static Context invokeForContext(Function0 function0) {
        return (Context) function0.invoke();
    }

    @NeverInline
    public static View invokeForView(Function0 function0) {
        return (View) function0.invoke();
    }

    /**
     * Checks only the last character, so "50%" and "%" give true and "%50" gives false; a null str
     * throws.
     */
    @NeverInline
    public static boolean isPercentString(String str) {
        return str.endsWith("%");
    }

    /**
     * Passes str, a colon and str2 to StringConcat.concat in that order.
     */
    @NeverInline
    public static String joinWithColon(String str, String str2) {
        return StringConcat.concat(str, ":", str2);
    }

    /**
     * th goes to Logger4.error under a fixed tag and is not rethrown.
     */
    public static void logCloseFriendsFetchFailure(Throwable th) {
        Logger4.error("CloseFriendsFeedFetchTracker", "Close Friends feed fetch instrumentation failed", th);
    }

    /**
     * Returns i minus i2, floored at i3: (10, 3, 0) gives 7 and (2, 5, 0) gives 0.
     */
    @NeverInline
    public static int maxRemaining(int i, int i2, int i3) {
        return Math.max(i3, i - i2);
    }

    public static ComponentBinding newComponentBinding(ComponentSpec componentSpec, ComponentState componentState, ComponentProps componentProps) {
        return new ComponentBinding(componentSpec, componentState, componentProps);
    }

    public static AtomicInteger newCounter() {
        return new AtomicInteger(0);
    }

    /**
     * The new array has length 2 and both values are 0.0.
     */
    public static float[] newFloatPair() {
        return new float[2];
    }

    /**
     * What a view binder returns: the Function0 it is given undoes the binding on unmount.
     */
    public static MountResult newLazyWrapper(Object unbind) {
        // The cast to Function0 is checked when the call runs, so an unbind of any other type
        // throws ClassCastException.
        return new MountResult((Function0) unbind);
    }

    /**
     * LazyKt.lazy uses synchronized mode by default, so function0 runs at most once even with
     * concurrent first reads.
     */
    public static Lazy newFunctionLazy(Function0 function0) {
        return LazyKt.lazy(function0);
    }

    public static MergedLambdaCallback newMergedLambdaCallback(Object obj, int i) {
        return new MergedLambdaCallback(obj, i);
    }

    public static MergedLambdaFunction newMergedLambdaFunction(Object obj, int i) {
        return new MergedLambdaFunction(obj, i);
    }

    public static MergedLambdaRunnable newMergedLambdaRunnable(Object obj, int i) {
        return new MergedLambdaRunnable(obj, i);
    }

    public static Paint newPaint() {
        return new Paint();
    }

    /**
     * i is a Paint flags mask, such as Paint.ANTI_ALIAS_FLAG.
     */
    public static Paint newPaint(int i) {
        return new Paint(i);
    }

    public static Path newPath() {
        return new Path();
    }

    /**
     * Arguments are left, top, right and bottom, and none is validated: (0, 0, 10, 20) gives width
     * 10 and height 20.
     */
    public static Rect newRect(int i, int i2, int i3, int i4) {
        return new Rect(i, i2, i3, i4);
    }

    public static RectF newRectF() {
        return new RectF();
    }

    /**
     * The key is built from the option's id alone.
     */
    public static MsgrQuicksnapAudienceKey$Server newServerAudienceKey(MsgrQuicksnapAudienceOption msgrQuicksnapAudienceOption) {
        String str = msgrQuicksnapAudienceOption.id;
        return new MsgrQuicksnapAudienceKey$Server(str);
    }

    /**
     * i is a Typeface style such as Typeface.BOLD.
     */
    public static StyleSpan newStyleSpan(int i) {
        return new StyleSpan(i);
    }

    /**
     * Each next helper advances the iterator once. It throws NoSuchElementException when the
     * iterator is exhausted, so callers check hasNext first.
     */
    public static MsgrQuicksnapArchive nextArchive(Iterator iterator) {
        return (MsgrQuicksnapArchive) iterator.next();
    }

    @NeverInline
    public static MsgrQuicksnapAudience nextAudience(Iterator iterator) {
        return (MsgrQuicksnapAudience) iterator.next();
    }

    @NeverInline
    public static MsgrQuicksnapAudienceList nextAudienceList(Iterator iterator) {
        return (MsgrQuicksnapAudienceList) iterator.next();
    }

    @NeverInline
    public static QuicksnapEntry nextQuicksnapEntry(Iterator iterator) {
        return (QuicksnapEntry) iterator.next();
    }

    public static QuicksnapItem nextQuicksnapItem(Iterator iterator) {
        return (QuicksnapItem) iterator.next();
    }

    public static MsgrQuicksnapSendFile nextSendFile(Iterator iterator) {
        return (MsgrQuicksnapSendFile) iterator.next();
    }

    public static StatusElementModel nextStatusElement(Iterator iterator) {
        return (StatusElementModel) iterator.next();
    }

    @NeverInline
    public static StatusEntry nextStatusEntry(Iterator iterator) {
        return (StatusEntry) iterator.next();
    }

    public static String getNoteText(Note note) {
        return note.text;
    }

    public static String noteIdString(Note note) {
        return String.valueOf(note.noteId);
    }

    /**
     * The value comes before the key in the arguments. A null obj throws on toString, and the
     * Guava builder rejects null values and fails at build time on duplicate keys.
     */
    public static void putString(ImmutableMap.Builder stringMapBuilder, Object obj, String str) {
        stringMapBuilder.put(str, obj.toString());
    }

    public static void readConfig(Object obj, long j) {
        ((MobileConfigUnsafeContext) obj).readConfig(j);
    }

    @NeverInline
    public static Object renderInScope(RenderNode renderNode, ComponentScope componentScope) {
        return ComponentRenderer.render(renderNode, componentScope);
    }

    @NeverInline
    public static void setComponentTree(ComponentTree.Builder componentTreeBuilder, LithoView lithoView) {
        lithoView.A15(componentTreeBuilder.A00());
    }

    public static void setFillStyle(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * The end of the span is always the current length, so with length 10 and i of 4 the span
     * covers 4 to 10. i2 carries the span flags, such as Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public static void setSpanToEnd(SpannableString spannableString, Object obj, int i, int i2) {
        spannableString.setSpan(obj, i, spannableString.length(), i2);
    }

    public static void setStrokeStyle(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * getColor resolves i against the context's theme and throws Resources.NotFoundException for
     * an unknown id.
     */
    @NeverInline
    public static void setTextColorRes(Context context, TextView textView, int i) {
        textView.setTextColor(context.getColor(i));
    }

    /**
     * The label is cut to its first 127 characters before it is stored.
     */
    @NeverInline
    public static void setTruncatedLabel(ComponentAttributes componentAttributes, String str) {
        // take keeps a shorter string whole, so a 10-character label stays 10 characters.
        componentAttributes.label = StringsKt.take(str, 127);
    }

    /**
     * A negative f gives NaN rather than throwing.
     */
    public static float squareRoot(float f) {
        return (float) Math.sqrt(f);
    }

    /**
     * The result is j minus number, so (3, 10) gives 7. longValue truncates, so a Double of 2.9
     * counts as 2.
     */
    @NeverInline
    public static long subtractLong(Number number, long j) {
        return j - number.longValue();
    }

    /**
     * Each throw helper passes one property name to Preconditions2.throwUninitializedProperty. The
     * trailing throw ensures the method never returns normally, even if that call returns.
     */
    public static void throwConsumptionViewDataModelMissing() {
        Preconditions2.throwUninitializedProperty("consumptionViewDataModel");
        throw ExceptionFactory.createAndThrow();
    }

    public static void throwContextMissing() {
        Preconditions2.throwUninitializedProperty("context");
        throw ExceptionFactory.createAndThrow();
    }

    public static void throwInboxPymkRepositoryMissing() {
        Preconditions2.throwUninitializedProperty("inboxPymkRepository");
        throw ExceptionFactory.createAndThrow();
    }

    public static void throwInputMethodManagerMissing() {
        Preconditions2.throwUninitializedProperty("inputMethodManager");
        throw ExceptionFactory.createAndThrow();
    }

    public static void throwMissingViewerCallbacks() {
        Preconditions2.throwUninitializedProperty("viewerCallbacks");
        throw ExceptionFactory.createAndThrow();
    }

    public static void throwNoteMissing() {
        Preconditions2.throwUninitializedProperty("note");
        throw ExceptionFactory.createAndThrow();
    }

    public static void throwNotesCreationInfoManagerMissing() {
        Preconditions2.throwUninitializedProperty("notesCreationScreenInfoManager");
        throw ExceptionFactory.createAndThrow();
    }

    public static void throwNotesLoggerMissing() {
        Preconditions2.throwUninitializedProperty("notesLogger");
        throw ExceptionFactory.createAndThrow();
    }

    public static void throwUserSessionMissing() {
        Preconditions2.throwUninitializedProperty("userSession");
        throw ExceptionFactory.createAndThrow();
    }

    public static void throwViewDataModelMissing() {
        Preconditions2.throwUninitializedProperty("viewDataModel");
        throw ExceptionFactory.createAndThrow();
    }

    /** The hash of an enum-like value: its name's hash plus its ordinal. */
    public static int hashWithSeed(String name, Integer ordinal) { return name.hashCode() + ordinal.intValue(); }

    /**
     * invokeView and invokeContext cast the provider's result the same way as invokeForView and
     * invokeForContext.
     */
    public static android.view.View invokeView(kotlin.jvm.functions.Function0 provider) { return (android.view.View) provider.invoke(); }
    public static Context invokeContext(kotlin.jvm.functions.Function0 provider) { return (Context) provider.invoke(); }
    /**
     * newPaintWithFlags, setPaintStroke and setPaintFill have the same effect as newPaint(int),
     * setStrokeStyle and setFillStyle.
     */
    public static android.graphics.Paint newPaintWithFlags(int flags) { return new android.graphics.Paint(flags); }
    public static void setPaintStroke(android.graphics.Paint paint) { paint.setStyle(android.graphics.Paint.Style.STROKE); }
    public static void setPaintFill(android.graphics.Paint paint) { paint.setStyle(android.graphics.Paint.Style.FILL); }
    /**
     * These four casts to T are unchecked and erased, so a wrong element type fails only where the
     * caller assigns or uses the result.
     */
    public static <T> T getListItem(List list, int index) { return (T) list.get(index); }
    public static <T> T getAnimatedValue(List list, int index) { return (T) list.get(index); }
    public static <T> T nextComment(Iterator iterator) { return (T) iterator.next(); }
    public static <T> T nextItem(Iterator iterator) { return (T) iterator.next(); }
    /**
     * The parameter is typed Context, but a Context that is not a ContextWrapper still throws
     * ClassCastException.
     */
    public static Context getBaseContext2(Context context) { return ((android.content.ContextWrapper) context).getBaseContext(); }
    /**
     * Uses the untyped Bundle.getParcelable overload and returns null when the key is absent.
     */
    public static android.os.Parcelable getParcelableFromBundle(android.os.Bundle bundle, String key) { return bundle.getParcelable(key); }
    /**
     * Width and height are 0 for a view that has not been laid out.
     */
    public static float getWidth(android.view.View view) { return view.getWidth(); }
    public static float getHeight(android.view.View view) { return view.getHeight(); }
    public static float widthOf(android.view.View view) { return view.getWidth(); }
    public static android.text.style.StyleSpan styleSpan(int style) { return new android.text.style.StyleSpan(style); }
}
