/*
 * Stand-in for the maker's shared helper class that the data models and their callers use beside
 * the GraphQL runtime (query parameter sets, call inputs, lazy providers, small value helpers),
 * which can't be had. Only the helpers that need no other missing class are here. The helpers that
 * the first commit's ThreadViewHelper holds in the same form are called there; those left here take
 * or give other types than ThreadViewHelper's (boxBoolean gives a Boolean, putStringified takes a
 * Map, getLazyUserFlowLogger a LazyProvider2, newQueryParamSetFor a GraphQlCallInput,
 * getInjectedService any scope as any type) or have no counterpart there.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quicklog.reliability.UserFlowLogger;

import kotlin.ResultKt;

import java.util.Map;

public final class GraphQlUtil {
    private GraphQlUtil() {
    }

    public static Boolean boxBoolean(boolean value) {
        return Boolean.valueOf(value);
    }

    /** Puts value into map under name as its string form. */
    public static void putStringified(String name, Map map, boolean value) {
        map.put(name, String.valueOf(value));
    }

    /** The length of s, 0 when it is null. */
    public static int safeLength(String s) {
        return s == null ? 0 : s.length();
    }

    public static int stringLength(String s) {
        return safeLength(s);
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

    public static Intent newIntent() {
        return new Intent();
    }

    /** Sets value under name in the call input, and gives a fresh parameter set for its query. */
    public static GraphQlQueryParamSet newQueryParamSetFor(GraphQlCallInput input, String value, String name) {
        input.putString(name, value);
        return new GraphQlQueryParamSet();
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

    /** The query with params set on it. */
    public static GraphQlRequestFactory createRequestFactory(GraphQlQueryParamSet params, GraphQlRequestFactory query) {
        query.setParams(params);
        return query;
    }
    /** A handle on the app's product mode (id 131270, read as an AttachmentMode, as ClientInitializer does). */
    public static ServiceLocator7 createModeProvider() {
        return ProviderFactory2.provideLazy(131270);
    }

    /** The accessibility role of a button (Compose's Role.Button). */
    public static androidx.compose.ui.semantics.Role buttonRole() {
        return LayoutHelpers.roleOf(0);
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

    /**
     * A new parameter set for a suspended query's first step: the result it was resumed with is
     * checked first, and a failure in it is thrown.
     */
    public static GraphQlQueryParamSet createParamSet(Object result) {
        ResultKt.throwOnFailure(result);
        return new GraphQlQueryParamSet();
    }

}
