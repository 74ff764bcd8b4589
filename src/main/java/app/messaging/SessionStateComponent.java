/*
 * Renders a SessionStateView from state held across renders. A remembered state holder is filled
 * by an effect keyed on userSession. Its tree model drives a second effect keyed on the model and
 * listSettings, and a value is memoized with no keys. Each step runs inside a render-context group
 * opened with a fixed key, and any failure closes the current group before rethrowing. The view
 * gets the session, settings, scheme, a child model taken from the state, and the memoized value.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class SessionStateComponent extends BaseComponent {
    public FbUserSession userSession;
    public ComponentBox style;
    public ListSettings listSettings;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(RenderContext renderContext) {
        try {
            renderContext.startGroup(-1594612187, 0);
            StateHolder state;
            Throwable error;
            try {
                state = StateFactory.remember(renderContext, 109);
            } catch (Throwable caught) {
                error = caught;
                renderContext.endGroup();
                throw error;
            }
            Context context = renderContext.viewContext.androidContext;
            renderContext.startGroup(-1594612186, 0);
            FbUserSession session;
            try {
                Object[] keys = new Object[1];
                session = userSession;
                keys[0] = session;
                // Because the key array holds only the session, the effect runs again only when
                // userSession changes.
                Effects.useEffect(renderContext, SessionEffects.create(state, context, this, 25), keys);
            } catch (Throwable caught) {
                error = caught;
                renderContext.endGroup();
                throw error;
            }
            // The model is read back from the state holder after the effect is registered; it may
            // be null.
            TreeModel model = (TreeModel) ComponentHelpers.readState(renderContext, state);
            renderContext.startGroup(-1594612185, 0);
            ListSettings settings;
            try {
                settings = listSettings;
                // This effect is keyed on both the model and listSettings, so a change to either
                // runs it again.
                EffectHelpers.registerEffect(renderContext, model, this, new Object[]{model, settings}, 65);
            } catch (Throwable caught) {
                error = caught;
                renderContext.endGroup();
                throw error;
            }
            renderContext.endGroup();
            renderContext.startGroup(-1594612184, 0);
            MemoizedValue memoized;
            try {
                Object[] keys = new Object[0];
                // An empty key array means the factory runs once and the same value is returned on
                // later renders.
                memoized = (MemoizedValue) SpacingFactory.remember(renderContext, EffectHelpers.createFactory(renderContext, this, 66),
                    keys);
            } catch (Throwable caught) {
                error = caught;
                renderContext.endGroup();
                throw error;
            }
            renderContext.endGroup();
            MigColorScheme scheme = colorScheme;
            TreeModelView modelView;
            TreeModel childModel;
            // childModel is set only when the model is non-null and the cast to a TreeModel view
            // succeeds; otherwise it stays null.
            if (model != null
                && (modelView = CommonHelpers.castModel(model, TreeModel.class, -374028873, 338497492)) != null) {
                childModel = ComponentSupport.childModel(modelView, -1114704486, 969972740);
            } else {
                childModel = null;
            }
            BaseStyle emptyBox = ComponentBox.DEFAULT;
            SessionStateView view = new SessionStateView();
            view.session = session;
            view.listSettings = settings;
            view.colorScheme = scheme;
            view.model = childModel;
            view.memoizedValue = memoized;
            view.style = emptyBox;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return view;
        } catch (Throwable failure) {
            // Any Throwable, checked or not, leaves render unwrapped by way of sneakyThrow.
            throw sneakyThrow(failure);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is rethrown as is
     * without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
