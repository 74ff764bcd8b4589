/*
 * Puts four unrelated callbacks behind one Function1, chosen by kind, and each returns Unit. Kind
 * 0 opens the contextual theme picker for a launch context, or only runs a stored function when
 * the boolean is false. Kind 1 shows a thread actions popup menu for a click. Kind 2 logs
 * search-in-conversation events from a SearchLoadState and re-renders the results. Any other kind,
 * including 3 from the second constructor, runs a future-producing function and routes its future
 * or failure into FutureHolders.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.ttrc.surface.search.event.messagesearch.SearchInConversationQuerySearchEnd;
import com.facebook.messaging.analytics.ttrc.surface.search.event.messagesearch.SearchInConversationQuerySearchServerRequest;
import com.facebook.messaging.analytics.ttrc.surface.search.event.messagesearch.SearchInConversationQuerySearchServerResponse;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction2 extends LambdaBase implements Function1 {
    public final int kind;
    public final Object data;
    public final boolean rethrow;
    public final Object function;
    public final Object holder;

    /**
     * What data, function and holder must hold depends entirely on kind, because invoke casts them
     * without checking.
     */
    public MultiActionFunction2(int i, Object obj, Object obj2, Object obj3, boolean z) {
        super(1);
        this.kind = i;
        this.function = obj2;
        this.data = obj;
        this.rethrow = z;
        this.holder = obj3;
    }

    @Override
    public Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    try {
                        // On success the returned future goes into the data holder's settable. If
                        // calling the function throws, the exception goes to the holder field's
                        // settable instead, and it is rethrown only when rethrow is set.
                        ListenableFuture listenableFuture = (ListenableFuture) ((Function1) this.function).invoke(obj);
                        ((FutureHolder) this.data).settable.setFuture(listenableFuture);
                    } catch (Throwable th) {
                        ((FutureHolder) this.holder).settable.setException(th);
                        if (this.rethrow) {
                            throw th;
                        }
                    }
                } else {
                    // In this branch, function is the component context, data is the session,
                    // rethrow is the flag reported as a LazyMode, and holder is a counter that is
                    // read when the search ends.
                    SearchLoadState loadState = (SearchLoadState) obj;
                    Checks.checkParameter(loadState, 0);
                    ComponentContext2 componentContext = (ComponentContext2) this.function;
                    Checks.checkValue(componentContext);
                    FbUserSession fbUserSession = (FbUserSession) this.data;
                    boolean z = this.rethrow;
                    AtomicInteger atomicInteger = (AtomicInteger) this.holder;
                    Number number = loadState.loadingState;
                    if (number != null) {
                        // Loading state 0 logs the server request, 2 logs the server response, and
                        // 3 logs the end of the search with the counter's current value. State 1
                        // or any other value logs nothing but still renders.
                        switch (number.intValue()) {
                            case 0:
                                UserSessionLogger.get(fbUserSession).logEvent(new SearchInConversationQuerySearchServerRequest());
                                break;
                            case 2:
                                UserSessionLogger.get(fbUserSession).logEvent(new SearchInConversationQuerySearchServerResponse());
                                break;
                            case 3:
                                UserSessionLogger.get(fbUserSession).logEvent(new SearchInConversationQuerySearchEnd(z ? LazyMode.FLAGGED : LazyMode.UNFLAGGED, atomicInteger.get()));
                                break;
                            default:
                                break;
                        }
                        boolean z2 = loadState.isFinal;
                        Integer loadingState = loadState.loadingState;
                        if (loadingState != null) {
                            SearchResultsRenderer.update(componentContext, loadingState, loadState.results, z2);
                        } else {
                            Checks.throwUninitialized("loadingState");
                            throw ExceptionFactory.createAndThrow();
                        }
                    } else {
                        // A null loadingState is treated as an error, so neither logging nor
                        // rendering happens.
                        Checks.throwUninitialized("loadingState");
                        throw ExceptionFactory.createAndThrow();
                    }
                }
            } else {
                // The popup is anchored to the clicked view. Its delegate gets the Context
                // resolved from that view, plus the panel's title, subtitle and thread summary.
                ClickEvent shareEvent = TypeCasts.toShareEvent(obj);
                ThreadInfoPanel panel = (ThreadInfoPanel) this.holder;
                ImmutableSet immutableSet = ThreadInfoPanel.KEYS;
                String str = panel.title;
                String str2 = panel.subtitle;
                FbUserSession fbUserSession3 = (FbUserSession) this.data;
                ThreadSummary threadSummary = panel.threadSummary;
                MigColorScheme migColorScheme = (MigColorScheme) this.function;
                boolean z5 = this.rethrow;
                View view = shareEvent.getView();
                Context context = ProviderFactory.getContext(shareEvent.getView());
                ThreadActionsDelegate delegate = new ThreadActionsDelegate(context, fbUserSession3, threadSummary, panel, str, str2);
                new ThreadMenu(view, fbUserSession3, delegate, migColorScheme, z5).popup.show();
            }
        } else {
            LaunchContext launchContext = (LaunchContext) obj;
            Checks.checkParameter(launchContext, 0);
            // When the flag is false, no picker is shown and the stored data is simply run as a
            // function. When it is true, the same function is handed to the picker twice: once
            // directly and once wrapped in a callback.
            if (this.rethrow) {
                NuxTextHelper helper = (NuxTextHelper) LazyProvider4.get(this.function);
                ThemeRowState rowState = (ThemeRowState) this.holder;
                Context context = rowState.context;
                FbUserSession fbUserSession4 = rowState.userSession;
                Function0 fn = (Function0) this.data;
                CallbackFactory2 callback = CallbackFactory2.create(fn, 116);
                SimpleCallbacks simpleCallback = SimpleCallbacks.create(95);
                ThreadKey threadKey = rowState.threadKey;
                helper.showThemePicker(context, launchContext, ThemeSurface.THEME_PICKER, fbUserSession4, threadKey, ThemeEntryPoint.CONTEXTUAL_THEMES, null, fn, simpleCallback, callback, false);
            } else {
                ResultWrapper.invokeFunction(this.data);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The result holder goes to data and the failure holder goes to holder, matching how the
     * fallback branch of invoke reads them. Because rethrow is false, a throwing function only
     * sets the exception, and invoke returns Unit.
     */
    public MultiActionFunction2(FutureHolder failureHolder, FutureHolder resultHolder, Function1 function1) {
        super(1);
        this.kind = 3;
        this.function = function1;
        this.holder = failureHolder;
        this.rethrow = false;
        this.data = resultHolder;
    }
}
