/*
 * Runs one of several unrelated background jobs as a Callable, picked by the integer given to the
 * constructor, with the other constructor argument as that job's subject. Each case casts the
 * subject to the type it expects, so a case number paired with the wrong object fails with
 * ClassCastException when call() runs, not at construction. The jobs are snapshotting registered
 * tasks, checking whether a wearable camera is active, waiting on futures, camera session upkeep,
 * flushing a batch and timing a DNS lookup. Jobs that only have side effects return null.
 */
package app.messaging;

import android.hardware.Camera;

import androidx.sharetarget.ShortcutInfoCompatSaverImpl;

import com.facebook.messaging.wearable.warp.plugins.interfaces.warp.WarpMessengerPluginManager;
import com.facebook.wearable.common.comms.hera.host.intf.IHeraCallManager;
import com.facebook.wearable.common.comms.hera.host.intf.IHeraHost;

import dalvik.annotation.optimization.NeverInline;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.locks.ReentrantLock;

public final class BackgroundTaskCallable implements Callable {
    /**
     * Selects the branch of call(); 0 to 8 have their own cases and any other value takes the DNS
     * timing branch.
     */
    public final int case0;

    /**
     * Subject of the selected job; its required type depends on case0, and case 6 does not read
     * it.
     */
    public final Object except;

    @NeverInline
    public BackgroundTaskCallable(Object except, int i) {
        this.case0 = i;
        this.except = except;
    }

    @Override
    public Object call() throws InterruptedException, ExecutionException {
        switch (case0) {
            case 0: {
                ShortcutInfoCompatSaverImpl locusManager = (ShortcutInfoCompatSaverImpl) this.except;
                ArrayList arrayList = new ArrayList<>();
                // Walks the values of the saver's A04 map in that map's iteration order and
                // snapshots each entry's task, so the list holds one snapshot per entry and is
                // empty when the map is.
                for (TaskEntry entry : (Collection<TaskEntry>) locusManager.A04.values()) {
                    TaskSpec task = entry.task;
                    arrayList.add(new TaskSnapshot(task).snapshot());
                }
                return arrayList;
            }
            case 1: {
                ArchipelagoServiceStateProvider wearableSettingsController = ((WearableCameraHost) this.except).config.pluginKeys;
                ProviderFactory2.ensureFeature(232006);
                WarpMessengerPluginManager warpMessengerPluginManager = (WarpMessengerPluginManager) ServiceLocator7.getService(wearableSettingsController.key);
                // Starts false and stays false if any link in the chain is missing: no plugin
                // manager, no initialized or active plugin, no host or no call manager.
                boolean wearableCameraActive = false;
                if (warpMessengerPluginManager != null) {
                    WearablePlugin wearablePlugin = warpMessengerPluginManager.getInitializedPlugin();
                    if (wearablePlugin != null && wearablePlugin.isActive()) {
                        IHeraHost host = wearablePlugin.getHost();
                        if (host != null) {
                            IHeraCallManager callManager = host.getCallManager();
                            if (callManager != null) {
                                wearableCameraActive = callManager.isWearableCameraActive();
                            }
                        }
                    }
                }
                return wearableCameraActive;
            }
            case 2: {
                List futures = (List) this.except;
                AbstractCollection results = ListCopier2.copyOf(futures);
                // Blocks on each future in list order; a failed future makes get() throw
                // ExecutionException and an interrupt throws InterruptedException, and both escape
                // call() with no result.
                for (Future future : (List<Future>) futures) {
                    results.add(future.get());
                }
                return results;
            }
            case 3: {
                WearableCameraSession wearableCameraSession = (WearableCameraSession) this.except;
                if (wearableCameraSession.isConnected()) {
                    CameraFrameQueue cameraFrameQueue = wearableCameraSession.frameBuffer;
                    boolean hasFrames;
                    // Emptiness is read under the queue's monitor; only when no frames are
                    // buffered is the camera attached and the listener list cleared, again under
                    // the monitor, so a queue that already holds frames is left as it is.
                    synchronized (cameraFrameQueue) {
                        hasFrames = !cameraFrameQueue.frameStore.frames.isEmpty();
                    }
                    if (!hasFrames) {
                        Camera camera = wearableCameraSession.camera;
                        cameraFrameQueue.attach(camera);
                        synchronized (cameraFrameQueue) {
                            cameraFrameQueue.listeners.clear();
                        }
                    }
                }
                return null;
            }
            case 4: {
                WearableCameraSession wearableCameraSession2 = (WearableCameraSession) this.except;
                if (wearableCameraSession2.isConnected()) {
                    // Restarts the recorder with the session's camera, passing true, only while
                    // the session is connected.
                    wearableCameraSession2.recorder.restart(true, wearableCameraSession2.camera);
                }
                return null;
            }
            case 5: {
                WearableCameraSession wearableCameraSession3 = (WearableCameraSession) this.except;
                if (wearableCameraSession3.isConnected()) {
                    CameraRecorder recorder = wearableCameraSession3.recorder;
                    RecorderLockState lockState = recorder.lockState;
                    // Skips all work when mask 4 is already set; the same test runs again under
                    // the lock before the flags change, so a change made between the two reads is
                    // respected.
                    if ((lockState.flags & 4) != 4) {
                        ReentrantLock lock = lockState.lock;
                        // The lock is a ReentrantLock, so the same thread taking it again at each
                        // nested level does not block; each acquisition is released by its own
                        // finally.
                        lock.lock();
                        try {
                            boolean acquired = lockState.acquire();
                            lock.lock();
                            try {
                                if (!lockState.isBlocked()) {
                                    boolean alreadyFlagged;
                                    lock.lock();
                                    try {
                                        alreadyFlagged = CollectionFactory.isEqual(lockState.flags & 4, 4);
                                    } finally {
                                        lock.unlock();
                                    }
                                    // Runs only when the state is not blocked; for example flags 5
                                    // (binary 101) become (5 | 4) & ~1 = 4.
                                    if (!alreadyFlagged) {
                                        // Set bit 4 and clear bit 1.
                                        lockState.flags = (lockState.flags | 4) & ~1;
                                    }
                                }
                            } finally {
                                lock.unlock();
                            }
                            // Notification depends on acquire() having succeeded, not on whether
                            // the flags changed; listeners are notified on the UI thread, and not
                            // at all when the set is empty.
                            if (acquired) {
                                CameraEvents.post(null, 18, 0);
                                CameraEvents.lastEvent = -1;
                                ListenerSet listenerSet = recorder.listenerSet;
                                if (!listenerSet.listeners.isEmpty()) {
                                    List listeners = listenerSet.listeners;
                                    UiThreadRunner.run(new ListenerNotifier(recorder, listeners));
                                }
                            }
                        } finally {
                            lock.unlock();
                        }
                    }
                }
                return null;
            }
            case 6:
                CameraUtils.releaseAll();
                return null;
            case 7: {
                BatchTrigger batchTrigger = (BatchTrigger) this.except;
                batchTrigger.flush(batchTrigger.pending);
                return null;
            }
            case 8:
                return ServiceResolver.resolve((PerfLoggingManager) this.except, 65829);
            default: {
                ServiceLocator7 provider = ((SinkField) this.except).dnsResolverProvider.provider;
                // Elapsed time is the difference between two now() readings of the same provider
                // taken around the blocking lookup, returned as a decimal string in whatever unit
                // now() uses.
                long now = ((MqttClientAnalyticsLogger) provider.get()).now();
                try {
                    Logger4.log("NetworkConnectivityDnsResolver",
                            Strings2.concatThreeStringsLongString("Starting DNS query of ", "messenger.com", " with timeout of ", "ms",
                                    5000L));
                    // The resolved address is discarded; only whether and how fast the lookup
                    // finishes matters, with an unresolvable host giving "unknown_host" and a
                    // denied lookup giving a string from the string table.
                    InetAddress.getByName("messenger.com");
                    return String.valueOf(((MqttClientAnalyticsLogger) provider.get()).now() - now);
                } catch (UnknownHostException e) {
                    return "unknown_host";
                } catch (SecurityException e) {
                    return StringTable13.getStringByIndex(266);
                }
            }
        }
    }
}
