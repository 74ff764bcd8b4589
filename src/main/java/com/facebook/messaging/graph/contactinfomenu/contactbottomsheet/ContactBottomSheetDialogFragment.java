/*
 * Shows a contact menu as a bottom sheet whose content comes from a serializable
 * ContactBottomSheetBuilder. onCreate reads the builder from the fragment arguments under
 * builder_key. onSaveInstanceState writes it back under the same key, and onViewStateRestored
 * reads it again when a saved bundle exists. createContentComponent copies the builder's user,
 * menu items, color scheme, callback, title override and flags into a ContactBottomSheetComponent,
 * so the builder must be set before rendering.
 */
package com.facebook.messaging.graph.contactinfomenu.contactbottomsheet;

import app.messaging.CollectionFactory;
import app.messaging.Component2;
import app.messaging.ContactBottomSheetBuilder;
import app.messaging.ContactBottomSheetComponent;
import app.messaging.ContactMenuCallback;
import app.messaging.CoroutineUtils;
import app.messaging.EmptyComponentBuilder;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.RenderContext;
import app.messaging.TraceLogger2;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;

import redex.$StoreFenceHelper;

public final class ContactBottomSheetDialogFragment extends MigBottomSheetDialogFragment {
    /**
     * Null until onCreate runs; createContentComponent throws if it is still null.
     */
    public ContactBottomSheetBuilder builder;

    public ContactBottomSheetDialogFragment() {
        super(0);
    }

    @Override
    public Component2 createContentComponent(RenderContext componentContext) {
        Preconditions2.checkNotNullParameter(componentContext, 0);
        ContactBottomSheetBuilder sheetBuilder = this.builder;
        if (sheetBuilder == null) {
            throw CollectionFactory.newIllegalStateException("Required value was null.");
        }
        ContactMenuCallback callback = sheetBuilder.callback;
        MigColorScheme migColorScheme = sheetBuilder.colorScheme;
        User user = sheetBuilder.user;
        // A missing callback, color scheme or user is not treated as an error: the sheet dismisses
        // itself and renders an empty component.
        if (callback == null || migColorScheme == null || user == null) {
            dismissSheet();
            return new EmptyComponentBuilder(componentContext, null, 0).build();
        }
        ImmutableList immutableList = sheetBuilder.menuItems;
        if (!ProviderFactory.booleanValue(CollectionFactory.isNotNull(immutableList))) {
            throw CoroutineUtils.checkFailed();
        }
        // The session is the base fragment's field; rendering without it throws.
        FbUserSession fbUserSession = this.fbUserSession;
        if (fbUserSession == null) {
            throw CollectionFactory.newIllegalStateException("Required value was null.");
        }
        // Unlike callback, scheme and user, a null menu list makes rendering throw instead of
        // dismissing the sheet.
        if (immutableList == null) {
            throw CollectionFactory.newIllegalStateException("Required value was null.");
        }
        // The title override and the three flags are copied unchecked, so a null title reaches the
        // component as is.
        String str = sheetBuilder.titleOverride;
        boolean showContextLines = sheetBuilder.showContextLines;
        boolean showProfileHeader = sheetBuilder.showProfileHeader;
        boolean isActiveNow = sheetBuilder.isActiveNow;
        ContactBottomSheetComponent component = new ContactBottomSheetComponent();
        component.fbUserSession = fbUserSession;
        component.user = user;
        component.menuItems = immutableList;
        component.colorScheme = migColorScheme;
        component.callback = callback;
        component.titleOverride = str;
        component.showContextLines = showContextLines;
        component.showProfileHeader = showProfileHeader;
        component.isActiveNow = isActiveNow;
        // Store fence so the component's fields are published before it is returned
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Every exit, including the throwing one, ends the trace it began, each with its own end
        // marker.
        int traceToken = TraceLogger2.beginTrace(217800110);
        super.onCreate(bundle);
        // requireArguments throws when the fragment has no arguments; a missing builder_key entry
        // also throws, after the trace is ended.
        Serializable serializable = requireArguments().getSerializable("builder_key");
        if (serializable == null) {
            IllegalStateException exception = CollectionFactory.throwNullIllegalState();
            TraceLogger2.endTrace(-305522900, traceToken);
            throw exception;
        }
        // Another Serializable type stored under builder_key would fail this cast with
        // ClassCastException.
        this.builder = (ContactBottomSheetBuilder) serializable;
        TraceLogger2.endTrace(993985293, traceToken);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Preconditions2.checkFirstParameterNotNull(bundle);
        super.onSaveInstanceState(bundle);
        // Saving the builder here is what lets onViewStateRestored recover it after the fragment
        // is recreated.
        bundle.putSerializable("builder_key", this.builder);
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        int traceToken = TraceLogger2.beginTrace(-1086306776);
        super.onViewStateRestored(bundle);
        // A null bundle means there is no saved state, so the builder set in onCreate is kept.
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("builder_key");
            if (serializable == null) {
                IllegalStateException exception = CollectionFactory.throwNullIllegalState();
                TraceLogger2.endTrace(-1795105930, traceToken);
                throw exception;
            }
            this.builder = (ContactBottomSheetBuilder) serializable;
        }
        TraceLogger2.endTrace(787730540, traceToken);
    }

    /**
     * The int argument is ignored; the result is the same as with the no-argument constructor.
     */
    public ContactBottomSheetDialogFragment(int ignored) {
        super(0);
    }
}
