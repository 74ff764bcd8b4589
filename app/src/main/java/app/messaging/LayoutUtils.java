/*
 * Static helpers with no fields and no shared state: float arithmetic, integer clamping and bit
 * tricks, View measure and layout shortcuts, SafeParcel and Binder parcel handling, Google API
 * task calls, Kotlin interop values, and serializer descriptors. Some methods are meant to be used
 * together. writeLongAs_U32 opens a SafeParcel object header whose start position writeLong later
 * closes. clampToRange reuses stateAtOrError, and transactAsync turns any failure into an
 * unchecked throw through rethrow.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.CancellationSignal;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.EdgeEffect;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.transition.Transition;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.facebook.xapp.messaging.feature.audiomessage.waveforms.VoiceVisualizer;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.meta.common.monad.railway.Result;

import dalvik.annotation.optimization.NeverInline;

import java.lang.annotation.Annotation;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext.Element;

/**
 * Small static helper methods shared across the app.
 */
public abstract class LayoutUtils {

    public static float callPow(double a, double b) {
        return (float) Math.pow(a, b);
    }

    /**
     * Returns b when c is 0 and a when c is 1, so c moves the result from b toward a; for example
     * a=10, b=2, c=0.25 gives 2 + 0.25*8 = 4.
     */
    public static float floatLerp(float a, float b, float c) {
        return b + c * (a - b);
    }

    public static float multAdd(float a, float b, float c, float d) {
        return b * a + d * c;
    }

    public static float multiplySubtract(float a, float b, float c, float d) {
        return (a * b) - (c * d);
    }

    public static float sumOfProducts(float a, float b, float c, float d, float e) {
        return c + a * b + d * e;
    }

    /**
     * Unboxes through Number, so it works whether the animator produces Float or Integer values; a
     * non-numeric animated value throws ClassCastException.
     */
    public static float getAnimatedFraction(ValueAnimator valueAnimator) {
        return ((Number) valueAnimator.getAnimatedValue()).floatValue();
    }

    public static float getDimension(Context context, int i) {
        return context.getResources().getDimension(i);
    }

    /**
     * The int is a pointer id, not an index; findPointerIndex returns -1 for an id not in this
     * event, and getY then fails for that index.
     */
    public static float getY(MotionEvent motionEvent, int i) {
        return motionEvent.getY(motionEvent.findPointerIndex(i));
    }

    public static float invoke(Function0 function0) {
        return ((Number) function0.invoke()).floatValue();
    }

    /**
     * Yields 1 when i - i2 is zero or positive and 0 when it is negative: 5,3 gives ~2 = -3, whose
     * sign bit is set, so 1; 3,5 gives ~(-2) = 1, so 0. The subtraction can wrap, so operands far
     * apart can give the opposite answer.
     */
    public static int compareTo(int i, int i2) {
        return (~(i - i2)) >>> 31;
    }

    /**
     * Uses the same sign test as compareTo, so the result is 7 when i >= i2 and 8 otherwise.
     */
    public static int compareToAfterHashCode(int i, int i2) {
        return 8 - ((~(i - i2)) >>> 31);
    }

    /**
     * Only the low four bits of i survive the shift by 28, and the arithmetic shift by 30 keeps
     * the sign; for example i=4, i2=0 gives (1073741824 + 112) >> 30 = 1.
     */
    public static int minimumPosterize(int i, int i2) {
        return ((i << 28) + (i2 + 112)) >> 30;
    }

    public static int rangeEndInclusive(int i, int i3, int i4) {
        return Math.max(i4, i + i3);
    }

    public static int rangeStartExclusive(int i, int i3, int i4) {
        return Math.min(i4, i - i3);
    }

    public static int rightShiftSubtract(int i, int i2, int i3) {
        return Math.max(i3, Math.max(i, i2));
    }

    /**
     * Clamps i into [i2, i3]: with bounds 0 and 10, an i of 15 gives 10 and -3 gives 0. If i2 >
     * i3, the result is always i3.
     */
    public static int stateAtOrError(int i, int i2, int i3) {
        return Math.min(Math.max(i, i2), i3);
    }

    public static int swap(int i, int i2, int i3) {
        return Math.max(i3, Math.min(i, i2));
    }

    /**
     * Reads the entry after index i and keeps only bit 30, so the result is either 0 or
     * 0x40000000.
     */
    public static int SQLiteStatement_get(int i, int[] iArr) {
        return iArr[i + 1] & 0x40000000;
    }

    /**
     * Keeps the low 32 bits of j and clears their sign bit, so the result is always in
     * 0..2147483647; for example 0xFFFFFFFF gives 2147483647.
     */
    public static int statePos(long j) {
        return ((int) j) & 2147483647;
    }

    /**
     * Trailing zeros divided by 8 is the index of the lowest nonzero byte of j, or 8 when j is 0.
     * For j = 0x800000 that is 23 >> 3 = 2, and the result is (i + 2) & i2. When i2 is one less
     * than a power of two, the mask wraps like a modulo.
     */
    public static int tzid(long j, int i, int i2) {
        return ((i + (Long.numberOfTrailingZeros(j) >> 3)) & i2);
    }

    /**
     * Returns the header start position; the caller must pass it to
     * SafeParcelWriter.finishObjectHeader after writing all fields, as writeLong does with its i2,
     * so the object size is filled in.
     */
    public static int writeLongAs_U32(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, i);
        return start;
    }

    public static int horizontalPadding(View view) {
        return view.getPaddingLeft() + view.getPaddingRight();
    }

    /**
     * Gives the bottom edge of the content area in the view's own coordinates; top padding is not
     * subtracted.
     */
    @NeverInline
    public static int getHeight(View view) {
        return view.getHeight() - view.getPaddingBottom();
    }

    public static int getMeasuredState(View view, int i) {
        return View.combineMeasuredStates(i, view.getMeasuredState());
    }

    /**
     * Converts a y coordinate in the parent's space into this view's space by removing the view's
     * top offset.
     */
    public static int getY(View view, int i) {
        return i - view.getTop();
    }

    /**
     * Resolves START/END bits in the gravity to LEFT/RIGHT using the view's current layout
     * direction.
     */
    public static int resolveAbsoluteGravity(View view, int i) {
        return Gravity.getAbsoluteGravity(i, view.getLayoutDirection());
    }

    public static int sumHorizontalMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        return marginLayoutParams.rightMargin + marginLayoutParams.leftMargin + i;
    }

    public static int groupSize(Collection collection, int i) {
        return collection.size() + i;
    }

    /**
     * Delegates to stateAtOrError with the range ends as bounds; for an empty range (first > last)
     * this returns last.
     */
    public static int clampToRange(IntRange indexRange, int i) {
        return stateAtOrError(i, indexRange.getFirst(), indexRange.getLast());
    }

    public static int quadFirst(int[] iArr) {
        return iArr[0];
    }

    /**
     * Keeps the 0x80 bit of each byte only where j has that bit set and the bit six places lower,
     * bit 1 of the same byte, clear.
     */
    public static long bytesHasZero(long j) {
        return j & ~j << 6 & 0x8080808080808080L;
    }

    /**
     * Clears the lowest set bit: 12 (binary 1100) becomes 8 (1000); 0 stays 0, and a single-bit
     * value becomes 0.
     */
    @NeverInline
    public static long bytesHasNoZeroPai(long j) {
        return j & (j - 1);
    }

    /**
     * Keeps each bit that is set in j while the bit seven places below it is clear, then filters
     * by the constant mask.
     */
    public static long bytesHasZeroKi(long j) {
        return ((~j) << 7) & j & (-9187201950435737472L);
    }

    /**
     * j >> 63 is 0 for non-negative values and -1 for negative ones, so 0, -1, 1 and -2 map to 0,
     * 1, 2 and 3, giving small magnitudes small unsigned codes.
     */
    public static long zigZagEncode(long j) {
        return (j << 1) ^ (j >> 63);
    }

    /**
     * Both casts throw ClassCastException if obj or its payload has another type.
     */
    public static long hashCode(Object obj) {
        return ((DownloadCallback) ((FilterItemInput) obj).payload).durationMs;
    }

    /**
     * Returns null when the group has no children, since getChildAt gives null for an index out of
     * range.
     */
    public static View get(ViewGroup viewGroup) {
        return viewGroup.getChildAt(0);
    }

    public static View get(AbstractList abstractList, int i) {
        return (View) abstractList.get(i);
    }

    public static ViewGroup.MarginLayoutParams ViewGroup_MarginLayoutParams(View view) {
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    public static ImageView getIcon(View view, int i) {
        return (ImageView) view.findViewById(i);
    }

    public static ListItem3 getListItem(AbstractList abstractList, int i) {
        return (ListItem3) abstractList.get(i);
    }

    /**
     * Creates the container lazily with a 16-slot array; the caller must keep the returned
     * instance, because a null argument is not filled in place.
     */
    public static RequestQueueEntries RequestQueueEntries(RequestQueueEntries requestQueueEntries) {
        return requestQueueEntries == null ? new RequestQueueEntries(new Element[16], 0) : requestQueueEntries;
    }

    /**
     * Either branch returns null: a non-null element is added to the container first, and a null
     * element is returned as it is.
     */
    public static Element RequestQueueEntries(RequestQueueEntries requestQueueEntries, Element element) {
        if (element != null) {
            requestQueueEntries.add(element);
            return null;
        }
        return element;
    }

    public static IteratorItem next(Iterator it) {
        return (IteratorItem) it.next();
    }

    public static Transition get2(AbstractList abstractList, int i) {
        return (Transition) abstractList.get(i);
    }

    /**
     * Looks up an entry by a fixed numeric key and casts it; a wrong registered type throws
     * ClassCastException.
     */
    public static IntegerConfig local() {
        return (IntegerConfig) ServiceLocator6.get(213173);
    }

    public static CurrentValue get2(ThreadLocalStore threadLocalStore) {
        return (CurrentValue) threadLocalStore.hostRef.get();
    }

    public static Feature feature(String str, long j) {
        return new Feature(str, j);
    }

    public static Task put(GoogleApi googleApi, TaskApiCall.Builder builder, int i, int i2) {
        // The method key must be set before build(), because the builder produces the call that is
        // submitted.
        TaskApiCall call = builder.setMethodKey(i).build();
        // i2 picks the kind of call: 0 a read, 1 a write, anything else a best-effort write.
        return i2 == 0 ? googleApi.doRead(call) : i2 == 1 ? googleApi.doWrite(call) : googleApi.doBestEffortWrite(call);
    }

    /**
     * Uses the runtime class, so a subclass instance gives the subclass's KClass; null throws
     * NullPointerException.
     */
    public static KClass adapterFor(Object obj) {
        return Reflection.getOrCreateKotlinClass(obj.getClass());
    }

    public static Result successUnit() {
        return new Result(true, Unit.INSTANCE);
    }

    @NeverInline
    public static Result success(Object obj) {
        return new Result(true, obj);
    }

    /**
     * z is the success flag, as in success and successUnit, which pass true.
     */
    public static Result resultOf(Object obj, boolean z) {
        return new Result(z, obj);
    }

    @NeverInline
    public static IllegalStateException illegalState(String str, String str2, int i) {
        return new IllegalStateException(Strings2.concatStringIntString(str, str2, i));
    }

    /**
     * Autoboxes through Integer.valueOf, so small values may share cached Integer instances.
     */
    public static Integer box(int[] iArr, int i) {
        return iArr[i];
    }

    /**
     * Treats the flat array as rows of 8: row i, column i2 is at i*8 + i2, so row 2, column 3 is
     * index 19.
     */
    public static Object get2(Object[] objArr, int i, int i2) {
        return objArr[i2 + (i << 3)];
    }

    /**
     * The heap buffer is zero-filled and uses little-endian order for multi-byte reads and writes;
     * a negative size throws IllegalArgumentException.
     */
    public static ByteBuffer bb(int i) {
        return ByteBuffer.allocate(i).order(ByteOrder.LITTLE_ENDIAN);
    }

    public static CopyOnWriteArrayList CopyOnWriteArrayList() {
        return new CopyOnWriteArrayList();
    }

    public static Logger Logger(Class cls) {
        return Logger.getLogger(cls.getName());
    }

    /**
     * Returns Unit.INSTANCE as soon as the runnable is handed off, so the runnable may not have
     * run yet.
     */
    public static Unit execute(Runnable runnable, Executor executor) {
        executor.execute(runnable);
        return Unit.INSTANCE;
    }

    public static kotlin.Pair pairOf(Object obj, int i) {
        return new kotlin.Pair(obj, i);
    }

    public static ArgumentValidationException IllegalArgumentException(String str) {
        return new ArgumentValidationException(str);
    }

    public static KeyWriter throwUnsupportedEncoding(String str, GeneratedSerializer generatedSerializer) {
        // The descriptor is sized for two elements, and the first is named "delta".
        KeyWriter keyWriter = new KeyWriter(str, generatedSerializer, 2);
        keyWriter.addElement("delta");
        return keyWriter;
    }

    /**
     * The descriptor of a delta envelope: element 0 is the payloadBytes that every envelope kind
     * has from DeltaEnvelope; the caller adds the kind's own byte array as element 1.
     */
    public static KeyWriter createDeltaTracker(String serialName, GeneratedSerializer serializer) {
        KeyWriter keyWriter = new KeyWriter(serialName, serializer, 2);
        keyWriter.addElement("payloadBytes");
        return keyWriter;
    }

    public static void setDebuggerMode() {
        // Sets the level through Logger4, which affects every caller using that logger.
        Logger4.setLogLevel(2);
    }

    /**
     * Stores bits i through i+7 of j at index i2; for example j=0x1234 with i=8 stores 0x12.
     */
    public static void byte_(long j, byte[] bArr, int i, int i2) {
        bArr[i2] = (byte) (j >> i);
    }

    /**
     * Adds one last segment, closes the path back to its start and fills or strokes it with the
     * paint; the path keeps these segments afterwards.
     */
    public static void result(Canvas canvas, Paint paint, Path path, float f, float f2) {
        path.lineTo(f, f2);
        path.close();
        canvas.drawPath(path, paint);
    }

    @NeverInline
    public static void set(RectF rectF, Drawable drawable) {
        rectF.set(drawable.getBounds());
    }

    /**
     * enforceInterface throws SecurityException when the parcel's interface token differs from
     * this binder's descriptor, so incoming calls must be checked before their arguments are read.
     */
    public static void stringFromInt(Binder binder, Parcel parcel) {
        parcel.enforceInterface(binder.getInterfaceDescriptor());
    }

    public static void transactAsync(IBinder iBinder, Parcel parcel, Parcel parcel2, int i) {
        try {
            // Flags 0 makes the call wait for the reply. readException then rethrows any exception
            // written by the remote side, and every throwable is passed on unchecked through
            // rethrow.
            iBinder.transact(i, parcel, parcel2, 0);
            parcel2.readException();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void writeLong(Parcel parcel, Parcelable parcelable, int i, int i2) {
        // With writeNull false, a null parcelable writes no field 1. Closing the header with the
        // start from writeLongAs_U32 must come after the last field.
        SafeParcelWriter.writeParcelable(parcel, 1, parcelable, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, i2);
    }

    public static void string(Parcel parcel, Object obj, AbstractMap abstractMap) {
        // Reads the next string in the parcel, so calls must come in the same order as the writes.
        abstractMap.put(obj, parcel.readString());
    }

    /**
     * Clears the pressed state, skips drawable state animations to show the final state at once,
     * and schedules a redraw.
     */
    public static void withAlpha(View view) {
        view.setPressed(false);
        view.jumpDrawablesToCurrentState();
        view.invalidate();
    }

    public static void layout(View view, int i, int i2, int i3) {
        // Arguments are top i, left i2 and right i3; the bottom comes from the measured height, so
        // the view must be measured first.
        view.layout(i2, i, i3, view.getMeasuredHeight() + i);
    }

    public static void resolveWithinBounds(View view, int i, int i2, int i3) {
        // The width spec i3 is passed as given, while the height spec is built from size i and
        // mode i2.
        view.measure(i3, View.MeasureSpec.makeMeasureSpec(i, i2));
    }

    public static void setColorFilter(View view, int i, boolean z) {
        // Keyed tags need an id from resources; other keys make setTag throw
        // IllegalArgumentException.
        view.setTag(i, Boolean.valueOf(z));
    }

    public static void addToViewHierarchy(View view, ViewGroup viewGroup, int i, int i2) {
        // i is the width and i2 the height; a view that already has a parent makes addView throw
        // IllegalStateException.
        viewGroup.addView(view, new LinearLayout.LayoutParams(i, i2));
    }

    @NeverInline
    public static void setContentDescription(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat, CharSequence charSequence, int i) {
        // Adds an accessibility action with id i and the text as its label.
        accessibilityNodeInfoCompat.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(i, charSequence));
    }

    public static void recordDuration(TimingRecorder timingRecorder, long j) {
        // j must be a System.nanoTime() reading, so the recorded value is the elapsed nanoseconds.
        timingRecorder.record(System.nanoTime() - j);
    }

    public static void set(VisibilityAnimator visibilityAnimator, boolean z) {
        PathInterpolator pathInterpolator = VisibilityAnimator.INTERPOLATOR;
        // 250 is passed to the animator as the duration value.
        visibilityAnimator.animateVisibility(z, 250L);
    }

    @NeverInline
    public static void clearWaveform(VoiceVisualizer voiceVisualizer) {
        // Both lists are cleared together, so amplitudes and bar heights stay the same length.
        voiceVisualizer.amplitudes.clear();
        voiceVisualizer.barHeights.clear();
    }

    public static void set(Feature feature, TaskApiCall.Builder builder) {
        builder.setFeatures(feature);
    }

    public static void setColorFilter(TintableView tintableView, int i) {
        // One color for every state, so pressed and disabled states get no separate tint.
        tintableView.setTintList(ColorStateList.valueOf(i));
    }

    public static void loaderForInstance(Object obj) {
        obj.getClass().getClassLoader();
    }

    public static void arraycopy(Object obj, int i, int i2) {
        // Moves elements i..i2-1 one slot right, which needs length at least i2+1. With i=2 and
        // i2=5, elements 2, 3 and 4 go to 3, 4 and 5, and slot 2 keeps its old value;
        // System.arraycopy handles the overlap.
        System.arraycopy(obj, i, obj, i + 1, i2 - i);
    }

    @NeverInline
    public static void remove(Object obj, Object obj2) {
        // TypeIntrinsics throws ClassCastException if obj cannot be used as a mutable collection.
        TypeIntrinsics.asMutableCollection(obj).remove(obj2);
    }

    @NeverInline
    public static void resumeWith(Object obj, Function1 function1, boolean z) {
        function1.invoke(new Result(z, obj));
    }

    public static void logWarning(String str, String str2, String str3, String str4) {
        android.util.Log.w(str4, Strings2.concatThreeStrings(str, str2, str3));
    }

    public static void appendChar(String str, StringBuilder sb, int i) {
        sb.append(str.charAt(i));
    }

    public static void append(StringBuilder sb, Object obj) {
        // Appends the Class's text, for example "class java.lang.String", not the object's own
        // string.
        sb.append(obj.getClass());
    }

    public static void put(Annotation annotation, KeyWriter keyWriter) {
        // The annotation is pushed before the element is added, and putRepliedToMessageId below
        // uses the same order.
        keyWriter.pushAnnotation(annotation);
        keyWriter.addAnnotatedElement("type");
    }

    public static void putRepliedToMessageId(Annotation annotation, KeyWriter writer) {
        writer.pushAnnotation(annotation);
        writer.addAnnotatedElement("repliedToMessageId");
    }

    public static void writeUnlock(ReadWriteLock readWriteLock) {
        readWriteLock.writeLock().unlock();
    }

    public static void anyIdxF(float[] arr, float[] out, int p0, int p1) {
        out[p0] = arr[p0];
        out[p1] = arr[p1];
    }

    public static boolean isCanceled(CancellationSignal cancellationSignal) {
        return CredentialProviderPlayServicesImpl.Companion.cancellationReviewer$credentials_play_services_auth(cancellationSignal);
    }

    public static boolean isFinished(EdgeEffect edgeEffect) {
        // Returns true while the edge effect is still animating, the inverse of
        // EdgeEffect.isFinished.
        return !edgeEffect.isFinished();
    }

    public static boolean isPublic(Executable executable) {
        return Modifier.isPublic(executable.getModifiers());
    }

    public static boolean returnsMap(Method method) {
        // Compares the exact class, so a method declared to return HashMap gives false;
        // returnsList below works the same way.
        return method.getReturnType().equals(Map.class);
    }

    public static boolean returnsList(Method method) {
        return method.getReturnType().equals(List.class);
    }

    public static Object[] copyOfRange(Object obj, int i, int i2) {
        // The new array has length i and receives the first i2 elements of obj, so i2 may be at
        // most i and obj's length; the slots after them stay null.
        Object[] objArr = new Object[i];
        System.arraycopy(obj, 0, objArr, 0, i2);
        return objArr;
    }

    public static Object[] arrayOf(Object obj, Object obj2, int i) {
        return new Object[]{obj, obj2, Integer.valueOf(i)};
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(th) so the compiler
        // sees the path end.
        throw (T) ex;
    }
}
