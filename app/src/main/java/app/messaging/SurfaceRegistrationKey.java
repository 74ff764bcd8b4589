/*
 * Immutable key for a surface registration, built from a thread state entry, its manager, a
 * surface key and a callback. Entry and surface key are compared with equals, while manager and
 * callback are compared by reference, so two keys holding distinct but equal callback objects are
 * unequal. The hash mixes the surface key, the entry's hash and identity hashes of manager and
 * callback.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.surface.key.SurfaceKey;

import kotlin.jvm.functions.Function0;

public final class SurfaceRegistrationKey implements RegistrationKey {
    public final Function0 callback;
    public final ThreadStateEntry entry;
    public final ThreadStateManager manager;
    public final SurfaceKey surfaceKey;
    /**
     * Shared metadata key for this type, built from the class and a null second argument.
     */
    public static final MetadataKey KEY = new MetadataKey(SurfaceRegistrationKey.class, null);

    public SurfaceRegistrationKey(ThreadStateManager threadStateManager, ThreadStateEntry threadStateEntry, SurfaceKey surfaceKey, Function0 function0) {
        // Only the callback is null-checked; the other three arguments are stored as given.
        Preconditions2.checkNotNullParameter(function0);
        this.entry = threadStateEntry;
        this.manager = threadStateManager;
        this.surfaceKey = surfaceKey;
        this.callback = function0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SurfaceRegistrationKey) {
            SurfaceRegistrationKey surfaceRegistrationKey = (SurfaceRegistrationKey) obj;
            // Any single mismatch among the four parts makes the keys unequal; a
            // non-SurfaceRegistrationKey argument, including null, falls to the final false.
            if (!surfaceRegistrationKey.entry.equals(this.entry) || surfaceRegistrationKey.manager != this.manager || !surfaceRegistrationKey.surfaceKey.equals(this.surfaceKey) || surfaceRegistrationKey.callback != this.callback) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Manager and callback enter the hash through System.identityHashCode, which matches their
        // reference comparison in equals.
        return StringConcat.combineHash(this.surfaceKey, (CoroutineErrors.hashOf(this.entry) + System.identityHashCode(this.manager)) * 31) + System.identityHashCode(this.callback);
    }
}
