/*
 * Pairs a long time, defaulting to 0, with a deep-link launcher source.
 */
package app.messaging;

import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;

public final class LongDeepLinkHolder {
    public long time;
    public DeepLinkLauncherSource source;
}
