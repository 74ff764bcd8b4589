/*
 * Downloads one media item into a cache directory and then evicts other files to bound the
 * directory size. The file name is a hex digest of the key plus an optional extension, and an
 * existing non-empty file is returned at once. Otherwise a per-path lock from
 * HatchDurableMedia.mutexes makes concurrent calls for the same target take turns. The holder
 * writes into a temporary .part file through the supplied write function, renames it into place
 * and trims the directory. The lock entry leaves the shared map once nobody holds it, and the
 * cached File is returned.
 */
package com.meta.hatch.ui.chat.media.durable;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AvatarShareHandler;
import app.messaging.ChatDispatcherHolder;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.EmptyLists;
import app.messaging.FileNames;
import app.messaging.ArgChecks;
import app.messaging.HatchBridge;
import app.messaging.LockHandle;
import app.messaging.MapTrimmer;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringPool;
import kotlin.coroutines.Continuation;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * A suspend lambda with two parameters. The I$ and L$ fields hold locals across suspension, and
 * label selects the resume point: 0 to start, 1 after the lock, 2 after the write.
 */
public final class HatchDurableMedia$download$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    public int I$1;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public int label;
    /**
     * Captured arguments: the cache directory, the cache key, the optional extension without its
     * dot, the function that fills the temporary file, and the host whose cache directory is
     * checked after writing.
     */
    public final File $root;
    public final String $key;
    public final String $extension;
    public final SuspendFunction2 $write;
    public final AvatarShareHandler $host;

    public HatchDurableMedia$download$2(AvatarShareHandler avatarShareHandler, File file, String str, String str2, Continuation continuation, SuspendFunction2 suspendFunction2) {
        super(2, continuation);
        this.$root = file;
        this.$key = str;
        this.$extension = str2;
        this.$write = suspendFunction2;
        this.$host = avatarShareHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        File file = this.$root;
        String str = this.$key;
        String str2 = this.$extension;
        SuspendFunction2 suspendFunction2 = this.$write;
        AvatarShareHandler avatarShareHandler = this.$host;
        return new HatchDurableMedia$download$2(avatarShareHandler, file, str, str2, continuation, suspendFunction2);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Starts the fresh instance from label 0 by calling invokeSuspend with Unit.
        return ((HatchDurableMedia$download$2) CoroutineUtils.recreate(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            File cached;
            LockHandle mutex;
            LockHandle heldMutex = null;
            File dir = null;
            SuspendFunction2 write = null;
            AvatarShareHandler host = null;
            File tmp = null;
            int index = 0;
            if (label == 0) {
                ResultUnwrapper2.throwOnFailure(result);
                // mkdirs returns false for a directory that already exists, so failure is only
                // reported when the path is still not a directory.
                if (!this.$root.mkdirs() && !this.$root.isDirectory()) {
                    throw CoroutineUtils.createDirFailure();
                }
                File root = this.$root;
                byte[] keyBytes = HatchBridge.toBytes(this.$key);
                Preconditions2.checkNotNullValue(keyBytes);
                // The key bytes are hashed with the algorithm named by the pooled string and
                // hex-encoded, so every key gives a fixed-length name. For example, extension mp4
                // gives <hex>.mp4, and a null extension gives <hex> alone.
                String name = ArgChecks.digestHex(StringPool.lookupString(167), keyBytes);
                String extension = this.$extension;
                String suffix;
                if (extension != null) {
                    suffix = FileNames.concat(".", extension);
                } else {
                    suffix = null;
                }
                cached = FileNames.child(name, suffix == null ? "" : suffix, root);
                // A hit refreshes the modification time and returns without taking the lock; an
                // empty file counts as a miss.
                if (cached.isFile() && cached.length() > 0L) {
                    cached.setLastModified(System.currentTimeMillis());
                    return cached;
                }
                // One lock per target file so concurrent downloads of the same media share the result
                AbstractMap map = HatchDurableMedia.mutexes;
                // Get-or-create runs under the map's monitor so that two callers can't each insert
                // their own lock for the same path.
                synchronized (map) {
                    String path = cached.getPath();
                    Object existing = map.get(path);
                    if (existing == null) {
                        existing = ObjectFactory.newLock();
                        map.put(path, existing);
                    }
                    mutex = (LockHandle) existing;
                }
            } else if (label == 1) {
                index = this.I$0;
                host = (AvatarShareHandler) this.L$5;
                write = (SuspendFunction2) this.L$4;
                dir = (File) this.L$3;
                heldMutex = (LockHandle) this.L$2;
                mutex = (LockHandle) this.L$1;
                cached = (File) this.L$0;
            } else if (label == 2) {
                tmp = (File) this.L$5;
                host = (AvatarShareHandler) this.L$4;
                dir = (File) this.L$3;
                heldMutex = (LockHandle) this.L$2;
                mutex = (LockHandle) this.L$1;
                cached = (File) this.L$0;
            } else {
                throw CoroutineUtils.illegalState();
            }
            try {
                if (label == 0) {
                    dir = this.$root;
                    write = this.$write;
                    host = this.$host;
                    // Everything needed after resuming is spilled before lock is called. Label 1
                    // is set first so that a suspended lock resumes in the branch above.
                    this.L$0 = cached;
                    this.L$1 = mutex;
                    this.L$2 = mutex;
                    this.L$3 = dir;
                    this.L$4 = write;
                    this.L$5 = host;
                    this.I$0 = 0;
                    this.label = 1;
                    if (mutex.lock(this) == suspended) {
                        return suspended;
                    }
                    heldMutex = mutex;
                    index = 0;
                } else if (label == 1) {
                    ResultUnwrapper2.throwOnFailure(result);
                }
                try {
                    // Another caller may have finished the download while this one waited for the lock
                    if (label != 2 && (!cached.isFile() || cached.length() <= 0L)) {
                        // createTempFile picks a unique name in the same directory, so a partial
                        // write never appears under the cached name.
                        tmp = File.createTempFile("download", ".part", dir);
                    }
                    // A null tmp means the file was already present after the wait, so the write
                    // and eviction are skipped and only the unlock follows.
                    if (tmp != null) {
                        try {
                            if (label != 2) {
                                Preconditions2.checkNotNull(tmp);
                                this.L$0 = cached;
                                this.L$1 = mutex;
                                this.L$2 = heldMutex;
                                this.L$3 = dir;
                                this.L$4 = host;
                                this.L$5 = tmp;
                                this.I$0 = index;
                                this.I$1 = 0;
                                this.label = 2;
                                if (write.invoke(tmp, this) == suspended) {
                                    return suspended;
                                }
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                            }
                            // If the host's cache directory is no longer this directory after the
                            // write, an exception is thrown instead of renaming, and the catch
                            // below deletes the temporary file.
                            if (!Preconditions2.areEqual((File) ((ChatDispatcherHolder) host).cacheDirProvider.invoke(), dir)) {
                                throw CollectionFactory.newIllegalState("Durable media was removed");
                            }
                            if (!tmp.renameTo(cached)) {
                                throw CollectionFactory.newIllegalState("Unable to cache media");
                            }
                            File[] fileArrListFiles = dir.listFiles();
                            List list;
                            if (fileArrListFiles != null) {
                                ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
                                for (File file6 : fileArrListFiles) {
                                    if (file6.isFile() && !file6.equals(cached)) {
                                        // The new file is skipped, so it is never an eviction
                                        // candidate. Candidates come from
                                        // HatchBridge.addNonPartFile and then MapTrimmer.trim with
                                        // 16, and eviction follows the order of the returned list.
                                        HatchBridge.addNonPartFile(file6, arrayListNewArrayList);
                                    }
                                }
                                list = MapTrimmer.trim(arrayListNewArrayList, 16);
                                if (list == null) {
                                    list = EmptyLists.EMPTY;
                                }
                            } else {
                                list = EmptyLists.EMPTY;
                            }
                            long jLength = cached.length();
                            Iterator it = list.iterator();
                            long j = 0L;
                            while (it.hasNext()) {
                                j += ((File) it.next()).length();
                            }
                            // The total counts the new file plus every candidate.
                            long j2 = jLength + j;
                            // Delete other cached files until the directory fits in 64 MiB
                            for (File file7 : (List<File>) list) {
                                // Example: a new file of 10 MiB and candidates of 30 and 40 MiB
                                // give 80 MiB. Deleting the 30 MiB file leaves 50 MiB and the loop
                                // stops. A failed delete leaves the total unchanged, and if
                                // candidates run out the total can stay above the limit.
                                if (j2 <= 67108864L) {
                                    break;
                                }
                                long jLength2 = file7.length();
                                if (file7.delete()) {
                                    j2 -= jLength2;
                                }
                            }
                        } catch (Throwable th) {
                            tmp.delete();
                            throw th;
                        }
                        tmp.delete();
                    }
                } catch (Throwable th) {
                    heldMutex.unlock(null);
                    throw th;
                }
                heldMutex.unlock(null);
            } catch (Throwable th) {
                // The entry is removed only when nobody holds the lock and the map still maps the
                // path to this lock. That way waiters keep their shared lock and a newer lock for
                // the path is left alone.
                AbstractMap map = HatchDurableMedia.mutexes;
                synchronized (map) {
                    if (!mutex.isLocked() && map.get(cached.getPath()) == mutex) {
                        map.remove(cached.getPath());
                    }
                }
                throw th;
            }
            // The same map cleanup as above, on the success path.
            AbstractMap map = HatchDurableMedia.mutexes;
            synchronized (map) {
                if (!mutex.isLocked() && map.get(cached.getPath()) == mutex) {
                    map.remove(cached.getPath());
                }
            }
            return cached;
        } catch (Throwable undeclared) {
            // Checked exceptions, such as IOException from createTempFile, are rethrown unchanged
            // even though invokeSuspend declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The generic cast lets any Throwable be thrown without a throws clause, and the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
