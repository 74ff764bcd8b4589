package app.messaging;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.account.common.logging.AccountSwitchPerfLogger;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.fblibraries.fblogin.FirstPartySsoSessionInfo;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.media.download.params.response.DownloadedMedia;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.papaya.mldw.DataValue;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.SettableFuture;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;
import com.meta.metaai.promptsheet.creation.impl.viewmodel.DeterministicThreadAIViewModel;
import com.meta.metaai.task.core.viewmodel.TaskViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import libraries.access.src.main.base.common.FXAccessLibraryDeviceRequestItem;
import libraries.zero.time.MillisecsSinceBoot;

/**
 * Class containing static tool/util methods.
 */
public abstract class AppUtils {

    /**
     * Reads the current state and swaps in the dismiss-loading singleton only if no other writer
     * changed the value between the read and the swap. There is no retry loop, so a concurrent
     * update makes this return false and leaves that update in place.
     */
    public static boolean compareAndSetDismissLoadingDialog(MutableStateFlow stateFlowHolder) {
        Object value = stateFlowHolder.getValue();
        DismissLoadingDialog dismissLoadingDialog = DismissLoadingDialog.INSTANCE;
        return stateFlowHolder.compareAndSet(value, dismissLoadingDialog);
    }

    public static ImagineEditViewModel getImagineEditViewModel(MediaPickerLauncher mediaPickerLauncher) {
        // The holder's property is lazy, so the first call here may create the view model; later
        // calls return that same instance.
        return (ImagineEditViewModel) mediaPickerLauncher.imagineEditViewModel.getValue();
    }

    public static DeterministicThreadAIViewModel getThreadAiViewModel(FeedbackFragment feedbackFragment) {
        return (DeterministicThreadAIViewModel) feedbackFragment.threadAIViewModel.getValue();
    }

    /**
     * Any failure from the content resolver, including a checked FileNotFoundException for a
     * missing URI, reaches the caller undeclared and unwrapped, because sneakyThrow rethrows the
     * original throwable.
     */
    public static InputStream openInputStream2(Context context, Uri uri) {
        try {
            return context.getContentResolver().openInputStream(uri);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only when the media's field is neither null nor empty.
     */
    public static boolean hasMediaUrl(ImagineGeneratedMedia imagineGeneratedMedia) {
        return !StringUtils.isNullOrEmpty(imagineGeneratedMedia.A08);
    }

    @NeverInline
    public static TextView findTextViewInFragment(Fragment fragment, int i) {
        // Fragment.getView() is null before the view is created and after it is destroyed, so this
        // lookup only makes sense while the fragment's view exists.
        return (TextView) ViewFinder.requireView(fragment.getView(), i);
    }

    public static DraftViewModel getDraftViewModel(DraftHolder draftHolder) {
        return (DraftViewModel) draftHolder.draftViewModel.getValue();
    }

    public static UnifiedIntentViewModel getUnifiedIntentViewModel(FlowHolder2 flowHolder2) {
        return (UnifiedIntentViewModel) flowHolder2.unifiedIntentViewModel.getValue();
    }

    public static AccountSwitchPerfLogger getAccountSwitchPerfLogger() {
        return (AccountSwitchPerfLogger) ServiceLocator3.get(131094);
    }

    public static String getLocalizedString(Context context) {
        String string = context.getString(2132029161);
        return string;
    }

    public static TaskViewModel getTaskViewModel(TaskHolder3 taskHolder3) {
        return (TaskViewModel) taskHolder3.taskViewModel.getValue();
    }

    @NeverInline
    public static StringBuilder createStringBuilder(int i) {
        // The int is appended as decimal text, so 42 gives a builder holding "42" that the caller
        // can keep appending to.
        return new StringBuilder().append(i);
    }

    public static AccountSwitcherLoginLauncher getLoginLauncher(AccountSwitcherFragment accountSwitcherFragment) {
        return (AccountSwitcherLoginLauncher) accountSwitcherFragment.loginLauncher.get();
    }

    public static SessionActionHandler getSessionActionHandler(LazyProvider4 lazyProvider4) {
        return (SessionActionHandler) lazyProvider4.provider.get();
    }

    public static DisplayMetrics getSystemDisplayMetrics() {
        // The system Resources object ignores any configuration the app has overridden, so these
        // metrics describe the device defaults.
        return Resources.getSystem().getDisplayMetrics();
    }

    @NeverInline
    public static LazyInstance createFirstBucket() {
        return new LazyInstance(16390);
    }

    public static LazyInstance createSecondBucket() {
        return new LazyInstance(49219);
    }

    public static LazyInstance createThirdBucket() {
        return new LazyInstance(131123);
    }

    public static LazyInstance createFourthBucket() {
        return new LazyInstance(131134);
    }

    public static LazyInstance createFifthBucket() {
        return new LazyInstance(131162);
    }

    public static LazyInstance createSixthBucket() {
        return new LazyInstance(131411);
    }

    public static LazyInstance createSeventhBucket() {
        return new LazyInstance(197313);
    }

    public static LazyProvider3 createAltBucket() {
        return new LazyProvider3(82423);
    }

    @NeverInline
    public static AccountAuthResolver getAccountAuthResolver() {
        return (AccountAuthResolver) ServiceLocator3.get(16512);
    }

    public static OperationExecutor getCheckedField(AccountLoginBaseFragment accountLoginBaseFragment, Object obj) {
        // The second argument is only passed to a check and is otherwise unused. The returned
        // executor is the fragment's own field, read after that check.
        Preconditions2.checkParameter(obj, 0);
        OperationExecutor operationExecutor = accountLoginBaseFragment.operationExecutor;
        Preconditions2.checkNotNull(operationExecutor);
        return operationExecutor;
    }

    public static FbUserSession getSessionFromIntent(Intent intent, UserSessionProvider2 userSessionProvider2) {
        // Intent.getExtras() returns null when the intent carries no extras, and that null is
        // passed on to the provider unchanged.
        return userSessionProvider2.getSession(intent.getExtras());
    }

    public static ViewerContext getViewerContext(Provider4 provider4) {
        return ((ViewerContextProvider) provider4.get()).getViewerContext();
    }

    public static ServiceException createServiceException(String str) {
        return ServiceException.A00(new IllegalStateException(str));
    }

    public static QuickPerformanceLogger markPerfPointAndGet(Provider4 provider4, QuickPerformanceLogger quickPerformanceLogger, String str, int i, int i2) {
        // The marker point is recorded on the logger passed in, before the provider is queried.
        // The logger returned is whatever the provider yields, which need not be the argument.
        quickPerformanceLogger.markerPoint(i, i2, str);
        Object obj = provider4.get();
        return (QuickPerformanceLogger) obj;
    }

    @NeverInline
    public static SessionActionHandler getFragmentActionHandler(SessionFragment sessionFragment) {
        PrefKey prefKey = SessionFragment.PREF_KEY;
        return (SessionActionHandler) sessionFragment.actionHandler.get();
    }

    public static BuiltRequest buildDefault(RequestBuilder requestBuilder) {
        // This sets a constant type and builds directly without calling applyDefaults, unlike
        // buildWithFlag below.
        requestBuilder.type = IntConstants.DEFAULT_TYPE;
        return requestBuilder.build();
    }

    public static FbUserSession requireSsoFragmentSession(SsoLoginFragment ssoLoginFragment) {
        // The dependency is resolved before the session field is read, and its result is
        // discarded.
        ssoLoginFragment.sessionDependency.get();
        FbUserSession fbUserSession = ssoLoginFragment.session;
        // getClass() on a null session throws NullPointerException, so this method never returns
        // null.
        fbUserSession.getClass();
        return fbUserSession;
    }

    public static FbUserSession requireSessionFragmentSession(Provider4 provider4, SessionFragment sessionFragment) {
        provider4.get();
        FbUserSession fbUserSession = sessionFragment.session;
        fbUserSession.getClass();
        return fbUserSession;
    }

    public static BuiltRequest buildWithFlag(RequestBuilder requestBuilder, Integer num) {
        requestBuilder.type = num;
        // The caller's type is assigned before applyDefaults runs, and build() comes last.
        requestBuilder.applyDefaults();
        return requestBuilder.build();
    }

    public static ConfigService getConfigService() {
        return (ConfigService) ServiceLocator3.get(196674);
    }

    @NeverInline
    public static Result2 computeResult(Operation2 operation2, boolean z) {
        Result2 result = Operation2.compute(operation2, z);
        Preconditions2.checkNotNull(result);
        return result;
    }

    public static DownloadedMedia createEmptyDownloadedMedia() {
        Integer num = IntConstants.NO_MEDIA;
        return new DownloadedMedia(null, num);
    }

    public static AccountStateService getAccountStateService() {
        return (AccountStateService) ServiceLocator3.get(131925);
    }

    public static void logLongField(JsonFieldWriter writer, String str, long j) {
        // The field name, its value, and the field terminator must be written in this order for
        // each field.
        writer.writeFieldName(str);
        writer.writeLong(j);
        writer.endField();
    }

    public static void logBooleanField(JsonFieldWriter writer, String str, boolean z) {
        writer.writeFieldName(str);
        writer.writeBoolean(z);
        writer.endField();
    }

    public static AccountService getAccountService() {
        return (AccountService) ServiceLocator2.get(131754);
    }

    public static GatekeeperChecker getGatekeeperChecker() {
        return (GatekeeperChecker) ServiceLocator3.get(82505);
    }

    public static RequestBuilder addAndCreateBuilder(Object obj, AbstractCollection abstractCollection) {
        // The object is added to the caller's collection. The builder returned is new and
        // unrelated to that collection.
        abstractCollection.add(obj);
        return new RequestBuilder();
    }

    public static void failFutureWithMessage(SettableFuture resultFuture2, String str) {
        // The future completes exceptionally, so get() throws an ExecutionException wrapping a
        // Throwable with this message. If the future is already done, setException returns false
        // and the message is dropped.
        resultFuture2.setException(new Throwable(str));
    }

    public static java.util.Set mergeLiteContentProviders(Object obj, java.util.Set set) {
        // The caller's set is merged with a one-element set built from the object, under the fixed
        // label "lite_content_provider".
        return ProviderSets.merge("lite_content_provider", set, Collections.singleton(obj));
    }

    public static void applyGraphQlCallInput(InputValue inputValue, GraphQlCallInput graphQlCallInput, String str) {
        graphQlCallInput.A04().A0H(inputValue, str);
    }

    @NeverInline
    public static Job releaseListener(Job job) {
        // A non-null job is cancelled with no cause. Both branches return null, so assigning the
        // result back clears the caller's reference to the job.
        if (job != null) {
            job.cancel(null);
            return null;
        }
        return null;
    }

    public static void writeTrueFlag(Parcel parcel) {
        Preconditions2.checkNotNullArgument(parcel);
        // Writes 1 as an int. readBooleanFlag turns any nonzero int into true, so a value written
        // here reads back as true.
        parcel.writeInt(1);
    }

    public static SyncState3 getVoiceState(Object obj) {
        // The argument must be an AiVoiceComposerManager, otherwise the cast throws
        // ClassCastException.
        AiVoiceComposerManager aiVoiceComposerManager = (AiVoiceComposerManager) obj;
        int i = AiVoiceComposerManager.containerViewId;
        return (SyncState3) aiVoiceComposerManager.voiceStateLazy.getValue();
    }

    public static long elapsedSinceBoot(MillisecsSinceBoot millisecsSinceBoot) {
        // Subtracts the recorded reading from the current clock reading. For example, a now of
        // 5000 and a recorded 3200 give 1800.
        return RealtimeSinceBootClock.A00.now() - millisecsSinceBoot.A00;
    }

    public static void setFirstParam(GraphQlQueryParamSet graphQlQueryParamSet, int i) {
        // "first" is the standard GraphQL connection argument that limits how many items a page
        // returns, so i is the page size.
        graphQlQueryParamSet.A05("first", i);
    }

    public static FbSharedPreferences getSharedPreferences() {
        return (FbSharedPreferences) ServiceLocator3.get(98331);
    }

    @NeverInline
    public static void setNtContextParam(GraphQlQueryParamSet graphQlQueryParamSet, NtContextProvider ntContextProvider) {
        // The provider's context is stored under the query parameter name "nt_context".
        graphQlQueryParamSet.A01(ntContextProvider.getContext(), "nt_context");
    }

    public static void registerSessionObserver() {
        UserSessionProvider2.registerObserver((SessionObserver) ServiceLocator3.get(114948));
    }

    public static void initMeSettingsSpec(TraceSession3 traceSession3) {
        // Opens a trace section named after the spec's init and closes it straight away, with no
        // work between the two calls.
        traceSession3.begin("messaging.settings.mesettings.settingsitem.MeSettingsItemInterfaceSpec", "init");
        traceSession3.end();
    }

    public static java.util.Set getInstagramProviderSet(Context context) {
        context.getPackageName();
        return Collections.singleton(FXAccessDeviceType.INSTAGRAM_WITH_LITE_PROVIDER);
    }

    public static void postPendingIntentNotification(PendingIntent pendingIntent, NotificationBuilder2 notificationBuilder2, CharSequence charSequence) {
        // The action carries the pending intent and the label, with no icon (null).
        notificationBuilder2.addAction(new NotificationAction(pendingIntent, null, charSequence));
    }

    @NeverInline
    public static void deleteIfExists(File file) {
        if (file.exists()) {
            // The result of delete() is ignored, so a failed deletion goes unreported.
            file.delete();
        }
    }

    @NeverInline
    public static void logCarrierId(AnalyticsEvent2 analyticsEvent2, long j) {
        analyticsEvent2.addLong("carrier_id", j);
    }

    @NeverInline
    public static void deleteFileAt(String str) {
        // There is no existence check here. File.delete() returns false rather than throwing when
        // the path is missing.
        new File(str).delete();
    }

    public static void logEventAndFlush(AnalyticsEvent2 analyticsEvent2, String str) {
        // The event name is added before log() is called, because fields added after logging would
        // not be part of the logged event.
        analyticsEvent2.addString("event", str);
        analyticsEvent2.log();
    }

    public static void addDeviceRequestItem(AbstractCollection abstractCollection, FXAccessDeviceType fXAccessDeviceType, FXAccessRequestType fXAccessRequestType) {
        abstractCollection.add(new FXAccessLibraryDeviceRequestItem(fXAccessDeviceType, fXAccessRequestType));
    }

    public static void setProductType(AnalyticsEvent3 analyticsEvent3, String str) {
        // The raw string is first mapped through ProductTypes.fromString, and the result is stored
        // under the key "product_type".
        analyticsEvent3.setValue(ProductTypes.fromString(str), "product_type");
    }

    public static void addListenerWrapper(ErrorReporter9 crashReporter2, ErrorBuilder errorBuilder) {
        crashReporter2.addListener(new ErrorInfo3(errorBuilder));
    }

    public static void requireNonNulls(Object obj, Object obj2, Object obj3) {
        // The arguments are checked in order, so when several are invalid, the first one is the
        // one reported.
        Preconditions2.checkFirstParameter(obj);
        Preconditions2.checkSecondParameter(obj2);
        Preconditions2.checkThirdParameter(obj3);
    }

    public static long secondsToMillis(int i) {
        // The 1000L literal widens the multiplication to long, so 3,000,000 seconds gives
        // 3,000,000,000 ms instead of overflowing int.
        return i * 1000L;
    }

    public static Intent processIntent(Context context, Intent intent, IntentProcessor intentProcessor) {
        // The third argument to the processor is always null here.
        return intentProcessor.process(context, intent, null);
    }

    public static Uri parseConcatenatedUri(String str, String str2) {
        // The two strings are joined before parsing. Uri.parse does not validate its input, so a
        // malformed result is only caught later, when the URI is used.
        return Uri.parse(TextConcat.concat(str, str2));
    }

    public static Bundle getActivityExtras(FbFragmentActivity fbFragmentActivity) {
        return fbFragmentActivity.getIntent().getExtras();
    }

    public static ActivityHostController getActivityController(Fragment fragment) {
        // requireActivity() throws IllegalStateException when the fragment is not attached to an
        // activity.
        return fragment.requireActivity().getSupportFragmentManager();
    }

    public static AnalyticsEvent2 createAccountLoginFlowEvent(FbUserSession fbUserSession) {
        // The event is created with the fixed name "msgr_account_login_flow" from the logger bound
        // to this session. It is only created here, not logged.
        return AnalyticsLoggerProvider.forSession(fbUserSession).createEvent("msgr_account_login_flow");
    }

    public static SessionLogEvent createSessionLogEvent(FbUserSession fbUserSession) {
        return SessionLogEvent.create(AnalyticsLoggerProvider.forSession(fbUserSession));
    }

    public static UserSessionProvider2 getUserSessionProvider() {
        return (UserSessionProvider2) ServiceLocator3.get(82373);
    }

    @NeverInline
    public static AppComponent getAppComponent() {
        return (AppComponent) ServiceLocator3.get(131123);
    }

    public static FirstPartySsoSessionInfo getSsoSessionInfo(SsoLoginFragment ssoLoginFragment, int i) {
        // The list index is not range-checked, so an out-of-range i throws.
        return (FirstPartySsoSessionInfo) ssoLoginFragment.ssoSessions.get(i);
    }

    public static IntentAction createIntentAction(Context context, ActionIcon actionIcon, CharSequence charSequence, Class cls) {
        // Builds an explicit intent that targets the given class, and passes null for the third
        // argument.
        return IntentActions.create(new Intent(context, cls), actionIcon, null, charSequence);
    }

    public static ToggleComponentBuilder createToggleBuilder(UiContext uiContext, MigColorScheme migColorScheme, boolean z) {
        // The boolean reaches the builder twice: as 1 or 0 at creation, and again through
        // selected(z).
        ToggleComponentBuilder builder = ToggleComponent.create(uiContext, z ? 1 : 0);
        builder.colorScheme(migColorScheme);
        builder.selected(z);
        return builder;
    }

    public static SharedComponent getHeldComponent(Provider4 provider4) {
        return ((ComponentHolder) provider4.get()).component;
    }

    public static DataValue putAndCreateDataValue(ImmutableMap.Builder builder, Object key, Object value, String str) {
        // The map entry and the returned DataValue are independent. Guava's ImmutableMap.Builder
        // rejects duplicate keys only when build() is called, not here.
        builder.put(key, value);
        return new DataValue(str);
    }

    public static MergedCallback createCallback(Object obj, Object obj2) {
        return new MergedCallback(obj, obj2, 37);
    }

    public static LazyTarget getLazyTarget(LazyProvider4 lazyProvider4) {
        return (LazyTarget) lazyProvider4.provider.get();
    }

    public static SettableFuture runOperation(FbUserSession fbUserSession, OperationParams operationParams) {
        // The operation runs on the services bound to this session, and the returned future
        // completes with its outcome.
        return OperationRunner.run(SessionOperationServices.forSession(fbUserSession), operationParams);
    }

    public static ViewState getViewState(MutableStateFlow stateFlowHolder) {
        return (ViewState) stateFlowHolder.getValue();
    }

    public static IOException createIOException(String str, String str2) {
        String message = TextConcat.concat(str, str2);
        return new IOException(message);
    }

    public static Class getProvidedClass(Provider4 provider4) {
        // The class returned is the runtime class of the provided object, not the provider's
        // declared type.
        return provider4.get().getClass();
    }

    public static String getCursorString(Cursor cursor, String str) {
        // getColumnIndex returns -1 when the name is absent, and that index is passed straight to
        // getString.
        return cursor.getString(cursor.getColumnIndex(str));
    }

    public static String getEditTextString(EditText editText) {
        return editText.getText().toString();
    }

    @NeverInline
    public static String getSessionString(FbUserSession fbUserSession, Provider4 provider4) {
        return ((SessionStringProvider) provider4.get()).getForSession(fbUserSession);
    }

    public static String getCachedEnumString(CachedModel cachedModel, Enum e, int i) {
        // String.valueOf turns a null cached value into the text "null", not a null reference.
        return String.valueOf(cachedModel.getCachedEnum(i, e));
    }

    public static String getProvidedLabel(Provider4 provider4) {
        return ((LabelProvider) provider4.get()).getLabel();
    }

    @NeverInline
    public static String getProvidedTag(Provider4 provider4) {
        return ((TagProvider) provider4.get()).getTag();
    }

    @NeverInline
    public static String unwrapToString(ValueWrapper valueWrapper) {
        // A null from unwrap() throws NullPointerException here.
        return valueWrapper.unwrap().toString();
    }

    public static String getClassName(Object obj) {
        return ClassNames.nameOf(obj.getClass());
    }

    public static String getMessageOrNull(Throwable e) {
        // A null throwable gives null. A non-null throwable can also give null when it was created
        // without a message.
        if (e != null) {
            return e.getMessage();
        }
        return null;
    }

    public static String getNonNullString(List list, int i) {
        // An index outside the list throws IndexOutOfBoundsException, and a non-String element
        // throws ClassCastException at the cast below.
        Object obj = list.get(i);
        Preconditions2.checkNotNull(obj);
        return (String) obj;
    }

    @NeverInline
    public static ArrayList newListAfterCheck(Object obj) {
        // The argument is only checked. The list returned is always new and empty.
        Preconditions2.checkNotNullArgument(obj);
        return new ArrayList<>();
    }

    @NeverInline
    public static java.util.Set getServiceSet(int i) {
        java.util.Set set = ServiceLocator2.getSet(i);
        // The set is looked up for the given key and checked before it is returned.
        Preconditions2.checkNotNull(set);
        return set;
    }

    public static void setBusinessInboxFaqLocation(AnalyticsEvent2 analyticsEvent2) {
        analyticsEvent2.addString("event_location", "business_inbox_faq");
    }

    @NeverInline
    public static boolean readBooleanFlag(Parcel parcel) {
        // Any nonzero int reads as true, not only the 1 written by writeTrueFlag.
        return parcel.readInt() != 0;
    }

    @NeverInline
    public static boolean nameEquals(Enum e, Object obj) {
        // This compares the constant's declared name, so it is false for a null argument and for
        // any argument that is not a String.
        return e.name().equals(obj);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked at runtime, so the original throwable
        // propagates as is. The method never returns normally, and its RuntimeException return
        // type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
