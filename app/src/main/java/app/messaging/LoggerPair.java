package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Builds two linked state flows, with the second constructed around the first; logger must be
 * assigned before sink, because sink's constructor receives it.
 */
public final class LoggerPair {
    public final MutableStateFlow logger;
    public final MutableStateFlow sink;
    
    public LoggerPair() {
        this.logger = new MutableStateHolder(CollectionFactory.newBoolean());
        this.sink = new DefaultLogger(null, logger);
    }
}
