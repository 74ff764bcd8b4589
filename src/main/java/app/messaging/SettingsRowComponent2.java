/*
 * Builds settings row layout output styled by style and sized by EmptySize, with a model wrapping
 * this component and content from a callback bound to it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class SettingsRowComponent2 extends BaseComponent2 {
    public MigColorScheme colorScheme;
    public boolean enabled;
    public int index;
    public SettingsRowListener listener;
    public FbUserSession session;
    public ComponentBox style;
    public String title;
    public SettingsRowModel viewModel;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkParam(dispatcher4, 0);
        // A new SettingsRowLambda is created on every call rather than shared.
        return ViewUtils2.createRowState(this.style, EmptySize.INSTANCE, ExecutorHolder4.buildComponent(dispatcher4, ModelSpecs.createModel(new SettingsRowLambda(this), false), new ResultCallback5(this, 86)));
    }
}
