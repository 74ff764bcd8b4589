/*
 * Each instance creates its own LazyProvider4 through ProviderFactory.create when constructed and
 * keeps it in a final field.
 */
package com.facebook.messaging.threadview.plugins.timestamp.timestampdecorationsupplier;

import app.messaging.LazyProvider4;
import app.messaging.ProviderFactory;

public final class TimestampDecorationSupplier {
    public final LazyProvider4 provider = ProviderFactory.create(197313);
}
