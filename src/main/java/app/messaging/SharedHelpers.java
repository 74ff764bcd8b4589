/*
 * Static, stateless helpers grouped in one abstract class. They cover Parcel field reading and
 * writing, JSON and kotlinx element decoding, conversion of loosely typed values, React Native
 * property-type maps, Mapbox style and camera setup, Compose snapshot access, and counted tracing
 * of suggested keyboard rows. Methods share no state and mostly delegate to their arguments or to
 * helpers such as ParcelReader, ParcelHelper and JsonHelper. Some are meant to be paired:
 * writeStringPart returns a section start that writeBundleField later closes. Several writers put
 * an int presence marker before an object, and the matching reader must consume that marker first.
 */
package app.messaging;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.facebook.ipc.media.data.MediaData;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.facebook.react.common.mapbuffer.ReadableMapBuffer;
import com.facebook.smartcapture.logging.BaseLogger;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.ImmutableMap;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.AnimatorListenerHolder;
import com.mapbox.mapboxsdk.location.MapboxAnimator;
import com.mapbox.mapboxsdk.maps.Projection;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LayoutPropertyValue;
import com.mapbox.mapboxsdk.style.layers.PaintPropertyValue;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.utils.ColorUtils;
import com.lanvedor.accountlinking.ipc.api.models.ResponseCode;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.json.JSONObject;
import org.microg.safeparcel.AutoSafeParcelable;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Small static helpers shared across the app.
 */
public abstract class SharedHelpers {
    // Returns the byte at the given byte index of the value.
    public static byte extractByte(int value, long shift) {
        // shift << 3 turns a byte index into a bit count. For value 258 and shift 1, it shifts
        // right by 8 and yields 1. Indices 0 to 3 select bytes from lowest to highest, and Java
        // takes the int shift distance modulo 32.
        return (byte) (value >>> ((int) (shift << 3)));
    }

    public static char appendSnakeChar(String str, StringBuilder builder, int index) {
        // Only the underscore is appended here; the caller must append the returned character
        // itself. For "myName" at index 2, the builder gets "_" and 'N' is returned.
        char charAt = str.charAt(index);
        if (Character.isUpperCase(charAt)) {
            builder.append("_");
        }
        return charAt;
    }

    // 1 / (a + b), or 0 when the result is infinite or NaN.
    public static float safeReciprocal(float a, float b) {
        float reciprocal = 1.0f / (a + b);
        // Masking with Integer.MAX_VALUE clears the sign bit, so negative infinity is caught as
        // well as positive. For example, a = 2 and b = -2 gives 1/0, which is infinity, so 0 is
        // returned.
        return (Float.floatToRawIntBits(reciprocal) & Integer.MAX_VALUE) >= 2139095040 ? 0.0f : reciprocal;
    }

    public static float computeDistance(float a, float b, float offset) {
        // Adds offset to the squared difference before the square root. For a = 4, b = 1 and
        // offset = 16, this is sqrt(9 + 16) = 5. An offset below -(a-b)² gives NaN.
        return (float) Math.sqrt(((float) Math.pow(a - b, 2.0d)) + offset);
    }

    public static float toFloatOrZero(Object obj) {
        // Only boxed Double values convert; an Integer or Float argument also yields 0.
        return obj instanceof Double ? ((Double) obj).floatValue() : 0.0f;
    }

    public static float toFloatOrNaN(Object obj) {
        return obj instanceof Double ? ((Double) obj).floatValue() : Float.NaN;
    }

    public static float toFloatOrDefault(Object obj, float f) {
        return obj instanceof Double ? ((Double) obj).floatValue() : f;
    }

    public static float toFloatFromSecondOrDefault(Object obj, Object obj2, float f) {
        // The type test is on obj, but the value is read from obj2. When obj is a Double, obj2
        // must be a Number or the cast throws.
        return obj instanceof Double ? ((Number) obj2).floatValue() : f;
    }

    public static float absDiffFromElement(final int[] values, float value, int index) {
        return Math.abs(value - values[index]);
    }

    public static int growCapacity(int capacity) {
        // Grows by half plus one, with a floor of 10. A capacity of 4 gives 7, raised to 10; 20
        // gives 31. Above Integer.MAX_VALUE / 3 the multiplication wraps negative and the result
        // becomes 10.
        return Math.max((capacity * 3) / 2 + 1, 10);
    }

    public static int floatBitsOrZero(int flag, float value) {
        if (flag != 0) {
            // floatToIntBits maps every NaN to one canonical bit pattern. A zero flag returns 0,
            // which equals the bits of +0.0f.
            return Float.floatToIntBits(value);
        }
        return 0;
    }

    // Number of bytes needed to encode the value as a varint.
    public static int bitLengthBucket(long value) {
        // Worked cases: 0 has 64 leading zeros, giving (640 - 576) >>> 6 = 1. 300 has 55, giving
        // 145 >>> 6 = 2. Any negative value has none, giving 640 >>> 6 = 10.
        return (640 - (Long.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    public static int readIntField(Parcel parcel, int header) {
        // The size check is passed 4, matching the int read on the next line, so it must run
        // before the read.
        ParcelReader.ensureSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static int writeStringPart(Parcel parcel, String value) {
        // The returned start position must later be handed to ParcelHelper.endSection, as
        // writeBundleField does, to close the object opened here.
        int start = ParcelHelper.beginObject(parcel);
        ParcelHelper.writeString(parcel, value, 1);
        return start;
    }

    public static int resolveThemeValue(View view, Object obj, int i) {
        if (obj == null) {
            // A null obj skips theme resolution and returns the fallback i unchanged.
            return i;
        }
        return ThemeValues.resolve(view.getContext(), obj, i);
    }

    public static int maxVerticalExtent(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        // Example: content 100 with top and bottom margins of 8 gives 116; against a current
        // maximum of 110, the result is 116.
        return Math.max(i2, i + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin);
    }

    public static int readMapBufferOffset(ReadableMapBuffer readableMapBuffer, int i) {
        // Arithmetic example: with offsetToMapBuffer 0 and count 3, the base is 0 + 2 + 36 = 38.
        // The int stored at position i is then added to that base.
        return readableMapBuffer.offsetToMapBuffer + 2 + (readableMapBuffer.count * 12) + readableMapBuffer.buffer.getInt(i);
    }

    public static int selectIntResult(JsonParser parser, Object obj, String name, int fallback) {
        // The parser must sit on the value of the field named obj. On a match that value is read
        // as an int; otherwise skipValue passes over it, including nested content, and the
        // fallback is returned.
        if (name.equals(obj)) {
            return parser.getIntValue();
        }
        parser.skipValue();
        return fallback;
    }

    public static int lastDayOfMonthIndex(CalendarState state) {
        Month month = state.month;
        return (month.A00() + month.A01) - 1;
    }

    public static int getEditTextLength(TextInputLayout textInputLayout) {
        EditText editText = textInputLayout.A0V;
        // Returns 0 when A0V is null instead of dereferencing it.
        if (editText == null) {
            return 0;
        }
        return editText.getText().length();
    }

    public static int parseRgbaColor(PropertyValue value) {
        // getValue() must hold a String; other value types fail the cast.
        return ColorUtils.rgbaToColor((String) value.getValue());
    }

    public static int toIntOrMinusOne(Object obj) {
        // intValue truncates toward zero, so 2.9 gives 2 and -1.5 gives -1. A stored -1.0 is
        // indistinguishable from the non-Double fallback.
        return obj instanceof Double ? ((Double) obj).intValue() : -1;
    }

    public static int hashOfFour(Object obj, Object obj2, Object obj3, Object obj4) {
        // Order matters, and nulls are allowed; Arrays.hashCode treats each null as 0.
        return Arrays.hashCode(new Object[]{obj, obj2, obj3, obj4});
    }

    public static int checkBufferBounds(Buffer buffer, int i, int i2) {
        // The result is negative exactly when i, i2 or the remaining room is negative. With limit
        // 10, i = 4 and i2 = 8, the room is -2, so the result is negative. With i2 = 6 it is 6,
        // which is non-negative.
        return (i | i2) | ((buffer.limit() - i) - i2);
    }

    public static int validateListIndex(List list, int index) {
        return IterationGuard.checkIndex(index, list, list.size());
    }

    public static long readLongField(Parcel parcel, int i) {
        ParcelReader.ensureLongSize(parcel, i);
        return parcel.readLong();
    }

    public static long keyCodeToHighBits(KeyEvent keyEvent) {
        // The key code lands in the upper 32 bits and the lower half is zero, ready to be
        // OR-combined with another 32-bit value.
        return ((long) keyEvent.getKeyCode()) << 32;
    }

    public static long selectPackedHalf(Object obj, final Object obj2, long j) {
        // Uses reference identity, not equals. For j = (5L << 32) | 7, identical objects give 5
        // and different ones give 7. The upper half is sign-extended, so it is negative when bit
        // 63 is set.
        if (obj == obj2) {
            return j >> 32;
        }
        return j & 4294967295L;
    }

    public static PointF motionEventPoint(final MotionEvent motionEvent) {
        float x = motionEvent.getX();
        // MotionEvent.getX and getY are relative to the receiving view, not the screen.
        return new PointF(x, motionEvent.getY());
    }

    public static Drawable getDrawableFromResource(View view, int i) {
        return DrawableLoader.load(view.getContext(), i);
    }

    // Reads a bundle when the field id is 1, otherwise skips the field.
    public static Bundle readBundleField(Bundle bundle, Parcel parcel) {
        int header = parcel.readInt();
        // The char cast compares only the low 16 bits of the header, so a header of (8 << 16) | 1
        // still counts as field 1. On a skip, the passed bundle is returned so the caller keeps
        // its earlier value.
        if (((char) header) != 1) {
            ParcelReader.skipField(parcel, header);
            return bundle;
        }
        return ParcelReader.readBundle(parcel, header);
    }

    public static FlexConfig getStateValue(MutableState mutableState) {
        // Throws ClassCastException unless the state currently holds a FlexConfig.
        return (FlexConfig) (FlexStateValue) mutableState.getValue();
    }

    public static SnapshotItem getSnapshotItem(final SnapshotStateList list) {
        // Resolves the list's first state record to the version visible in the current snapshot.
        return (SnapshotItem) SnapshotSystem.current((SnapshotItem) list.getFirstStateRecord());
    }

    public static ClassInfo lookupClassInfo(Object obj) {
        // The lookup is keyed by runtime class, so obj must be non-null, and subclasses get their
        // own entry.
        return ClassInfoHolder.INSTANCE.get(obj.getClass());
    }

    public static ViewRef getOptionalChild(Object obj, int i) {
        // When i is zero, obj is never cast, so it may be any object, including null.
        if (i != 0) {
            return ((ViewProvider) obj).getView();
        }
        return null;
    }

    public static MediaData getMediaDataValue(JsonParser parser, DeserializationContext context) throws java.io.IOException {
        return (MediaData) JsonHelper.readObject(parser, context, MediaData.class);
    }

    public static PersistableRect getPersistableRectValue(final JsonParser parser, DeserializationContext context) throws java.io.IOException {
        return (PersistableRect) JsonHelper.readObject(parser, context, PersistableRect.class);
    }

    public static LazyResult getLazyValue(LazyHolder lazyHolder) {
        // provider.get() is called on every call; nothing is cached here.
        return (LazyResult) lazyHolder.provider.get();
    }

    public static ClassMeta lookupClassMeta(final Object obj) {
        return MetaRegistry.DEFAULT.getMeta(obj.getClass());
    }

    public static ByteWrapper parseFromBytes(final byte[] bytes) {
        // The null check comes before the wrap so that bytes.length is never read from a null
        // array.
        Preconditions3.checkNonNull(bytes);
        return ByteArrayWrapper.wrap(bytes, bytes.length);
    }

    public static ClassRegistryEntry lookupClassRegistry(Object obj) {
        return ClassRegistryHolder.INSTANCE.get(obj.getClass());
    }

    public static ImmutableMap getImmutableMapValue(JsonParser parser, DeserializationContext context, ValueType valueType, Class cls) throws java.io.IOException {
        // Builds a map type from valueType and the type for cls, then deserializes the current
        // JSON value as that type.
        return (ImmutableMap) JsonHelper.readAsType(parser, context, TypeBuilder.constructMapType(valueType, TypeConstructor.fromClass(cls)));
    }

    public static LatLng projectPixelToLatLng(final Projection projection, float x, float y) {
        // x and y are screen pixel coordinates within the map view.
        return projection.nativeMapView.latLngForPixel(new PointF(x, y));
    }

    public static PaintPropertyValue createPaintColorProperty(String name, int color) {
        // The int color is stored as an rgba string, the form parseRgbaColor reads back.
        return new PaintPropertyValue(name, ColorUtils.colorToRgbaString(color), 0);
    }

    public static IntegerConfig createFlaggedValue(Integer num) {
        IntegerConfig integerConfig = new IntegerConfig(0);
        integerConfig.value = num;
        integerConfig.enabled = true;
        integerConfig.cached = false;
        // This volatile write comes after the three field stores. Under the Java memory model, a
        // volatile write keeps earlier writes ordered before it, so readers that synchronize on it
        // see the fields fully set.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return integerConfig;
    }

    public static ArrayIndexOutOfBoundsException formatIndexException(String format, Object[] args) {
        // The exception is only built; the caller must throw it.
        return new ArrayIndexOutOfBoundsException(String.format(format, args));
    }

    public static Boolean getBooleanValue(final JsonParser parser, DeserializationContext context) throws java.io.IOException {
        return (Boolean) JsonHelper.readObject(parser, context, Boolean.class);
    }

    public static Float optFloatOrNull(String key, JSONObject jSONObject) {
        // isNull is true for both a missing key and a JSON null. Other non-numeric values reach
        // optDouble, which yields NaN.
        if (jSONObject.isNull(key)) {
            return null;
        }
        return Float.valueOf((float) jSONObject.optDouble(key));
    }

    public static Integer getReconciliationFlag() {
        // The feature flag is read on every call, so the result follows flag changes.
        if (FeatureFlags.FLAGS.enablePropsUpdateReconciliationAndroid()) {
            return LazyMode.ON;
        }
        return LazyMode.OFF;
    }

    public static Object fetchFlaggedObject() {
        Object service = ServiceLocator5.getService(213158);
        ServiceLocator5.getService(213157);
        return service;
    }

    public static String concatOrCopy(int flag, String str, String suffix) {
        if (flag != 0) {
            // A zero flag returns a new String equal to str but with a distinct identity. A null
            // str throws in both branches.
            return str.concat(suffix);
        }
        return new String(str);
    }

    public static String readStringField(Parcel parcel, String fallback, int fieldType, int header) {
        // The caller passes the type already decoded from header; anything but 2 is skipped so the
        // parcel stays aligned for the next field.
        if (fieldType != 2) {
            ParcelReader.skipField(parcel, header);
            return fallback;
        }
        return ParcelReader.readString(parcel, header);
    }

    public static String readStringWithCheck(Parcel parcel, String fallback, int actual, int expected, int header) {
        // Same as readStringField, but with the expected type supplied by the caller.
        if (actual != expected) {
            ParcelReader.skipField(parcel, header);
            return fallback;
        }
        return ParcelReader.readString(parcel, header);
    }

    public static String getClassNameString(Class<?> cls) {
        return String.valueOf(cls.getName());
    }

    public static String getIdentityHashHex(final Object obj) {
        // Uses the identity hash, so overridden hashCode methods do not affect it, unlike
        // appendHashSuffix.
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static String appendHashSuffix(Object obj, StringBuilder builder) {
        // Closes a parenthesis the caller must already have opened. A builder holding "Foo(x"
        // becomes "Foo(x)@" followed by the decimal hashCode.
        builder.append(")@");
        builder.append(obj.hashCode());
        return builder.toString();
    }

    public static String decodeStringElement(Object obj, SerialDescriptor serialDescriptor, CompositeDecoder decoder) {
        // Decodes element 10 of the descriptor, passing obj as the previous value.
        return (String) decoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, obj);
    }

    public static String decapitalize(final String str) {
        // Returns only the lowercased first character, so "Name" gives "n". An empty string throws
        // StringIndexOutOfBoundsException.
        String substring = str.substring(0, 1);
        return String.valueOf(substring.toLowerCase());
    }

    public static String putAccessibilityTypes(Map map) {
        // Adds three fixed entries and returns the literal "Map" for the caller to use.
        map.put("accessibilityActions", "Array");
        map.put("accessibilityCollection", "Map");
        map.put("accessibilityCollectionItem", "Map");
        return "Map";
    }

    public static StringBuilder newStringBuilderWithCapacity(int i, String str) {
        // i is only an initial capacity; the builder grows if str or later appends exceed it.
        return new StringBuilder(i).append(str);
    }

    public static StringBuilder newBuilderWithSimpleName(Object obj) {
        return new StringBuilder().append(obj.getClass().getSimpleName());
    }

    public static ArrayList getSelectedDatesList(SingleDateSelector singleDateSelector) {
        // The list is empty when nothing is selected, otherwise it holds exactly one element.
        ArrayList arrayList = new ArrayList();
        Long l = singleDateSelector.getSelection();
        if (l != null) {
            arrayList.add(l);
        }
        return arrayList;
    }

    public static Map buildLogMap(BaseLogger.Companion companion, Object obj, Object obj2) {
        return companion.buildMap(obj, obj2);
    }

    public static EnumTypeInfo createResponseCodeEnum() {
        // Uses the fully qualified name as the serial name, with every ResponseCode constant in
        // declaration order.
        return EnumDescriptors.enumDescriptor("com.lanvedor.accountlinking.ipc.api.models.ResponseCode", ResponseCode.values());
    }

    public static KeyWriter createResponseCodeField(String name, KSerializer serializer, int count) {
        KeyWriter keyWriter = new KeyWriter(name, serializer, count);
        // The label is set after construction, so the writer is returned already labelled.
        keyWriter.setLabel("response_code");
        return keyWriter;
    }

    public static ParsedValue createParsedValue(Object obj, String str) {
        // Parses obj's toString() form, so obj must be non-null.
        return NumberParser.parse(obj.toString(), str, -1);
    }

    public static void applyContextSetting(Context context, SizeSetter sizeSetter, SizeEnum sizeEnum) {
        sizeSetter.setSize(DimenUtils.resolve(context, sizeEnum.getResId()));
    }

    public static void registerSensorListener(final Sensor sensor, final SensorEventListener sensorEventListener, final SensorManager sensorManager, final SensorOptions sensorOptions) {
        // registerListener returns whether registration succeeded, and that result is passed on to
        // track along with the sensor and listener.
        SensorRegistry.track(sensor, sensorEventListener, sensorManager.registerListener(sensorEventListener, sensor, sensorOptions.samplingPeriod, sensorOptions.maxLatency));
    }

    public static void writeBundleField(final Bundle bundle, Parcel parcel, int start) {
        // Writes the bundle as field 1, then closes the object whose start came from
        // writeStringPart.
        ParcelHelper.writeBundle(bundle, parcel, 1);
        ParcelHelper.endSection(parcel, start);
    }

    public static void writeParcelableField(final Parcel parcel, Parcelable parcelable, int i) {
        // Always writes a 1 marker, with no null branch, so the reader must read the int before
        // the parcelable.
        parcel.writeInt(1);
        parcel.writeParcelable(parcelable, i);
    }

    public static void writeMediaDataField(Parcel parcel, MediaData mediaData, int flags) {
        if (mediaData == null) {
            // A 0 marker alone encodes null. The reader must read the int and read MediaData only
            // when it is 1.
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        mediaData.writeToParcel(parcel, flags);
    }

    public static void writePersistableRectField(Parcel parcel, final PersistableRect persistableRect, int flags) {
        // Same marker scheme as writeMediaDataField: 0 for null, 1 followed by the rect.
        if (persistableRect == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        persistableRect.writeToParcel(parcel, flags);
    }

    /**
     * Advances the iterator and writes no marker; the caller must check hasNext and write the
     * count.
     */
    public static void writeMediaDataItem(Parcel parcel, Iterator iterator, int flags) {
        ((MediaData) iterator.next()).writeToParcel(parcel, flags);
    }

    public static void writeIntArrayField(Parcel parcel, int[] values, int fieldId) {
        if (values == null) {
            // A null array writes nothing at all, not even a section header, so the field is
            // simply absent.
            return;
        }
        int start = ParcelHelper.beginSection(parcel, fieldId);
        parcel.writeIntArray(values);
        ParcelHelper.endSection(parcel, start);
    }

    public static void sendEmptyResult(ResultReceiver resultReceiver) {
        // A null receiver is ignored. Otherwise code 3 is sent with an empty bundle.
        if (resultReceiver != null) {
            resultReceiver.send(3, new Bundle());
        }
    }

    public static void addStickerHintRow(final TraceSession3 session, String value, AtomicInteger counter) {
        // The counter is incremented before the row is tracked, so it counts attempts even if
        // trackRow throws.
        counter.getAndIncrement();
        session.trackRow("messaging.suggestedkeyboard.core.composer.rows.stickerhint.StickerHintSuggestedRow", value);
    }

    public static void addRegularPowerUpRow(final TraceSession3 session, String value, AtomicInteger counter) {
        counter.getAndIncrement();
        session.trackRow("messaging.suggestedkeyboard.core.composer.rows.regularpowerup.RegularPowerUpSuggestedRow", value);
    }

    public static void addAvatarPowerUpRow(final TraceSession3 session, String value, AtomicInteger counter) {
        counter.getAndIncrement();
        session.trackRow("messaging.suggestedkeyboard.core.composer.rows.avatarpowerup.AvatarPowerUpSuggestedRow", value);
    }

    public static void resetRangeBounds(final RangeBounds bounds) {
        // After a reset, min is greater than max, and every int lies between them.
        bounds.min = 2147483647L;
        bounds.max = -2147483648L;
    }

    public static void resetCameraBuilder(CameraPosition.Builder builder) {
        // The three numeric fields get -1 and target is cleared in one pass.
        builder.bearing = -1.0d;
        builder.target = null;
        builder.tilt = -1.0d;
        builder.zoom = -1.0d;
    }

    public static void addAnimatorListener(MapboxAnimator.AnimationsValueChangeListener listener, AbstractCollection collection, int type) {
        // Wraps the listener together with its type so the collection keeps both.
        collection.add(new AnimatorListenerHolder(type, listener));
    }

    public static void setLayoutProperty(Layer layer, Object obj, String name) {
        layer.setProperties(new LayoutPropertyValue(name, obj, 0));
    }

    // Shifts the elements after index one place to the left.
    public static void removeArrayElement(final Object array, int length, int index) {
        // For length 5 and index 1, elements 2 to 4 move to 1 to 3. The last slot keeps its old
        // value for the caller to clear, and removing the final index copies nothing.
        if (index < length - 1) {
            System.arraycopy(array, index + 1, array, index, (length - index) - 1);
        }
    }

    public static void putPropertyEntries(Object key, Object value, Map map) {
        // The caller's entry goes in first; the two fixed keys then overwrite any existing values.
        map.put(key, value);
        map.put("experimental_onSafeAreaInsetsChange", "boolean");
        map.put("filter", "Filter");
    }

    public static void putOutlineEntries(Object obj, Map map) {
        // obj becomes the type recorded for outlineWidth; the other two keys are fixed to
        // "String".
        map.put("outlineStyle", "String");
        map.put("outlineWidth", obj);
        map.put("overflow", "String");
    }

    public static void putBlendEntries(Object obj, Map map) {
        // The same obj is stored for both keys.
        map.put("mixBlendMode", obj);
        map.put("nativeID", obj);
    }

    public static void addToSetState(Object element, MutableStateFlow stateFlowHolder) {
        // The current value must be a Set. The result of plus replaces it through setValue.
        stateFlowHolder.setValue(SetHelpers.plus(element, (Set) stateFlowHolder.getValue()));
    }

    public static void logReactError(String prefix, String message) {
        Debugger.logMessage("ReactNative", Strings2.concatStrings(prefix, message));
    }

    public static void addIfNotEmpty(final String str, final AbstractCollection abstractCollection) {
        // Empty strings are skipped; a null str throws.
        if (str.length() != 0) {
            abstractCollection.add(str);
        }
    }

    public static void addBufferDuplicate(AbstractCollection collection, Iterator iterator) {
        // A ByteBuffer duplicate shares its content but has its own position, limit and mark, so
        // reading the copy leaves the source's position unchanged.
        collection.add(((ByteBuffer) iterator.next()).duplicate());
    }

    public static void setSecondPoint(float[] points, float x, float y) {
        // Fills the second x,y pair, so the array needs at least four elements.
        points[2] = x;
        points[3] = y;
    }

    public static boolean isDalvikRuntime() {
        // Calling equals on the literal makes a missing property give false rather than throwing.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    public static boolean handleActivityIntent(final Activity activity) {
        return BatteryMonitor.getInstance().handleIntent(activity, activity.getIntent(), activity);
    }

    public static boolean writeSafeParcelWithToken(Parcel parcel, String token, AutoSafeParcelable parcelable) {
        // Order: interface token, then a 1 presence marker, then the body with flags 0. The
        // receiver must consume them in the same order.
        parcel.writeInterfaceToken(token);
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
        return true;
    }

    public static boolean checkStateChanged(StateScope stateScope, Snapshot snapshot, StateRecordKey stateRecordKey, StateOwner stateOwner, int i) {
        return StateChecker.checkChanged(stateScope, (SnapshotItem) SnapshotSystem.recordFor(snapshot, stateRecordKey, stateOwner), i, true);
    }

    public static boolean toBooleanOrFalse(Object obj) {
        // Any non-Boolean, including null, gives false.
        return (obj instanceof Boolean) && ((Boolean) obj).booleanValue();
    }

    public static boolean toBooleanOr(Object obj, Object obj2, boolean z) {
        // obj is type-tested, but obj2 is read, so obj2 must be a Boolean when obj is one.
        return obj instanceof Boolean ? ((Boolean) obj2).booleanValue() : z;
    }

    public static boolean fieldNameMatches(final String str, final Field field) {
        return str.equals(field.getName());
    }

    public static byte[] toByteArrayOrNull(ByteArrayWrapper byteArrayWrapper) {
        if (byteArrayWrapper == null) {
            return null;
        }
        return byteArrayWrapper.toByteArray();
    }

    public static Expression[] createExpressionArray(Expression expression, Object value) {
        // The raw value is wrapped as a literal expression and paired after expression.
        return new Expression[]{expression, new Expression.ExpressionLiteral(value)};
    }
}
