/*
 * Tears down one chat-client session in a single dispose call. The closeable is unregistered from
 * the chat client, the lifecycle observer and the player listener are removed, and queued handler
 * work is dropped. The closeable is closed only after all of that. The player controls must be a
 * PlayerImpl, because the cast reaches into its listener registry.
 */
package app.messaging;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.io.Closeable;

public final class ChatClientDisposable implements ScopeDisposable {
    public final HatchChatClient client;
    public final Closeable closeable;
    public final Lifecycle lifecycle;
    public final LifecycleEventObserver observer;
    public final PlayerControls playerControls;
    public final ViewerEntry viewerEntry;
    public final Handler handler;

    public ChatClientDisposable(Handler handler, Lifecycle lifecycle, LifecycleEventObserver lifecycleEventObserver, HatchChatClient hatchChatClient, PlayerControls hbt, ViewerEntry gsf, Closeable closeable) {
        this.client = hatchChatClient;
        this.closeable = closeable;
        this.lifecycle = lifecycle;
        this.observer = lifecycleEventObserver;
        this.playerControls = hbt;
        this.viewerEntry = gsf;
        this.handler = handler;
    }

    @Override // X.ScopeDisposable
    public void dispose() {
        // Steps run in order, and a failure in one leaves the later steps undone.
        try {
            HatchChatClient hatchChatClient = this.client;
            Closeable closeable = this.closeable;
            // Unregistering comes before close, so the client no longer holds the closeable by the
            // time it is closed.
            hatchChatClient.unregister(closeable);
            this.lifecycle.removeObserver(this.observer);
            PlayerControls hbt = this.playerControls;
            ViewerEntry gsf = this.viewerEntry;
            ((PlayerImpl) hbt).listenerRegistry.listeners.remove(gsf);
            // A null token removes every callback and message queued on this handler, not only
            // ones posted for this session.
            this.handler.removeCallbacksAndMessages(null);
            closeable.close();
        } catch (Throwable th) {
            // Any failure, including a checked IOException from close, is rethrown unchanged
            // instead of being wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception from close() without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
