/*
 * Groups a FlowCollector4, an ActionFlow and an enabled flag.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ModelFlag {
    public FlowCollector4 model;

    public MutableStateFlow config;

    public boolean enabled;
}
