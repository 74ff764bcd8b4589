/*
 * A single Function0 that dispatches on the integer kind to one of many small deferred actions.
 * Each action uses the stored string argument and a target object whose type depends on the kind.
 * invoke casts target to the type for that kind, so a mismatched kind and target fail with a
 * ClassCastException when invoked, not when constructed. Most cases run side effects and return
 * Unit. A few return a value: a spannable with markers removed, a date-format holder, a pair of
 * households, a mailbox future or a loaded emoji.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import android.text.SpannableStringBuilder;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.business.plugins.marketingmessaging.byosthreadbanner.BYOSTopComposerThreadBannerImplementation;
import com.facebook.messaging.homebase.data.HomebaseHousehold;
import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.facebook.messaging.homebase.repository.HomebaseRepositoryImpl;
import com.facebook.messaging.sharedcontent.plugins.advancedcryptomedia.tabcontent.AdvancedCryptoSharedMediaTabContentImplementation;
import com.facebook.messaging.sharedcontent.plugins.media.tabcontent.SharedMediaTabContentImplementation;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.rp.platform.ui.participant.video.surfaceview.SurfaceViewVideoViewController;
import com.facebook.rsys.media.gen.StreamInfo;
import com.facebook.rsys.videorender.gen.VideoRenderSurface;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.SettableFuture;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class BackgroundTaskRunner extends LambdaBase implements Function0 {
    /**
     * Selects the case in invoke. Values not listed in the switch, such as 15 to 20 or negatives,
     * fall through to the emoji-loading default.
     */
    public final int kind;
    public final String argument;
    public final Object target;

    public BackgroundTaskRunner(String str, Object obj, int i) {
        super(0);
        this.kind = i;
        this.argument = str;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.kind) {
            case 0:
            case 10:
                ((Function1) this.target).invoke(this.argument);
                return Unit.INSTANCE;

            // Records a top composer banner impression in three steps. It sends an
            // impression-count mutation for the page id in argument, registers a callback on the
            // session state holder, and logs an analytics event if logging is enabled.
            case 1:
                {
                    FbUserSession fbUserSession = ((BYOSTopComposerThreadBannerImplementation) this.target).fbUserSession;
                    // The id must be non-null before it goes into the query params.
                    NullChecks.checkArgument(this.argument);
                    UserSessionStateSetHolderB userSessionStateSetHolderB = (UserSessionStateSetHolderB) ServiceLocator4.getService(fbUserSession, 115280);
                    GraphQlQueryParamSet param = MessagingHelpers.createPageIdQueryParams(this.argument);
                    GraphQlMutationRequest request = new GraphQlMutationRequest(SetUserImpressionCountMutation.class, "SetUserImpressionCountBYOSTopComposerBannerMutation", null, null, "fbandroid", 1764876125, 0, 1925579960L, 1925579960L, false, true);
                    ((GraphQlRequestBase) request).params = param;
                    // The callback is registered on the future that submission returns, so
                    // submission has to come first.
                    SettableFuture listenableFuture = RequestSubmitter.submitRequest(request, fbUserSession);
                    FutureFactory callback = FutureFactory.create(userSessionStateSetHolderB, 9);
                    FutureCallbacks.addCallback(userSessionStateSetHolderB.state, callback, listenableFuture);
                    AnalyticsEvent3 sessionCacheKey = ThreadSettingsHelpers.getSessionCacheKey(fbUserSession);
                    // When the event is not loggable, only the logging is skipped; the mutation
                    // has already been sent.
                    if (AnalyticsEvent2.isLoggable(sessionCacheKey)) {
                        sessionCacheKey.setEvent(InterceptEvent.BYOS_TOP_BANNER_SHOWN, "event_type");
                        sessionCacheKey.putString("event_data", "platform=android");
                        sessionCacheKey.log();
                    }
                    return Unit.INSTANCE;
                }
            // Removes the first start marker and the first end marker after it, returning a new
            // spannable. The result is null when text is null or either marker is missing.
            case 2:
                // 去掉 \ue000 与 \ue001 两个标记字符
                String text = this.argument;
                if (text != null) {
                    int indexOf = StringSearch.indexOf(text, "\ue000", 0, false);
                    // Searching for the end marker from just past the start marker makes indexOf2
                    // greater than indexOf whenever both are found.
                    int i = indexOf + 1;
                    int indexOf2 = StringSearch.indexOf(text, "\ue001", i, false);
                    if (indexOf >= 0 && indexOf2 >= 0) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                        // The later marker is deleted first so the earlier index stays valid. For
                        // the text a, start, b, end, c the start marker is at 1 and the end marker
                        // at 3. Deleting index 3 and then index 1 leaves abc.
                        spannableStringBuilder.delete(indexOf2, indexOf2 + 1);
                        spannableStringBuilder.delete(indexOf, i);
                        return spannableStringBuilder;
                    }
                }
                return null;
            // Passes the argument and a fixed mailbox dispatch tag to the log service target.
            case 3:
                ((LogService) this.target).logEvent(this.argument, "mailbox_sdk_dispatch");
                return Unit.INSTANCE;
            case 4:
                // An absent Optional makes this case a no-op.
                ThreadSettingsHolder threadSettingsHolder = (ThreadSettingsHolder) ((Optional) this.target).orNull();
                if (threadSettingsHolder != null) {
                    threadSettingsHolder.applyValue(this.argument);
                }
                return Unit.INSTANCE;
            // Builds a holder of locale, zone id, time zone, a short time format and a month-day
            // date format, with both formats set to the same zone.
            case 5:
            case 9:
                Locale locale = (Locale) this.target;
                String timeZoneId = this.argument;
                NullChecks.checkNotNull(timeZoneId);
                NullChecks.checkParameter(locale);
                DateFormatHolder dateFormatHolder = new DateFormatHolder();
                dateFormatHolder.locale = locale;
                dateFormatHolder.timeZoneId = timeZoneId;
                // TimeZone.getTimeZone returns GMT for an unknown id rather than null, so a bad id
                // yields GMT formatting instead of failing.
                TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
                NullChecks.checkNotNullValue(timeZone);
                dateFormatHolder.timeZone = timeZone;
                // Style 3 is DateFormat.SHORT.
                DateFormat timeInstance = DateFormat.getTimeInstance(3, locale);
                timeInstance.setTimeZone(timeZone);
                dateFormatHolder.timeFormat = timeInstance;
                DateFormat dateFormat = DateFormatFactory.getDateFormat("MMMd", locale);
                dateFormat.setTimeZone(timeZone);
                dateFormatHolder.dateFormat = dateFormat;
                // The volatile write orders the preceding field stores before the holder is
                // returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return dateFormatHolder;
            // Switches the selected household in order. It cancels any running job, clears the
            // cached value, selects the id in the repository's household store, and then refreshes
            // from the dashboard view model's current UI state.
            case 6:
                HomebaseController homebaseController = (HomebaseController) this.target;
                Job job = homebaseController.job;
                if (job != null) {
                    job.cancel(null);
                }
                homebaseController.cachedValue = null;
                HomebaseRepository homebaseRepository = homebaseController.homebaseRepository;
                // An unset repository throws here, after the job has already been cancelled and
                // the cache cleared.
                if (homebaseRepository == null) {
                    NullChecks.throwUninitialized("homebaseRepository");
                    throw ThrowHelper.createAndThrow();
                }
                String householdId = this.argument;
                HomebaseRepositoryImpl homebaseRepositoryImpl = (HomebaseRepositoryImpl) homebaseRepository;
                NullChecks.checkParameter(householdId);
                homebaseRepositoryImpl.householdStore.selectHousehold(householdId);
                HomebaseController.refreshState(homebaseController, (HomebaseStateUpdater) ThreadSettingsHelpers.getDashboardViewModel(homebaseController).uiState.getValue());
                return Unit.INSTANCE;
            case 7:
            case 8:
                ((HostStateHolder) this.target).delegate.update(this.argument);
                return Unit.INSTANCE;
            // Splits households into the first one whose id equals the argument and a list built
            // from all of them, returned as a pair. The first element of the pair is null when no
            // id matches.
            case 11:
                Iterable iterable = (Iterable) this.target;
                String sourceHouseholdId = this.argument;
                NullChecks.checkParameter(iterable);
                NullChecks.checkParameterValue(sourceHouseholdId);
                ItemSequence households = SequenceUtils.toSequence(iterable);
                Iterator it = households.iterator();
                Object match;
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (sourceHouseholdId.equals(((HomebaseHousehold) ((ContainerHolder2) match).value).id)) {
                        break;
                    }
                }
                ArrayList arrayList = CollectionFactory.newArrayList();
                // The sequence is walked a second time here, so it has to be re-iterable.
                for (Object obj : households) {
                    String str = ((HomebaseHousehold) ((ContainerHolder2) obj).value).id;
                    HatchMessageHelpers.addIfNotMatching(str, obj, sourceHouseholdId, arrayList);
                }
                return Pair2.create(match, arrayList);
            case 12:
            case 13:
                ((SharedStateHolder) this.target).setValue(this.argument);
                return Unit.INSTANCE;
            // Gets a mailbox API handle, wraps a step task and the argument in a callback tied to
            // a new future, and dispatches it. A refused dispatch cancels the future. The future
            // is returned either way, so callers can observe the cancellation.
            case 14:
                MailboxHost2 mailboxHost2 = (MailboxHost2) this.target;
                String mailboxArgument = this.argument;
                MailboxApiHandle mailboxApiHandle = mailboxHost2.mMailboxApiHandleMetaProvider.getApiHandle(0);
                MailboxFutureImpl future = AbstractTypedCursor3.future(mailboxApiHandle);
                MailboxCallback mailboxCallback = new MailboxCallback(mailboxHost2, new MailboxStepTaskTwentyOne(mailboxApiHandle, mailboxHost2), future, mailboxArgument, 13);
                if (!mailboxApiHandle.dispatch(mailboxCallback)) {
                    future.cancel(false);
                }
                return future;
            case 21:
                AdvancedCryptoSharedMediaTabContentImplementation.applySearchQuery((AdvancedCryptoSharedMediaTabContentImplementation) this.target, this.argument);
                return Unit.INSTANCE;
            case 22:
                SharedMediaTabContentImplementation.applySearchQuery((SharedMediaTabContentImplementation) this.target, this.argument);
                return Unit.INSTANCE;
            // A null argument is replaced by the empty string, so the function never receives
            // null.
            case 23:
                Function1 function = (Function1) this.target;
                String value = this.argument;
                if (value == null) {
                    value = "";
                }
                function.invoke(value);
                return Unit.INSTANCE;
            // Acts only while the target reports isAdded. A missing user source throws. Otherwise
            // the value is set before refresh, so the refresh sees it.
            case 24:
                PaginatedStatus0 paginatedStatus0 = (PaginatedStatus0) this.target;
                if (paginatedStatus0.isAdded()) {
                    CachedUserSource cachedUserSource = paginatedStatus0.userSource;
                    if (cachedUserSource == null) {
                        MessagingUtils.throwMissingViewModel();
                        throw ThrowHelper.createAndThrow();
                    }
                    cachedUserSource.setValue(this.argument);
                    paginatedStatus0.refresh();
                }
                return Unit.INSTANCE;
            // Removes the render item keyed by the argument for the controller's stream type. A
            // null argument throws an illegal-state error instead.
            case 25:
                SurfaceViewVideoViewController surfaceViewVideoViewController = (SurfaceViewVideoViewController) this.target;
                String str2 = this.argument;
                if (str2 != null) {
                    ((VideoRenderSurface) CoroutineUtils.checkNotNull(surfaceViewVideoViewController.renderSurface)).removeRenderItem(str2, new StreamInfo(surfaceViewVideoViewController.streamType, null));
                } else {
                    throw CollectionFactory.throwNullIllegalState();
                }
                return Unit.INSTANCE;
            // Performs the same removal as kind 25, without the null check on the argument.
            case 26:
                SurfaceViewVideoViewController surfaceViewVideoViewController2 = (SurfaceViewVideoViewController) this.target;
                String str3 = this.argument;
                ((VideoRenderSurface) CoroutineUtils.checkNotNull(surfaceViewVideoViewController2.renderSurface)).removeRenderItem(str3, new StreamInfo(surfaceViewVideoViewController2.streamType, null));
                return Unit.INSTANCE;
            // Any unlisted kind resolves an emoji drawable loader from the target, loads the
            // argument at the default size and returns the loaded result.
            default:
                EmojiDrawableLoader emojiDrawableLoader = (EmojiDrawableLoader) ServiceLocator7.getInstance(this.target);
                return ((EmojiLoader) emojiDrawableLoader).loadEmoji(this.argument, DrawableSizes.DEFAULT);
        }
    }
}
