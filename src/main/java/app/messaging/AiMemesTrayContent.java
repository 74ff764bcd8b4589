/*
 * Wraps a session, a meme tray model, an AI memes fragment and two labels, and turns them into a
 * tray component when the bottom sheet asks for content. createColors reads the tray callback from
 * the fragment's view model at that moment, checks the inputs, and copies everything into a new
 * AiMemesTrayComponent.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.feature.aimemes.fragment.AiMemesFragment;
import com.facebook.xapp.messaging.feature.aimemes.viewmodel.MemeTrayViewModel;

import redex.$StoreFenceHelper;

public final class AiMemesTrayContent implements BottomSheetContent {
    public final String firstLabel;
    public final String secondLabel;
    public final MemeTrayModel trayModel;
    public final AiMemesFragment fragment;
    public final FbUserSession userSession;

    public AiMemesTrayContent(FbUserSession session, MemeTrayModel trayModel, AiMemesFragment fragment, String firstLabel, String secondLabel) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.trayModel = trayModel;
        this.fragment = fragment;
        this.userSession = session;
    }

    @Override
    public final Component2 createColors(UiContext context, MigColorScheme colorScheme) {
        Preconditions2.requireScheme(colorScheme);
        String firstLabel = this.firstLabel;
        String secondLabel = this.secondLabel;
        MemeTrayModel trayModel = this.trayModel;
        AiMemesFragment fragment = this.fragment;
        MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
        // The callback is fetched from the view model on every call rather than stored in the
        // constructor, so each built component gets the view model's current callback.
        MemeTrayCallback callback = ((MemeTrayViewModel) fragment.memeTrayViewModel.getValue()).callback;
        FbUserSession session = this.userSession;
        // Both labels and the callback are checked together before any component is built, so a
        // missing one stops construction early.
        UiHelpers.requireAllNonNull(firstLabel, secondLabel, callback);
        Preconditions2.checkSession(session);
        // The component is filled through its public fields rather than a constructor, so every
        // field set below must be assigned before it is returned.
        AiMemesTrayComponent trayComponent = new AiMemesTrayComponent();
        trayComponent.firstLabel = firstLabel;
        trayComponent.secondLabel = secondLabel;
        trayComponent.trayModel = trayModel;
        trayComponent.callback = callback;
        trayComponent.session = session;
        trayComponent.colorScheme = colorScheme;
        // This volatile write orders the field stores above before the component is handed out, so
        // a reader on another thread that sees the component also sees its fields.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return trayComponent;
    }
}
