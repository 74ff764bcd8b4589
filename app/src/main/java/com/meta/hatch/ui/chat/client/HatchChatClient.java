package com.meta.hatch.ui.chat.client;

import android.content.Context;

import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.ui.chat.media.HatchMediaStore;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The client of a chat: it keeps the listeners that the chat's screens and caches register with it,
 * and lets each go again when its owner is cleared. networkClient is the connection to the agent's
 * server that the chat talks through. context is the application's context; lock is the monitor
 * the client shares with its conversation repository; scope runs the chat's work; agentState and
 * attachments are read-only views of the client's own flows. Chat and avatar media each have their
 * own store.
 */
public final class HatchChatClient {
    public HatchNetworkClient networkClient;
    public Context context;
    public Object lock;
    public CoroutineScope scope;
    public StateFlow agentState;
    public StateFlow attachments;
    public HatchMediaStore chatMediaStore;
    public HatchMediaStore avatarMediaStore;
    public final Set<Object> listeners = new CopyOnWriteArraySet<>();

    public void registerListener(Object listener) {
        listeners.add(listener);
    }

    public void unregister(Object listener) {
        listeners.remove(listener);
    }
}
