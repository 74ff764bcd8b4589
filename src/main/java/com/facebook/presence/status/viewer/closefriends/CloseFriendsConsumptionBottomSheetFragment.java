/*
 * Bottom sheet fragment that shows close-friends content from a creator. It is built from the
 * fragment arguments plus a session, creator key and optional actions set on its fields.
 * parseState turns the argument bundle into one of three StateContent shapes chosen by
 * "state_type"; createComponent uses that shape to build a CloseFriendsConsumptionComponent, and
 * onDismiss parses it again for logging. userSession and creatorKey must be set before the
 * component is created, or createComponent throws. The impression and action flags are saved in
 * onSaveInstanceState and restored in onCreate, but dismissLogged is not saved.
 */
package com.facebook.presence.status.viewer.closefriends;

import app.messaging.AltStateContent;
import app.messaging.AudienceListStateContent;
import app.messaging.BottomSheetConfig3;
import app.messaging.BottomSheetConfig4;
import app.messaging.CloseFriendsConsumptionComponent;
import app.messaging.CloseFriendsEvent;
import app.messaging.CloseFriendsLogger;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.CollectionFactory;
import app.messaging.DefaultStateContent;
import app.messaging.MultiTaskFunction;
import app.messaging.NoteDeleteFunction;
import app.messaging.Preconditions2;
import app.messaging.PresetOutlineProvider;
import app.messaging.RuntimeHelpers;
import app.messaging.StateContent;
import app.messaging.TraceLogger2;
import app.messaging.ViewerActionLambda;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class CloseFriendsConsumptionBottomSheetFragment
extends MigBottomSheetDialogFragment {
    /**
     * Not saved with the instance state, so it must be set again after the fragment is recreated.
     */
    public FbUserSession userSession;
    public UserKey creatorKey;
    public Function0 primaryAction;
    /**
     * Optional; when it is null, the component gets no multi-task function.
     */
    public Function0 secondaryAction;
    /**
     * Restored from the saved bundle in onCreate; the dismiss log is written only when this is
     * true.
     */
    public boolean loggedImpression;
    /**
     * Restored from the saved bundle; when it is true, the dismiss is not logged.
     */
    public boolean takenAction;
    /**
     * Kept only in memory; it stops a second dismiss log from the same instance and starts false
     * again after recreation.
     */
    public boolean dismissLogged;

    public CloseFriendsConsumptionBottomSheetFragment() {
        super(0);
    }

    /**
     * A state_type of 1 gives AudienceListStateContent with the audience list id, name and emoji,
     * and 2 gives AltStateContent. Any other value, including a missing key that reads as 0, gives
     * DefaultStateContent.
     */
    public static final StateContent parseState(Bundle bundle) {
        int n = bundle.getInt("state_type");
        if (n != 1) {
            // A missing name key reads as an empty string because of the given default.
            String string2 = bundle.getString("creator_name", "");
            Preconditions2.requireNonNullString(string2);
            String firstName = bundle.getString("creator_first_name", "");
            Preconditions2.requireNonNullString(firstName);
            // The profile picture URL has no default and may be null.
            String string3 = bundle.getString("creator_profile_pic_url");
            if (n != 2) {
                return new DefaultStateContent(string2, firstName, string3);
            }
            return new AltStateContent(string2, firstName, string3);
        }
        String string4 = bundle.getString("creator_name", "");
        Preconditions2.requireNonNullString(string4);
        String firstName = bundle.getString("creator_first_name", "");
        Preconditions2.requireNonNullString(firstName);
        String string5 = bundle.getString("creator_profile_pic_url");
        // The audience list fields also default to empty strings when their keys are missing.
        String string6 = bundle.getString("audience_list_id", "");
        Preconditions2.requireNonNullString(string6);
        String string7 = bundle.getString("audience_list_name", "");
        Preconditions2.requireNonNullString(string7);
        String string8 = bundle.getString("audience_list_emoji", "");
        Preconditions2.requireNonNullString(string8);
        return new AudienceListStateContent(string4, firstName, string5, string6, string7, string8);
    }

    @Override
    public BottomSheetConfig4 createBottomSheetConfig() {
        return new BottomSheetConfig3(0);
    }

    @Override
    public Component2 createComponent(ComponentContext componentContext) {
        // requireArguments throws if the fragment was created without arguments.
        StateContent stateContent = CloseFriendsConsumptionBottomSheetFragment.parseState(this.requireArguments());
        MigColorScheme scheme = RuntimeHelpers.getCurrentColorScheme();
        FbUserSession fbUserSession = this.userSession;
        // Both required values come from fields and not from the arguments, so a fragment
        // recreated without them being set again throws here.
        if (fbUserSession == null) {
            throw CollectionFactory.createIllegalState("Required value was null.");
        }
        UserKey userKey = this.creatorKey;
        if (userKey == null) {
            throw CollectionFactory.createIllegalState("Required value was null.");
        }
        Function0 function0 = this.secondaryAction;
        // The multi-task function is built only when a secondary action was supplied.
        MultiTaskFunction multiTask = function0 != null ? MultiTaskFunction.create(function0, fbUserSession, this, stateContent, 56) : null;
        PresetOutlineProvider outlineProvider = CloseFriendsConsumptionComponent.outlineProvider;
        // Two NoteDeleteFunction instances share the session, the state and this fragment and
        // differ only in their first argument; the first becomes the component's primary action
        // and the second its secondary action.
        NoteDeleteFunction noteDeleteFunction = new NoteDeleteFunction(3, fbUserSession, stateContent, this);
        ViewerActionLambda viewerAction = ViewerActionLambda.newInstance(this, 115);
        NoteDeleteFunction noteDeleteFunction2 = new NoteDeleteFunction(4, fbUserSession, stateContent, this);
        Preconditions2.requireNonNullColorScheme(scheme);
        CloseFriendsConsumptionComponent component = new CloseFriendsConsumptionComponent();
        component.stateContent = stateContent;
        component.userSession = fbUserSession;
        component.colorScheme = scheme;
        component.creatorKey = userKey;
        component.primaryAction = noteDeleteFunction;
        component.multiTask = multiTask;
        component.viewerAction = viewerAction;
        component.secondaryAction = noteDeleteFunction2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The trace section covers all of onCreate, including super.onCreate.
        int n = TraceLogger2.beginSection(-1599503414);
        super.onCreate(bundle);
        // With no saved state both flags start false; otherwise they come from the keys written in
        // onSaveInstanceState.
        this.loggedImpression = bundle != null ? bundle.getBoolean("cf_logged_impression") : false;
        this.takenAction = bundle != null ? bundle.getBoolean("cf_taken_action") : false;
        TraceLogger2.endSection(-1496121500, n);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Preconditions2.requireNonNull(dialogInterface);
        Activity activity = this.getActivity();
        // This is read before super.onDismiss, so a dismissal caused by a configuration change
        // such as rotation is not logged.
        boolean changingConfigurations = activity != null && activity.isChangingConfigurations();
        super.onDismiss(dialogInterface);
        if (!changingConfigurations) {
            FbUserSession fbUserSession = this.userSession;
            // Log the dismissal once, only after an impression without any action taken
            if (fbUserSession != null && this.loggedImpression && !this.takenAction && !this.dismissLogged) {
                this.dismissLogged = true;
                // The state is parsed again from the arguments so that the log carries the same
                // content the sheet showed.
                StateContent stateContent = CloseFriendsConsumptionBottomSheetFragment.parseState(this.requireArguments());
                CloseFriendsLogger.logEvent(null, CloseFriendsEvent.CF_CONSUMPTION_SHEET_DISMISS, fbUserSession, stateContent);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Preconditions2.requireNonNull(bundle);
        super.onSaveInstanceState(bundle);
        // These keys must match the ones read back in onCreate.
        bundle.putBoolean("cf_logged_impression", this.loggedImpression);
        bundle.putBoolean("cf_taken_action", this.takenAction);
    }

    /**
     * The int argument is ignored; this constructor behaves like the no-argument one.
     */
    public CloseFriendsConsumptionBottomSheetFragment(int i) {
        super(0);
    }
}
