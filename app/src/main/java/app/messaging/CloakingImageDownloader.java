/*
 * Holds a CallerContext named for cloaking image downloads, created once when the class loads,
 * alongside a lazy download provider.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public final class CloakingImageDownloader {
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("CloakingImageDownload");
    public final LazyProvider4 downloadProvider = ProviderFactory.getProvider(180288);
}
