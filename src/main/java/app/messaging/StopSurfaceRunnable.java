/*
 * Tears down one surface of the bKM. With view recycling on, it first sends a snapshot of the
 * pooled views to a TaggedTask on the main thread. Under the write lock it then collects every
 * mount item from the view state, adds each id to a fresh ViewRegistryBuffer and releases the
 * state. After unlocking, it deletes the collected items and drops the surface's references and
 * caches. The lock handling also works when the calling thread already holds read locks.
 */
package app.messaging;

import android.os.Looper;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import X.b5t;
import X.bB9;
import X.bKM;

public final class StopSurfaceRunnable implements Runnable {
    public static final String __redex_internal_original_name = "SurfaceMountingManager$stopSurface$runnable$1";
    public final bKM manager;

    public StopSurfaceRunnable(bKM surfaceMountingManager) {
        this.manager = surfaceMountingManager;
    }

    @Override
    public final void run() {
        ArrayList arrayList;
        int i;
        // Pool handling runs only when the recycling flag is on and the manager has a pool.
        if (bB9.flags.enableViewRecycling()) {
            bKM surfaceMountingManager = this.manager;
            ViewPool viewPool = surfaceMountingManager.viewPool;
            if (viewPool != null) {
                int i4 = surfaceMountingManager.surfaceId;
                synchronized (viewPool) {
                    // The values are copied while holding the pool's monitor, so the task works on
                    // a snapshot rather than the live map.
                    arrayList = CollectionFactory.copyValues(viewPool.viewsByTag.values());
                }
                TaggedTask taggedTask = new TaggedTask(arrayList, i4, 3);
                LazyValue4 lazyValue4 = UiThread.HANDLER;
                // On the main looper the task runs at once; otherwise it is posted through
                // UiThread.post in a RegistryFunctionRunnable.
                if (AnimationUtils2.isMainLooper(Looper.getMainLooper())) {
                    taggedTask.invoke();
                } else {
                    UiThread.post(new RegistryFunctionRunnable(taggedTask));
                }
            }
        }
        ViewRegistryBuffer viewRegistryBuffer = new ViewRegistryBuffer(10);
        bKM surfaceMountingManager2 = this.manager;
        // The new buffer is stored on the manager before the write lock is taken and is filled
        // inside it.
        surfaceMountingManager2.pendingBuffer = viewRegistryBuffer;
        ReentrantReadWriteLock reentrantReadWriteLock = surfaceMountingManager2.lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        // Read holds are released before taking the write lock and restored afterwards.
        if (reentrantReadWriteLock.getWriteHoldCount() == 0) {
            // ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so asking for the
            // write lock while holding reads would block forever; for example, two read holds are
            // released here and two are taken again afterwards.
            i = reentrantReadWriteLock.getReadHoldCount();
            for (int i5 = 0; i5 < i; i5++) {
                readLock.unlock();
            }
        } else {
            // A thread that already owns the write lock can re-enter it directly, so its read
            // holds are left alone.
            i = 0;
        }
        ReentrantReadWriteLock.WriteLock writeLock2 = reentrantReadWriteLock.writeLock();
        writeLock2.lock();
        AbstractCollection createCollection;
        try {
            ViewState viewState2 = surfaceMountingManager2.viewState;
            createCollection = CollectionFactory.createCollection(viewState2.tags);
            int[] iArr2 = viewState2.ids;
            Object[] objArr2 = viewState2.items;
            long[] jArr = viewState2.flags;
            // The loop visits words 0 through length, which is every long of flags except the
            // last; for example, 4 longs gives indices 0, 1 and 2.
            int length = jArr.length - 2;
            if (length >= 0) {
                int i6 = 0;
                while (true) {
                    long j2 = jArr[i6];
                    // Each control byte below 0x80 marks a filled slot.
                    if ((ProviderFactory.readControl(j2) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                        // The slot count is 8 minus lessThanFlag(i6, length), and any count other
                        // than 8 ends the scan after this word.
                        int i7 = 8 - LayoutUtils.lessThanFlag(i6, length);
                        for (int i8 = 0; i8 < i7; i8++) {
                            if ((j2 & 255) < 128) {
                                // The slot index is word index times 8 plus byte position; for
                                // example, word 2, byte 5 gives slot 21 in ids and items.
                                int i9 = (i6 << 3) + i8;
                                int i10 = iArr2[i9];
                                b5t mountItem2 = (b5t) objArr2[i9];
                                viewRegistryBuffer.add(i10, surfaceMountingManager2);
                                createCollection.add(mountItem2);
                            }
                            // Shifting by 8 brings the next control byte into the low bits.
                            j2 >>= 8;
                        }
                        if (i7 != 8) {
                            break;
                        }
                    }
                    if (i6 == length) {
                        break;
                    } else {
                        i6++;
                    }
                }
            }
            // release runs while the write lock is still held, after every item has been copied
            // out.
            viewState2.release();
        } catch (Throwable th) {
            // On failure, the read holds are restored and the write lock released before
            // rethrowing, as on the normal path.
            for (int i12 = 0; i12 < i; i12++) {
                readLock.lock();
            }
            writeLock2.unlock();
            throw th;
        }
        for (int i11 = 0; i11 < i; i11++) {
            readLock.lock();
        }
        writeLock2.unlock();
        // Items are deleted from the copied collection after the lock is dropped.
        Iterator iteratorOf = createCollection.iterator();
        while (iteratorOf.hasNext()) {
            bKM.deleteMountItem((b5t) iteratorOf.next());
        }
        surfaceMountingManager2.surfaceView = null;
        surfaceMountingManager2.rootView = null;
        surfaceMountingManager2.themedContext = null;
        surfaceMountingManager2.propsCache = null;
        surfaceMountingManager2.viewStates.clear();
        surfaceMountingManager2.viewManager.release();
        Debugger.log("SurfaceMountingManager", Strings2.concatStringIntString("Surface [", "] was stopped on SurfaceMountingManager.", surfaceMountingManager2.surfaceId));
    }
}
