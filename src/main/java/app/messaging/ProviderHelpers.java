/*
 * Gathers small static adapters that other messaging code calls instead of repeating casts,
 * argument checks and one-line setup. Many methods pull a value from a Provider4, LazyValue4 or
 * MutableStateFlow and cast it to the type the caller expects, so a wrong binding fails with a
 * ClassCastException at that call. Others fix argument order or constant keys for builders,
 * analytics events, GraphQL trees and HTTP requests. A few turn checked exceptions from file and
 * reflection calls into unchecked ones, so callers need no throws clause. The class has no fields,
 * so its methods share no state.
 */
package app.messaging;

import com.fasterxml.jackson.core.JsonParser;

import com.google.common.util.concurrent.SettableFuture;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.facebook.account.common.logging.AccountSwitchPerfLogger;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.accountswitch.fragment.BaseLoadingActionDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.quickpromotion.model.CustomRenderType;
import com.facebook.zero.cms.ZeroCmsUtil;
import com.google.common.util.concurrent.ListenableFuture;
import com.meta.metaai.imagine.creation.model.ImagineCanvasParams;
import com.meta.metaai.imagine.edit.model.ImagineEditCanvasParams;
import com.meta.metaai.imagine.model.ImagineEditParams;
import com.meta.metaai.schedulemessage.core.viewmodel.ScheduleMessageViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import redex.$StoreFenceHelper;

public abstract class ProviderHelpers {

   @NeverInline
   public static int readParcelInt(Parcel parcel) {
      // Parcel.readInt reads the next int and advances the data position, so calls must come in
      // the same order as the matching writes.
      Preconditions2.checkNotNullArgument(parcel);
      return parcel.readInt();
   }

   public static int remainingLength(String text, int offset) {
      // No bounds check: for "hello" and offset 2 the result is 3, and an offset past the end
      // gives a negative number.
      return text.length() - offset;
   }

   public static Context asContext(Object value) {
      // The cast runs before the argument check, so a non-Context value fails with
      // ClassCastException first, while null passes the cast and reaches the check.
      Context context = (Context)value;
      Preconditions2.checkNotNullArgument(context);
      return context;
   }

   @NeverInline
   public static TextView findTextView(View view, int id) {
      // findViewById returns null for an absent id and the cast of null succeeds, so callers get
      // null; a view of another type throws ClassCastException.
      return (TextView)view.findViewById(id);
   }

   public static TextView findActivityTextView(FbFragmentActivity activity, int id) {
      return (TextView)activity.findDelegateViewById(id);
   }

   public static Lifecycle requireLifecycle(Fragment fragment) {
      Lifecycle lifecycle = fragment.getLifecycle();
      Preconditions2.checkNotNullValue(lifecycle);
      return lifecycle;
   }

   @NeverInline
   public static AccountSwitchPerfLogger getAccountSwitchPerfLogger(Provider4 provider) {
      return (AccountSwitchPerfLogger)provider.get();
   }

   @NeverInline
   public static FeatureProvider getSettingsHolder(Provider4 provider) {
      return (FeatureProvider)provider.get();
   }

   public static ConnectionState3 getConfigHolder(Provider4 provider) {
      return (ConnectionState3)provider.get();
   }

   public static FbUserSession getUserSession(BaseLoadingActionDialogFragment fragment) {
      // prepareSession is called on every call, before getUserSession is read.
      fragment.prepareSession();
      return fragment.getUserSession();
   }

   public static FbJsonField getJsonField(Object key, Map fields) {
      // Map.get returns null for a missing key, and the cast passes that null through to the
      // caller.
      return (FbJsonField)fields.get(key);
   }

   public static GraphQlInputBuilder newIntHolder(int value) {
      return new GraphQlInputBuilder(value);
   }

   public static GraphQlTree getCachedValue(GraphQlTree tree, Class type, int fieldId) {
      return (GraphQlTree)tree.getCachedTree(type, fieldId);
   }

   @NeverInline
   public static GraphQlTree getCachedValueAt(GraphQlTree tree, Class type, int first, int second, int third) {
      // The arguments are passed on in a different order than they arrive: first, second, the
      // class, then third.
      return (GraphQlTree)tree.getCachedNullableConcreteReinterpret(first, second, type, third);
   }

   public static GraphQlTree unwrapCachedValue(Object result) {
      // The reverse of wrapValue: the argument must be a GraphQlSuccess, or the cast throws
      // ClassCastException.
      return (GraphQlTree)((GraphQlSuccess)result).value;
   }

   public static RequestParams getServiceHandle(Provider4 provider) {
      return (RequestParams)provider.get();
   }

   public static RequestBuilder3 newRequestBuilder() {
      return new RequestBuilder3();
   }

   /**
    * Each getServiceRef method hands one fixed id to ProviderFactory2.forId and builds nothing
    * itself; the getAltServiceRef methods below go through ServiceLocator8.forId instead.
    */
   @NeverInline
   public static ServiceLocator7 getServiceRef16512() {
      return ProviderFactory2.forId(16512);
   }

   public static ServiceLocator7 getServiceRef65595() {
      return ProviderFactory2.forId(65595);
   }

   public static ServiceLocator7 getServiceRef82312() {
      return ProviderFactory2.forId(82312);
   }

   @NeverInline
   public static ServiceLocator7 getServiceRef131123() {
      return ProviderFactory2.forId(131123);
   }

   @NeverInline
   public static ServiceLocator7 getServiceRef131171() {
      return ProviderFactory2.forId(131171);
   }

   public static ServiceLocator7 getAltServiceRef132528() {
      return ServiceLocator8.forId(132528);
   }

   @NeverInline
   public static ServiceLocator7 getAltServiceRef229526() {
      return ServiceLocator8.forId(229526);
   }

   public static SessionActionHandler getViewModelHandle(Provider4 provider) {
      return (SessionActionHandler)provider.get();
   }

   public static ViewModelWrapper toViewModelWrapper(Object helper) {
      return AccountsHelper.getResultReporter((AccountsHelper)helper);
   }

   public static ExperimentConfig getScopeHandle(Object scope) {
      // The scope is only checked here; the returned config comes from MobileConfigProvider and
      // does not depend on which scope was passed.
      Preconditions2.checkNotNullArgument(scope);
      EmptyMarker3 marker = EmptyMarker3.INSTANCE;
      return MobileConfigProvider.getExperimentConfig();
   }

   public static ConfigContext getScopeHandleAlt(Object scope) {
      Preconditions2.checkNotNullArgument(scope);
      EmptyMarker3 marker = EmptyMarker3.INSTANCE;
      return MobileConfigProvider.getConfigContext();
   }

   public static QuickPerformanceLogger getQuickPerformanceLogger(LazyValue4 lazy) {
      return (QuickPerformanceLogger)lazy.getValue();
   }

   @NeverInline
   public static UserFlowLogger getUserFlowLogger(Provider4 provider) {
      return (UserFlowLogger)provider.get();
   }

   public static CustomRenderType newCustomRenderType(String name, int type) {
      return new CustomRenderType(name, type);
   }

   @NeverInline
   public static BrowserLauncher getBrowserLauncher(Provider4 provider) {
      return (BrowserLauncher)provider.get();
   }

   public static IntentDispatcher getIntentDispatcher(Provider4 provider) {
      return (IntentDispatcher)provider.get();
   }

   public static ZeroCmsUtil getZeroCmsUtil(Provider4 provider) {
      return (ZeroCmsUtil)provider.get();
   }

   @NeverInline
   public static ProvidedComponent getProvidedComponent(Provider4 provider) {
      return (ProvidedComponent)provider.get();
   }

   public static FeatureFlags8 getFeatureFlags(Provider4 provider) {
      return (FeatureFlags8)provider.get();
   }

   public static ProvidedService getProvidedService(Provider4 provider) {
      return (ProvidedService)provider.get();
   }

   public static JsonNode newJsonNode() {
      return new JsonNode();
   }

   public static com.fasterxml.jackson.databind.JsonNode buildFromBuilder(Builder builder) {
      // complete is called before build, and the built node is what the caller receives.
      builder.complete();
      return builder.build();
   }

   @NeverInline
   public static ListItemBuilder2 bindQueryParams(GraphQlQueryParamSet params, GraphQlRequestFactory factory) {
      // Stores the params on the factory as a side effect; the returned builder is created fresh,
      // with no link to the factory in this code.
      factory.params = params;
      return new ListItemBuilder2();
   }

   public static ListenableFuture fetchFuture(Context context, String first, String second, java.util.Set values) {
      // The second argument to fetch is always null here; the two strings and the set pass through
      // unchanged.
      return BottomSheetHelper2.fetch(context, null, first, second, values);
   }

   public static AnimationEventBuilder newAnimationEventBuilder() {
      return new AnimationEventBuilder();
   }

   public static AnimationEventSnapshot buildAnimationEvent(AnimationEventBuilder builder, Object value) {
      // The value is added to the builder before build, so the snapshot includes it.
      builder.add(value);
      return builder.build();
   }

   public static ContainerArgs getContainerArgs(Object fragment) {
      return ((BaseMetaFragment)fragment).getContainerArgs();
   }

   public static GraphQlSuccess wrapValue(Object value) {
      // Pairs with unwrapCachedValue, which expects exactly this wrapper type.
      return new GraphQlSuccess(value);
   }

   public static ImagineItem2 nextImagineItem(Iterator iterator) {
      return (ImagineItem2)iterator.next();
   }

   public static ImagineCanvasParams getImagineCanvasParams(LazyValue4 lazy) {
      return (ImagineCanvasParams)lazy.getValue();
   }

   public static ImagineEditCanvasParams getImagineEditCanvasParams(LazyValue4 lazy) {
      return (ImagineEditCanvasParams)lazy.getValue();
   }

   public static ErrorReporter3 getErrorReporter(LazyValue4 lazy) {
      return (ErrorReporter3)lazy.getValue();
   }

   public static DraftViewModel getDraftViewModel(LazyValue4 lazy) {
      return (DraftViewModel)lazy.getValue();
   }

   public static ImagineEditParams getImagineEditParams(LazyValue4 lazy) {
      return (ImagineEditParams)lazy.getValue();
   }

   public static FlowState getFlowState(MutableStateFlow holder) {
      return (FlowState)holder.getValue();
   }

   public static ScheduleMessageViewModel getScheduleMessageViewModel(LazyValue4 lazy) {
      return (ScheduleMessageViewModel)lazy.getValue();
   }

   public static LazyModel getLazyModel(LazyValue4 lazy) {
      return (LazyModel)lazy.getValue();
   }

   public static StateValue getStateValue(MutableStateFlow holder) {
      return (StateValue)holder.getValue();
   }

   public static FileOutputStream openFileOutput(File file) {
      try {
         // The FileOutputStream(File) constructor truncates an existing file; the caller owns the
         // open stream and must close it.
         return new FileOutputStream(file);
      } catch (Throwable thrown) {
         // rethrowUnchecked never returns, and the throw here only tells the compiler this branch
         // ends; a FileNotFoundException reaches the caller undeclared.
         throw rethrowUnchecked(thrown);
      }
   }

   public static Integer getIntegerOne() {
      // Autoboxing goes through Integer.valueOf, which caches values from -128 to 127, so these
      // getters return the same Integer instance on every call.
      return 1;
   }

   @NeverInline
   public static Integer getIntegerTwo() {
      return 2;
   }

   public static Integer getIntegerFive() {
      return 5;
   }

   public static Integer getIntegerSix() {
      return 6;
   }

   public static Integer getIntegerSeven() {
      return 7;
   }

   public static Integer getIntegerNine() {
      return 9;
   }

   public static Integer getIntegerTen() {
      return 10;
   }

   public static Integer getIntegerTwelve() {
      return 12;
   }

   public static Integer getIntegerSixteen() {
      return 16;
   }

   public static Integer getIntegerSeventeen() {
      return 17;
   }

   public static Integer getIntegerTwentyFour() {
      return 24;
   }

   public static Integer getIntegerEighty() {
      return 80;
   }

   @NeverInline
   public static Object getServiceObject131270() {
      return ServiceLocator6.getInstance(131270);
   }

   @NeverInline
   public static Object getFromProvider(Provider4 provider) {
      // getClass throws NullPointerException on a null provider, so a missing provider fails here
      // rather than inside get.
      provider.getClass();
      return provider.get();
   }

   @NeverInline
   public static String getResolvedLabel(DefaultDeviceId deviceId) {
      return DefaultDeviceId.resolve(deviceId).label;
   }

   public static String getCachedString(GraphQlTree tree) {
      // The field key is a fixed number, so this reads one specific nullable string field of the
      // tree.
      return tree.getCachedNullableString(1847552473);
   }

   public static String registerSettingsRowItem(TraceSession3 session) {
      // Logs the spec class name and method name, then returns that same method name so the caller
      // can reuse the string.
      session.logMethodCall("messaging.settings.mesettings.settingsitem.MeSettingsItemInterfaceSpec", "createSettingsRowItem");
      return "createSettingsRowItem";
   }

   // Reads the current text and moves the parser past it.
   public static String consumeText(JsonParser parser) throws java.io.IOException {
      // getText is read before nextToken because after the advance it would describe the following
      // token instead.
      String text = parser.getText();
      parser.nextToken();
      return text;
   }

   @NeverInline
   public static Method getMethodNamed(Class type, String name) {
      try {
         // getMethod finds only public methods, including inherited ones, that take no parameters;
         // a NoSuchMethodException leaves through rethrowUnchecked undeclared.
         return type.getMethod(name);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public static SimpleDateFormat newDateFormat(String pattern) {
      // A fixed US locale keeps month and day names and digits independent of the device locale;
      // each call returns a new formatter, so callers never share one instance.
      Locale locale = Locale.US;
      return new SimpleDateFormat(pattern, locale);
   }

   public static Iterator addAndIterate(Object item, AbstractCollection collection) {
      // The iterator is taken after the add, so it sees the new item; for a set, a duplicate add
      // leaves the contents unchanged.
      collection.add(item);
      return collection.iterator();
   }

   public static Executor getExecutor(Provider4 provider) {
      return (Executor)provider.get();
   }

   public static Pattern compilePattern(String regex) {
      // Pattern.compile throws PatternSyntaxException on a bad regex rather than returning null.
      Pattern pattern = Pattern.compile(regex);
      Preconditions2.checkNotNullValue(pattern);
      return pattern;
   }

   public static Pattern compilePatternWithFlags(String regex, int flags) {
      // Flags combine bitwise, for example Pattern.CASE_INSENSITIVE (2) | Pattern.MULTILINE (8)
      // gives 10.
      Pattern pattern = Pattern.compile(regex, flags);
      Preconditions2.checkNotNullValue(pattern);
      return pattern;
   }

   public static PropertyRef wrapWithIndex(Object value, int index) {
      // wrapWithIndex builds a PropertyRef while wrapWithIndexN builds a ModelProperty from the
      // same two arguments.
      return new PropertyRef(value, index);
   }

   public static ModelProperty wrapWithIndexN(Object value, int index) {
      return new ModelProperty(value, index);
   }

   public static void failMissingUserSession() {
      // The method ends in a throw, so a call never returns normally even though it is declared
      // void.
      Preconditions2.reportUninitializedProperty("_fbUserSession");
      throw ExceptionFactory.createAndThrow();
   }

   public static void failMissingNavigationManager() {
      Preconditions2.reportUninitializedProperty("navigationManager");
      throw ExceptionFactory.createAndThrow();
   }

   @NeverInline
   public static void setIntentData(Intent intent, String uri) {
      // Intent.setData also clears any MIME type set earlier on the intent.
      intent.setData(UriParser.parse(uri));
   }

   public static void applyTextColor(TextView view, MigColorScheme scheme) {
      view.setTextColor(scheme.getSecondaryTextColor());
   }

   @NeverInline
   public static void putPayload(AnalyticsEvent3 event, Object payload) {
      // The payload must be a LogParams2, and it is stored under the fixed key "event_payload".
      event.putObject((LogParams2)payload, "event_payload");
   }

   public static void putSessionId(AnalyticsEvent3 event, String sessionId) {
      event.putString("session_id", sessionId);
   }

   public static void putParams(GraphQlCallInput input, GraphQlQueryParamSet params) {
      // The key "params" is fixed, and the input is passed before it.
      params.putInput(input, "params");
   }

   public static void setGetRequest(RequestBuilder3 builder, String url) {
      // Both fields are written, so a later call on the same builder replaces the earlier URL and
      // method.
      builder.url = url;
      builder.method = "GET";
   }

   public static void setPostRequest(RequestBuilder3 builder, String url) {
      builder.url = url;
      builder.method = "POST";
   }

   public static void putMapEntry(RegistryMap registry, Object key, Object value) {
      // Writes straight into the registry's map; as with any Map.put, an existing value for the
      // key is replaced.
      registry.map.put(key, value);
   }

   @NeverInline
   public static void applyInt(ListItemBuilder2 builder, int value) {
      builder.setValue(value);
   }

   public static void handleGarvoriaState(AnimationEventSnapshot snapshot, CallbackFunction1 callback, Object environment) {
      // The environment is cast and moved to the first argument position, ahead of the snapshot
      // and callback.
      GarvoriaStateHandler.dispatch((BkGarvoriaEnvironment)environment, snapshot, callback);
   }

   public static void completeWith(Object completer, Object result) {
      ((Completer)completer).complete(result);
   }

   /**
    * Guava's setException returns false and changes nothing when the future is already complete;
    * that result is dropped here.
    */
   public static void setFailure(Object future, Throwable error) {
      ((SettableFuture)future).setException(error);
   }

   public static void putStringified(Object key, AbstractMap map, int value) {
      // The int is stored as text, for example 42 becomes "42" and -7 becomes "-7".
      map.put(key, String.valueOf(value));
   }

   public static void logError(String prefix, String suffix, Throwable error, String tag) {
      // The tag goes first, and the message is prefix followed directly by suffix.
      Logger4.error(tag, StringUtils2.concat(prefix, suffix), error);
   }

   public static void addJoined(String prefix, String suffix, AbstractCollection collection) {
      collection.add(StringUtils2.concat(prefix, suffix));
   }

   // Issues a store fence before the compare-and-set.
   public static boolean compareAndSwap(Object expected, Object update, MutableStateFlow holder) {
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // MutableStateFlow.compareAndSet compares by equals: it returns false and leaves the value
      // as it was when the current value differs from expected.
      return holder.compareAndSet(expected, update);
   }

   // Throws any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T { throw (T) t; }
}
