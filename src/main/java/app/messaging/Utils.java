package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

import kotlinx.coroutines.CoroutineDispatcher;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.SystemClock;
import android.util.Base64;
import android.util.LruCache;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.facebook.messenger.casper.integration.MsgrMetaCasper;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicksilver.v2.InstantGamePlayerActivity;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$WAMediaTransport$Integral;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadFailureEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadSuccessEvent;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Triple;
import kotlinx.coroutines.Dispatchers;
import com.google.common.base.Optional;

/**
 * Holds only static helpers; being abstract, it cannot be instantiated itself.
 */
public abstract class Utils {
    /** Returns time elapsed since a given timestamp. */
    @NeverInline
    public static long elapsedSince(long startTime) {
        // Uses the boot-relative clock, which keeps counting in deep sleep and ignores wall-clock
        // changes. startTime must come from SystemClock.elapsedRealtime() too. Example: started at
        // 12000 and read at 15500 gives 3500 ms.
        return SystemClock.elapsedRealtime() - startTime;
    }

    /** Extracts the Activity held by a reference. */
    public static Activity getActivity(Reference weakRef) {
        // Returns null once the referent has been cleared, and throws ClassCastException if the
        // referent is not an Activity.
        return (Activity) weakRef.get();
    }

    /** Gets context from a Fragment. */
    public static Context getFragmentContext(Fragment fragment, Object unused) {
        // The second argument is never read. Returns null while the fragment is not attached to a
        // host.
        return fragment.getContext();
    }

    /** Sets data URI on an Intent by parsing the string. */
    public static Intent setIntentData(Intent intent, String uriString) {
        LruCache cache = UriParser.cache;
        // Uri.parse does no validation, so a malformed string still yields a Uri. setData also
        // clears any MIME type set earlier on the intent, and returns the same intent for
        // chaining.
        return intent.setData(Uri.parse(uriString));
    }

    /** Creates a MutableLiveData holder for reactive state management. */
    public static MutableLiveData createMutableLiveData(Object value) {
        // Unlike the no-argument constructor, this marks the value as set, so observers receive it
        // on first observe even when it is null.
        return new MutableLiveData(value);
    }

    /** Retrieves the AppContextHolder from a provider. */
    public static AppContextHolder getAppContextHolder(Provider4 provider) {
        return (AppContextHolder) provider.get();
    }

    /** Converts an integer constant to its enum value by name. */
    @NeverInline
    public static App toEnumValue(Integer value) {
        // Enum.valueOf throws IllegalArgumentException when the name matches no constant, and
        // NullPointerException when the name is null.
        return App.valueOf(AppNames.nameOf(value));
    }

    /** Creates a PromptTypeModel. */
    public static PromptTypeModel createPromptTypeModel(PromptType type, PromptMode mode, Integer h1, Integer h2) {
        return new PromptTypeModel(type, mode, h1, h2);
    }

    /** Creates a builder with the given flags and sets one string pair on it. */
    public static GraphQlInputBuilder createBundled(String value, String typeName, int flags) {
        // Flags are fixed at construction. The single pair is set afterwards, with the value first
        // and the type name second.
        GraphQlInputBuilder bundled = new GraphQlInputBuilder(flags);
        bundled.setString(value, typeName);
        return bundled;
    }

    /** Gets the next element from an iterator. */
    public static BaseModel2 nextItem(Iterator iterator) {
        // Throws NoSuchElementException when the iterator is exhausted, so hasNext must be checked
        // first. Throws ClassCastException on an element of another type.
        return (BaseModel2) iterator.next();
    }

    /** Resolves a child node by its id. */
    public static ElementNode withFirstOption(ElementNode node) {
        return node.getChild(696777252);
    }

    /** Resolves another child node by its id. */
    public static ElementNode withSecondOption(ElementNode node) {
        return node.getChild(1183818475);
    }

    /** Retrieves the locator for id 82410. */
    public static ServiceLocator7 getPerfMarkerA() {
        return ProviderFactory2.get(82410);
    }

    /** Retrieves the locator for id 131141. */
    public static ServiceLocator7 getPerfMarkerB() {
        return ProviderFactory2.get(131141);
    }

    /** Retrieves a service locator with specific ID (196626). */
    public static ServiceLocator7 getPerfMarkerC() {
        return ServiceLocator8.get(0x30012);
    }

    /** Retrieves a service locator with parameter (slot 196628). */
    public static ServiceLocator7 getPerfMarkerD(TitleProvider provider) {
        return ServiceLocator4.get(provider, 0x30014);
    }

    /** Gets the state holder of a host. */
    @NeverInline
    public static StateHolder getStateHolder(Object host) {
        // Throws ClassCastException if host does not implement StateHost.
        return StateHost.getStateHolder((StateHost) host);
    }

    /** Gets the lazily created state value of a holder. */
    public static StateValue getStateValue(StateHolder box) {
        return (StateValue) box.stateValueLazy.getValue();
    }

    /** Retrieves a map entry by key. */
    public static LookupValue getFromMap(Object key, AbstractMap map) {
        // Gives null both when the key is absent and when it maps to null.
        return (LookupValue) map.get(key);
    }

    /** Retrieves an ItemQuery from a provider. */
    @NeverInline
    public static ItemQuery getSecondProvided(Provider4 provider) {
        return (ItemQuery) provider.get();
    }

    /** Retrieves the casper's process exit store. */
    public static ProcessExitStore getCasperValue(MsgrMetaCasper casper) {
        return (ProcessExitStore) casper.processExitStore.getValue();
    }

    /** Retrieves color scheme from a provider. */
    @NeverInline
    public static MigColorScheme getColorScheme(Provider4 provider) {
        return (MigColorScheme) provider.get();
    }

    /** Returns the shared default instance, checked for null. */
    public static MobileConfigOptions getDefaultInstance() {
        MobileConfigOptions group = MobileConfigOptions.DEFAULT;
        Preconditions2.checkNotNullResult(group);
        return group;
    }

    /** Touches the dialog's host and returns the empty config result. */
    public static CachedResult getEmptyValue(InstallDialogBase state) {
        // requireHost is called only for its check. Its result is discarded, and the return value
        // never depends on the dialog.
        state.requireHost();
        return MobileConfigProvider.empty();
    }

    /** Forces value resolution and returns the empty config result. */
    @NeverInline
    public static CachedResult getEmptyFromValue(LazyValue4 lazy) {
        // The lazy value is resolved only for its side effect; the result is discarded.
        lazy.getValue();
        return MobileConfigProvider.empty();
    }

    /** Constructs a timer with logger and marker, starts it immediately. */
    public static DownloadLogger createTimer(LightweightQuickPerformanceLogger logger, int markerId) {
        DownloadLogger timer = new DownloadLogger(logger, markerId);
        // The timer is already running when returned, so the measured span starts here rather than
        // at the caller's first use.
        timer.start();
        return timer;
    }

    /** Creates a result with URI and entity, flagged as complete. */
    public static DownloadResult createResult(Object entity, String uri) {
        // The parameter order differs from the constructor, which takes the flag, then the uri,
        // then the entity.
        return new DownloadResult(true, uri, entity);
    }

    /** Creates a result with explicit status flag. */
    public static DownloadResult createResultWithFlag(Object entity, String uri, boolean isComplete) {
        return new DownloadResult(isComplete, uri, entity);
    }

    /** Gets the lazily created interaction logger of a holder. */
    public static InteractionLogger getLazyDelegate(InteractionHost holder) {
        return (InteractionLogger) holder.stateFlow.getValue();
    }

    /** Gets the lazily created view model of a fragment. */
    @NeverInline
    public static InstallViewModel getStateFlow(InstallFragmentBase state) {
        return (InstallViewModel) state.installViewModelLazy.getValue();
    }

    /** Gets the value of a lazy as an InstallViewModel. */
    public static InstallViewModel getInstallViewModel(LazyValue4 lazy) {
        return (InstallViewModel) lazy.getValue();
    }

    /** Creates an updater for the given query. */
    public static GraphQLTreeUpdater createWrapper(String query) {
        return new GraphQLTreeUpdater(query);
    }

    /** Gets the logger from the controller's provider. */
    public static PaymentsLogger2 getPresenter(PaymentsController whc) {
        return (PaymentsLogger2) whc.loggerProvider.get();
    }

    /** Retrieves a PaymentsLogger from a provider. */
    public static PaymentsLogger getKeyValue(Provider4 provider) {
        return (PaymentsLogger) provider.get();
    }

    /** Retrieves the default cache of the app host. */
    public static AppCache getDefaultCache() {
        return AppHost.get().getCache();
    }

    /** Gets the result of a query. */
    public static QueryResult getResult(Query query) {
        return (QueryResult) query.getResult();
    }

    /** Returns the integral part of a media transport, or its default instance. */
    public static MediaTransport$WAMediaTransport$Integral getIntegralOrDefault(MediaTransport$WAMediaTransport mediaTransport) {
        MediaTransport$WAMediaTransport$Integral integral = mediaTransport.integral_;
        return integral == null ? MediaTransport$WAMediaTransport$Integral.DEFAULT_INSTANCE : integral;
    }

    /** Gets the next element from an iterator. */
    public static AttachmentProto nextAttachment(Iterator iterator) {
        return (AttachmentProto) iterator.next();
    }

    /** Copies the values of a map into an immutable list. */
    public static ImmutableList copyValuesToList(Map map) {
        return ImmutableList.copyOf(map.values());
    }

    /** Wraps an object in a CallResult. */
    public static CallResult createHolder(Object object) {
        return new CallResult(object);
    }

    /** Creates a ProtoParser for the given object. */
    public static ProtoParser createProtoParser(ProtoParser2 garvoriaObject) {
        return new ProtoParser(garvoriaObject);
    }

    /** Creates a cache entry with an empty fifth field. */
    public static CacheEntry createRecord(Object payload, String cacheKey, String source, String region, Date timestamp) {
        return new CacheEntry(payload, cacheKey, source, region, "", timestamp);
    }

    /** Creates a FailedUpdate with the default mode. */
    public static FailedUpdate createFailedUpdate(String phone, String geoHashedPhone) {
        Integer success = LazyMode.DEFAULT;
        return new FailedUpdate(success, phone, geoHashedPhone);
    }

    /** Retrieves a value from a map by key. */
    public static ValueWithAttributes getValueWithAttributes(Object key, Map map) {
        return (ValueWithAttributes) map.get(key);
    }

    /** Narrows a long to a boxed Integer. */
    @NeverInline
    public static Integer toIntegerBoxed(long value) {
        // Keeps only the low 32 bits, with no range check: 4294967297L becomes 1, and 2147483648L
        // becomes -2147483648.
        return (int) value;
    }

    /** Retrieves the integer value of a query. */
    public static Integer getIntegerValue(ItemQuery config) {
        return config.getNumber();
    }

    /** Retrieves a Long from a map by key. */
    public static Long getLongFromMap(Object key, Map map) {
        return (Long) map.get(key);
    }

    /** Looks up a value by id, or null if absent. */
    @NeverInline
    public static Object getOrNullValue(int provider) {
        return ((Optional) ServiceLocator6.lookup(provider)).orNull();
    }

    /** Gets the item at the given index. */
    @NeverInline
    public static Object getListItem(GarvoriaContext context, int index) {
        return context.items.get(index);
    }

    /** Gets the first value of a snapshot. */
    public static Object getFirstElement(AnimationEventSnapshot object) {
        // Each of these fixed-index reads throws ArrayIndexOutOfBoundsException when the snapshot
        // holds fewer values.
        return object.values[0];
    }

    /** Gets the second value of a snapshot. */
    public static Object getSecondElement(AnimationEventSnapshot object) {
        return object.values[1];
    }

    /** Gets the third value of a snapshot. */
    public static Object getThirdElement(AnimationEventSnapshot object) {
        return object.values[2];
    }

    /** Gets the fourth value of a snapshot. */
    public static Object getFourthElement(AnimationEventSnapshot object) {
        return object.values[3];
    }

    /** Gets a value of a snapshot by index, failing on null. */
    public static Object getCheckedElement(AnimationEventSnapshot object, int index) {
        Object element = object.values[index];
        // getClass() on a null element throws NullPointerException, so a null value never leaves
        // this method.
        element.getClass();
        return element;
    }

    /** Gets the first element of an array. */
    public static Object getFirstArrayElement(Object[] array) {
        // Throws ArrayIndexOutOfBoundsException on an empty array.
        return array[0];
    }

    /** Gets the second element of an array. */
    public static Object getSecondArrayElement(Object[] array) {
        return array[1];
    }

    /** Gets a string from a bundle by key. */
    public static String getBundleString(BaseBundle bundle, String key, String defaultValue) {
        // The default is returned when the key is missing or maps to null. The result can
        // therefore be null only when defaultValue is null.
        String value = bundle.getString(key, defaultValue);
        Preconditions2.checkNotNullValue(value);
        return value;
    }

    /** Retrieves a cached nullable string field from a tree. */
    public static String getCachedString(GraphQlTree tree) {
        return tree.getCachedNullableString(-481040315);
    }

    /** Returns the string form of an object, checked for null. */
    @NeverInline
    public static String toStringChecked(Object className) {
        // Throws NullPointerException when the argument is null.
        String string = className.toString();
        Preconditions2.checkNotNullArgument(string);
        return string;
    }

    /** Extracts message from throwable or returns default. */
    public static String getMessageOrDefault(String def, Throwable throwable) {
        String message = throwable.getMessage();
        // A throwable without a message yields def; for example, new Throwable() gives def. def
        // itself may be null.
        if (message == null) {
            return def;
        }
        return message;
    }

    /** Retrieves the name of the entry at the given index. */
    public static String getNameAt(List list, int index) {
        // Throws ClassCastException if the entry is not a NamedEntry.
        return ((NamedEntry) list.get(index)).name;
    }

    /** Gets the value of a lazy as a String. */
    public static String getStringValue(LazyValue4 lazy) {
        return (String) lazy.getValue();
    }

    /** Converts bytes to Base64 string result. */
    public static String encodeBase64(byte[] bytes, int flags) {
        // With Base64.DEFAULT the output gets line breaks and a trailing newline, while NO_WRAP
        // omits them. Three bytes encode to four characters, and four bytes to eight including
        // padding.
        String encoded = Base64.encodeToString(bytes, flags);
        Preconditions2.checkNotNullValue(encoded);
        return encoded;
    }

    /** Gets the third element of an array as a String. */
    public static String getThirdArrayElement(Object[] array) {
        // Throws ClassCastException if the third element is not a String.
        return (String) array[2];
    }

    /** Creates a Throwable with the given message. */
    public static Throwable createThrowable(String message) {
        // The stack trace is captured here, so its top frame is this helper rather than the
        // caller.
        return new Throwable(message);
    }

    /** Creates a weak reference to nothing. */
    public static WeakReference createEmptyWeakReference() {
        // get() always returns null, since there is no referent.
        return new WeakReference((Object) null);
    }

    /**
     * Wraps a single element in a fixed-size list.
     *
     * @param element The element to wrap
     * @return A list containing just this element
     */
    public static List asSingletonList(String element) {
        // set() works, but add and remove throw UnsupportedOperationException.
        return Arrays.asList(element);
    }

    /**
     * Gets a sublist starting from a given index.
     *
     * @param list The source list
     * @param startIndex The starting index
     * @return List containing elements from startIndex to end
     */
    public static List subListFrom(List list, int startIndex) {
        // Returns a view backed by the source, not a copy, and structural changes to the source
        // invalidate it. A list of 5 with startIndex 2 gives 3 elements. A startIndex equal to the
        // size gives an empty list, and one above it throws IndexOutOfBoundsException.
        return list.subList(startIndex, list.size());
    }

    /**
     * Creates a map from five entries.
     *
     * @return Map containing these entries
     */
    public static Map createMapOf(Pair2 k1, Pair2 k2, Pair2 k3, Pair2 k4, Pair2 k5) {
        return MapFactory2.mapOf(k1, k2, k3, k4, k5);
    }

    /**
     * Creates a ReferenceRouter.
     *
     * @param param The parameter value
     * @param logo1 The integer argument
     * @return ReferenceRouter instance
     */
    public static ReferenceRouter createReferenceRouter(Object param, int logo1) {
        return new ReferenceRouter(param, logo1);
    }

    /** Creates a scope bound to the given lifecycle owner. */
    public static CoroutineDispatcher createLifecycleObserver(LifecycleOwner lifecycleOwner) {
        return JobScopeFactory.create(lifecycleOwner, Dispatchers.getDefault());
    }

    /** Puts the value into the given object and returns a new empty JSON object. */
    public static JSONObject putJsonValue(Object value, String key, JSONObject json) throws JSONException {
        // Android's JSONObject.put removes the key when value is null. It throws JSONException for
        // a null key or a NaN or infinite number.
        json.put(key, value);
        // The returned object is a fresh empty one, not the json just modified.
        return new JSONObject();
    }

    /** Gets a nested JSON object by key. */
    public static JSONObject getJsonObjectChecked(JSONObject object, String key) throws JSONException {
        // Throws JSONException when the key is missing or its value is not a JSON object.
        JSONObject result = object.getJSONObject(key);
        Preconditions2.checkNotNullValue(result);
        return result;
    }

    /** Throws error indicating bottomSheetDelegate not initialized. */
    public static void requireBottomSheetDelegate() {
        // Never returns normally: if the call above returns, the next line throws. The same holds
        // for the five methods below.
        Preconditions2.throwUninitialized("bottomSheetDelegate");
        throw ExceptionFactory.createAndThrow();
    }

    /** Throws error indicating googleDriveViewData not initialized. */
    public static void requireGoogleDriveViewData() {
        Preconditions2.throwUninitialized("googleDriveViewData");
        throw ExceptionFactory.createAndThrow();
    }

    /** Throws error indicating googleAuthController not initialized. */
    public static void requireGoogleAuthController() {
        Preconditions2.throwUninitialized("googleAuthController");
        throw ExceptionFactory.createAndThrow();
    }

    /** Throws error indicating garvoriaSurfaceController not initialized. */
    public static void requireGarvoriaSurfaceController() {
        Preconditions2.throwUninitialized("garvoriaSurfaceController");
        throw ExceptionFactory.createAndThrow();
    }

    /** Throws error indicating driveDeprecationLogger not initialized. */
    public static void requireDriveDeprecationLogger() {
        Preconditions2.throwUninitialized("driveDeprecationLogger");
        throw ExceptionFactory.createAndThrow();
    }

    /** Throws error indicating viewBoundBackgroundScope not initialized. */
    public static void requireViewBoundBackgroundScope() {
        Preconditions2.throwUninitialized("viewBoundBackgroundScope");
        throw ExceptionFactory.createAndThrow();
    }

    /** Stores string value in bundle. */
    public static void putStringValue(BaseBundle bundle, Object value, String key) {
        // Stores the string form taken at this moment; a null value throws NullPointerException.
        bundle.putString(key, value.toString());
    }

    /** Sets boolean value on LiveData. */
    public static void setLiveBoolean(LiveData liveData, boolean value) {
        // LiveData.setValue must run on the main thread and throws IllegalStateException
        // elsewhere. The boolean is boxed.
        liveData.setValue(value);
    }

    /** Adds the thread type to an event and logs it. */
    public static void logThreadType(AnalyticsEvent2 eventLogger, Long threadType) {
        // The property must be added before log() for it to appear in the logged event.
        eventLogger.addProperty("thread_type_int", threadType);
        eventLogger.log();
    }

    /** Adds a new component to the list. */
    public static void postNavigationEvent(AutofillService2 nav, ComponentList component, TextAlignment text, String url, int index) {
        component.add(new AutofillComponent(nav, text, url, index));
    }

    /** Executes a request on the direct executor. */
    public static void dispatchWithInstance(ErrorListener3 listener, ResponseHandler4 handler, GraphQlExecutor executor, GraphQlRequest3 request) {
        executor.execute(listener, handler, request, DirectExecutor.INSTANCE);
    }

    /** Counts and logs a drawer folder entry. */
    public static void logDrawerFolderImpression(TraceLogger3 logger, String folderName, AtomicInteger iterator) {
        // The counter advances before logging, so an entry is counted even if logging throws.
        iterator.getAndIncrement();
        logger.logEvent("messaging.navigation.drawerfoldersections.morefoldersection.MoreDrawerFolderImplementation", folderName);
    }

    /** Sets the URL expiration timestamp field. */
    public static void setUrlExpirationTimestamp(GraphQLTreeUpdater updater, Object value) {
        updater.setValue("url_expiration_timestamp_ms", value);
    }

    /** Sets the URL field. */
    public static void setUrl(GraphQLTreeUpdater updater, Object value) {
        updater.setValue("url", value);
    }

    /** Sets the fallback URL field. */
    public static void setFallbackUrl(GraphQLTreeUpdater updater, Object value) {
        updater.setValue("fallback_url", value);
    }

    /** Applies preference value immediately. */
    public static void putBooleanCommit(PrefsEditor2 editor, PrefKey key, boolean value) {
        editor.putBoolean(key, value).commitImmediately();
    }

    /** Cancels the pending task, if any. */
    public static void cancelPendingTask(SctHolder step) {
        // The field is read once into a local. It is not cleared after cancel, so a second call
        // cancels the same task again.
        PendingTask task = step.pendingTask;
        if (task != null) {
            task.cancel();
        }
    }

    /** Reports an instant game error with a combined message. */
    public static void logInstantGameError(InstantGamePlayerActivity activity, String errorKey, String logTag, Throwable throwable) {
        InstantGamePlayerActivity.reportError(activity, StringUtils2.concat(errorKey, logTag), throwable);
    }

    /** Logs a successful MPS read. */
    public static void logMpsReadSuccess(QplKey key, GranularTracer tracer, String url, int field) {
        PRETracerKt.emit(new MDCoreMpsReadSuccessEvent(key, url, field), tracer);
    }

    /** Logs an MPS read failure. */
    public static void logMpsReadFailure(QplKey key, GranularTracer tracer, String url, String field, boolean reason) {
        PRETracerKt.emit(new MDCoreMpsReadFailureEvent(key, url, field, reason), tracer);
    }

    /** Sets a boolean result on a future. */
    @NeverInline
    public static void setFlag(SettableFuture future, boolean value) {
        future.set(value);
    }

    /** Adds a triple of the three values to a collection. */
    public static void addTriple(Object first, Object second, Object third, AbstractCollection collection) {
        collection.add(new Triple(first, second, third));
    }

    /** Adds the string form of a long to a collection. */
    public static void addLongString(AbstractCollection supplier, long value) {
        // String.valueOf(long) gives the decimal form; for example, -42 becomes "-42".
        supplier.add(String.valueOf(value));
    }

    /** Checks whether tracing is enabled. */
    public static boolean isFeatureEnabled() {
        return Logger7.tracer.isEnabled();
    }

    /** Checks whether the entry's key equals the given key. */
    public static boolean isKeyEqual(ActionType3 entry, Object key) {
        return Preconditions2.areEqual(key, entry.key);
    }

    /** Checks whether the string form of an object equals the expected string. */
    public static boolean isStringEqual(Object actual, String expected) {
        // Throws NullPointerException when either argument is null.
        return expected.equals(actual.toString());
    }

    /**
     * Wraps a single value in an object array.
     */
    public static Object[] toObjectArray(Object value) {
        // The result always has length 1; a null value gives an array holding one null.
        return Arrays.copyOf(new Object[]{value}, 1);
    }
}
