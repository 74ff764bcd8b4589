/*
 * Static helpers with no fields of their own, each a short wrapper over a library or app call.
 * They cover protobuf tag and varint arithmetic, bit masking, null-checked getters, provider
 * lookups by fixed ids, ContentValues and Intent construction, and logging. Many getters pass
 * their result through a Preconditions2 check before returning it. The lazy-field readers call
 * ensureResolved before reading value, and that setup-then-read order is the only sequencing any
 * method needs.
 */
package app.messaging;

import com.google.common.util.concurrent.ListeningExecutorService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.protobuf.CodedOutputStream;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public abstract class ThreadViewHelper {

    /**
     * ZigZag-encodes a signed int so small magnitudes stay small as unsigned varints: the
     * arithmetic shift spreads the sign bit across the word, then it is XORed with i shifted left;
     * 0 gives 0, -1 gives 1, 1 gives 2, -2 gives 3.
     */
    public static int zigzag32(int i) {
        return (i >> 31) ^ (i << 1);
    }

    /**
     * Bytes needed for a field tag with wire type bits 0, taken as the varint size of fieldNumber
     * shifted left by 3; field 15 gives 120, one byte, while field 16 gives 128, two bytes.
     */
    public static int fieldTagSize(int fieldNumber) {
        return CodedOutputStream.computeUInt32SizeNoTag(fieldNumber << 3);
    }

    /**
     * Keeps bits 20 to 27 of encoded and moves them down, so the result is 0 to 255; 0x0AB00000
     * gives 0xAB, which is 171.
     */
    public static int extractTypeBits(int encoded) {
        return (encoded & 0xFF00000) >>> 20;
    }

    /**
     * Only the low 13 bits of x survive before the shift and OR into base; x = 0x2001, shift 4,
     * base 1 gives (1 << 4) | 1 = 17, and bits already set in base are kept.
     */
    public static int packBits(int x, int shift, int base) {
        return base | ((x & 0x1FFF) << shift);
    }

    /**
     * Throws NumberFormatException for non-numeric text and ArrayIndexOutOfBoundsException for an
     * index outside arr.
     */
    public static int parseIntAt(int index, String[] arr) {
        return Integer.parseInt(arr[index]);
    }

    public static int readIntAt(IntArrayBuffer set, int index) {
        IntArrayBuffer.checkIndex(set, index);
        return set.values[index];
    }

    public static int checkedLength(String str) {
        Preconditions2.checkNotNull(str);
        return str.length();
    }

    /**
     * The int is sign-extended to long before the mask, so only its low 20 bits remain: -1 becomes
     * 0xFFFFF, which is 1048575, and the result is never negative.
     */
    public static long maskToLong(int x) {
        return x & 0xFFFFFL;
    }

    public static long readLongAt(LongArrayValue set, int index) {
        LongArrayValue.checkIndex(set, index);
        return set.values[index];
    }

    /**
     * Same low-20-bit masking as maskToLong, applied to arr[index].
     */
    public static long getMaskedInt(int[] arr, int index) {
        return arr[index] & 0xFFFFFL;
    }

    public static android.app.Notification getNotification(NotificationBuilder2 builder) {
        android.app.Notification n = builder.build();
        Preconditions2.checkNotNull(n);
        return n;
    }

    public static android.content.ContentValues newContentValues() {
        return new android.content.ContentValues();
    }

    /**
     * Intent carrying the platform's view action string and no data; newViewIntentForUri also sets
     * the data URI.
     */
    @NeverInline
    public static android.content.Intent newViewIntent() {
        return new android.content.Intent("android.intent.action.VIEW");
    }

    @NeverInline
    public static android.content.Intent newViewIntentForUri(android.net.Uri uri) {
        return new android.content.Intent("android.intent.action.VIEW", uri);
    }

    /**
     * Each call goes through the holder's lazyDatabase get instead of keeping the database here.
     */
    public static android.database.sqlite.SQLiteDatabase getDatabase(DatabaseHolder2 holder) {
        return holder.lazyDatabase.get();
    }

    public static android.view.View getView(app.messaging.LoadingIndicatorHolder holder) {
        android.view.View v = holder.getView();
        app.messaging.Preconditions2.checkNotNullValue(v);
        return v;
    }

    public static app.messaging.AnalyticsEvent3 createViewHolderBinding(
            app.messaging.AnalyticsEvent2 event, int position) {
        return new app.messaging.AnalyticsEvent3(event, position);
    }

    /**
     * Uses the runtime class of obj, not a declared type, so each subclass gets its own context; a
     * null obj throws NullPointerException from getClass.
     */
    @NeverInline
    public static com.facebook.common.callercontext.CallerContext callerContextFor(Object obj) {
        return com.facebook.common.callercontext.CallerContext.fromClass(obj.getClass());
    }

    /**
     * Creates the call builder from input, stores value under field, and returns that same builder
     * so callers can keep adding entries.
     */
    @NeverInline
    public static app.messaging.EventData3 createInitializedRecord(
            app.messaging.GraphQlInputName input, Object field, String value) {
        app.messaging.EventData3 builder = input.createCallBuilder();
        app.messaging.EventData3.put(builder, field, value);
        return builder;
    }

    /**
     * Unchecked cast of whatever the provider returns; any other type throws ClassCastException
     * here.
     */
    @NeverInline
    public static app.messaging.MessageRef getLazyMrl(app.messaging.Provider4 provider) {
        return (app.messaging.MessageRef) provider.get();
    }

    /**
     * Writing a volatile field gives release ordering under the Java memory model, so stores made
     * before this call cannot be reordered past creation of the success result.
     */
    public static com.facebook.fbservice.service.OperationResult operationResultOf(android.os.Parcelable parcelable) {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return com.facebook.fbservice.service.OperationResult.success(parcelable);
    }

    /**
     * The factory's params field is overwritten before create reads the factory, so a factory
     * shared between calls keeps the params from the last call.
     */
    public static app.messaging.GraphQlRequest buildQueryResult(
            com.facebook.graphql.query.GraphQlQueryParamSet params,
            app.messaging.GraphQlRequestFactory factory) {
        factory.params = params;
        return app.messaging.GraphQlRequest.create(factory);
    }

    public static com.facebook.graphql.query.GraphQlQueryParamSet newQueryParamSet() {
        return new com.facebook.graphql.query.GraphQlQueryParamSet();
    }

    @NeverInline
    public static com.facebook.graphql.query.GraphQlQueryParamSet newQueryParamSetFor(
            app.messaging.EventData3 builder, Object field, String value) {
        app.messaging.EventData3.put(builder, field, value);
        return new com.facebook.graphql.query.GraphQlQueryParamSet();
    }

    /**
     * Resolves the entry at index through the provider's locator and casts it; getInjectedService
     * is the same lookup with a fixed index.
     */
    public static app.messaging.TaskExecutor2 getInjectedIndexed(
            app.messaging.TitleProvider provider, int index) {
        return (app.messaging.TaskExecutor2) app.messaging.ServiceLocator4.resolve(provider, index);
    }

    @NeverInline
    public static app.messaging.ComponentLocator newSizedCache() {
        return new app.messaging.ComponentLocator(0x1801B);
    }

    /**
     * Calls get once and discards the value, so the provider has already resolved once before it
     * is handed back.
     */
    public static app.messaging.Provider4 getLazyFromProvider(app.messaging.ServiceLocator7 locator) {
        app.messaging.Provider4 provider = locator.lazyProvider;
        provider.get();
        return provider;
    }

    /**
     * This and the next four getters pass a fixed id to ProviderFactory2.createProvider, while the
     * four after them use ServiceLocator8; the ids go through unchanged.
     */
    public static app.messaging.ServiceLocator7 getCoreProvider() {
        return app.messaging.ProviderFactory2.createProvider(0x141C5);
    }

    @NeverInline
    public static app.messaging.ServiceLocator7 getMessagingProvider() {
        return app.messaging.ProviderFactory2.createProvider(0x141C7);
    }

    @NeverInline
    public static app.messaging.ServiceLocator7 getStoreProvider() {
        return app.messaging.ProviderFactory2.createProvider(0x2003E);
    }

    @NeverInline
    public static app.messaging.ServiceLocator7 getCacheProvider() {
        return app.messaging.ProviderFactory2.createProvider(0x200C6);
    }

    public static app.messaging.ServiceLocator7 getThreadProvider() {
        return app.messaging.ProviderFactory2.createProvider(0x20248);
    }

    public static app.messaging.ServiceLocator7 getSchedulerProvider() {
        return app.messaging.ServiceLocator8.createProvider(0x1C13D);
    }

    public static app.messaging.ServiceLocator7 getNotifierProvider() {
        return app.messaging.ServiceLocator8.createProvider(0x1C13E);
    }

    public static app.messaging.ServiceLocator7 getRouterProvider() {
        return app.messaging.ServiceLocator8.createProvider(0x1C468);
    }

    public static app.messaging.ServiceLocator7 getCallProvider() {
        return app.messaging.ServiceLocator8.createProvider(0x24052);
    }

    public static com.google.common.base.Optional getTypedProvider() {
        return app.messaging.ProviderFactory2.getOptional(0x415A);
    }

    /**
     * Advances the iterator and casts; an exhausted iterator throws NoSuchElementException and a
     * wrong element type ClassCastException.
     */
    @NeverInline
    public static app.messaging.FriendRequestModel nextMediaItem(java.util.Iterator it) {
        return (app.messaging.FriendRequestModel) it.next();
    }

    /**
     * Indexed get plus cast, so the element at index must be an Attachment.
     */
    public static com.facebook.messaging.model.attachment.Attachment getAttachmentAt(
            java.util.List list, int index) {
        return (com.facebook.messaging.model.attachment.Attachment) list.get(index);
    }

    @NeverInline
    public static com.facebook.messaging.model.messages.Message nextMessage(java.util.Iterator it) {
        return (com.facebook.messaging.model.messages.Message) it.next();
    }

    /**
     * Reads the summary through the holder returned by getSummaryHolder, not from a field of state
     * itself.
     */
    @NeverInline
    public static ThreadSummary getThreadSummary(app.messaging.ThreadState6 state) {
        return app.messaging.ThreadState6.getSummaryHolder(state).threadSummary;
    }

    public static app.messaging.BindingModel getLazyBindingModel(app.messaging.Provider4 provider) {
        return (app.messaging.BindingModel) provider.get();
    }

    /**
     * Null-checks state.threadInput with checkNotNullValue before returning it; getThreadOutput
     * does the same for threadOutput.
     */
    public static app.messaging.ThreadInput getThreadInput(app.messaging.ThreadState6 state) {
        app.messaging.ThreadInput input = state.threadInput;
        app.messaging.Preconditions2.checkNotNullValue(input);
        return input;
    }

    public static app.messaging.ThreadOutput getThreadOutput(app.messaging.ThreadState6 state) {
        app.messaging.ThreadOutput output = state.threadOutput;
        app.messaging.Preconditions2.checkNotNullValue(output);
        return output;
    }

    public static app.messaging.ExperimentId newTimestampHolder(long timestamp) {
        return new app.messaging.ExperimentId(timestamp);
    }

    /**
     * Same locator lookup as getInjectedIndexed with one fixed index, cast to CacheStore.
     */
    @NeverInline
    public static app.messaging.CacheStore getInjectedService(app.messaging.TitleProvider provider) {
        return (app.messaging.CacheStore) app.messaging.ServiceLocator4.resolve(provider, 0x201BE);
    }

    @NeverInline
    public static com.facebook.quicklog.reliability.UserFlowLogger getLazyUserFlowLogger(app.messaging.Provider4 provider) {
        return (com.facebook.quicklog.reliability.UserFlowLogger) provider.get();
    }

    @NeverInline
    public static com.facebook.stickers.model.Sticker nextSticker(java.util.Iterator it) {
        return (com.facebook.stickers.model.Sticker) it.next();
    }

    public static com.facebook.ui.media.attachments.model.MediaResource getMediaResourceAt(java.util.List list, int index) {
        return (com.facebook.ui.media.attachments.model.MediaResource) list.get(index);
    }

    /**
     * ensureResolved has to run before value is read as a plain field; getRequest keeps the same
     * order.
     */
    public static com.facebook.wearable.common.comms.rtc.hera.proto.CallEventMessage getCallEventMessage(app.messaging.LazyMessageField holder) {
        holder.ensureResolved();
        return (com.facebook.wearable.common.comms.rtc.hera.proto.CallEventMessage) holder.value;
    }

    /**
     * Both envelope builders create an empty ObjectNode; this one uses the shared default node
     * factory, newEnvelope the caller's factory.
     */
    public static com.fasterxml.jackson.databind.node.ObjectNode newDefaultEnvelope() {
        return new com.fasterxml.jackson.databind.node.ObjectNode(com.fasterxml.jackson.databind.node.JsonNodeFactory.instance);
    }

    public static com.fasterxml.jackson.databind.node.ObjectNode newEnvelope(com.fasterxml.jackson.databind.node.JsonNodeFactory tags) {
        return new com.fasterxml.jackson.databind.node.ObjectNode(tags);
    }

    public static com.google.common.collect.ImmutableList.Builder newListBuilder() {
        return new com.google.common.collect.ImmutableList.Builder();
    }

    /**
     * Guava's build throws IllegalArgumentException when the builder holds duplicate keys, so
     * duplicates fail here instead of one value winning.
     */
    public static com.google.common.collect.ImmutableMap buildImmutableMap(
            com.google.common.collect.ImmutableMap.Builder builder) {
        com.google.common.collect.ImmutableMap map = builder.build();
        app.messaging.Preconditions2.checkNotNull(map);
        return map;
    }

    /**
     * Exceptions thrown by the callable surface through the returned future, not from this call.
     */
    @NeverInline
    public static com.google.common.util.concurrent.ListenableFuture submitCallable(
            ListeningExecutorService executor, java.util.concurrent.Callable callable) {
        com.google.common.util.concurrent.ListenableFuture future = executor.submit(callable);
        app.messaging.Preconditions2.checkNotNull(future);
        return future;
    }

    public static app.messaging.ProtoParser wrapRequest(
            app.messaging.MessageBase producer) {
        return new app.messaging.ProtoParser(producer);
    }

    public static app.messaging.MessageBase getRequest(app.messaging.LazyMessageField holder) {
        holder.ensureResolved();
        return holder.value;
    }

    @NeverInline
    public static Class getClassChecked(Object obj) {
        app.messaging.Preconditions2.checkNotNullAt(obj, 0);
        return obj.getClass();
    }

    /**
     * Autoboxed through Float.valueOf on each call.
     */
    public static Float zeroFloat() {
        return 0.0f;
    }

    /**
     * Returns the exception without throwing it, so callers must throw the result; nativeRefIsZero
     * and stubException work the same way.
     */
    public static IllegalArgumentException unknownEnumValue() {
        return new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    // Reads an object at a raw field offset.
    public static Object getReferenceField(Object obj, long offset) {
        // All three raw-offset readers delegate to the same getReference call on the shared
        // ObjectFieldAccess.instance, so offset must belong to a reference field of obj's class.
        return app.messaging.ObjectFieldAccess.instance.getReference(obj, offset);
    }

    // Reads a value at a raw field offset.
    public static Object getFieldValue(Object obj, long offset) {
        return app.messaging.ObjectFieldAccess.instance.getReference(obj, offset);
    }

    // Reads an object at a raw field offset through protobuf's unsafe accessor.
    public static Object getObjectFromOffset(Object obj, long offset) {
        return app.messaging.ObjectFieldAccess.instance.getReference(obj, offset);
    }

    public static RuntimeException nativeRefIsZero() {
        return new RuntimeException("nativeRef is zero");
    }

    public static RuntimeException stubException() {
        return new RuntimeException("Stub!");
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException for an unknown column name instead of
     * returning -1, so a missing column fails before getString runs.
     */
    @NeverInline
    public static String getColumnString(android.database.Cursor cursor, String name) {
        return cursor.getString(cursor.getColumnIndexOrThrow(name));
    }

    @NeverInline
    public static String getMessageStringField(com.facebook.messaging.model.messages.Message message) {
        return message.getSecretText().value;
    }

    /**
     * Decimal text of the key's firstUserId, so 42 becomes "42"; no other key fields take part.
     */
    public static String threadKeyToString(com.facebook.messaging.model.threadkey.ThreadKey key) {
        return String.valueOf(key.firstUserId);
    }

    /**
     * Integer.toHexString treats the hash as unsigned with no leading zeros, so 255 gives "ff" and
     * -1 gives "ffffffff".
     */
    public static String hexHashCode(Object obj) {
        return Integer.toHexString(obj.hashCode());
    }

    /**
     * Returns null both for a missing key and for a key mapped to null; a non-String value throws
     * ClassCastException.
     */
    @NeverInline
    public static String lookupString(Object key, java.util.Map map) {
        return (String) map.get(key);
    }

    /**
     * JSONObject.getString throws JSONException when the key is absent; that checked exception is
     * rethrown unchanged through sneakyThrow, so callers get a JSONException this method does not
     * declare.
     */
    @NeverInline
    public static String getRequiredJsonString(String key, org.json.JSONObject json) {
        try {
            String result = json.getString(key);
            app.messaging.Preconditions2.checkNotNull(result);
            return result;
        } catch (org.json.JSONException e) {
            throw app.messaging.ThreadViewHelper.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * Format.format takes an Object, so the long is boxed first.
     */
    @NeverInline
    public static String formatLong(java.text.Format format, long value) {
        return format.format(Long.valueOf(value));
    }

    public static java.security.GeneralSecurityException newGeneralSecurityException(String message) {
        return new java.security.GeneralSecurityException(message);
    }

    /**
     * Shallow copy: keys and values stay shared with the source map.
     */
    public static java.util.HashMap copyToHashMap(java.util.Map map) {
        return new java.util.HashMap<>(map);
    }

    public static java.util.Iterator iteratorOf(java.util.Deque deque) {
        java.util.Iterator it = deque.iterator();
        app.messaging.Preconditions2.checkNotNull(it);
        return it;
    }

    /**
     * Casts the element at index to ItemPayload and returns its payload list.
     */
    public static java.util.List getItemPayloadAt(java.util.List list, int index) {
        return ((app.messaging.ItemPayload) list.get(index)).payload;
    }

    public static app.messaging.CountHolder5 newCountHolder(int count) {
        return new app.messaging.CountHolder5(count);
    }

    /**
     * Never returns normally: after checkFieldSet with the field name it throws whatever
     * ExceptionFactory.createAndThrow produces.
     */
    public static void throwMissingRichPlayer() {
        app.messaging.Preconditions2.checkFieldSet("threadViewRichPlayer");
        throw app.messaging.ExceptionFactory.createAndThrow();
    }

    /**
     * Stores only the low 8 bits of src, so 0x1FF writes 0xFF.
     */
    public static void writeByte(int src, byte[] dest, int offset) {
        dest[offset] = (byte) (src & 0xFF);
    }

    /**
     * Writes a UTF-8 continuation byte, bits 10 then the low 6 bits of src; 0xE9 gives 0x29 | 0x80
     * = 0xA9.
     */
    public static void writeContinuationByte(int src, byte[] dest, int offset) {
        dest[offset] = (byte) ((src & 0x3F) | 0x80);
    }

    public static void addLong(long value, java.util.List list) {
        list.add(Long.valueOf(value));
    }

    /**
     * ContentValues.put is overloaded by value type; boxing to Integer here, Long in putLong and
     * Boolean in putBoolean picks the matching overload, so the stored type follows the method
     * called.
     */
    @NeverInline
    public static void putInt(android.content.ContentValues values, String key, int value) {
        values.put(key, Integer.valueOf(value));
    }

    @NeverInline
    public static void putLong(android.content.ContentValues values, String key, long value) {
        values.put(key, Long.valueOf(value));
    }

    public static void putBoolean(android.content.ContentValues values, String key, boolean value) {
        values.put(key, Boolean.valueOf(value));
    }

    /**
     * Takes the flags snapshot for this context and installs it into EventLogger3.
     */
    public static void initFromContext(android.content.Context context, app.messaging.FlagsSnapshot flagsSnapshot) {
        app.messaging.EventLogger3.install(flagsSnapshot.snapshotFor(context));
    }

    /**
     * Makes the intent explicit by naming both the package and the class.
     */
    public static void setComponentByName(android.content.Intent intent, String pkg, String cls) {
        intent.setComponent(new android.content.ComponentName(pkg, cls));
    }

    /**
     * The product argument is the key of the first attribute with tcmId as its value; the second
     * attribute is always keyed "source".
     */
    public static void addSourceAttributes(app.messaging.AnalyticsEvent2 event, String product, String tcmId, String source) {
        event.addAttribute(product, tcmId);
        event.addAttribute("source", source);
    }

    /**
     * The annotation is added before report is called on the returned builder.
     */
    public static void annotateAndReport(com.facebook.quicklog.EventBuilder builder, String key, String value) {
        builder.annotate(key, value).report();
    }

    public static void logMessage(app.messaging.Logger9 logger, String message) {
        app.messaging.Logger9.logInfo(logger, message);
    }

    public static void logErrorWithCause(app.messaging.Logger9 logger, String message, Throwable cause) {
        app.messaging.Logger9.logWithError(logger, message, cause);
    }

    /**
     * Tag for a length-delimited field, wire type 2: field 1 gives 0x0A in one byte, while field
     * 16 gives 130, a two-byte varint.
     */
    public static void writeTag(CodedOutputStream out, int fieldNumber) throws java.io.IOException {
        out.writeUInt32NoTag((fieldNumber << 3) | 2);
    }

    /**
     * The three strings are joined in order and logged at debug level with callerContextKey as the
     * tag.
     */
    public static void logDebug(com.meta.wearable.warp.core.utils.logging.WarpLog.Companion companion, String fmt, String a, String b, String callerContextKey) {
        companion.d(callerContextKey, StringUtils2.concatThreeStrings(fmt, a, b));
    }

    @NeverInline
    public static void putStringified(Object value, java.util.AbstractMap map, boolean key) {
        map.put(value, String.valueOf(key));
    }

    public static void appendJoined(String a, String b, StringBuilder sb) {
        sb.append(StringUtils2.concatStrings(a, b));
    }

    /**
     * String.format runs before logging, so a format string that does not match args throws
     * IllegalFormatException and nothing is logged.
     */
    public static void logFormatted(String fmt, Throwable key, String tag, Object[] args) {
        app.messaging.Logger4.error(tag, String.format(fmt, args), key);
    }

    /**
     * Throws CancellationException if the coroutine's job has been cancelled, otherwise returns
     * normally, giving the coroutine a cancellation check point.
     */
    public static void applyContext(ContinuationImpl impl) {
        kotlinx.coroutines.JobKt.ensureActive(impl.getContext());
    }

    /**
     * mobileConfig must be the context type the cast expects or a ClassCastException follows;
     * defaultValue is passed through to the lookup unchanged.
     */
    @NeverInline
    public static boolean getBooleanConfig(Object mobileConfig, long configKey, boolean defaultValue) {
        return ((com.facebook.mobileconfig.factory.MobileConfigUnsafeContext) mobileConfig).B1S(configKey, defaultValue);
    }

    /**
     * Returns the previous value, so only the first caller after the flag was false sees false,
     * which makes a run-once guard.
     */
    public static boolean getAndSetTrue(java.util.concurrent.atomic.AtomicBoolean flag) {
        return flag.getAndSet(true);
    }

    /**
     * Arrays.copyOf truncates when length is shorter and pads with zeros when it is longer; a
     * negative length throws NegativeArraySizeException.
     */
    public static byte[] copyOfBytes(byte[] src, int length) {
        byte[] copy = java.util.Arrays.copyOf(src, length);
        app.messaging.Preconditions2.checkNotNull(copy);
        return copy;
    }

    public static Object[] boxBoolean(boolean value) {
        return new Object[] { Boolean.valueOf(value) };
    }

    /**
     * T is erased, so the cast is unchecked at runtime and t is thrown as is, letting checked
     * exceptions escape without wrapping; the RuntimeException return type only lets callers write
     * throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
