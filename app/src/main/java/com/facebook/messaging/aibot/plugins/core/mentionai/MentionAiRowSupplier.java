/*
 * Exposes two class-wide providers created once at class load with ids 82480 and 82362; id 82480
 * is shared with other classes here.
 */
package com.facebook.messaging.aibot.plugins.core.mentionai;

import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;

public final class MentionAiRowSupplier {
    public static final ServiceLocator7 aiMentionRowProvider = ProviderFactory2.create(82480);
    public static final ServiceLocator7 aiMentionSecondaryProvider = ProviderFactory2.create(82362);
}
