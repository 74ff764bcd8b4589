/*
 * Runs four unrelated coroutine bodies through one Kotlin suspend lambda class. Each constructor
 * fixes kind and spreads its inputs over the shared generic fields. create copies those fields
 * into a fresh instance for a new completion, and invoke builds that instance through
 * CoroutineUtils.recreate and starts it with Unit. invokeSuspend then branches on kind. Each body
 * is a state machine: before every suspending call it writes the values it needs later into spare
 * fields and advances label, returns COROUTINE_SUSPENDED if the callee suspended, and on resume
 * reads those values back from the fields, not from locals.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.webkit.CookieManager;

import com.garvoria.components.bkcomponentscommercesimplewebview.PayPalMfaCookiePreloadProvider;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.mentions.xma.data.repository.ReshareStoryDetailsRepositoryImpl;
import com.facebook.messaging.photobucket.presentation.mediagallery.PhotoBucketColdStartOrchestrator;
import com.facebook.messaging.photobucket.presentation.mediagallery.PhotoBucketColdStartOrchestrator$classifyAndGenerate$2$1$1;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.facebook.quicksilver.v2.lifecycle.GameConsentManager;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

// Suspend lambda shared by several coroutine bodies; `kind` selects which body runs
// and `label` holds the resume point of its state machine.
public final class SuspendingWorker extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * Set only by the constructors. 0 is the cookie preload, 1 resolves reshare story details,
         * 2 classifies media in parallel, and 3 shows the consent interstitial, which both
         * switches handle in their default branches.
         */
        public final int kind;
        public final Object owner;
        public final Object secondary;
        public final Object primary;
        /**
         * Means something different per kind: the result Function3 for kind 0, the input placed by
         * create for kind 1, the progress function for kind 2 and the FragmentManager for kind 3.
         * Kind 1 clears it before suspending.
         */
        public Object callback;
        /**
         * pending, holder, state and savedValue are spill slots whose meaning changes by kind and
         * by step, so a value read back is only meaningful under the label it was written for.
         */
        public Object pending;
        public Object holder;
        public Object state;
        public Object savedValue;
        /**
         * Carries an int across suspension: the stored-values flag in kind 0, the mention flag in
         * kind 1 and the progress stride in kind 2.
         */
        public int savedInt;
        /**
         * Zero on every new instance and raised just before each suspending call, so the next
         * invokeSuspend resumes after the step that finished.
         */
        public int label;

/**
 * The arity of two matches the Function2 this class implements. The reshare input is not a
 * parameter; create stores it in callback.
 */
public SuspendingWorker(Context context, FbUserSession session, ReshareStoryDetailsRepositoryImpl repository, Continuation completion) {
    super(2, completion);
    this.kind = 1;
    this.owner = repository;
    this.secondary = session;
    this.primary = context;
}

/**
 * The holders are shared with the caller. acquisition receives the fetched credentials, restored
 * receives each apply result, fellBack is set to true on failure, and operationId is set to 1
 * before the second apply.
 */
public SuspendingWorker(PayPalMfaCookiePreloadProvider provider, Continuation completion, Function3 callback, BooleanHolder fellBack, LongHolder operationId, ObjectHolder acquisition, ObjectHolder restored) {
    super(2, completion);
    this.kind = 0;
    this.primary = acquisition;
    this.owner = provider;
    this.callback = callback;
    this.secondary = restored;
    this.state = operationId;
    this.holder = fellBack;
}

/**
 * mediaList, existingHashes, counter and both functions are handed unchanged to every per-media
 * task, so all tasks share them. The stride rides in savedInt, and create puts the CoroutineScope
 * into savedValue.
 */
public SuspendingWorker(PhotoBucketColdStartOrchestrator orchestrator, List mediaList, java.util.Set existingHashes, AtomicInteger counter, Continuation completion, Function1 embeddingGenerator, Function1 onProgress, ModelContext modelContext, int progressStride) {
    super(2, completion);
    this.kind = 2;
    this.secondary = mediaList;
    this.primary = existingHashes;
    this.holder = counter;
    this.state = embeddingGenerator;
    this.savedInt = progressStride;
    this.owner = orchestrator;
    this.pending = modelContext;
    this.callback = onProgress;
}

/**
 * The host FragmentManager is kept in callback and the listener in primary until invokeSuspend
 * moves them into spill slots.
 */
public SuspendingWorker(FragmentManager host, InterstitialDialog popup, ConsentListener listener, GameConsentManager consentManager, Continuation completion) {
    super(2, completion);
    this.kind = 3;
    this.secondary = popup;
    this.owner = consentManager;
    this.callback = host;
    this.primary = listener;
}

@Override
public final Continuation create(Object value, Continuation completion) {
    switch (this.kind) {
        case 0:
            ObjectHolder acquisition = (ObjectHolder) this.primary;
            PayPalMfaCookiePreloadProvider payPalMfaCookiePreloadProvider = (PayPalMfaCookiePreloadProvider) this.owner;
            Function3 function3 = (Function3) this.callback;
            Object restoredRef = this.secondary;
            ObjectHolder restored = (ObjectHolder) restoredRef;
            return new SuspendingWorker(payPalMfaCookiePreloadProvider, completion, function3, (BooleanHolder) this.holder, (LongHolder) this.state, acquisition, restored);
        case 1:
            ReshareStoryDetailsRepositoryImpl reshareStoryDetailsRepositoryImpl = (ReshareStoryDetailsRepositoryImpl) this.owner;
            FbUserSession fbUserSession = (FbUserSession) this.secondary;
            Context context = (Context) this.primary;
            SuspendingWorker suspendingWorker = new SuspendingWorker(context, fbUserSession, reshareStoryDetailsRepositoryImpl, completion);
            suspendingWorker.callback = value;
            return suspendingWorker;
        case 2:
            List list = (List) this.secondary;
            java.util.Set set = (java.util.Set) this.primary;
            AtomicInteger atomicInteger = (AtomicInteger) this.holder;
            Function1 embeddingGenerator = (Function1) this.state;
            int progressStride = this.savedInt;
            PhotoBucketColdStartOrchestrator photoBucketColdStartOrchestrator = (PhotoBucketColdStartOrchestrator) this.owner;
            ModelContext modelContext = (ModelContext) this.pending;
            Function1 onProgress = (Function1) this.callback;
            SuspendingWorker suspendingWorker2 = new SuspendingWorker(photoBucketColdStartOrchestrator, list, set, atomicInteger, completion, embeddingGenerator, onProgress, modelContext, progressStride);
            suspendingWorker2.savedValue = value;
            return suspendingWorker2;
        default:
            InterstitialDialog popup = (InterstitialDialog) this.secondary;
            GameConsentManager gameConsentManager = (GameConsentManager) this.owner;
            FragmentManager host = (FragmentManager) this.callback;
            ConsentListener listener = (ConsentListener) this.primary;
            return new SuspendingWorker(host, popup, listener, gameConsentManager, completion);
    }
}

@Override
public Object invoke(Object value, Object completion) {
    // Builds the started instance through CoroutineUtils.recreate from the receiver and
    // completion, then runs its first step with Unit as the initial result.
    return ((SuspendingWorker) CoroutineUtils.recreate(completion, value, this)).invokeSuspend(Unit.INSTANCE);
}

@Override
public final Object invokeSuspend(Object result) {
    // Each suspending call that returns directly overwrites value, so later code reads the same
    // variable whether it resumed or ran straight through.
    Object value = result;
    CoroutineSingletons marker;
    Object outcome;
    switch (this.kind) {
        case 0: {
            marker = CoroutineSingletons.COROUTINE_SUSPENDED;
            int step = this.label;
            PayPalMfaCookiePreloadProvider payPalMfaCookiePreloadProvider = (PayPalMfaCookiePreloadProvider) this.owner;
            // A fresh start rethrows a failed result here. Resumed steps check result only after
            // restoring their spilled state.
            if (step == 0) {
                ResultUnwrapper.throwOnFailure(result);
            }
            try {
                ObjectHolder resultHolder;
                CookieSetupResult setup;
                // Steps 0 to 2 share the checking code, and step 3 goes straight to restoring the
                // second apply at the else branch.
                if (step == 0 || step == 1 || step == 2) {
                    int storedFlag;
                    ObjectHolder appliedHolder;
                    if (step != 2) {
                        ObjectHolder acquisitionHolder;
                        if (step == 0) {
                            // The holder is spilled to pending so that step 1 can fill it when the
                            // credential fetch resumes.
                            acquisitionHolder = (ObjectHolder) this.primary;
                            this.pending = acquisitionHolder;
                            this.label = 1;
                            value = PayPalMfaCookiePreloadProvider.fetchCredentials(payPalMfaCookiePreloadProvider, this);
                            if (value == marker) {
                                return marker;
                            }
                        } else {
                            acquisitionHolder = (ObjectHolder) this.pending;
                            ResultUnwrapper.throwOnFailure(result);
                        }
                        acquisitionHolder.value = value;
                        // Reads back the holder just filled. A null fetch result therefore fails
                        // here before any cookie work.
                        Object stored = ((ObjectHolder) this.primary).value;
                        if (stored == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        setup = (CookieSetupResult) stored;
                        int hasStoredValues;
                        // The flag becomes 1 only when setup is valid and carries a non-null
                        // token. For example, a valid setup with a null token gives 0 and ends
                        // with FAILED_OPEN and STORED_VALUES_UNAVAILABLE.
                        if (setup.isValid) {
                            String token = setup.token;
                            hasStoredValues = 1;
                            if (token == null) {
                                hasStoredValues = 0;
                            }
                        } else {
                            hasStoredValues = 0;
                        }
                        if (hasStoredValues == 0) {
                            ((Function3) this.callback).invoke(UserSession.FAILED_OPEN, PreloadReason.STORED_VALUES_UNAVAILABLE, CollectionFactory.nullThrowable());
                            return Unit.INSTANCE;
                        }
                        // Parses the cookies the supplied CookieManager currently holds for the
                        // target URL into a name map, used only for the presence log below.
                        Map parseCookieHeader = PayPalMfaCookiePreloadProvider.parseCookieHeader(((CookieManager) payPalMfaCookiePreloadProvider.cookieManagerSupplier.invoke())
                                .getCookie(StringConversions.stringOf(payPalMfaCookiePreloadProvider.targetUrl)));
                        // Logging is optional. When present, it records whether login_email and
                        // two other fixed cookie names already exist, alongside the session, user
                        // and flagged values.
                        CookiePreloadLogger eventLogger = payPalMfaCookiePreloadProvider.eventLogger;
                        if (eventLogger != null) {
                            String sessionId = setup.sessionId;
                            CookieSetupEvent cookieSetupEvent = CookieSetupEvent.COOKIE_PRESENCE_CHECKED;
                            String userId = setup.userId;
                            Boolean hasLoginEmail = parseCookieHeader.containsKey("login_email");
                            Boolean hasFirstCookie = parseCookieHeader.containsKey("TzMt8KFk-UazWNRdEnFygT0Iy2u");
                            Boolean hasSecondCookie = parseCookieHeader.containsKey("-xy4jNvugy4apqcgwCA99ToihJO");
                            Boolean flagged = setup.flagged;
                            CookiePreloadLogger.log(new CookieEventPayload(cookieSetupEvent, null, null, null, null, null, null, hasLoginEmail, hasFirstCookie, hasSecondCookie, null,
                                    flagged, null, null, null, null, null, null, sessionId, null, userId, null), eventLogger);
                        }
                        // Spills setup, the result holder and the flag before label 2, so that
                        // step 2 can restore them if applyCookies suspends.
                        appliedHolder = (ObjectHolder) this.secondary;
                        List cookieNames = setup.cookies;
                        this.pending = setup;
                        this.savedValue = appliedHolder;
                        this.savedInt = hasStoredValues;
                        this.label = 2;
                        value = PayPalMfaCookiePreloadProvider.applyCookies(payPalMfaCookiePreloadProvider, cookieNames, this, true);
                        if (value == marker) {
                            return marker;
                        }
                        // hasStoredValues can only be 1 at this point, so the flag for the direct
                        // path is 1 as well.
                        storedFlag = 1;
                    } else {
                        storedFlag = this.savedInt;
                        appliedHolder = (ObjectHolder) this.savedValue;
                        setup = (CookieSetupResult) this.pending;
                        ResultUnwrapper.throwOnFailure(result);
                    }
                    // appliedHolder is the same object as secondary, so the presence check below
                    // reads exactly this apply result.
                    appliedHolder.value = value;
                    // Stops here if the coroutine was cancelled while applying, before any result
                    // is reported.
                    CookiePreloadServer.ensureActive(this);
                    List cookieNames = setup.cookies;
                    resultHolder = (ObjectHolder) this.secondary;
                    // A first apply that already yields every expected cookie reports success and
                    // skips the retry.
                    if (PayPalMfaCookiePreloadProvider.allCookiesPresent(cookieNames, (Map) resultHolder.value)) {
                        ((Function3) this.callback).invoke(UserSession.SUCCEEDED_BEFORE_LOAD, PreloadReason.COOKIES_CONFIRMED, CollectionFactory.nullThrowable());
                        return Unit.INSTANCE;
                    }
                    ((LongHolder) this.state).element = 1L;
                    this.pending = setup;
                    this.savedValue = resultHolder;
                    this.savedInt = storedFlag;
                    this.label = 3;
                    value = PayPalMfaCookiePreloadProvider.applyCookies(payPalMfaCookiePreloadProvider, cookieNames, this, true);
                    if (value == marker) {
                        return marker;
                    }
                } else {
                    // Resuming at step 3 restores the result holder and setup spilled before the
                    // second apply.
                    resultHolder = (ObjectHolder) this.savedValue;
                    setup = (CookieSetupResult) this.pending;
                    ResultUnwrapper.throwOnFailure(result);
                }
                resultHolder.value = value;
                CookiePreloadServer.ensureActive(this);
                // Allows at most two applies: success if the second result holds every cookie,
                // otherwise FAILED_OPEN with RETRY_EXHAUSTED.
                if (PayPalMfaCookiePreloadProvider.allCookiesPresent(setup.cookies, (Map) ((ObjectHolder) this.secondary).value)) {
                    ((Function3) this.callback).invoke(UserSession.SUCCEEDED_BEFORE_LOAD, PreloadReason.COOKIES_CONFIRMED, CollectionFactory.nullThrowable());
                } else {
                    ((Function3) this.callback).invoke(UserSession.FAILED_OPEN, PreloadReason.RETRY_EXHAUSTED, CollectionFactory.nullThrowable());
                }
            } catch (CancellationException e) {
                // CancellationException is itself an Exception, so it is rethrown first to let
                // cancellation propagate rather than be reported as a setup failure.
                throw e;
            } catch (Exception e) {
                ((BooleanHolder) this.holder).element = true;
                CookiePreloadLogger eventLogger = payPalMfaCookiePreloadProvider.eventLogger;
                if (eventLogger != null) {
                    FailureReporter.report(eventLogger, FailureSources.of(payPalMfaCookiePreloadProvider.targetName), e);
                }
                Logger4.reportError("PayPalMfaCookiePreloadProvider",
                        StringConcat.concat("Failed to pre-load PayPal MFA cookies for ", payPalMfaCookiePreloadProvider.targetName), e);
                ((Function3) this.callback).invoke(UserSession.FAILED_OPEN, PreloadReason.SETUP_FAILED, CollectionFactory.nullThrowable());
            }
            // The cookie branch has no value of its own and returns Unit at the end of the method.
            break;
        }
        case 1: {
            // The input is the receiver that create stored in callback.
            ReshareInput input = (ReshareInput) this.callback;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int step = this.label;
            int mentionFlag;
            StoryOwner storyOwner;
            boolean isMention;
            String mediaUri;
            ReshareMediaType mediaType;
            // Walks container, story, destination and destination types, and any null link leaves
            // the first destination type null.
            if (step == 0) {
                ResultUnwrapper.throwOnFailure(result);
                StoryContainer container = input.getStoryContainer();
                StoryDetails story;
                Object firstDestinationType;
                if (container != null) {
                    story = container.getStory();
                    if (story != null) {
                        StoryDestination destination = story.getDestination();
                        if (destination != null) {
                            ImmutableList destinationTypes = destination.getDestinationTypes();
                            if (destinationTypes != null) {
                                firstDestinationType = ListHelpers.firstOrNull(destinationTypes);
                            } else {
                                firstDestinationType = null;
                            }
                        } else {
                            firstDestinationType = null;
                        }
                    } else {
                        firstDestinationType = null;
                    }
                } else {
                    story = null;
                    firstDestinationType = null;
                }
                // An empty or missing type list gives null, which differs from MENTION, so the
                // flag is 0.
                mentionFlag = CollectionFactory.areEqual(firstDestinationType, DestinationType.MENTION) ? 1 : 0;
                // Without a story the coroutine completes with null and never suspends; a missing
                // owner below does the same.
                if (story == null) {
                    return null;
                }
                // Only the first attachment and its media are considered.
                ImmutableList attachments = story.getAttachments();
                StoryAttachment attachment;
                StoryMedia media;
                if (attachments != null) {
                    attachment = (StoryAttachment) ListHelpers.firstOrNull(attachments);
                    if (attachment != null) {
                        media = attachment.getMedia();
                    } else {
                        media = null;
                    }
                } else {
                    attachment = null;
                    media = null;
                }
                ImmutableList owners = story.getOwners();
                if (owners == null || (storyOwner = (StoryOwner) ListHelpers.firstOrNull(owners)) == null) {
                    return null;
                }
                StoryImage image;
                // The photo path needs a PHOTO media type, media, an image and a non-null image
                // URI. Otherwise the video path is tried.
                if ((attachment != null ? attachment.getMediaType() : null) == MediaKind.PHOTO && media != null && (image = media.getImage()) != null
                        && image.getUri() != null) {
                    ReshareStoryDetailsRepositoryImpl repository = (ReshareStoryDetailsRepositoryImpl) this.owner;
                    FbUserSession session = (FbUserSession) this.secondary;
                    StoryImage photo = media.getImage();
                    String photoUri = String.valueOf(photo != null ? photo.getUri() : null);
                    Context context = (Context) this.primary;
                    // The input and unused slots are cleared before suspending, since only the
                    // owner and flag are needed after resume.
                    this.callback = null;
                    this.state = null;
                    this.holder = null;
                    this.pending = null;
                    // The owner and mention flag are spilled so that step 1 can rebuild the
                    // result.
                    this.savedValue = storyOwner;
                    this.savedInt = mentionFlag;
                    this.label = 1;
                    value = ReshareStoryDetailsRepositoryImpl.resolveMediaUri(context, session, repository, photoUri, this);
                    if (value == suspended) {
                        return suspended;
                    }
                    isMention = CollectionFactory.asBoolean(mentionFlag);
                    mediaUri = String.valueOf(value);
                    mediaType = ReshareMediaType.PHOTO;
                } else {
                    // Anything other than VIDEO media with a non-null video is logged and yields
                    // null.
                    if ((attachment != null ? attachment.getMediaType() : null) != MediaKind.VIDEO || media == null || media.getVideo() == null) {
                        Logger4.report("ReshareStoryDetailsRepository", "Unsupported media type or media is null");
                        return null;
                    }
                    ReshareStoryDetailsRepositoryImpl repository = (ReshareStoryDetailsRepositoryImpl) this.owner;
                    FbUserSession session = (FbUserSession) this.secondary;
                    // Converts the video object itself to a string with String.valueOf before
                    // resolving it.
                    String videoUri = String.valueOf(media.getVideo());
                    Context context = (Context) this.primary;
                    this.callback = null;
                    this.state = null;
                    this.holder = null;
                    this.pending = null;
                    this.savedValue = storyOwner;
                    this.savedInt = mentionFlag;
                    this.label = 2;
                    value = ReshareStoryDetailsRepositoryImpl.resolveMediaUri(context, session, repository, videoUri, this);
                    if (value == suspended) {
                        return suspended;
                    }
                    isMention = CollectionFactory.asBoolean(mentionFlag);
                    mediaUri = String.valueOf(value);
                    mediaType = ReshareMediaType.VIDEO;
                }
            } else if (step != 1) {
                if (step != 2) {
                    throw CoroutineUtils.unexpectedResume();
                }
                mentionFlag = this.savedInt;
                storyOwner = (StoryOwner) this.savedValue;
                ResultUnwrapper.throwOnFailure(result);
                isMention = CollectionFactory.asBoolean(mentionFlag);
                mediaUri = String.valueOf(value);
                mediaType = ReshareMediaType.VIDEO;
            } else {
                mentionFlag = this.savedInt;
                storyOwner = (StoryOwner) this.savedValue;
                ResultUnwrapper.throwOnFailure(result);
                isMention = CollectionFactory.asBoolean(mentionFlag);
                mediaUri = String.valueOf(value);
                mediaType = ReshareMediaType.PHOTO;
            }
            // String.valueOf turns a null id or name into the text "null" rather than failing.
            String ownerId = String.valueOf(storyOwner.getId());
            String ownerName = String.valueOf(storyOwner.getName());
            ReshareStoryDetails details = new ReshareStoryDetails();
            details.isMention = isMention;
            details.mediaUri = mediaUri;
            details.mediaType = mediaType;
            details.ownerId = ownerId;
            details.ownerName = ownerName;
            // The volatile write after the plain field stores orders those stores before the
            // details object is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return details;
        }
        case 2: {
            // The scope comes from create's receiver and is the parent of every async task.
            CoroutineScope coroutineScope = (CoroutineScope) this.savedValue;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int step = this.label;
            // On resume, step 1 returns the awaited result unchanged as the lambda's value.
            if (step != 0) {
                if (step != 1) {
                    throw CoroutineUtils.unexpectedResume();
                }
                ResultUnwrapper.throwOnFailure(result);
                return result;
            }
            ResultUnwrapper.throwOnFailure(result);
            List mediaList = (List) this.secondary;
            java.util.Set existingHashes = (java.util.Set) this.primary;
            AtomicInteger counter = (AtomicInteger) this.holder;
            Function1 embeddingGenerator = (Function1) this.state;
            int progressStride = this.savedInt;
            PhotoBucketColdStartOrchestrator orchestrator = (PhotoBucketColdStartOrchestrator) this.owner;
            ModelContext modelContext = (ModelContext) this.pending;
            Function1 onProgress = (Function1) this.callback;
            AbstractCollection jobs = ListCopier2.withCapacityOf(mediaList);
            // Starts one async task per media on the DEFAULT context before awaiting any of them,
            // so the tasks run concurrently. Each task also receives the whole list.
            for (SharedMedia media : (List<SharedMedia>) mediaList) {
                PhotoBucketColdStartOrchestrator$classifyAndGenerate$2$1$1 task = new PhotoBucketColdStartOrchestrator$classifyAndGenerate$2$1$1(orchestrator,
                        media, mediaList, existingHashes, counter, null, embeddingGenerator, onProgress, modelContext, progressStride);
                jobs.add(CoroutineLauncher2.startAsync(LaunchContext.DEFAULT, task, coroutineScope));
            }
            // The scope reference is dropped before suspending, since only the jobs are needed
            // afterwards.
            this.savedValue = null;
            this.label = 1;
            // awaitAll over the job collection produces the result; with an empty media list no
            // task is started.
            outcome = AwaitHelpers.awaitAll(jobs, this);
            if (outcome == suspended) {
                return suspended;
            }
            return outcome;
        }
        default: {
            marker = CoroutineSingletons.COROUTINE_SUSPENDED;
            int step = this.label;
            // Step 1 only checks for failure and finishes with Unit, discarding the waiter's
            // value.
            if (step != 0) {
                if (step != 1) {
                    throw CoroutineUtils.unexpectedResume();
                }
                ResultUnwrapper.throwOnFailure(result);
                break;
            }
            ResultUnwrapper.throwOnFailure(result);
            InterstitialDialog popup = (InterstitialDialog) this.secondary;
            GameConsentManager gameConsentManager = (GameConsentManager) this.owner;
            FragmentManager host = (FragmentManager) this.callback;
            ConsentListener listener = (ConsentListener) this.primary;
            // The dialog, manager, host and listener are spilled before label 1.
            this.state = popup;
            this.holder = gameConsentManager;
            this.pending = host;
            this.savedValue = listener;
            this.savedInt = 0;
            this.label = 1;
            // The waiter is bound to this continuation and passed to the result listener together
            // with the popup and consent listener.
            CancellableWaiter waiter = ContinuationFactory.createDeferred(this, 1);
            String message = gameConsentManager.context.getResources().getString(2132035033);
            // Setup and show both use the tag instant_games_interstitial, and isShowing queries
            // that same tag.
            popup.setUp(new InterstitialResultListener(popup, listener, waiter), "instant_games_interstitial", message);
            popup.show(host, "instant_games_interstitial");
            // The shown event is logged only when the dialog reports it is showing and a listener
            // exists, with the listener treated as a GameConsentListener.
            if (popup.isShowing("instant_games_interstitial") && listener != null) {
                ((GameConsentListener) listener).launcher.logger.logEvent(InstantGameEvent.INTERSTITIAL_SHOWN);
            }
            // Registers a dialog callback that runs if the wait is cancelled.
            waiter.onCancellation(DialogCallbacks.create(popup, 59));
            // The waiter returns the suspension marker until it is resumed. An immediate result
            // falls through to Unit.
            if (waiter.getResult() == marker) {
                return marker;
            }
            break;
        }
    }
    // The cookie and consent branches reach this point and complete with Unit.
    outcome = Unit.INSTANCE;
    return outcome;
}
}
