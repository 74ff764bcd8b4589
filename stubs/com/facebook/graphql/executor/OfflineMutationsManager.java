/*
 * Stand-in for the maker's GraphQL executor library, which can't be had: the manager of mutations
 * made while offline (its OfflineMutationsManager). The app's receivers and callbacks read its
 * connection monitor, the executor they retry on, the flag of a retry in progress and the store
 * of the mutations that failed.
 */
package com.facebook.graphql.executor;

import app.messaging.LazyProvider2;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class OfflineMutationsManager {
    /** Tells whether the device is online. */
    public interface ConnectionMonitor {
        boolean isConnected();
    }

    /** Keeps the offline mutations of each session. */
    public interface MutationStore {
        /** The mutations of session that failed and wait for a retry. */
        List getFailedMutations(FbUserSession session);
    }

    public final ConnectionMonitor connectionMonitor;
    public final MutationStore mutationStore;
    /** Gives the Executor that retries run on. */
    public final LazyProvider2 executorProvider;
    public final AtomicBoolean retryInProgress = new AtomicBoolean();

    public OfflineMutationsManager(ConnectionMonitor connectionMonitor, MutationStore mutationStore, LazyProvider2 executorProvider) {
        this.connectionMonitor = connectionMonitor;
        this.mutationStore = mutationStore;
        this.executorProvider = executorProvider;
    }
}
