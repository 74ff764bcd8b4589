/*
 * Runs one of three unrelated actions, chosen by kind. Kind 0 drives an AudioPlayerHolder through
 * a PlaybackState held in a state holder: it creates and prepares a new MediaPlayer, or it
 * resumes, pauses or releases an existing one. Kind 1 builds a column component holding a single
 * child chosen by the bot selection. Any other kind forwards up to five targets to a media state's
 * event dispatcher. The six Object fields are cast to different types in each branch, so the
 * constructor arguments must match the kind being used.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioPlaybackStep extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value.
     */
    public final int kind;
    /**
     * All six Object fields are reinterpreted per kind. For example, stateHolder is a
     * MutableStateHolder2 for kind 0, a Component for kind 1 and a DispatchTarget otherwise.
     */
    public final Object stateHolder;
    public final Object playerHolder;
    public final Object hostContext;
    public final Object helper;
    public final Object callbackHolder;
    public final Object outputHolder;

    public AudioPlaybackStep(int kind, Object playerHolder, Object helper, Object hostContext, Object callbackHolder,
            Object outputHolder, Object stateHolder) {
        this.kind = kind;
        this.stateHolder = stateHolder;
        this.playerHolder = playerHolder;
        this.hostContext = hostContext;
        this.helper = helper;
        this.callbackHolder = callbackHolder;
        this.outputHolder = outputHolder;
        super(0);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                {
                    MutableStateHolder2 dispatcher = (MutableStateHolder2) stateHolder;
                    // The PlaybackState ordinal picks the action. 0 is the idle path below, 1
                    // releases, 2 pauses, 3 resumes, and any other ordinal throws.
                    int ordinal = ((PlaybackState) dispatcher.getValue()).ordinal();
                    // Resume, pause or stop an existing player; any failure releases it and goes back to IDLE.
                    if (ordinal != 0) {
                        AlphaBinding alpha;
                        PlaybackState state;
                        // Leaving "done" skips the release block with the state chosen inside.
                        // Leaving "failed", or falling out of it, runs the release block and sets
                        // IDLE.
                        done: {
                            failed: {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            // Ordinals above 3 are treated as impossible and raise
                                            // an error.
                                            throw CoroutineUtils.unreachableState();
                                        }
                                        AudioPlayerHolder holder = (AudioPlayerHolder) playerHolder;
                                        Context context = ((ComponentContext3) hostContext).contextHolder.context;
                                        Preconditions2.checkParameter(context, 0);
                                        MediaPlayer player = holder.player;
                                        // A missing player, or canStart returning false, falls
                                        // through to the release block, so the result is IDLE
                                        // rather than PLAYING.
                                        if (player != null && AudioPlayerHolder.canStart(context, holder)) {
                                            try {
                                                player.start();
                                                Handler handler = holder.handler;
                                                // Pending callbacks are cleared before the progress
                                                // runnable is posted, so only one progress loop runs
                                                // on this handler.
                                                handler.removeCallbacksAndMessages(null);
                                                handler.post(new PlaybackRunnable(holder));
                                            } catch (IllegalStateException e) {
                                                // The holder is released here and again in the
                                                // release block, because breaking out of "failed"
                                                // enters that block.
                                                AudioPlayerHolder.release(holder);
                                                break failed;
                                            }
                                            alpha = (AlphaBinding) outputHolder;
                                            state = PlaybackState.PLAYING;
                                            break done;
                                        }
                                    } else if (((AudioPlayerHolder) playerHolder).tryPause()) {
                                        alpha = (AlphaBinding) outputHolder;
                                        state = PlaybackState.PAUSED;
                                        break done;
                                    }
                                }
                            }
                            AudioPlayerHolder holder = (AudioPlayerHolder) playerHolder;
                            AlphaBinding alpha1 = (AlphaBinding) callbackHolder;
                            alpha = (AlphaBinding) outputHolder;
                            AudioPlayerHolder.release(holder);
                            // Resets the callback holder's alpha to zero when playback ends up
                            // idle.
                            alpha1.setAlpha(ProviderFactory.zero());
                            state = PlaybackState.IDLE;
                        }
                        // This is the single point where the chosen state and its output binding
                        // are applied to the dispatcher.
                        PlaybackController.setState(state, alpha, dispatcher);
                        break;
                    }
                    // Idle: create a new player for the controller's URL and prepare it asynchronously.
                    AudioPlayerHolder holder = (AudioPlayerHolder) playerHolder;
                    ComponentContext3 componentContext = (ComponentContext3) hostContext;
                    PlaybackController controller = (PlaybackController) helper;
                    AlphaBinding alpha = (AlphaBinding) callbackHolder;
                    AlphaBinding alpha1 = (AlphaBinding) outputHolder;
                    // LOADING is set before the player exists, so the UI shows loading even if
                    // preparation fails right away.
                    PlaybackController.setState(PlaybackState.LOADING, alpha1, dispatcher);
                    Context context = componentContext.contextHolder.context;
                    String url = controller.url;
                    // Two StateSetters are made from the same dispatcher and binding with
                    // different codes. The code-6 one goes to the prepared listener, and the
                    // code-7 one is stored on the holder.
                    StateSetter loader = StateSetter.create(dispatcher, alpha1, 6);
                    ReceiverDispatcher receiver = new ReceiverDispatcher(alpha, 0);
                    StateSetter loader1 = StateSetter.create(dispatcher, alpha1, 7);
                    PlaybackResetFunction resetter = new PlaybackResetFunction(alpha, alpha1, dispatcher);
                    ErrorHandler errorHandler = new ErrorHandler(1, dispatcher, alpha, alpha1);
                    Preconditions2.checkParameter(context, 0);
                    Preconditions2.checkParameter(url, 1);
                    // Any previous player is released before a new one is made. If the holder is
                    // then marked released, the resetter runs and no player is created.
                    AudioPlayerHolder.release(holder);
                    if (holder.released) {
                        resetter.invoke();
                        break;
                    }
                    // Callbacks are stored on the holder before the player is built, so they are
                    // in place when its listeners fire.
                    holder.receiver = receiver;
                    holder.loader = loader1;
                    holder.resetter = resetter;
                    MediaPlayer player = new MediaPlayer();
                    holder.player = player;
                    try {
                        // Usage 1 and content type 2 are AudioAttributes.USAGE_MEDIA and
                        // CONTENT_TYPE_MUSIC.
                        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(2).build());
                        player.setDataSource(url);
                        // The prepared, completion and error listeners share the same error
                        // handler and resetter that the holder keeps.
                        player.setOnPreparedListener(new PreparedListener(context, holder, loader, errorHandler));
                        player.setOnCompletionListener(new CompletionListener(resetter, holder, 0));
                        player.setOnErrorListener(new ErrorListener(errorHandler, holder, 0));
                        // Preparation is asynchronous. Playback starts later from the prepared
                        // listener, not from this call.
                        player.prepareAsync();
                        break;
                    } catch (Exception e) {
                        // Any exception while configuring the player releases it and reports the
                        // exception through the error handler, which receives the dispatcher and
                        // both bindings.
                        AudioPlayerHolder.release(holder);
                        errorHandler.invoke(e);
                        break;
                    }
                }
            case 1:
                {
                    BaseStyle style = ComponentBox.DEFAULT_STYLE;
                    long now = Clock4.now();
                    // The current Clock4 value is passed as both dimensions of the sized box, and
                    // 52 as the third dimension.
                    ComponentBox box = BoxBuilder.build(BoxUtils.sized(style, Dimension2.ofLong(now),
                            Dimension2.ofLong(now), Dimension2.ofInt(52)), null, ProviderFactory.createProvider(), null,
                            null);
                    BotSelection selection = (BotSelection) callbackHolder;
                    ListParams params = (ListParams) helper;
                    RedesignMode mode = (RedesignMode) hostContext;
                    Component component = (Component) outputHolder;
                    Component component1 = (Component) playerHolder;
                    Component component2 = (Component) stateHolder;
                    ArrayList list = CollectionFactory.newList();
                    // With BotKeys.NONE selected, the column holds only a padded text component.
                    // Otherwise it holds one ClickHolder built from the list parameters.
                    if (selection.bot.equals(BotKeys.NONE)) {
                        list.add(new PaddedTextComponent(0));
                    } else {
                        ComponentBox box1 = ClickHolder.DEFAULT_BOX;
                        FbUserSession session = params.session;
                        Function0 function = params.function;
                        Function4 visibilityCallback = params.visibilityCallback;
                        SuspendFunction2 suspendFn = params.suspendFn;
                        IndexedProvider2 provider = IndexedProvider2.create(78);
                        MessageEventListener listener = params.listener;
                        boolean flag = params.flag;
                        CarouselController carousel = params.carousel;
                        ListHelper listHelper = params.listHelper;
                        // Only MAI2_REDESIGNED mode gets a styled box with dimension 84 and
                        // spacing. Other modes use ClickHolder's default box.
                        ComponentBox box2 = mode == RedesignMode.MAI2_REDESIGNED
                                ? BoxUtils.boxWithStyle(style, Dimension2.ofInt(84), SpacingFactory.spacing())
                                : ClickHolder.DEFAULT_BOX;
                        Function0 function1 = params.function1;
                        int index = params.index;
                        list.add(new ClickHolder(listHelper, null, component, component1, component2, box2, carousel,
                                session, listener, selection, mode, function, provider, function1, suspendFn,
                                visibilityCallback, index, flag));
                    }
                    // Unlike the other kinds, this branch returns the built ColumnComponent rather
                    // than Unit.
                    return new ColumnComponent(box, null, null, null, null, null, null, null, null, list, false);
                }
            default:
                {
                    MediaState media = (MediaState) helper;
                    // Nothing is dispatched when the media state has no dispatcher. Each call
                    // re-checks the same local reference.
                    EventDispatcher5 eventDispatcher = media.dispatcher;
                    if (eventDispatcher != null) {
                        eventDispatcher.dispatch((DispatchTarget) stateHolder);
                    }
                    // Dispatch order is fixed: stateHolder first, then hostContext and
                    // outputHolder only while playing, then callbackHolder and playerHolder.
                    if (media.playing) {
                        if (eventDispatcher != null) {
                            eventDispatcher.dispatch((DispatchTarget) hostContext);
                        }
                        if (eventDispatcher != null) {
                            eventDispatcher.dispatch((DispatchTarget) outputHolder);
                        }
                    }
                    if (eventDispatcher != null) {
                        eventDispatcher.dispatch((DispatchTarget) callbackHolder);
                    }
                    if (eventDispatcher != null) {
                        eventDispatcher.dispatch((DispatchTarget) playerHolder);
                    }
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
