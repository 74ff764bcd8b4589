/*
 * Renders a message's sender avatar tile. render first remembers two state holders, then asks a
 * plugin-parameter spec for the tile's parameters. An anonymous-sender plugin is consulted first
 * and, when active, supplies a fixed resource image. Otherwise the default user-tile plugin builds
 * parameters from the sender's user key. Each plugin's enabled state is resolved lazily on the
 * spec instance from a gatekeeper override, then a kill switch, then a generation-keyed cache. The
 * parameters feed a UserTileComponent wrapped in a clickable container, and any exception while
 * building yields a null component.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.util.LruCache;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentsSystrace;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threadview.plugins.defaults.usertileview.UserTileViewImplementation;
import com.facebook.secure.secrettypes.SecretString;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.UserKey;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.fragment.app.FragmentManager;

public final class SenderTileSpec extends BaseComponent {
    /**
     * Shared by every instance and handed to each built tile as its caller context.
     */
    public static final CallerContext callerContext = CallerContext.fromName("SenderTileSpec");
    public final ActionSource componentContext;
    public final Message message;
    public final SenderTileClickListener tapHandler;
    public final ThreadSummary threadSummary;
    public final FbUserSession userSession;
    public final FragmentManager contextHolder;
    public final String senderKey;
    public final SenderTileStyle tileStyle;


    public SenderTileSpec(FragmentManager contextHolder, FbUserSession userSession, ActionSource componentContext, Message message, SenderTileStyle tileStyle, ThreadSummary threadSummary, SenderTileClickListener tapHandler, String threadViewKey) {
        super();

        // The message is checked before any field is set, because render dereferences it directly.
        Preconditions2.checkNotNull(message, 1);
        this.userSession = userSession;
        this.message = message;
        this.componentContext = componentContext;
        this.tapHandler = tapHandler;
        this.threadSummary = threadSummary;
        this.contextHolder = contextHolder;
        this.senderKey = threadViewKey;
        this.tileStyle = tileStyle;
    }



    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkNotNull(c, 0);
        // Each remember runs inside its own group with a distinct key. endGroup sits in finally so
        // an exception cannot leave a group open.
        c.startGroup(1911333178, 0);
        MutableStateHolder2 handleMessageAction;
        try {
            handleMessageAction = ResultWrapper.remember(c, new ComponentCreator(69), ArgsHolder.DEFAULT_ARGS);
        } finally {
            c.endGroup();
        }
        c.startGroup(1911333179, 0);
        MutableStateHolder2 stateContainer;
        try {
            // The second holder is built from the first, so this order is required:
            // handleMessageAction must exist before stateContainer is remembered.
            stateContainer = ResultWrapper.remember(c, new StateLambdas(handleMessageAction, 28), ArgsHolder.DEFAULT_ARGS);
        } finally {
            c.endGroup();
        }
        handleMessageAction.getValue();
        ContainerComponent component = null;
        try {
            // This trace section is closed by the ComponentsSystrace call in the outer finally,
            // including on every early return.
            ComponentsSystrace.A01("createSenderTileComponent");
            InjectorLookup.get(66050);
            String messageKey = MessageKeyUtil.getMessageKey(message);
            ParticipantInfo participantInfo = message.sender;
            // A message with no sender gives a null user key and a null name. Both are passed on
            // as null rather than rejected.
            UserKey senderUserKey = participantInfo != null ? participantInfo.userKey : null;
            final ComponentContext mContext = c.renderContext;
            Context context = mContext.androidContext;
            SecretString userName = participantInfo != null ? participantInfo.secretName : null;
            // The name is unwrapped from its SecretString only when present. The spec also
            // receives the message's thread key, the message key, the thread summary and the
            // session, and it holds the per-plugin state read below.
            TileViewParamsInterface thisComponent = ((TileViewParamsHolder) GateState.createSpec("com_facebook_messaging_threadview_plugins_interfaces_message_sendertile_tileviewparams_TileViewParamsInterfaceSpec", "All", new Object[]{context, message, senderUserKey, userName != null ? userName.value : null, message.threadKey, null, messageKey, threadSummary, userSession})).impl;
            // The shared counter is bumped once for the interface call and once more for each
            // plugin init or plugin call below.
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = thisComponent.traceSession;
            traceSession.markInterfaceStart("messaging.threadview.message.sendertile.tileviewparams.TileViewParamsInterfaceSpec", "getUserTileViewParams");
            UserTileParams tileParams;
            try {
                // A null state means this plugin has not been resolved for this spec instance yet.
                // Once set, later renders reuse it without re-reading gatekeepers.
                if (thisComponent.anonymousSenderTileState == null) {
                    counter.getAndIncrement();
                    traceSession.markPluginInitStart("messaging.communitymessaging.takedowns.anonymoussendertileview.AnonymousSenderTileViewImplementation");
                    try {
                        try {
                            // A non-null gatekeeper override wins outright. Only without an
                            // override is the kill switch consulted.
                            Boolean override = thisComponent.gatekeeperStore.getOverride("com.facebook.messaging.communitymessaging.plugins.takedowns.anonymoussendertileview.AnonymousSenderTileViewImplementation");
                            Object obj;
                            if (override != null) {
                                obj = MessagingUtils2.selectTriState(override);
                            } else {
                                Boolean killSwitchValue = thisComponent.killSwitchStore.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.takedowns.CommunitymessagingTakedownsKillSwitch");
                                boolean enabled;
                                // With no stored kill-switch value, a cached value is reused only
                                // if it was computed for the current LoadState2 generation and is
                                // non-null. Otherwise compute refreshes it for this generation.
                                if (killSwitchValue == null) {
                                    int generation = LoadState2.generation;
                                    if (CommunityMessagingTakedownsKillSwitchCache.cachedGeneration == generation) {
                                        killSwitchValue = CommunityMessagingTakedownsKillSwitchCache.cachedEnabled;
                                        if (killSwitchValue != null) {
                                            enabled = killSwitchValue;
                                        } else {
                                            enabled = CommunityMessagingTakedownsKillSwitchCache.compute(traceSession, counter, generation);
                                        }
                                    } else {
                                        enabled = CommunityMessagingTakedownsKillSwitchCache.compute(traceSession, counter, generation);
                                    }
                                } else {
                                    enabled = killSwitchValue;
                                }
                                // With the kill switch on, the plugin is active when the tile has
                                // no user key. When a key exists, it is active only if the
                                // message's A1S value is TRUE and the thread is not excluded.
                                // Example: key present, A1S null, gives DISABLED; key absent gives
                                // ENABLED.
                                if (enabled) {
                                    UserKey tileUserKey = thisComponent.userKey;
                                    Message message = thisComponent.message;
                                    ThreadSummary threadSummary = thisComponent.threadSummary;
                                    Preconditions2.checkNotNull(message, 1);
                                    if (tileUserKey != null) {
                                        Boolean anonymousSender = message.A1S;
                                        if (anonymousSender == null || !anonymousSender || ThreadSummaryUtil.isAnonymousTileExcluded(threadSummary)) {
                                            obj = LoadState2.DISABLED;
                                        } else {
                                            obj = LoadState2.ENABLED;
                                        }
                                    } else {
                                        obj = LoadState2.ENABLED;
                                    }
                                } else {
                                    obj = LoadState2.DISABLED;
                                }
                            }
                            thisComponent.anonymousSenderTileState = obj;
                        } catch (Exception e) {
                            Object obj2 = LoadState2.DISABLED;
                            thisComponent.anonymousSenderTileState = obj2;
                            throw e;
                        }
                    } finally {
                        // Closing in finally ends the init trace span whether resolution succeeded
                        // or threw.
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, -1763805368);
                        }
                        Logger4.closeSpan(2);
                    }
                }
                Object disabled = LoadState2.DISABLED;
                // Any state other than DISABLED counts as active, including whatever
                // selectTriState produced from an override.
                if (thisComponent.anonymousSenderTileState != disabled) {
                    counter.getAndIncrement();
                    traceSession.markPluginCallStart("messaging.communitymessaging.takedowns.anonymoussendertileview.AnonymousSenderTileViewImplementation", "getUserTileViewParams");
                    try {
                        String resourceUri = Strings2.concat("res:///", 2132607466);
                        LruCache cache = UriCache.CACHE;
                        String uriString = Uri.parse(resourceUri).toString();
                        Uri uri = null;
                        try {
                            // Parse failures from SecurityException or
                            // UnsupportedOperationException are swallowed and leave uri null. The
                            // check below then throws, and the outer catch turns that into a null
                            // component.
                            uri = UriCache.parse(uriString);
                        } catch (SecurityException | UnsupportedOperationException e2) {
                        }
                        if (uri == null) {
                            throw ExceptionUtil.illegalState("parsed participantInfoProfilePicUrl should not be null");
                        }
                        tileParams = UserTileParams.fromUri(uri);
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.closeSpan(2);
                    }
                } else {
                    // The default plugin is resolved the same lazy way. It is reached only when
                    // the anonymous plugin is DISABLED.
                    if (thisComponent.userTileViewState == null) {
                        counter.getAndIncrement();
                        traceSession.markPluginInitStart("messaging.threadview.defaults.usertileview.UserTileViewImplementation");
                        try {
                            try {
                                Boolean override = thisComponent.gatekeeperStore.getOverride("com.facebook.messaging.threadview.plugins.defaults.usertileview.UserTileViewImplementation");
                                Object obj3;
                                if (override != null) {
                                    // An override of true builds the implementation without
                                    // checking the user key. The kill-switch path requires a
                                    // non-null key.
                                    if (override) {
                                        FbUserSession tileSession = thisComponent.userSession;
                                        UserKey tileUserKey = thisComponent.userKey;
                                        ThreadKey tileThreadKey = thisComponent.threadKey;
                                        String tileKey = thisComponent.tileKey;
                                        Context tileContext = thisComponent.context;
                                        thisComponent.userTileViewImplementation = new UserTileViewImplementation(tileContext, tileSession, tileThreadKey, tileUserKey, tileKey);
                                        obj3 = LoadState2.ENABLED;
                                    } else {
                                        obj3 = disabled;
                                    }
                                } else {
                                    Boolean killSwitchValue = thisComponent.killSwitchStore.getKillSwitchValue("com.facebook.messaging.threadview.plugins.defaults.ThreadviewDefaultsKillSwitch");
                                    boolean enabled;
                                    if (killSwitchValue == null) {
                                        int generation = LoadState2.generation;
                                        if (ThreadviewDefaultsKillSwitchCache.cachedGeneration == generation) {
                                            killSwitchValue = ThreadviewDefaultsKillSwitchCache.cachedEnabled;
                                            if (killSwitchValue != null) {
                                                enabled = killSwitchValue;
                                            } else {
                                                enabled = ThreadviewDefaultsKillSwitchCache.compute(traceSession, counter, generation);
                                            }
                                        } else {
                                            enabled = ThreadviewDefaultsKillSwitchCache.compute(traceSession, counter, generation);
                                        }
                                    } else {
                                        enabled = killSwitchValue;
                                    }
                                    if (enabled) {
                                        UserKey tileUserKey = thisComponent.userKey;
                                        if (tileUserKey != null) {
                                            FbUserSession tileSession = thisComponent.userSession;
                                            ThreadKey tileThreadKey = thisComponent.threadKey;
                                            String tileKey = thisComponent.tileKey;
                                            Context tileContext = thisComponent.context;
                                            thisComponent.userTileViewImplementation = new UserTileViewImplementation(tileContext, tileSession, tileThreadKey, tileUserKey, tileKey);
                                            obj3 = LoadState2.ENABLED;
                                        } else {
                                            obj3 = disabled;
                                        }
                                    } else {
                                        obj3 = disabled;
                                    }
                                }
                                thisComponent.userTileViewState = obj3;
                            } catch (Exception e3) {
                                // The failed resolution is remembered as DISABLED, so later
                                // renders return null at the check below instead of retrying.
                                thisComponent.userTileViewState = disabled;
                                throw e3;
                            }
                        } finally {
                            if (Systrace.A0F(4L)) {
                                Systrace2.endSection(4L, -1763805368);
                            }
                            Logger4.closeSpan(2);
                        }
                    }
                    if (thisComponent.userTileViewState == disabled) {
                        // No plugin supplies tile params, so no tile is rendered.
                        return null;
                    }
                    counter.getAndIncrement();
                    traceSession.markPluginCallStart("messaging.threadview.defaults.usertileview.UserTileViewImplementation", "getUserTileViewParams");
                    try {
                        UserTileViewImplementation userTileViewImplementation = thisComponent.userTileViewImplementation;
                        UserRowDataBuilder userRowDataBuilder = (UserRowDataBuilder) userTileViewImplementation.A01.provider.get();
                        ThreadKey threadKey = userTileViewImplementation.A02;
                        UserKey userKey = userTileViewImplementation.A03;
                        String str = userTileViewImplementation.A04;
                        // On the override path the stored user key can be null. This check then
                        // throws, and the outer catch renders nothing.
                        Preconditions2.checkNotNull(userKey, 2);
                        tileParams = UserRowDataBuilder.buildTileParams(threadKey, userRowDataBuilder, userKey, str);
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.closeSpan(2);
                    }
                }
            } finally {
                // The interface trace span is ended here on every path, including the early null
                // return when no plugin is enabled.
                traceSession.markInterfaceEnd();
            }

            ButtonActionSpec identifier2;
            // The tile gets its own click handler only when a tapHandler was supplied; otherwise
            // it is built with a null handler.
            if (tapHandler != null) {
                ChatCaptainClickHandler clickHandler = new ChatCaptainClickHandler(this, 19);
                identifier2 = new ButtonActionSpec(null, null, clickHandler);
            } else {
                identifier2 = null;
            }

            ActionSource component1 = componentContext;
            UserTileComponentBuilder mTileProps = UserTileComponent.create(mContext, component1.getTileConfig().getTileVariant());
            mTileProps.userSession(userSession);
            Object senderId;
            // The component key uses the sender's user id, or 0 when there is no sender or no id.
            // For example, a sender without an id gives "message_sender_user_tile_0".
            if (participantInfo == null || (senderId = participantInfo.getUserId()) == null) {
                senderId = 0;
            }
            mTileProps.key("message_sender_user_tile_" + senderId);
            mTileProps.tileParams(tileParams);
            // The size comes from the action source and is written straight onto the component,
            // next to the builder-set properties.
            int path = component1.getTileSize();
            UserTileComponent mInfo = mTileProps.component;
            mInfo.size = path;
            mTileProps.clickHandler(identifier2);
            // The same dimension resource is used for width and height, so the tile is square.
            mTileProps.widthRes(2132410400);
            mTileProps.heightRes(2132410400);
            mTileProps.marginRes(BorderPosition.HORIZONTAL, 2132410395);
            // Two-letter initials in bold Roboto are set for the tile's initials style. The
            // placeholder and fallback colors come from the action source's tile config and
            // colors.
            mInfo.initialsStyle = InitialsStyle.TWO_LETTER;
            mInfo.typeface = TileFont.ROBOTO_BOLD.getTypeface(context);
            mInfo.placeholderColor = component1.getTileConfig().getPlaceholderColor();
            mInfo.fallbackColor = component1.getTileColors().fallbackColor;
            mInfo.callerContext = callerContext;
            UserTileComponent userTileComponent = mTileProps.build();
            ComponentBuilder2 A002 = ComponentBuilderFactory.create(mContext);
            A002.child(userTileComponent);
            // The container gets its own long-click and click handlers, both dispatched through
            // the remembered stateContainer. They are separate from the tile's tapHandler-based
            // handler.
            A002.longClickHandler(new ButtonActionSpec(null, null, new SuspendLambdaDispatcher(stateContainer, this, 48)));
            A002.clickHandler(new ButtonActionSpec(null, null, new SuspendLambdaDispatcher(stateContainer, this, 49)));
            component = A002.build();
        } catch (Exception e5) {
            return null;
        } finally {
            ComponentsSystrace.A00();
        }
        return component;
    }
}
