/*
 * Bottom sheet fragment for a music reshare sheet. createComponent reads the fragment's user
 * session and the current color scheme, requires both to be non-null, and passes them to a new
 * MusicReshareSheetComponent together with an action handler bound to this fragment.
 * createBottomSheetConfig supplies a NuxPageConfig for the sheet.
 */
package com.facebook.presence.status.viewer;

import app.messaging.ActionHandler4;
import app.messaging.BottomSheetConfig4;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.FragmentSessionHelper;
import app.messaging.MusicReshareSheetComponent;
import app.messaging.NuxPageConfig;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class MusicReshareActionSheetFragment
extends MigBottomSheetDialogFragment {
    public Function0 dismissHandler;

    public MusicReshareActionSheetFragment() {
        super(0);
    }

    @Override
    public BottomSheetConfig4 createBottomSheetConfig() {
        return new NuxPageConfig(40);
    }

    @Override
    public Component2 createComponent(ComponentContext componentContext) {
        FbUserSession session = FragmentSessionHelper.getUserSession(this);
        MigColorScheme scheme = RuntimeHelpers.getCurrentColorScheme();
        // The handler is created before the null checks and is tied to this fragment instance, so
        // the component's actions call back into it.
        ActionHandler4 handler = ActionHandler4.createHandler(this, 111);
        // A missing session or color scheme fails here, before any component is built.
        Preconditions2.requireNonNull(session);
        Preconditions2.requireNonNullScheme(scheme);
        MusicReshareSheetComponent component = new MusicReshareSheetComponent();
        component.session = session;
        component.scheme = scheme;
        component.handler = handler;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    /**
     * The int argument is ignored; this constructor behaves like the no-argument one.
     */
    public MusicReshareActionSheetFragment(int i) {
        super(0);
    }
}
