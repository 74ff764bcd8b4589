/*
 * Receives either a Throwable or an FxCalAccountLinkageInfo through separate callbacks.
 */
package app.messaging;

import fxcache.model.FxCalAccountLinkageInfo;

public interface LinkageListener {
    void onError(Throwable th);

    void onLinkage(FxCalAccountLinkageInfo fxCalAccountLinkageInfo);
}
