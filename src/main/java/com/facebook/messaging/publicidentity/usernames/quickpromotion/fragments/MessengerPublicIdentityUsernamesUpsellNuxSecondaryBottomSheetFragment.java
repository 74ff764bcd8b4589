/*
 * Shows a bottom sheet whose body is an UpsellNuxSecondaryComponent built from the user session,
 * the color scheme, a callback and, when a configured URI string parses, a task dispatcher for
 * that URI. The content object is made once in the constructor and handed back on every getContent
 * call, while createComponent builds a new component each time it runs.
 */
package com.facebook.messaging.publicidentity.usernames.quickpromotion.fragments;

import app.messaging.BottomSheetConfig3;
import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetContent;
import app.messaging.BottomSheetContentFactory;
import app.messaging.CallbackDispatcher;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.DrawableFactory;
import app.messaging.FlagHolderB;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.TaskDispatcher2;
import app.messaging.UpsellNuxSecondaryComponent;
import app.messaging.UriParser;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import redex.$StoreFenceHelper;

public final class MessengerPublicIdentityUsernamesUpsellNuxSecondaryBottomSheetFragment extends MigBottomSheetDialogFragment {
    public final BottomSheetContent contentProvider;

    @Override
    public BottomSheetConfig4 getBottomSheetConfig() {
        return BottomSheetConfig3.create();
    }

    @Override
    public BottomSheetContent getContent(ComponentContext componentContext) {
        return this.contentProvider;
    }

    @Override
    public Component2 createComponent(ComponentContext componentContext) {
        // The target URI comes from a config string; a null or empty value skips parsing and
        // leaves uri null.
        String uriString = MobileConfigUnsafeContext.getString(ServiceLocator7.resolve(FlagHolderB.INSTANCE), 36881867719312717L);
        Uri uri = null;
        if (uriString != null && uriString.length() != 0) {
            // A SecurityException or UnsupportedOperationException during parsing is swallowed, so
            // the sheet still shows, just without a task dispatcher.
            try {
                uri = UriParser.parse(uriString);
            } catch (SecurityException ignored) {
            } catch (UnsupportedOperationException ignored) {
            }
        }
        FbUserSession fbUserSession = this.fbUserSession;
        MigColorScheme scheme = getColorScheme();
        CallbackDispatcher callback = DrawableFactory.createCallback(this, 89);
        TaskDispatcher2 taskDispatcher = null;
        // The task dispatcher exists only when a URI was parsed; the callback is created in every
        // case.
        if (uri != null) {
            taskDispatcher = TaskDispatcher2.create(uri, this, 88);
        }
        // Both checks run before any field is set, so a null session or scheme fails here instead
        // of inside the component.
        Preconditions2.checkSessionNotNull(fbUserSession);
        Preconditions2.checkSchemeNotNull(scheme);
        UpsellNuxSecondaryComponent result = new UpsellNuxSecondaryComponent();
        result.fbUserSession = fbUserSession;
        result.colorScheme = scheme;
        result.callback = callback;
        result.taskDispatcher = taskDispatcher;
        // Writing a volatile field after the plain field stores orders those stores before the
        // component is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    public MessengerPublicIdentityUsernamesUpsellNuxSecondaryBottomSheetFragment() {
        super(0);
        this.contentProvider = new BottomSheetContentFactory(this, 9);
    }
}
