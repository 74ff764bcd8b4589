/*
 * Creates a LoggedComponent through a LoggingComponentBuilder that records which required props
 * were set. It then logs zero alpha, but only when a feature flag is on.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.BitSet;

public final class LoggingBuilderFactory implements ComponentFactory {

    public LoggingBuilderFactory() {}

    @Override
    public final Component2 createComponent(FbUserSession session,
            ComponentContext context, RowComponent model) {
        LoggingModel loggingModel = (LoggingModel) model;
        Preconditions2.requireSlot(session, 0);
        Preconditions2.requireSlot(context, 1);
        Preconditions2.requireSlot(loggingModel, 2);

        LoggedComponent component = new LoggedComponent();
        LoggingComponentBuilder builder = new LoggingComponentBuilder(context, component);

        // Set required properties
        LoggedComponent comp = builder.component;
        comp.session = session;
        // Bit 0 marks the session and bit 1 the model. The count 2 passed to checkRequired matches
        // these two bits, so adding a required prop means setting another bit and raising the
        // count.
        BitSet requiredBits = builder.requiredBits;
        requiredBits.set(0);
        comp.model = loggingModel;
        requiredBits.set(1);
        ComponentBuilder4.checkRequired(requiredBits, builder.requiredIndexes, 2);

        // Log zero alpha if enabled
        if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
            builder.logZeroAlpha();
        }

        return comp;
    }

    @Override
    public final Class getModelClass() {
        return LoggingModel.class;
    }

    public LoggingBuilderFactory(int i) {}
 }
