/*
 * Gathers small static helpers that each finish one step for callers elsewhere: float math and
 * matrix-row products, reads of fixed numeric fields from tree-backed models, byte-buffer table
 * lookups, parcel and JSON reads and writes, exception factories, handler messaging and
 * performance-marker logging. The helpers keep no state of their own. Where they share state, it
 * is through static lookups such as ValueResolver.INSTANCE and NameCodes.CODES. No call order is
 * needed between helpers, but several keep an order inside themselves, such as seeking before
 * reading, or writing a marker int before the bundle, that the reading side must mirror.
 */
package app.messaging;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.util.Pair;

import com.facebook.cameracore.mediapipeline.services.touch.interfaces.Gesture;
import com.facebook.cameracore.mediapipeline.services.touch.interfaces.Gesture$GestureState;
import com.facebook.fbshorts.analytics.AnalyticsConstants$UpstreamPlayerSource;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.facebook.privacy.e2ee.genericimpl.backup.common.BackupException;
import com.facebook.privacy.e2ee.genericimpl.backup.common.BackupException$BackupExceptionType;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter$Type;
import com.fasterxml.jackson.databind.deser.BeanDeserializerBase;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

import redex.$StoreFenceHelper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.util.IgnorePropertiesUtil;

public abstract class MailboxUtil
{
	// Hermite smoothstep: t^2 * (3 - 2t)
	public static float smoothStep(float t)
	{
		// Nothing clamps t, so callers must keep it in [0, 1]. For example, t = 0.5 gives 0.25 * 2
		// = 0.5 and t = 1 gives 1, but t = 2 gives 4 * (3 - 4) = -4.
		return t * t * (3.0F - t * 2.0F);
	}

	public static float expOfProduct(float a, float b)
	{
		// The product is taken in float before widening, so a = 2, b = 0.5 gives e^1 ≈ 2.718. A
		// product large enough to overflow Math.exp gives Infinity, and the float cast keeps it.
		return (float) Math.exp(a * b);
	}

	public static float floatOf(FloatKey key)
	{
		// The id is null-checked before the shared ValueResolver.INSTANCE is asked, so a null
		// never reaches the resolver; the other ForId helpers follow the same pattern.
		Checks.checkNotNull(key);
		return ValueResolver.INSTANCE.resolveFloat(key);
	}

	public static float floatForId(Integer id)
	{
		Checks.checkNotNull(id);
		return ValueResolver.INSTANCE.resolveFloatById(id);
	}

	// Second row of a column-major 3x3 matrix applied to (x, y, z)
	public static float transformY(float[] matrix, float x, float y, float z)
	{
		// Element (row r, column c) sits at index c * 3 + r, so the array needs at least 8 entries
		// here and 9 for transformZ. With an identity matrix this returns y unchanged.
		return matrix[1] * x + matrix[4] * y + matrix[7] * z;
	}

	// Third row of a column-major 3x3 matrix applied to (x, y, z)
	public static float transformZ(float[] matrix, float x, float y, float z)
	{
		return matrix[2] * x + matrix[5] * y + matrix[8] * z;
	}

	public static int seekAndRead(PositionedReader reader, int position, int index)
	{
		// The seek must come first, because read takes its index relative to whatever position the
		// reader now holds.
		reader.seek(position);
		return reader.read(index);
	}

	/**
	 * Each of these getters reads one fixed numeric field id from reader.tree. The id must match
	 * the field the tree was built with.
	 */
	public static int intFieldNeg1106363674(TreeFieldReader reader)
	{
		return reader.tree.getIntField(-1106363674);
	}

	public static int intFieldNeg1019779949(TreeFieldReader reader)
	{
		return reader.tree.getIntField(-1019779949);
	}

	public static int intField115581542(TreeFieldReader reader)
	{
		return reader.tree.getIntField(115581542);
	}

	// Length of the vector at the given vtable slot, or 0 if the field is absent
	@NeverInline
	public static int vectorLength(Table table, int vtableOffset)
	{
		// An offset of 0 means the slot is absent, which is why 0 doubles as the empty-vector
		// length.
		int offset = table.__offset(vtableOffset);
		if (offset != 0)
		{
			return table.__vector_len(offset);
		}
		return 0;
	}

	// Follows the indirect offset stored in the given element of a vector of tables
	@NeverInline
	public static int indirectVectorElement(Table table, int offset, int index)
	{
		// Elements are 4-byte ints holding offsets relative to their own position. For example, a
		// vector at 100 with index 2 gives position 108; if the int there is 40, the result is
		// 148.
		int position = table.__vector(offset) + index * 4;
		return position + table.bb.getInt(position);
	}

	public static int ordinalOrMinusOne(Enum value)
	{
		// -1 stands for null because real ordinals start at 0 and cannot collide with it.
		return value != null ? value.ordinal() : -1;
	}

	public static int intForId(Integer id)
	{
		Checks.checkNotNull(id);
		return ValueResolver.INSTANCE.resolveIntById(id);
	}

	public static int toInt(Number number)
	{
		Checks.checkNotNull(number);
		// Narrows per the Number subtype, so a Double of 3.9 yields 3.
		return number.intValue();
	}

	public static int resolveAfterNullCheck(Object value, int code)
	{
		// The code is resolved before value is checked, so resolution runs even when the check
		// then fails. The result never depends on value.
		int result = IntCodes.resolve(code);
		Checks.checkNotNull(value);
		return result;
	}

	public static long atLeastOne(long value)
	{
		// Zero and negatives become 1; for example, -5 gives 1 and 7 stays 7.
		return Math.max(1L, value);
	}

	public static long endInclusive(long start, long length)
	{
		// Start 10 with length 5 gives 14, the last index covered; length 0 gives 9, one before
		// start.
		return start + length - 1L;
	}

	public static long secondAsLong(Pair pair)
	{
		// Throws ClassCastException if second is not a Number and NullPointerException if it is
		// null.
		return ((Number) pair.second).longValue();
	}

	public static long longField1932333101(TreeFieldReader reader)
	{
		return reader.tree.getLongField(1932333101);
	}

	public static BadParcelableException newBadParcelableException(String message)
	{
		return new BadParcelableException(message);
	}

	public static ListItem itemAt(ItemList list, int index)
	{
		return (ListItem) list.items.get(index);
	}

	public static ConcreteMessage builtMessage(MessageBuilder builder)
	{
		// copyOnWrite runs before instance is read, so the caller gets the instance as it stands
		// after that call. The cast fails if the instance is another LiteMessage type.
		builder.copyOnWrite();
		return (ConcreteMessage) builder.instance;
	}

	public static LiteMessage builderInstance(MessageBuilder builder)
	{
		builder.copyOnWrite();
		return builder.instance;
	}

	public static ResolvedValue valueForId(Integer id)
	{
		Checks.checkNotNull(id);
		return ValueResolver.INSTANCE.resolveValueById(id);
	}

	public static ResolvedSpec specForId(Integer id)
	{
		Checks.checkNotNull(id);
		return ValueResolver.INSTANCE.resolveSpecById(id);
	}

	public static FloatValue newFloatValue(float value)
	{
		return new FloatValue(value);
	}

	public static AnalyticsConstants$UpstreamPlayerSource newUpstreamPlayerSource(String name, int ordinal)
	{
		return new AnalyticsConstants$UpstreamPlayerSource(name, ordinal);
	}

	public static GraphQLTextWithEntities readTextWithEntities(JsonParser parser, DeserializationContext context)
	{
		return (GraphQLTextWithEntities) JsonValueReader.readValue(parser, context, GraphQLTextWithEntities.class);
	}

	public static FieldTree treeFieldNeg1298275357(TreeFieldReader reader)
	{
		return reader.tree.getTreeField(-1298275357);
	}

	public static FieldTree treeFieldNeg191501435(TreeFieldReader reader)
	{
		return reader.tree.getTreeField(-191501435);
	}

	public static FieldTree treeField110371416(TreeFieldReader reader)
	{
		return reader.tree.getTreeField(110371416);
	}

	public static FieldTree treeField954925063(TreeFieldReader reader)
	{
		return reader.tree.getTreeField(954925063);
	}

	public static FieldTree treeField2074606664(TreeFieldReader reader)
	{
		return reader.tree.getTreeField(2074606664);
	}

	public static GraphQlQueryParamSet newQueryParamSet(Object value)
	{
		GraphQlQueryParamSet set = new GraphQlQueryParamSet();
		// The set is built before value is checked and does not hold value, so the result is
		// always a fresh set when the check passes.
		Checks.checkNotNullParameter(value, 0);
		return set;
	}

	public static TreeModel reinterpretConcrete(TreeModel tree, Class type, int typeId)
	{
		// Combines two fixed field ids with the requested class and type id. The result may be
		// null, as the nullable getter implies.
		return (TreeModel) tree.getCachedNullableConcreteReinterpret(-1211354222, 1447120299, type, typeId);
	}

	public static TreeJNI nullableTreeNeg191501435(TreeModel tree, Class type, int typeId)
	{
		return tree.getCachedNullableTree(-191501435, type, typeId);
	}

	public static ProvidedInstance providedInstance(ProviderHolder12 holder)
	{
		return (ProvidedInstance) holder.provider.get();
	}

	public static MediaData readMediaData(Parcel parcel)
	{
		return (MediaData) MediaData.CREATOR.createFromParcel(parcel);
	}

	public static ConvertedValue convertSource(WrappedSource source)
	{
		return ValueConverter.convert(source.unwrap());
	}

	public static PersistableRect readPersistableRect(Parcel parcel)
	{
		return (PersistableRect) PersistableRect.CREATOR.createFromParcel(parcel);
	}

	public static BackupException newBackupException(BackupException$BackupExceptionType type, String message)
	{
		Throwable cause = new Throwable(message);
		// The message is wrapped in a plain Throwable passed as the cause, not set as the
		// exception's own message.
		return new BackupException(type, cause);
	}

	public static QuickPromotionDefinition$ContextualFilter$Type newContextualFilterType(String name, int ordinal)
	{
		return new QuickPromotionDefinition$ContextualFilter$Type(name, ordinal);
	}

	public static SettableBeanProperty advanceAndFindProperty(JsonParser parser, BeanDeserializerBase deserializer, String name)
	{
		// The parser advances one token first; the property lookup by name then runs on the
		// deserializer's property table.
		parser.nextToken();
		return deserializer._beanProperties.find(name);
	}

	public static IteratedEntry nextEntry(Iterator iterator)
	{
		return (IteratedEntry) iterator.next();
	}

	public static ImmutableList listFieldNeg938283306(TreeFieldReader reader)
	{
		return reader.tree.getListField(-938283306);
	}

	public static ImmutableList listFieldNeg738997328(TreeFieldReader reader)
	{
		return reader.tree.getListField(-738997328);
	}

	public static ImmutableList readStringList(JsonParser parser, DeserializationContext context)
	{
		return JsonValueReader.readList(parser, context, String.class);
	}

	public static TypedMessageBuilder newDefaultMessageBuilder()
	{
		// Asks the shared default instance to run its CREATE_BUILDER operation, then casts the
		// result through the base builder type to the typed builder.
		return (TypedMessageBuilder) (MessageBuilderBase) DefaultableMessage.DEFAULT_INSTANCE.invoke(MessageOperations.CREATE_BUILDER);
	}

	public static TreeStringValues readTreeValues(TreeModel tree, Class type, int typeId)
	{
		TreeModel cachedNullableTree = (TreeModel) tree.getCachedNullableTree(-1295534140, type, typeId);
		// When the child tree is absent, the whole result is null; otherwise any single string or
		// the Integer may still be null.
		if (cachedNullableTree != null)
		{
			String cachedNullableString = cachedNullableTree.getCachedNullableString(-1397596528);
			String cachedNullableString1 = cachedNullableTree.getCachedNullableString(-1046426735);
			String cachedNullableString2 = cachedNullableTree.getCachedNullableString(-1984971973);
			String cachedNullableString3 = cachedNullableTree.getCachedNullableString(-1984971972);
			Integer integer = cachedNullableTree.getIntValue(536105499);
			// The Integer is passed fourth, before the last string, so any change to
			// TreeStringValues must keep this argument order.
			return new TreeStringValues(cachedNullableString, cachedNullableString1, cachedNullableString2, integer,
					cachedNullableString3);
		}
		return null;
	}

	public static Float readFloat(Parcel parcel)
	{
		// The primitive float is autoboxed; no null can come back.
		return parcel.readFloat();
	}

	public static Float readFloatValue(JsonParser parser, DeserializationContext context)
	{
		return (Float) JsonValueReader.readValue(parser, context, Float.class);
	}

	public static IllegalArgumentException newSqlNullException()
	{
		return new IllegalArgumentException("sql must not be null.");
	}

	public static Integer intValueOf(TreeJNI tree, int fieldId)
	{
		return tree.getIntValue(fieldId);
	}

	public static Long readLongValue(JsonParser parser, DeserializationContext context)
	{
		return (Long) JsonValueReader.readValue(parser, context, Long.class);
	}

	public static String configLabel(ConfigSource source)
	{
		return ConfigAccessor.from(source).label;
	}

	public static String stringFieldNeg174080651(TreeFieldReader reader)
	{
		return reader.tree.getStringField(-174080651);
	}

	public static String stringField111972721(TreeFieldReader reader)
	{
		return reader.tree.getStringField(111972721);
	}

	public static String stringField752641086(TreeFieldReader reader)
	{
		return reader.tree.getStringField(752641086);
	}

	public static String stringField1128191036(TreeFieldReader reader)
	{
		return reader.tree.getStringField(1128191036);
	}

	public static String getString(ValueSupplier supplier)
	{
		return (String) supplier.get();
	}

	// Throws if the group did not match
	public static String requireGroup(Matcher matcher, int group)
	{
		String value = matcher.group(group);
		// getClass on a null reference throws NullPointerException, which is how an unmatched
		// group fails here. matcher.group itself throws IllegalStateException when no match was
		// attempted.
		value.getClass();
		return value;
	}

	public static String trimmedAt(String[] values, int index)
	{
		// Throws ArrayIndexOutOfBoundsException for a bad index and NullPointerException for a
		// null element.
		return values[index].trim();
	}

	public static GeneralSecurityException keyWithoutIdRequirementError()
	{
		return new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
	}

	public static GeneralSecurityException keyWithIdRequirementError()
	{
		return new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
	}

	public static GeneralSecurityException keySizeMismatchError()
	{
		return new GeneralSecurityException("Key size mismatch");
	}

	public static GeneralSecurityException securityException(String prefix, int value)
	{
		// The message is built by Strings.appendInt from prefix and value.
		String message = Strings.appendInt(prefix, value);
		return new GeneralSecurityException(message);
	}

	public static InvalidAlgorithmParameterException invalidAlgorithmParameter(String format, Object[] args)
	{
		// A format that does not fit args throws IllegalFormatException before any exception
		// object exists.
		String message = String.format(format, args);
		return new InvalidAlgorithmParameterException(message);
	}

	public static SegmentedValue newSegmentedValue(Object value, int size)
	{
		// Builds exactly one group holding one segment, both carrying size. For example, size 5
		// yields groups [ [Segment(5)] ] with group size 5.
		SegmentGroup[] groups = new SegmentGroup[1];
		List list = Arrays.asList(new Segment[]{new Segment(size)});
		groups[0] = new SegmentGroup(list, size);
		SegmentGroups segmentGroups = new SegmentGroups(groups);
		return new SegmentedValue(value, segmentGroups);
	}

	public static Wrapped wrapIndex(int index)
	{
		return Wrappers.wrap(new IndexHolder(index));
	}

	// Writes a non-null marker followed by the bundle
	@NeverInline
	public static void writeBundle(Bundle bundle, Parcel parcel)
	{
		parcel.writeInt(1);
		// Written with flags 0 after the marker, so a reader must read the int before unparcelling
		// the bundle.
		bundle.writeToParcel(parcel, 0);
	}

	public static void sendMessage(Handler handler, Object payload, int what)
	{
		// obtainMessage stores what and payload as obj; sendToTarget queues the message on this
		// same handler.
		handler.obtainMessage(what, payload).sendToTarget();
	}

	public static void writeStringOf(Parcel parcel, Object value)
	{
		// A null value throws NullPointerException from toString before anything is written.
		parcel.writeString(value.toString());
	}

	public static void writePackageEntry(Parcel parcel, String value, int flag)
	{
		// Writes three items in a fixed order: flag, a fixed package string, then value. The
		// reading side must consume them in that order.
		parcel.writeInt(flag);
		parcel.writeString("com.facebook.orca");
		parcel.writeString(value);
	}

	/**
	 * Consumes exactly one element from the iterator, which throws NoSuchElementException when
	 * exhausted.
	 */
	public static void writeOverlayParams(Parcel parcel, Iterator iterator, int flags)
	{
		((InspirationOverlayParamsHolder) iterator.next()).writeToParcel(parcel, flags);
	}

	public static void forwardValue(ValueHolder holder, RangeSink sink, int start, int end)
	{
		sink.accept(holder.value, start, end);
	}

	public static void setGestureState(Gesture$GestureState gestureState, Gesture gesture, float x, float y)
	{
		// The three plain stores precede the volatile write below. Under the Java memory model, a
		// thread that later reads that volatile sees all three together.
		gesture.gestureState = gestureState;
		gesture.x = x;
		gesture.y = y;
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
	}

	// Annotates with the code registered for the name, or -1 if none is known
	public static void annotateCode(IntAnnotator annotator, String name, String key)
	{
		Checks.checkNotNull(name);
		// Codes come from the static NameCodes.CODES map, and any stored value is read through
		// Number.
		Number code = (Number) NameCodes.CODES.get(name);
		annotator.annotate(key, code != null ? code.intValue() : -1);
	}

	public static void recordViewProfileItem(ClassNameLogger logger, String value, AtomicInteger counter)
	{
		// The counter is bumped before record, so it counts the attempt even if record throws.
		counter.getAndIncrement();
		logger.record("messaging.graph.contactinfomenu.viewprofilecontactmenuitem.ViewProfileContactMenuItemImplementation",
				value);
	}

	public static void injectIfNeeded(DeserializationContext context, BeanDeserializerBase deserializer)
	{
		// Skipped entirely when the deserializer has no injectables.
		if (deserializer._injectables != null)
		{
			deserializer.A1R(context);
		}
	}

	public static void markPoint(MarkerContext marker, String name)
	{
		// Uses the marker's own id and instance key, so points land on the instance that
		// MarkerContext already tracks.
		marker.logger.markerPoint(marker.markerId, marker.instanceKey, name);
	}

	public static void markFailure(MarkerContext marker, String reason)
	{
		LightweightQuickPerformanceLogger logger = marker.logger;
		int markerId = marker.markerId;
		int instanceKey = marker.instanceKey;
		// The point is logged before the annotation, both keyed by the same marker id and instance
		// key, so the failure reason shows both as an event and as the failure_reason annotation.
		logger.markerPoint(markerId, instanceKey, reason);
		logger.markerAnnotate(markerId, instanceKey, "failure_reason", reason);
	}

	public static void removeMessages(Object owner, int what)
	{
		((HandlerOwner) owner).handler.removeMessages(what);
	}

	public static void sendEmptyMessage(Object owner, int what)
	{
		((HandlerOwner) owner).handler.sendEmptyMessage(what);
	}

	public static void logWithInt(String prefix, int value, String tag)
	{
		// The tag goes first to Logger4.write, and the message is prefix joined with value.
		Logger4.write(tag, Strings.appendInt(prefix, value));
	}

	public static void logWithString(String prefix, String suffix, String tag)
	{
		Logger4.write(tag, Strings.appendString(prefix, suffix));
	}

	public static void appendAround(String prefix, String suffix, StringBuilder builder, long value)
	{
		// Prefix "id=", value 7 and suffix ";" append "id=7;".
		builder.append(prefix);
		builder.append(value);
		builder.append(suffix);
	}

	public static void logBillingFailure(Throwable e)
	{
		Logger4.logError("BillingLogger", "Unable to log.", e);
	}

	public static boolean hasFieldNeg1221029593(TreeFieldReader reader)
	{
		return reader.tree.hasFieldValue(-1221029593);
	}

	public static boolean isUnwrappingSingleElementArrays(SerializerProvider provider)
	{
		SerializationFeature feature = SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED;
		// True when the provider's config enables writing one-element arrays as the bare element.
		return provider._config.isEnabled(feature);
	}

	public static boolean shouldIgnoreProperty(BeanDeserializerBase deserializer, Object name)
	{
		// The decision combines the deserializer's ignorable and includable property sets.
		return IgnorePropertiesUtil.shouldIgnore(name, deserializer._ignorableProps, deserializer._includableProps);
	}

	public static boolean booleanForId(Integer id)
	{
		Checks.checkNotNull(id);
		return ValueResolver.INSTANCE.resolveBooleanById(id);
	}

	public static byte[] copyBytes(byte[] bytes)
	{
		// A null array throws NullPointerException at bytes.length; copyBytesOrNull returns null
		// instead.
		return Arrays.copyOf(bytes, bytes.length);
	}

	public static byte[] copyBytesOrNull(byte[] bytes)
	{
		if (bytes != null)
		{
			return Arrays.copyOf(bytes, bytes.length);
		}
		return null;
	}

	public static byte[] copyBytesChecked(byte[] bytes)
	{
		// A null input fails at bytes.length, before the check is reached.
		byte[] copy = Arrays.copyOf(bytes, bytes.length);
		Checks.checkNotNullValue(copy);
		return copy;
	}

	public static int[] newIntArrayOf8()
	{
		return new int[8];
	}

	public static int[] intPairWith127(int value)
	{
		return new int[]{value, 127};
	}

	public static int[] requireIndices(ArrayState state)
	{
		// requireNonNull throws NullPointerException when the field is unset; the keys and values
		// accessors behave the same way.
		return Objects.requireNonNull(state.indices);
	}

	public static Object[] requireKeys(ArrayState state)
	{
		return Objects.requireNonNull(state.keys);
	}

	public static Object[] requireValues(ArrayState state)
	{
		return Objects.requireNonNull(state.values);
	}

	/** The model's "source" child, or null. */
	public static ElementNode readSourceTree(BaseModel2 model)
	{
		// Reads one fixed child id from the model's runtime.
		return model.runtime.getChild(-896505829);
	}
}
