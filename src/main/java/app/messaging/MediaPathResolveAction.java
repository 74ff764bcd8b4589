/*
 * Maps a pending media job (job id, index, current path) to a usable path: a per-account cache is
 * consulted first, then a native preview-URI lookup through the account session. A cached or
 * native result is kept only if AppointmentEventHelper.valuesEqual accepts it against mediaPrefix.
 * Otherwise the caller's current path is returned unchanged.
 */
package app.messaging;

import com.facebook.msys.mci.AccountSession;
import com.media.mediamessagingsdk.mdcoreuploadfacade.MDCoreE2EEMediaUploadMCFBridgejniDispatcher;

import java.util.AbstractMap;

import kotlin.jvm.functions.Function3;

public final class MediaPathResolveAction extends LambdaBase implements Function3 {
    public final OptimisticMutationApplier this$0;
    public final boolean $preferLiveMediaPath;

    public MediaPathResolveAction(OptimisticMutationApplier applier, boolean preferLiveMediaPath) {
        super(3);
        this.this$0 = applier;
        this.$preferLiveMediaPath = preferLiveMediaPath;
    }

    @Override
    public Object invoke(Object jobIdArg, Object indexArg, Object currentPath) {
        String jobId = (String) jobIdArg;
        int index = IndexHelper.resolveIndex(indexArg, jobId);
        Preconditions2.checkNotNull(currentPath);
        AccountSessionHolder accountSessionHolder = (AccountSessionHolder) ServiceLocator7.getInstance(this.this$0.configProvider);
        // Unless a live path is preferred, a current path that already passes the mediaPrefix
        // check is returned at once, skipping the cache and the native call.
        if (!this.$preferLiveMediaPath && AppointmentEventHelper.valuesEqual(currentPath, accountSessionHolder.mediaPrefix)) {
            return currentPath;
        }
        // The key includes the current path, so one job reached from two different current paths
        // gets two separate cache entries.
        KeyTriple key = new KeyTriple(jobId, Integer.valueOf(index), currentPath);
        AbstractMap map = accountSessionHolder.cache;
        // The map itself is the lock, and it is released before the native call, so other lookups
        // are not held behind that call.
        synchronized (map) {
            String cachedPath = CollectionFactory.getValue(key, map);
            if (cachedPath != null) {
                if (AppointmentEventHelper.valuesEqual(cachedPath, accountSessionHolder.mediaPrefix)) {
                    return cachedPath;
                }
                // A cached value that no longer passes the check is evicted, and resolution
                // continues as on a miss.
                map.remove(key);
            }
        }
        AccountSession accountSession = accountSessionHolder.session;
        String resolvedPath = null;
        if (accountSession != null) {
            resolvedPath = MDCoreE2EEMediaUploadMCFBridgejniDispatcher.MDCoreE2EECopyPendingMediaPreviewUriNative(accountSession, jobId);
        }
        if (resolvedPath == null && accountSessionHolder.session == null) {
            Logger7.logger.w("OptimisticMediaPathResolver", StringUtils2.concatStringStringStringInt(index, "no session, cannot resolve jobId=", jobId, " index="));
        }
        // A null or failing native result is neither cached nor returned; the caller's path comes
        // back instead.
        if (resolvedPath != null && AppointmentEventHelper.valuesEqual(resolvedPath, accountSessionHolder.mediaPrefix)) {
            synchronized (map) {
                map.put(key, resolvedPath);
            }
            return resolvedPath;
        }
        return currentPath;
    }
}
