/*
 * Packs four unrelated jobs into one Callable. The constructor stores payload, owner and key, and
 * call() casts them according to kind, so each kind needs arguments of matching types. Kind 0 runs
 * the payload callable while key is registered with an upload queue. Kind 1 publishes the payload
 * bytes on topic key through an acquired session. Kind 2 opens the camera whose id is key. Kind 3
 * loads one item per credential source while holding a write lock. Any other kind returns null.
 */
package app.messaging;

import android.content.Context;
import android.hardware.camera2.CameraDevice;

import com.facebook.omnistore.mqtt.MessagePublisher;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Unit;

// Runs one of several deferred tasks, selected by kind.
public final class MultiTask implements Callable {
    public final int kind;
    public final Object payload;
    public final Object owner;
    public final String key;

    public MultiTask(Object payload, Object owner, String key, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public Object call() throws Exception {
        switch (this.kind) {
            case 0:
                BugReportWriter brw = (BugReportWriter) this.owner;
                String reportKey = this.key;
                Callable reportCallable = (Callable) this.payload;
                UploadQueue queue = (UploadQueue) ServiceLocator7.get(brw.uploadQueueLazy);
                // The queue is fetched again for unregister. If reportCallable.call() throws,
                // unregister does not run and the key stays registered.
                queue.register(reportKey);
                reportCallable.call();
                UploadQueue queue2 = (UploadQueue) ServiceLocator7.get(brw.uploadQueueLazy);
                queue2.unregister(reportKey);
                return Unit.INSTANCE;
            case 1:
                MessagePublisher publisher = (MessagePublisher) this.owner;
                String topic = this.key;
                byte[] data = (byte[]) this.payload;
                MqttClientSession session = publisher.mqttPushServiceClientManager.acquireSession();
                try {
                    publisher.monotonicClock.now();
                    // A false result from publish becomes a PublishFailure. The finally block
                    // releases the session whether publishing succeeds, fails or throws.
                    if (!session.publish(60000L, topic, data)) {
                        throw new PublishFailure();
                    }
                } finally {
                    session.release();
                }
                return null;
            case 2:
                CameraDevice.StateCallback cb = (CameraDevice.StateCallback) this.owner;
                CameraHolder2 pair = (CameraHolder2) this.payload;
                // With a null handler, the platform delivers camera callbacks on the calling
                // thread's looper. The callback itself is returned.
                pair.cameraManager.openCamera(this.key, cb, null);
                return cb;
            case 3:
                ReentrantReadWriteLock rwLock = ResourceLocks.LOCK;
                Context context = (Context) this.payload;
                FxAccountQuery query = (FxAccountQuery) this.owner;
                ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
                // Upgrading to the write lock: drop this thread's read holds first and restore them afterwards.
                int releaseWriteCount = 0;
                // Read holds are released only when the thread holds no write lock, because
                // ReentrantReadWriteLock cannot upgrade a read lock in place. For example, a
                // thread with two read holds unlocks twice, takes the write lock, and in finally
                // locks read twice again before releasing write.
                int releaseReadCount = rwLock.getWriteHoldCount() == 0 ? rwLock.getReadHoldCount() : 0;
                for (int i = 0; i < releaseReadCount; i++) {
                    readLock.unlock();
                }
                ReentrantReadWriteLock.WriteLock writeLock = rwLock.writeLock();
                writeLock.lock();
                try {
                    ServiceLocator7 locator = ItemLoader.sharedLoader;
                    AbstractCollection jobs = CollectionFactory.newArrayList();
                    Iterator it = query.credentialSources.iterator();
                    while (it.hasNext()) {
                        CredentialSource credentialSource = (CredentialSource) it.next();
                        // Sources whose load returns null are left out, so the list can be shorter
                        // than credentialSources, or empty.
                        LoadedItem job = ItemLoader.loadItem(context, key, new AccessLibraryFunction(10, context, credentialSource, query), credentialSource, false);
                        if (job != null) {
                            jobs.add(job);
                        }
                    }
                    return jobs;
                } finally {
                    // The read holds are taken back while the write lock is still held, which the
                    // lock allows as a downgrade, so the thread is never left holding neither
                    // lock.
                    while (releaseWriteCount < releaseReadCount) {
                        readLock.lock();
                        releaseWriteCount++;
                    }
                    writeLock.unlock();
                }
            default:
                return null;
        }
    }
}
