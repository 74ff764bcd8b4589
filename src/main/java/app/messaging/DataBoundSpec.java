/*
 * Reads the current tray state from the view model's state key. It passes that state, the view
 * model's session, handlers, palette and callbacks, and the color scheme to a DataBoundComponent.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function1;

public final class DataBoundSpec extends BaseComponent {
    public final StoriesTrayProps viewModel;
    public final MigColorScheme colorScheme;

    /**
     * Only colorScheme is null-checked. viewModel is dereferenced in render, so it must be
     * non-null by then.
     */
    public DataBoundSpec(StoriesTrayProps viewModel, MigColorScheme colorScheme) {
        NullChecks.checkNotNull(colorScheme);
        this.viewModel = viewModel;
        this.colorScheme = colorScheme;
    }

    @Override
    public Component render(ComponentContext c) {
        NullChecks.checkParameter(c, 0);
        MigColorScheme colorScheme = this.colorScheme;
        c.markStart(-2115725077, 0);
        StoriesTrayProps props;
        TrayState storiesState;
        try {
            props = this.viewModel;
            storiesState = (TrayState) FlowCollectors.collect(c, props.stateKey);
        } finally {
            c.markEnd();
        }
        // The limit is always DEFAULT_LIMIT here, not taken from the view model.
        Integer dimensionKey = IntConstants.DEFAULT_LIMIT;
        ColorPalette2 palette = props.palette;
        ProgressListener7 progressListener = props.progressListener;
        MontageActionHandler2 actionHandler = props.actionHandler;
        FbUserSession session = props.session;
        Function1 callback = props.onDismiss;
        Function1 action = props.onAction;
        ItemCallbacks itemCallback = ItemCallbacks.create(this, 61);
        ConstantCallbacks constantCallback = ConstantCallbacks.create(12);
        return new DataBoundComponent(null, session, actionHandler, progressListener, palette,
                storiesState, colorScheme, dimensionKey, constantCallback,
                callback,
                itemCallback,
                action);
    }
}
