/*
 * Implements one Kotlin Function1 whose invoke picks a branch by caseIndex: cases 0 through 27
 * each have their own code, and any other index runs a collection-membership test. Every branch
 * reads the captured object and casts it to the type it expects. Several cases hand off to static
 * helpers. Four helpers parse trees returned by a login and registration service into result
 * objects, then wrap each result with the captured value in a RendererTask. One picks and attaches
 * a reply data source on a shared ReplyState. One fits a picture into a container and submits a
 * snapshot. One applies deferred query, filter and sort settings to a session callback. The
 * helpers take the instance as a plain Object and cast it back.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.graphics.Picture;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.view.View;

import com.facebook.activation.otms.model.OTMSContextualEntrypoint;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.aibot.botpicker.ugcbot.voice.VoicePreviewPlayer;
import com.facebook.messaging.communitymessaging.plugins.channellist.communitychannellisteventsconfigprovider.CommunityChannelListEventsConfigProviderImplementation;
import com.facebook.messaging.cuckoo.plugins.core.eventsconfig.InteropFolderEventsConfigProviderImpl;
import com.facebook.messaging.friending.plugins.friendaccept.jewel.actionhandler.FriendAcceptedJewelActionHandler;
import com.facebook.messaging.games.plugins.dailygamechallenge.disableadminmessagecta.DailyGameChallengeDisableAdminMessageCta;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.quickreply.datasource.OTMSQuickReplyListDataSource;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.aibot.psi.model.PsiSearchMessage;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.meta.mfa.GetAttestKeyResponse;
import com.meta.mfa.GetKeyCallback;
import com.meta.mfa.SignPayloadCallback;
import com.meta.mfa.SignPayloadResponse;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Single-argument function whose behaviour is selected by {@link #caseIndex};
 * {@link #captured} holds the object the selected branch works on.
 */
public final class Parsers5 extends LambdaBase implements Function1 {

    /**
     * Each branch casts this to its own expected type, so a caseIndex paired with the wrong
     * captured type fails only when invoke runs, as a ClassCastException.
     */
    public final Object captured;
    /**
     * Chooses the branch in invoke. Only 0 through 27 have their own case; every other value,
     * negatives included, falls to the default membership test.
     */
    public final int caseIndex;

    public Parsers5(Object o, int i) {
        super(1);
        this.caseIndex = i;
        this.captured = o;
    }

    /**
     * Turns the first-version init-and-begin response into a LoginBeginResult. The steps run in
     * order: unwrap the wrapper, check for a service error, reinterpret the inner payload, require
     * the service-progress field, then copy the fields. Each shape failure throws VestaError, and
     * a reported service error throws VestaServiceError.
     */
    public static Object parseInitAndBeginResponse(Object o, Object o1) {
        try {
            Parsers5 parsers5 = (Parsers5) o;
            GraphQlTree graphQlTree = (GraphQlTree) o1;
            // A null tree fails here, before any field lookup.
            Preconditions2.requireNonNull(graphQlTree);
            GraphQlTree responseWrapper = CoroutineUtils.getTreeField(graphQlTree, IntArrayVariant005.class, 1620046343, 390315162);
            // A missing wrapper means the payload does not have the expected shape. That is
            // reported as VestaError, kept apart from the VestaServiceError used for errors the
            // service itself returns.
            if (responseWrapper == null) {
                throw new VestaError("Malformed init and begin response payload", null);
            }

            // Check for service error
            GraphQlTree serviceError = GraphQlTreeHelper.getNestedTree(responseWrapper, IntArrayVariant004.class, 888889616);
            // When an error tree is present it wins, and the inner payload is never read even if
            // it is also there.
            if (serviceError != null) {
                String message = serviceError.getErrorMessage();
                if (message == null) {
                    message = "Unknown init and begin error message";
                }
                // Each of the three optional integers is read only when present, so an absent
                // field becomes null rather than a default. For example, an error carrying only a
                // type yields VestaServiceError(type, null, null, message).
                Integer errorType = serviceError.hasFieldValue(-2089136718) ? GraphQlTreeHelper.getInteger(serviceError, -2089136718) : null;
                Integer errorSource = serviceError.hasFieldValue(1895780413) ? GraphQlTreeHelper.getInteger(serviceError, 1895780413) : null;
                Integer httpStatus = serviceError.hasFieldValue(1755411560) ? GraphQlTreeHelper.getInteger(serviceError, 1755411560) : null;
                throw new VestaServiceError(errorType, errorSource, httpStatus, message);
            }

            GraphQlTree innerResponse = TreeReinterpretHelper.reinterpret(responseWrapper, IntArrayVariant003.class, -331333581, -856518406, -1186937889);
            if (innerResponse == null) {
                throw new VestaError("Malformed init and begin response inner payload", null);
            }
            // Service progress is the only inner field this parser insists on; every string field
            // read below may be null.
            if (!innerResponse.hasFieldValue(1895780413)) {
                throw new VestaError("Missing fields in init and begin response inner payload", null);
            }

            LoginServiceInfo serviceInfo = GraphQlTreeHelper.readServiceInfo(innerResponse, IntArrayVariant002.class, -276852473);
            int serviceProgress = innerResponse.getIntValue(1895780413);
            String sessionId = innerResponse.getCachedNullableString(213966708);
            String challenge = innerResponse.getCachedNullableString(-104271482);
            String publicKey = innerResponse.getCachedNullableString(807377156);
            String keyAlias = innerResponse.getCachedNullableString(-1090144451);
            String extraKey = innerResponse.getCachedNullableString(-1438060289);
            String extraKey2 = innerResponse.getCachedNullableString(250188152);
            String keyId = innerResponse.getCachedNullableString(-1956960625);
            String certificate = innerResponse.getCachedNullableString(1528959752);
            String deviceCheck = innerResponse.getCachedNullableString(103305845);
            String flowId = innerResponse.getCachedNullableString(-1456597138);
            // getIntValue runs whether or not the field exists. The presence check on the next
            // line is what tells a real value from an absent one, and it is stored as
            // hasExpiresInSeconds.
            int expiresInSeconds = innerResponse.getIntValue(390815519);
            boolean isRefresh = innerResponse.hasFieldValue(390815519);
            String redirectUri = innerResponse.getCachedNullableString(-2010229028);
            String returnUri = innerResponse.getCachedNullableString(586956405);
            Integer errorCode = innerResponse.hasFieldValue(-1161610703) ? GraphQlTreeHelper.getInteger(innerResponse, -1161610703) : null;

            LoginBeginResult result = new LoginBeginResult();
            result.serviceProgress = serviceProgress;
            // Always true here, because the presence check above has already guaranteed the field.
            result.hasServiceProgress = true;
            result.sessionId = sessionId;
            result.challenge = challenge;
            result.publicKey = publicKey;
            result.keyAlias = keyAlias;
            result.extraKey = extraKey;
            result.extraKey2 = extraKey2;
            result.keyId = keyId;
            result.certificate = certificate;
            result.deviceCheck = deviceCheck;
            result.flowId = flowId;
            result.expiresInSeconds = expiresInSeconds;
            result.hasExpiresInSeconds = isRefresh;
            result.serviceInfo = serviceInfo;
            result.redirectUri = redirectUri;
            result.returnUri = returnUri;
            result.errorCode = errorCode;
            // This volatile write comes after every plain store into result, so those stores are
            // ordered before the result is handed on.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The integer passed along with the result and captured value differs in each of the
            // four parsers: 43 here, then 44, 45 and 46.
            return new RendererTask(result, parsers5.captured, 43);
        } catch (Throwable t) {
            // The catch covers every throwable, including the VestaError and VestaServiceError
            // thrown above. rethrow passes the same object on unchanged, so callers see the
            // original exception type.
            throw rethrow(t);
        }
    }

    /**
     * Chooses the data source for a user, stores it as state.listener, and may attach extra
     * sources to state.sink or state.secondarySink. Bots always get a composite source. Other
     * users try, in order, a page source, a quick-reply source, then the message-thread and
     * reply-source combinations. A shared tail then clears unclaimed states and notifies the
     * listener.
     */
    public static Object createUserDataSource(Object o, Object o1) {
        ReplyState state = (ReplyState) ((Parsers5) o).captured;
        User user = (User) o1;
        Preconditions2.requireNonNull(user);
        FbUserSession session = state.session;
        // Fetched up front, but read only on the path where neither a page source nor a
        // quick-reply source is chosen.
        ContextHolder contextHolder = (ContextHolder) ServiceLocator4.getForSession(session, 82053);
        Object attached;

        // Bots skip every other check, whatever the page context or entrypoint.
        if (user.isBot()) {
            ServiceLocator5.load(230847);
            Application appContext = AppContextProvider.getApplication();
            ThreadKey threadKey = state.threadKey;

            DataSourceConfig config = new DataSourceConfig();
            config.application = appContext;
            config.threadKey = threadKey;
            config.session = session;
            config.feature = MessagingUtils.getFeature();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            ServiceLocator5.load(230846);
            ThreadKeyDataSource inner = new ThreadKeyDataSource(session, threadKey);
            RetryPolicy retryPolicy = new RetryPolicy(3);
            attached = new CompositeDataSource(config, inner, retryPolicy);
        } else {
            // A page data source, when chosen, skips all other sources
            selectSource:
            {
                // The page path needs both the viewer context to be a page context and the mobile
                // config flag to be on. If either is false, control falls through to the
                // entrypoint check.
                if (AuthTokenProvider.getViewerContext(session).mIsPageContext) {
                    ServiceLocator5.load(81985);
                    ConfigContext mobileConfigContext = MobileConfigProvider.getUserConfig();
                    MobileConfigOptions options = MobileConfigOptions.DEFAULT;
                    if (((MobileConfigUnsafeContext) mobileConfigContext).getBooleanWithOptions(options, 36312449549538600L)) {
                        ServiceLocator5.load(230845);
                        Application appContext = AppContextProvider.getApplication();
                        ThreadKey threadKey = state.threadKey;
                        PageDataSource pageSource = new PageDataSource();
                        attached = pageSource;
                        pageSource.application = appContext;
                        pageSource.threadKey = threadKey;
                        pageSource.session = session;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Leaves the labeled block, so the entrypoint and mailbox checks below are
                        // skipped, and control goes straight to the shared tail.
                        break selectSource;
                    }
                }

                OTMSContextualEntrypoint entrypoint = state.entrypoint;
                // Either an entrypoint or a reply config is enough to count as having an
                // entrypoint.
                boolean hasEntrypoint = entrypoint != null || state.replyConfig != null;
                if (BottomSheetHelper2.isEnabledWithOverride(hasEntrypoint)) {
                    ServiceLocator5.load(229437);
                    Context context = state.context;
                    MailboxThreadSourceKey mailboxKey = state.mailboxKey;
                    attached = new OTMSQuickReplyListDataSource(context, state.replyConfig, state.keyMatcher, entrypoint, session, mailboxKey);
                    ((OTMSQuickReplyListDataSource) attached).replySink = state.primaryState;
                    // Marks the primary slot as taken so the tail below does not clear
                    // primaryState.
                    state.primarySourceAttached = true;

                    // With forceNew set, a ReplySource is also added to state.sink, while the
                    // attached listener stays the quick-reply source.
                    if (state.forceNew) {
                        ServiceLocator5.load(230848);
                        String label = state.label;
                        boolean enabled = state.enabled;
                        ReplySource source = new ReplySource(context, session, mailboxKey, label, enabled);
                        state.sink.add(source);
                    }
                } else {
                    MobileConfigUnsafeContext msysConfig = (MobileConfigUnsafeContext) contextHolder.mobileConfig;
                    // When the config flag is on and forceNew is off, a message-thread source goes
                    // to secondarySink and the returned listener is only the no-op default.
                    if (msysConfig.getBoolean(72342217225676858L) && !state.forceNew) {
                        DataSink sink = state.secondarySink;
                        ServiceLocator5.load(230849);
                        Context context = state.context;
                        ThreadKey threadKey = state.threadKey;
                        MailboxThreadSourceKey mailboxKey = state.mailboxKey;
                        MessageThreadSource source = ReplyDeliverFactory.create(context, session, threadKey, state.extra, mailboxKey);
                        source.state = state.secondaryState;
                        state.secondarySourceAttached = true;
                        sink.add(source);
                        attached = NoOpListener3.getDefault();
                    } else if (state.forceNew) {
                        if (msysConfig.getBoolean(72342217225676858L)) {
                            DataSink sink = state.secondarySink;
                            ServiceLocator5.load(230849);
                            Context context = state.context;
                            ThreadKey threadKey = state.threadKey;
                            MailboxThreadSourceKey mailboxKey = state.mailboxKey;
                            MessageThreadSource source = ReplyDeliverFactory.create(context, session, threadKey, state.extra, mailboxKey);
                            source.state = state.secondaryState;
                            state.secondarySourceAttached = true;
                            sink.add(source);
                        }
                        ServiceLocator5.load(230848);
                        Context context = state.context;
                        MailboxThreadSourceKey mailboxKey = state.mailboxKey;
                        String label = state.label;
                        boolean enabled = state.enabled;
                        attached = new ReplySource(context, session, mailboxKey, label, enabled);
                    } else {
                        attached = NoOpListener3.getDefault();
                    }
                }
            }
        }

        // Clears the state of any slot that no source has claimed. This runs after the branches,
        // so a source attached above keeps its state. The bot and page paths set neither flag, so
        // unless an earlier call set them, both non-null states are cleared.
        if (!state.primarySourceAttached && state.primaryState != null) {
            StateQuadB.update(state.primaryState, null);
        }
        if (!state.secondarySourceAttached && state.secondaryState != null) {
            StateQuadB.update(state.secondaryState, null);
        }
        // The listener is replaced on every call, and the cast requires every candidate chosen
        // above to implement ReplyDataSource.
        state.listener = (ReplyDataSource) attached;
        // The pending item goes to the new listener only when notifyOnAdd is set.
        if (state.notifyOnAdd) {
            ((ReplyDataSource) attached).onAdd(state.pendingItem);
        }
        return Unit.INSTANCE;
    }

    /**
     * Parses the second-version init-and-begin response into a RegisterBeginResult. It follows the
     * same unwrap, error, reinterpret and copy sequence as the first version, with different field
     * ids and a different result type.
     */
    public static Object parseInitAndBeginV2Response(Object o, Object o1) {
        try {
            Parsers5 parsers5 = (Parsers5) o;
            GraphQlTree graphQlTree = (GraphQlTree) o1;
            Preconditions2.requireNonNull(graphQlTree);
            GraphQlTree responseWrapper = CoroutineUtils.getTreeField(graphQlTree, IntArrayVariant012.class, 756525699, -1528995643);
            if (responseWrapper == null) {
                throw new VestaError("Malformed init and begin response payload", null);
            }

            GraphQlTree serviceError = GraphQlTreeHelper.getNestedTree(responseWrapper, IntArrayVariant011.class, -2001139344);
            if (serviceError != null) {
                String message = serviceError.getErrorMessage();
                if (message == null) {
                    message = "Unknown init and begin error message";
                }
                Integer errorType = serviceError.hasFieldValue(-2089136718) ? GraphQlTreeHelper.getInteger(serviceError, -2089136718) : null;
                // Only the error type is carried here; source and HTTP status are always passed as
                // null.
                throw new VestaServiceError(errorType, null, null, message);
            }

            // Unlike the first version, no inner field is required after the reinterpret, so every
            // value copied below may be null.
            GraphQlTree innerResponse = TreeReinterpretHelper.reinterpret(responseWrapper, IntArrayVariant010.class, -813957837, -29220084, 1936346393);
            if (innerResponse == null) {
                throw new VestaError("Malformed init and begin response inner payload", null);
            }

            LoginServiceInfo loginInfo = GraphQlTreeHelper.readServiceInfo(innerResponse, IntArrayVariant009.class, 883732570);
            String registrationId = innerResponse.getCachedNullableString(213966894);
            String attestationNonce = innerResponse.getCachedNullableString(67503424);
            String publicKey = innerResponse.getCachedNullableString(-803243403);
            String keyId = innerResponse.getCachedNullableString(807377156);
            String credentialId = innerResponse.getCachedNullableString(-1090144451);
            String signCount = innerResponse.getCachedNullableString(-1438060289);
            String payload = innerResponse.getCachedNullableString(250188152);
            String extraKey = innerResponse.getCachedNullableString(-1956960625);
            String extraKey2 = innerResponse.getCachedNullableString(1528959752);
            String redirectUri = innerResponse.getCachedNullableString(-2010229028);
            String returnUri = innerResponse.getCachedNullableString(586956405);
            Integer errorCode = innerResponse.hasFieldValue(-1161610703) ? GraphQlTreeHelper.getInteger(innerResponse, -1161610703) : null;

            String token = innerResponse.getCachedNullableString(103305845);
            String flowId = innerResponse.getCachedNullableString(-1456597138);
            RegisterBeginResult result = new RegisterBeginResult();
            result.registrationId = registrationId;
            result.attestationNonce = attestationNonce;
            result.publicKey = publicKey;
            result.keyId = keyId;
            result.credentialId = credentialId;
            result.signCount = signCount;
            result.payload = payload;
            result.extraKey = extraKey;
            result.extraKey2 = extraKey2;
            result.serviceInfo = loginInfo;
            result.redirectUri = redirectUri;
            result.returnUri = returnUri;
            result.errorCode = errorCode;
            result.token = token;
            result.flowId = flowId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return new RendererTask(result, parsers5.captured, 44);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sizes a picture to fit its bounds' aspect ratio inside the container size read from
     * animationConfig, centers it, and submits a PictureSnapshot with the offsets.
     */
    public static Object renderPicturePreview(Object o, Object o1) {
        Parsers5 parsers5 = (Parsers5) o;
        AnimationConfig animationConfig = (AnimationConfig) o1;
        Preconditions2.requireNonNull(animationConfig);

        ParsedValues parsed = (ParsedValues) parsers5.captured;
        RectF bounds = parsed.getBounds();

        float canvasWidth;
        float canvasHeight;
        float offsetX = 0.0F;
        float offsetY = 0.0F;

        // Fit the bounds' aspect ratio into the container and center it
        if (bounds != null && bounds.width() > 0.0F && bounds.height() > 0.0F) {
            float ratio = bounds.width() / bounds.height();
            // The packed long holds two float bit patterns. The code reads the high 32 bits as the
            // horizontal size and the low 32 bits as the vertical size, calling getElapsedTime
            // again for each read.
            long packedSize = TimeSource.getElapsedTime(animationConfig);
            float longHighBitsToFloat = ComposeHelpers.longHighBitsToFloat(packedSize);
            long packedSize2 = TimeSource.getElapsedTime(animationConfig);
            long packedSize3 = TimeSource.getElapsedTime(animationConfig);

            // Wider content fills the width and shrinks the height. For example, bounds of 200 by
            // 100 give ratio 2; in a 300 by 300 container, 2 > 1, so the canvas is 300 by 150 with
            // offsetY (300 - 150) / 2 = 75 and offsetX 0.
            if (ratio > longHighBitsToFloat / Float.intBitsToFloat((int) (packedSize2 & 4294967295L))) {
                canvasWidth = ComposeHelpers.longHighBitsToFloat(packedSize3);
                canvasHeight = ComposeHelpers.longHighBitsToFloat(TimeSource.getElapsedTime(animationConfig)) / ratio;
            } else {
                canvasHeight = Float.intBitsToFloat((int) (packedSize3 & 4294967295L));
                canvasWidth = Float.intBitsToFloat((int) (TimeSource.getElapsedTime(animationConfig) & 4294967295L)) * ratio;
            }

            float containerWidth = ComposeHelpers.longHighBitsToFloat(TimeSource.getElapsedTime(animationConfig));
            offsetX = (containerWidth - canvasWidth) / 2.0F;
            float containerHeight = Float.intBitsToFloat((int) (TimeSource.getElapsedTime(animationConfig) & 4294967295L));
            offsetY = (containerHeight - canvasHeight) / 2.0F;
        } else {
            // Null bounds, or bounds with zero or negative width or height, make the canvas fill
            // the whole container with both offsets left at zero.
            canvasWidth = ComposeHelpers.longHighBitsToFloat(TimeSource.getElapsedTime(animationConfig));
            canvasHeight = Float.intBitsToFloat((int) (TimeSource.getElapsedTime(animationConfig) & 4294967295L));
        }

        PictureParams pictureParams = parsed.params;
        // The params must exist. When they are missing the method throws after the size is
        // computed and before any picture is created.
        if (pictureParams == null) {
            throw CollectionFactory.createException(StringTable10.get(89));
        }
        pictureParams.widthDimension = new Dimension2(canvasWidth);
        pictureParams.heightDimension = new Dimension2(canvasHeight);

        // The casts truncate toward zero, so 150.7 becomes 150 for the picture, while the params
        // keep the exact float sizes.
        int width = (int) canvasWidth;
        int height = (int) canvasHeight;
        Picture picture = parsed.createPicture(width, height);
        return animationConfig.submit(new PictureSnapshot(picture, offsetX, offsetY, 2));
    }

    /**
     * Parses the finish-login response and returns a RendererTask built from
     * FinishLoginResult.fromTree. It uses the same unwrap, error and reinterpret checks as the
     * other parsers.
     */
    public static Object parseFinishLoginResponse(Object o, Object o1) {
        try {
            Parsers5 parsers5 = (Parsers5) o;
            GraphQlTree graphQlTree = (GraphQlTree) o1;
            Preconditions2.requireNonNull(graphQlTree);
            GraphQlTree responseWrapper = CoroutineUtils.getTreeField(graphQlTree, IntArrayVariant008.class, -1990209281, -114388936);
            if (responseWrapper == null) {
                throw new VestaError("Malformed finish login response payload", null);
            }

            GraphQlTree serviceError = GraphQlTreeHelper.getNestedTree(responseWrapper, IntArrayVariant006.class, 812473091);
            if (serviceError != null) {
                String message = serviceError.getErrorMessage();
                if (message == null) {
                    // Without a message, this parser falls back to its own generic text, and only
                    // the error type is forwarded.
                    message = "Vesta service error";
                }
                Integer errorType = serviceError.hasFieldValue(-2089136718) ? GraphQlTreeHelper.getInteger(serviceError, -2089136718) : null;
                throw new VestaServiceError(errorType, null, null, message);
            }

            GraphQlTree innerResponse = TreeReinterpretHelper.reinterpret(responseWrapper, IntArrayVariant007.class, -2015195299, -1116055690, -1089065872);
            if (innerResponse == null) {
                throw new VestaError("Malformed finish login response inner payload", null);
            }
            // Two inner fields are required. Both failures use the same message as a missing inner
            // payload, so the exception cannot say which check failed.
            if (!innerResponse.hasFieldValue(-501392083)) {
                throw new VestaError("Malformed finish login response inner payload", null);
            }
            if (!innerResponse.hasFieldValue(1895780413)) {
                throw new VestaError("Malformed finish login response inner payload", null);
            }

            // All field extraction is left to fromTree. The checks above only make sure the two
            // required fields exist before it runs.
            FinishLoginResult result = FinishLoginResult.fromTree(innerResponse, true);
            return new RendererTask(result, parsers5.captured, 45);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Parses the finish-registration response into a FinishRegisterResult holding a success flag
     * and an optional error code.
     */
    public static Object parseFinishResponse(Object o, Object o1) {
        try {
            Parsers5 parsers5 = (Parsers5) o;
            GraphQlTree graphQlTree = (GraphQlTree) o1;
            Preconditions2.requireNonNull(graphQlTree);
            GraphQlTree responseWrapper = CoroutineUtils.getTreeField(graphQlTree, IntArrayVariant015.class, -2092709749, 774060319);
            if (responseWrapper == null) {
                throw new VestaError("Malformed finish response payload", null);
            }

            GraphQlTree serviceError = GraphQlTreeHelper.getNestedTree(responseWrapper, IntArrayVariant013.class, -1382438397);
            if (serviceError != null) {
                String message = serviceError.getErrorMessage();
                if (message == null) {
                    message = "Unknown finish error message";
                }
                Integer errorType = serviceError.hasFieldValue(-2089136718) ? GraphQlTreeHelper.getInteger(serviceError, -2089136718) : null;
                throw new VestaServiceError(errorType, null, null, message);
            }

            // Here the inner payload is reinterpreted directly on the wrapper through
            // getCachedNullableConcreteReinterpret, not through TreeReinterpretHelper.
            TreeJNI innerResponse = responseWrapper.getCachedNullableConcreteReinterpret(479618505, -963314928, IntArrayVariant014.class, -1309507192);
            if (innerResponse == null) {
                throw new VestaError("Malformed finish response inner payload", null);
            }
            // The success flag is mandatory and the error code optional. For example, a payload
            // with success false and no code yields success false and a null errorCode.
            if (!innerResponse.hasFieldValue(-1009449347)) {
                throw new VestaError("Malformed fields in finish response inner payload", null);
            }

            boolean success = innerResponse.getBooleanValue(-1009449347);
            Integer errorCode = innerResponse.hasFieldValue(-1161610703) ? GraphQlTreeHelper.getInteger(innerResponse, -1161610703) : null;
            FinishRegisterResult result = new FinishRegisterResult();
            result.success = success;
            result.errorCode = errorCode;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return new RendererTask(result, parsers5.captured, 46);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Clears the pending flag, then configures and registers a session callback when asked to and
     * when none is set yet.
     */
    public static Object applyPendingConfig(Object o, Object o1) {
        Parsers5 parsers5 = (Parsers5) o;
        boolean shouldApply = CollectionFactory.toBoolean(o1);
        PendingConfigState state = (PendingConfigState) parsers5.captured;
        // Cleared first on every call, even when shouldApply is false and nothing else happens.
        state.pending.set(false);

        // Because resultCallback must be null, a successful apply happens at most once per state.
        // If the provider or the service locator returns null, resultCallback stays null and a
        // later call can try again.
        if (shouldApply && state.queryParams != null && state.resultCallback == null) {
            Object source = state.provider.invoke();
            if (source != null) {
                FbUserSession session = state.session;
                Preconditions2.requireNonNullArgument(session, 0);
                ResultCallback2 callback = (ResultCallback2) ServiceLocator4.getForSession(session, 245787);
                if (callback != null) {
                    // Stored before the setup calls below, so the state holds this callback even
                    // if a later setup call throws.
                    state.resultCallback = callback;
                    if (state.queryParams != null) {
                        callback.setQuery(state.queryParams.query, state.queryParams.page, state.queryParams.flags);
                    }
                    // Filters and sort settings are optional, and a null one is simply skipped.
                    // For filters, the key, the limit and the id list are passed in that order.
                    if (state.filters != null) {
                        List ids = state.filters.ids;
                        Integer filterVersion = state.filters.limit;
                        callback.setFilters(state.filters.filterKey, filterVersion, ids);
                    }
                    if (state.sortParams != null) {
                        callback.setSort(state.sortParams.field, state.sortParams.order, state.sortParams.key, state.sortParams.extra);
                    }
                    // onReady is called only when shouldReset is set, and always before the
                    // callback is registered.
                    if (state.shouldReset) {
                        callback.onReady();
                    }
                    state.registry.register(callback);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o) {
        // Each case casts its argument and the captured object to the types that case expects.
        // Cases 13, 15, 20 and 24 through 27 delegate to the static helpers above.
        switch (this.caseIndex) {
            case 0:
                double progress = CoroutineUtils.toDouble(o);
                CurveParams cp = (CurveParams) this.captured;
                // The input is mapped through MathUtils.scale with the captured min and max, and
                // the curve is then applied to that scaled value.
                double normalized = MathUtils.scale(progress, cp.min, cp.max);
                return Double.valueOf(cp.curve.apply(normalized));
            case 1:
                double inverted = CoroutineUtils.toDouble(o);
                CurveParams cp2 = (CurveParams) this.captured;
                // The reverse order of case 0: the inverse curve runs first and its output is then
                // scaled with min and max.
                double inverseResult = cp2.inverse.apply(inverted);
                return Double.valueOf(MathUtils.scale(inverseResult, cp2.min, cp2.max));
            case 2:
                // The boxed number is unboxed and cast to int, so a fractional input loses its
                // fraction before formatting.
                int count = (int) CoroutineUtils.unboxNumber(o);
                Context ctx = ((View) this.captured).getContext();
                Preconditions2.requireNonNullValue(ctx);
                return SummaryFormatter.format(ctx, count);
            case 3:
                VoicePreviewPlayer player = (VoicePreviewPlayer) this.captured;
                // The dispatch call always runs. The stop is skipped when the holder has no
                // MediaPlayer.
                Dispatcher.dispatch(LazyMode.DEFERRED, 400896933);
                MediaPlayer mediaPlayer = player.playerHolder.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
                return Unit.INSTANCE;
            case 4:
                Preconditions2.requireNonNull(o);
                return Pair2.create(((PairFactoryHolder) this.captured).pairFactory, o);
            case 5:
                Pair2 pair = (Pair2) o;
                Preconditions2.requireNonNull(pair);
                PsiSearchMessage msg = (PsiSearchMessage) pair.second;
                // Returns true only when the message's thread name is not in the captured
                // collection, which makes it usable as a filter that drops known names.
                return Boolean.valueOf(!((AbstractCollection) this.captured).contains(msg.threadName));
            case 6:
                List list = (List) o;
                Preconditions2.requireNonNull(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Each element is read as an int and passed in list order to the captured
                    // function; an empty list makes no calls.
                    int i = IteratorUtils.nextInt(iterator);
                    ((Function1) this.captured).invoke(Integer.valueOf(i));
                }
                return Unit.INSTANCE;
            case 7:
                String query = (String) o;
                ThreadViewController2 controller = (ThreadViewController2) this.captured;
                Preconditions2.requireNonNullString(query);
                controller.setSearchQuery(query);
                return Unit.INSTANCE;
            case 8:
                ItemListBuilder builder8 = (ItemListBuilder) o;
                Preconditions2.requireNonNull(builder8);
                CommunityChannelListEventsConfigProviderImplementation impl8 = (CommunityChannelListEventsConfigProviderImplementation) this.captured;
                FbUserSession userSession8 = impl8.userSession;
                Preconditions2.requireNonNull(userSession8);
                CommunityEventsConfig config8 = new CommunityEventsConfig();
                config8.userSession = userSession8;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                builder8.add(config8);
                return Unit.INSTANCE;
            case 9:
                ItemListBuilder builder9 = (ItemListBuilder) o;
                Preconditions2.requireNonNull(builder9);
                InteropFolderEventsConfigProviderImpl impl9 = (InteropFolderEventsConfigProviderImpl) this.captured;
                FbUserSession userSession9 = impl9.userSession;
                FolderEventsProvider provider9 = new FolderEventsProvider(userSession9);
                builder9.add(provider9);
                return Unit.INSTANCE;
            case 10:
                ((Cancellable3) this.captured).cancel();
                return Unit.INSTANCE;
            case 11:
                Preconditions2.requireNonNull(o);
                ((FriendAcceptedJewelActionHandler) this.captured).threadViewController.setSearchQuery(o.toString());
                return Unit.INSTANCE;
            case 12:
                boolean isEnabled = CollectionFactory.toBoolean(o);
                // Only a false input does anything: it ensures the lazy provider is open, then
                // disables the admin message for the target with the configured value.
                if (!isEnabled) {
                    DailyGameChallengeDisableAdminMessageCta cta = (DailyGameChallengeDisableAdminMessageCta) this.captured;
                    ServiceLocator7.ensureOpen(cta.lazyProvider);
                    AdminMessageDisabler.disable(cta.target, cta.configProvider.getValue());
                }
                return Unit.INSTANCE;
            case 13:
                return applyPendingConfig(this, o);
            case 14:
                ResultEvent event = (ResultEvent) o;
                Preconditions2.requireNonNull(event);
                String errorText = null;
                // On success, errorText holds the formatted value. On ErrorResult it stays null,
                // and any other subtype throws. Either value is passed with a default second
                // argument.
                if (event instanceof SuccessResult) {
                    errorText = ResultFormatter.format(String.valueOf(((SuccessResult) event).value));
                } else {
                    if (!(event instanceof ErrorResult)) {
                        throw CoroutineUtils.noWhenBranchMatched();
                    }
                }
                ((SuspendFunction2) this.captured).invoke(errorText, CollectionFactory.createDefault());
                return Unit.INSTANCE;
            case 15:
                return createUserDataSource(this, o);
            case 16:
                Object parseStrategy;
                // Repeats the shared tail of createUserDataSource without its source selection.
                // The flag decides between a thread-key data source and the no-op default.
                if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 2378187601557012555L)) {
                    ServiceLocator5.load(230846);
                    ReplyState state16 = (ReplyState) this.captured;
                    ThreadKey threadKey16 = state16.threadKey;
                    FbUserSession session16 = state16.session;
                    parseStrategy = new ThreadKeyDataSource(session16, threadKey16);
                } else {
                    parseStrategy = NoOpListener3.getDefault();
                }
                ReplyDataSource listener16 = (ReplyDataSource) parseStrategy;
                ReplyState state16 = (ReplyState) this.captured;
                state16.listener = listener16;
                // Clears unclaimed primary and secondary states the same way the tail of
                // createUserDataSource does.
                if (!state16.primarySourceAttached && state16.primaryState != null) {
                    StateQuadB.update(state16.primaryState, null);
                }
                if (!state16.secondarySourceAttached && state16.secondaryState != null) {
                    StateQuadB.update(state16.secondaryState, null);
                }
                if (state16.notifyOnAdd) {
                    listener16.onAdd(state16.pendingItem);
                }
                return Unit.INSTANCE;
            case 17:
                ItemListBuilder builder17 = (ItemListBuilder) o;
                Preconditions2.requireNonNull(builder17);
                FbUserSession session17 = ((ChannelEventsProvider) this.captured).userSession;
                ChannelEventsConfig config17 = new ChannelEventsConfig(session17);
                builder17.add(config17);
                return Unit.INSTANCE;
            case 18:
                ItemListBuilder builder18 = (ItemListBuilder) o;
                Preconditions2.requireNonNull(builder18);
                FbUserSession session18 = ((ChannelEventsProvider) this.captured).userSession;
                ChannelEventsConfigAlt config18 = new ChannelEventsConfigAlt(session18);
                builder18.add(config18);
                return Unit.INSTANCE;
            case 19:
                Pair2 pair19 = (Pair2) o;
                Preconditions2.requireNonNull(pair19);
                Object value = pair19.second;
                // Tests whether the pair's second element is in the captured collection, the
                // opposite sense of case 5's test.
                return Boolean.valueOf(((Collection) this.captured).contains(value));
            case 20:
                return renderPicturePreview(this, o);
            case 21:
                Preconditions2.requireNonNull(o);
                ((Function1) this.captured).invoke(o);
                return Unit.INSTANCE;
            case 22:
                KeyAttestResult keyResult = (KeyAttestResult) o;
                Preconditions2.requireNonNull(keyResult);
                GetKeyCallback keyCallback = (GetKeyCallback) this.captured;
                // Copies the attestation, key id, public key, certificate and signature from the
                // key result into the response, then reports success to the captured callback.
                GetAttestKeyResponse response = new GetAttestKeyResponse(0);
                response.attestation = keyResult.attestation;
                response.keyId = keyResult.keyId;
                response.publicKey = keyResult.publicKey;
                response.attestationCert = keyResult.attestationCert;
                response.signature = keyResult.signature;
                keyCallback.onSuccess(response);
                return Unit.INSTANCE;
            case 23:
                SignPayloadResult signResult = (SignPayloadResult) o;
                Preconditions2.requireNonNull(signResult);
                SignPayloadCallback signCallback = (SignPayloadCallback) this.captured;
                // Copies only the signature and key id into the signing response before reporting
                // success.
                SignPayloadResponse signResponse = new SignPayloadResponse(0);
                signResponse.signature = signResult.signature;
                signResponse.keyId = signResult.keyId;
                signCallback.onSuccess(signResponse);
                return Unit.INSTANCE;
            case 24:
                return parseInitAndBeginResponse(this, o);
            case 25:
                return parseInitAndBeginV2Response(this, o);
            case 26:
                return parseFinishLoginResponse(this, o);
            case 27:
                return parseFinishResponse(this, o);
            default:
                // Reached for any caseIndex outside 0 through 27, and returns whether the argument
                // itself is in the captured collection.
                return Boolean.valueOf(((Collection) this.captured).contains(o));
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown
        // unchanged, checked or not, without a throws clause at the call sites. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(t) so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
