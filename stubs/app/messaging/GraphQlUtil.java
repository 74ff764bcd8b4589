/*
 * Stand-in for the maker's shared helper class that the data models and their callers use beside
 * the GraphQL runtime (query parameter sets, list builders, view intents, small value helpers),
 * which can't be had. Only the helpers that need no other missing class are here.
 */
package app.messaging;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.JobKt;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class GraphQlUtil {
    private GraphQlUtil() {
    }

    public static GraphQlQueryParamSet newQueryParamSet() {
        return new GraphQlQueryParamSet();
    }

    public static GraphQlQueryParamSet newParamSet() {
        return new GraphQlQueryParamSet();
    }

    public static GraphQlQueryParamSet newQueryParams() {
        return new GraphQlQueryParamSet();
    }

    public static ImmutableList.Builder newListBuilder() {
        return ImmutableList.builder();
    }

    public static ImmutableList.Builder newBuilder() {
        return ImmutableList.builder();
    }

    public static ImmutableMap buildImmutableMap(ImmutableMap.Builder builder) {
        return builder.build();
    }

    public static Boolean boxBoolean(boolean value) {
        return Boolean.valueOf(value);
    }

    public static HashMap copyToHashMap(HashMap map) {
        return new HashMap(map);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getAttachmentAt(ImmutableList list, int index) {
        return (T) list.get(index);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getMediaResourceAt(ImmutableList list, int index) {
        return (T) list.get(index);
    }

    @SuppressWarnings("unchecked")
    public static <T> T nextMediaItem(Iterator iterator) {
        return (T) iterator.next();
    }

    /** The string field name of json; a missing one is an error. */
    public static String getRequiredJsonString(String name, JSONObject json) throws JSONException {
        return json.getString(name);
    }

    public static ContentValues newContentValues() {
        return new ContentValues();
    }

    public static Intent newViewIntent() {
        return new Intent(Intent.ACTION_VIEW);
    }

    public static Intent newViewIntentForUri(Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    public static Intent viewIntent(Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    public static Intent setComponentByName(Intent intent, String packageName, String className) {
        return intent.setComponent(new ComponentName(packageName, className));
    }

    /** Puts value into map under name as its string form. */
    public static void putStringified(String name, Map map, boolean value) {
        map.put(name, String.valueOf(value));
    }

    /** The length of s, 0 when it is null. */
    public static int safeLength(String s) {
        return s == null ? 0 : s.length();
    }

    public static int checkedLength(String s) {
        return safeLength(s);
    }

    public static int stringLength(String s) {
        return safeLength(s);
    }

    public static Float zeroFloat() {
        return 0f;
    }

    /** The flex weight a layout item takes when none is given. */
    public static Float defaultFlex() {
        return 1f;
    }

    public static Float defaultValue() {
        return 1f;
    }

    public static Float defaultWeight() {
        return 1f;
    }

    public static Float getDefaultWeight() {
        return 1f;
    }

    /** The error a path that the original app leaves unbuilt throws. */
    public static UnsupportedOperationException stubException() {
        return new UnsupportedOperationException("Not built in this app");
    }

    /** The scheduler provider (id 0x1C13D, as ThreadViewHelper.getSchedulerProvider takes it). */
    public static ServiceLocator7 getSchedulerProvider() {
        return ServiceLocator8.createProvider(0x1C13D);
    }
    public static ImmutableMap buildMap(ImmutableMap.Builder builder) {
        return builder.build();
    }

    /** The id of the thread key (its canonical id), as text. */
    public static String threadKeyToString(ThreadKey threadKey) {
        return threadKey.getCanonicalIdString();
    }

    public static String threadKeyString(ThreadKey threadKey) {
        return threadKey.getCanonicalIdString();
    }

    public static String threadIdString(ThreadKey threadKey) {
        return threadKey.getCanonicalIdString();
    }

    /** The user id of a one-to-one thread key (its canonical id), as text. */
    public static String userIdOf(ThreadKey threadKey) {
        return threadKey.getCanonicalIdString();
    }

    public static String getMessageId(Message message) {
        return message.messageId;
    }

    public static String getMessageName(Message message) {
        return message.messageId;
    }

    public static String getMessageText(Message message) {
        return message.text;
    }

    public static Message nextMessage(Iterator iterator) {
        return (Message) iterator.next();
    }

    public static MediaResource getMediaAt(ImmutableList<MediaResource> list, int index) {
        return list.get(index);
    }

    public static Intent newIntent() {
        return new Intent();
    }

    public static GeneralSecurityException newGeneralSecurityException(String message) {
        return new GeneralSecurityException(message);
    }

    /** The holder's view, inflated from its stub when it has not been. */
    public static View getView(LoadingIndicatorHolder holder) {
        return holder.getView();
    }
    /** Sets value under name in the call input, and gives a fresh parameter set for its query. */
    public static GraphQlQueryParamSet newQueryParamSetFor(GraphQlCallInput input, String value, String name) {
        input.putString(name, value);
        return new GraphQlQueryParamSet();
    }
    /** The user flow logger that the provider hands out. */
    public static UserFlowLogger getUserFlowLogger(LazyProvider2 provider) {
        return (UserFlowLogger) provider.get();
    }

    public static UserFlowLogger getLazyUserFlowLogger(LazyProvider2 provider) {
        return (UserFlowLogger) provider.get();
    }

    /** The provider as the lazy value it already is. */
    public static LazyValue getLazyFromProvider(LazyProvider4 provider) {
        return provider;
    }

    /** A lazy value that takes its value from the provider when it is first read. */
    public static LazyValue getLazyFromProvider(Provider4 provider) {
        return new LazyValue(provider::get);
    }

    /** The service handle's lazy provider, its value forced once. */
    public static LazyProvider2 getLazyFromProvider(ServiceLocator7 handle) {
        Provider4 provider = handle.lazyProvider;
        provider.get();
        return provider;
    }
    /** Throws CancellationException when the job of the continuation's coroutine has been cancelled. */
    public static void applyContext(Continuation continuation) {
        JobKt.ensureActive(continuation.getContext());
    }

    public static void checkCancelled(Continuation continuation) {
        applyContext(continuation);
    }

    public static void ensureActive(Continuation continuation) {
        applyContext(continuation);
    }
    /** The request of query with params, as GraphQlRequestFactory.create builds it. */
    public static GraphQlRequest buildQueryResult(GraphQlQueryParamSet params, GraphQlRequestFactory query) {
        return GraphQlRequestFactory.create(params, query);
    }

    public static GraphQlRequest buildQuery(GraphQlQueryParamSet params, GraphQlRequestFactory query) {
        return GraphQlRequestFactory.create(params, query);
    }

    public static GraphQlRequest createRequest(GraphQlQueryParamSet params, GraphQlRequestFactory query) {
        return GraphQlRequestFactory.create(params, query);
    }

    public static GraphQlRequest newRequest(GraphQlQueryParamSet params, GraphQlRequestFactory query) {
        return GraphQlRequestFactory.create(params, query);
    }

    /** The query with params set on it. */
    public static GraphQlRequestFactory createRequestFactory(GraphQlQueryParamSet params, GraphQlRequestFactory query) {
        query.setParams(params);
        return query;
    }
    /*
     * Handles on shared services, by the ids that the first commit's ThreadViewHelper gives its
     * providers of the same names.
     */
    public static ServiceLocator7 getCoreProvider() {
        return ProviderFactory2.createProvider(0x141C5);
    }

    public static ServiceLocator7 getMessagingProvider() {
        return ProviderFactory2.createProvider(0x141C7);
    }

    public static ServiceLocator7 getStoreProvider() {
        return ProviderFactory2.createProvider(0x2003E);
    }

    public static ServiceLocator7 getCacheProvider() {
        return ProviderFactory2.createProvider(0x200C6);
    }

    public static ServiceLocator7 getNotifierProvider() {
        return ServiceLocator8.createProvider(0x1C13E);
    }

    public static ServiceLocator7 getRouterProvider() {
        return ServiceLocator8.createProvider(0x1C468);
    }

    public static ServiceLocator7 getCallProvider() {
        return ServiceLocator8.createProvider(0x24052);
    }

    public static ComponentLocator newSizedCache() {
        return new ComponentLocator(0x1801B);
    }

    /** A handle on the app's product mode (id 131270, read as an AttachmentMode, as ClientInitializer does). */
    public static ServiceLocator7 createModeProvider() {
        return ProviderFactory2.provideLazy(131270);
    }

    /** The accessibility role of a button (Compose's Role.Button). */
    public static androidx.compose.ui.semantics.Role buttonRole() {
        return LayoutHelpers.roleOf(0);
    }

    /** The message reference that the provider hands out. */
    public static MessageRef getLazyMrl(Provider4 provider) {
        return (MessageRef) provider.get();
    }
    /** An unbound service handle, as ResultWrapper.newServiceLocator makes it. */
    public static <T> T newServiceLocator() {
        return ResultWrapper.newServiceLocator();
    }

    /** An unbound lazy provider, as AlphaMath.createProvider makes it. */
    public static LazyProvider4 createProvider() {
        return AlphaMath.createProvider();
    }

    /**
     * The raw event as an event of one kind (the first commit's ThreadViewHelper makes it as
     * new LoggingConfig(event, kind): that typed event is AnalyticsEvent3 here).
     */
    public static AnalyticsEvent3 createViewHolderBinding(AnalyticsEvent2 event, int kind) {
        return new AnalyticsEvent3(event, kind);
    }

    public static AnalyticsEvent3 toLoggingConfig(AnalyticsEvent2 event, int kind) {
        return createViewHolderBinding(event, kind);
    }

    /**
     * The service 0x201BE of the scope (a session, or what ServiceLocator4 finds one in), as
     * ThreadViewHelper and MailboxFetcher look it up; its callers hold it as the mailbox backend
     * or as its cache store.
     */
    public static <T> T getInjectedService(Object scope) {
        return ServiceLocator4.get(scope, 0x201BE);
    }

    /** The session's GraphQL executor (the service of the given id) that runs mutations. */
    public static GraphQlExecutor getMutationService(FbUserSession session, int id) {
        return ServiceLocator4.getForSession(session, id);
    }

    /** The optional service 0x415A (as ThreadViewHelper.getTypedProvider gives it): absent when none is bound. */
    public static Optional<Object> getTypedProvider() {
        return ProviderFactory2.getOptional(0x415A);
    }

    /** A new empty JSON object (ThreadViewHelper's new Envelope(EventTags.DEFAULT_TAGS)). */
    public static ObjectNode newDefaultEnvelope() {
        return new ObjectNode(JsonNodeFactory.instance);
    }

    /**
     * A new parameter set for a suspended query's first step: the result it was resumed with is
     * checked first, and a failure in it is thrown.
     */
    public static GraphQlQueryParamSet createParamSet(Object result) {
        ResultKt.throwOnFailure(result);
        return new GraphQlQueryParamSet();
    }

    /** The flex shrink of a fixed-size image beside text: it keeps its size (0). */
    public static Float defaultHeight() {
        return zeroFloat();
    }

    /** A new input from the factory with value set as its argument name (as ThreadViewHelper makes it). */
    public static EventData3 createInitializedRecord(GraphQlInputName input, Object value, String name) {
        EventData3 record = input.createCallBuilder();
        EventData3.put(record, value, name);
        return record;
    }

    public static EventData3 newCallInput(GraphQlInputName input, String value, String name) {
        return createInitializedRecord(input, value, name);
    }

    /** The notification that the builder makes. */
    public static android.app.Notification getNotification(NotificationBuilder2 builder) {
        return builder.build();
    }
}
