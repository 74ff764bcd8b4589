/*
 * Composer controller that collects configuration entries from the config's sections provider into
 * an immutable map. It then asks the same provider to build an events controller from the
 * inherited configuration store, the capability tracker and that map. The result is wrapped with
 * the current reply dispatcher's event logger, if there is one, to form the event composer.
 * Construction throws if the config has no sections provider. Destroy does work only when
 * deferEvents is set.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

public final class StaxEventsComposerController extends ComposerController2 {
    public final ImmutableMap configParams;
    public final String controllerName = "StaxEventsComposerController";
    public final EventLogger15 eventComposer;

    public StaxEventsComposerController(ComposerConfig composerConfig) {
        super(composerConfig);
        ConfigMapBuilder configBuilder = new ConfigMapBuilder();
        SectionsProvider sectionsProvider = composerConfig.sections;
        if (sectionsProvider == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        // The builder must be filled before build() is called, because the frozen map is what
        // createEventsController receives.
        sectionsProvider.addSections(configBuilder);
        ImmutableMap immutableMap = configBuilder.entries.build();
        Preconditions2.checkNotNull(immutableMap);
        this.configParams = immutableMap;
        SectionsProvider sectionsProvider2 = composerConfig.sections;
        if (sectionsProvider2 == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        ComposerContext2 composerContext = composerConfig.context;
        // configurationStore, capabilityTracker and perfTracer are inherited from
        // ComposerController2 and are read only after super(composerConfig) has run.
        PerfEventProvider perfEventProvider = sectionsProvider2.createEventsController(this.configurationStore, composerContext, this.capabilityTracker, this.configParams);
        ReplyDispatcher currentTracer = (ReplyDispatcher) this.perfTracer.getValue();
        EventLogger eventLogger;
        // With no current tracer the logger is null; checkEntry is called either way before the
        // wrapper is built.
        if (currentTracer != null) {
            eventLogger = currentTracer.dispatcher;
        } else {
            eventLogger = null;
        }
        EntryUtils.checkEntry(eventLogger, 2);
        this.eventComposer = new EventsControllerWrapper(perfEventProvider, eventLogger);
    }

    @Override
    public void destroy() {
        // When deferEvents is false, nothing is torn down, not even the base class.
        if (this.deferEvents) {
            super.destroy();
            CapabilityRegistry capabilityRegistry = this.configurationStore;
            // The cleanup handle is removed only for a ScopedCapabilityRegistry; other registry
            // types get only the base teardown.
            if (capabilityRegistry instanceof ScopedCapabilityRegistry) {
                ScopedCapabilityRegistry scopedCapabilityRegistry = (ScopedCapabilityRegistry) capabilityRegistry;
                if (scopedCapabilityRegistry != null) {
                    scopedCapabilityRegistry.cleanupHandle.remove();
                }
            }
        }
    }
}
