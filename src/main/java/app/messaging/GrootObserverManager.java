/*
 * Fans player callbacks out to weakly held observers on one handler looper. Each GrootObserver
 * callback packages its arguments into a Function1 and passes it to dispatch, which runs it at
 * once when the caller is already on the handler's looper and otherwise posts it, so observers
 * always run on that looper. The observer list is never changed in place: addObserver and
 * removeObserver build a new CopyOnWriteArrayList and swap the field, while notifyObservers walks
 * whichever list is current.
 */
package app.messaging;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class GrootObserverManager implements GrootObserver {
    /**
     * Looper every notification runs on; either passed in or backed by a thread the constructor
     * starts.
     */
    public final Handler handler;
    /**
     * Holds WeakReference entries, so registering here does not keep an observer alive; its owner
     * must hold a strong reference.
     */
    public CopyOnWriteArrayList observers;

    public GrootObserverManager() {
        this(null);
    }

    /**
     * Each parameterless callback sends its own code, 21 through 31, wrapped in EventCodeAction.
     */
    public static void notifyEvent(GrootObserverManager grootObserverManager, int i) {
        grootObserverManager.dispatch(new EventCodeAction(i));
    }

    private final void dispatch(Function1 function1) {
        // Decided by looper identity; when posted, the callback returns before any observer has
        // run.
        if (Checks.areEqual(Looper.myLooper(), this.handler.getLooper())) {
            notifyObservers(this, function1);
        } else {
            this.handler.post(new DispatchRunnable(this, function1));
        }
    }

    @Override
    public void onDeleted() {
        notifyEvent(this, 21);
    }

    @Override
    public void onAudioEnabledChanged(boolean z) {
        // SetFlagAction's second argument tells the boolean callbacks apart: 1 audio, 2 looping, 3
        // buffering, 4 muted.
        dispatch(new SetFlagAction(z, 1));
    }

    @Override
    public void onPlayerRecycled() {
        notifyEvent(this, 22);
    }

    @Override
    public void onSourceUrlChanged(String str) {
        // StringEvent codes: 0 source URL, 1 subtitle, 2 source loaded, 3 video id, 4 title, 5
        // description.
        dispatch(new StringEvent(str, 0));
    }

    @Override
    public void onOverlayChanged(MediaEvent mediaEvent) {
        Checks.checkNotNull(mediaEvent);
        // MessageHandlerTask codes 8 to 13 tell the single-object callbacks apart; each of these
        // rejects a null argument first.
        dispatch(MessageHandlerTask.create(mediaEvent, 8));
    }

    @Override
    public void onSubtitleChanged(String str) {
        dispatch(new StringEvent(str, 1));
    }

    @Override
    public void onSizeChanged(TrackFormat trackFormat, TrackFormat trackFormat2) {
        dispatch(SuspendLambdaDispatcher.create(trackFormat, trackFormat2, 57));
    }

    @Override
    public void onLoopingChanged(boolean z) {
        dispatch(new SetFlagAction(z, 2));
    }

    @Override
    public void onItemsAdded(List list) {
        Checks.checkNotNull(list);
        dispatch(MessageHandlerTask.create(list, 9));
    }

    @Override
    public void onItemsRemoved(List list) {
        Checks.checkNotNull(list);
        dispatch(MessageHandlerTask.create(list, 10));
    }

    @Override
    public void onEventLogged(EventSource eventSource, PlayerErrorType playerErrorType, String str, String str2) {
        RuntimeHelpers.requireEventArgs(str, eventSource, playerErrorType);
        dispatch(new EventLoggedEvent(eventSource, playerErrorType, str, str2, 1));
    }

    @Override
    public void onPlayRequested() {
        notifyEvent(this, 23);
    }

    @Override
    public void onSeekStarted() {
        notifyEvent(this, 24);
    }

    @Override
    public void onSeekEnded() {
        notifyEvent(this, 25);
    }

    @Override
    public void onCaptionsChanged(ParticipantEvent participantEvent) {
        Checks.checkNotNull(participantEvent);
        dispatch(MessageHandlerTask.create(participantEvent, 11));
    }

    @Override
    public void onDataReceived(byte[] bArr, long j, long j2) {
        Checks.checkNotNull(bArr);
        dispatch(new DataEvent(bArr, j, j2));
    }

    @Override
    public void onBufferingChanged(boolean z) {
        dispatch(new SetFlagAction(z, 3));
    }

    @Override
    public void onMutedChanged(boolean z) {
        dispatch(new SetFlagAction(z, 4));
    }

    @Override
    public void onTransitionRequested(EventSource eventSource, PlayerErrorType playerErrorType, boolean z) {
        dispatch(new TransitionEvent(2, playerErrorType, eventSource, z));
    }

    @Override
    public void onSourceLoaded(String str) {
        dispatch(new StringEvent(str, 2));
    }

    @Override
    public void onVideoIdChanged(String str) {
        dispatch(new StringEvent(str, 3));
    }

    @Override
    public void onPlayerStateChanged(PlaybackReason playbackReason, PlaybackState playbackState, String str) {
        Checks.checkParamNotNull(playbackState, 1);
        dispatch(new PlayerStateChangedEvent(playbackReason, playbackState, str));
    }

    @Override
    public void onVideoPrepared() {
        notifyEvent(this, 26);
    }

    @Override
    public void onPlaybackSourceChanged(PlaybackReason playbackReason) {
        Checks.checkNotNull(playbackReason);
        dispatch(MessageHandlerTask.create(playbackReason, 12));
    }

    @Override
    public void onStop() {
        notifyEvent(this, 27);
    }

    @Override
    public void onPlaylistChanged(List list) {
        Checks.checkNotNull(list);
        dispatch(MessageHandlerTask.create(list, 13));
    }

    @Override
    public void onRestart() {
        notifyEvent(this, 28);
    }

    @Override
    public void onTitleChanged(String str) {
        // Title, description and the key of onKeyValueChanged reject null; the other string
        // callbacks pass their string on unchecked.
        Checks.checkNotNull(str);
        dispatch(new StringEvent(str, 4));
    }

    @Override
    public void onDescriptionChanged(String str) {
        Checks.checkParamNotNull(str, 0);
        dispatch(new StringEvent(str, 5));
    }

    @Override
    public void onBackground() {
        notifyEvent(this, 30);
    }

    @Override
    public void onForeground() {
        notifyEvent(this, 31);
    }

    @Override
    public void onDimensionsChanged(int i, int i2, boolean z, boolean z2) {
        dispatch(new DimensionsEvent(i, i2, z, z2));
    }

    @Override
    public void onKeyValueChanged(String str, String str2) {
        Checks.checkNotNull(str);
        dispatch(new KeyValueEvent(str, str2, 2));
    }

    @Override
    public void onSurfaceDestroyed() {
        notifyEvent(this, 29);
    }

    public static final void notifyObservers(GrootObserverManager grootObserverManager, Function1 function1) {
        // Copies live referents into a strong list first, so no observer is collected partway
        // through and cleared entries are skipped; observers added during the loop are not called
        // for this event.
        ArrayList arrayList = new ArrayList();
        for (Reference reference : (CopyOnWriteArrayList<Reference>) grootObserverManager.observers) {
            Object obj = reference.get();
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        for (Object obj2 : arrayList) {
            function1.invoke(obj2);
        }
    }

    /**
     * Rebuilds the list keeping only live entries and adds a weak entry unless the same instance
     * is already there; e.g. [A, cleared, B] plus A gives [A, B], and plus C gives [A, B, C].
     */
    public final void addObserver(GrootObserver grootObserver) {
        Checks.checkParamNotNull(grootObserver, 0);
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
        Iterator it = this.observers.iterator();
        Checks.checkNotNullReturn(it);
        boolean z = false;
        while (it.hasNext()) {
            Reference reference = (Reference) it.next();
            Object obj = reference.get();
            if (obj != null) {
                copyOnWriteArrayList.add(reference);
                if (obj == grootObserver) {
                    z = true;
                }
            }
        }
        if (!z) {
            copyOnWriteArrayList.add(new WeakReference(grootObserver));
        }
        this.observers = copyOnWriteArrayList;
    }

    /**
     * Drops and clears every entry for this observer; entries whose referent was already collected
     * stay, because their null referent never equals the argument.
     */
    public final void removeObserver(GrootObserver grootObserver) {
        Checks.checkNotNull(grootObserver);
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
        Iterator it = this.observers.iterator();
        Checks.checkNotNullReturn(it);
        while (it.hasNext()) {
            Reference reference = (Reference) it.next();
            if (reference.get() != grootObserver) {
                copyOnWriteArrayList.add(reference);
            } else {
                reference.clear();
            }
        }
        this.observers = copyOnWriteArrayList;
    }

    /**
     * Without a handler, starts a dedicated thread and builds the handler on its looper; start
     * must come first, since getLooper returns null for a thread that has not started.
     */
    public GrootObserverManager(Handler handler2) {
        this.observers = new CopyOnWriteArrayList();
        if (handler2 == null) {
            HandlerThread createHandlerThread = ((HandlerProvider) ServiceLocator6.getService(16469)).createHandlerThread("GrootObserversManagerThread");
            Checks.checkNotNullReturn(createHandlerThread);
            createHandlerThread.start();
            handler2 = new Handler(createHandlerThread.getLooper());
        }
        this.handler = handler2;
    }
}
