package com.facebook.messaging.login;

import X.AuthFragmentControl;
import app.messaging.CollectionFactory;
import X.ExceptionFactory;
import X.Preconditions2;

import android.content.Context;
import android.os.Bundle;

import com.facebook.auth.login.ui.AuthFragmentViewGroup;

public final class OrcaSilentLoginViewGroup extends AuthFragmentViewGroup {
    /**
     * Bundle key under which createParameterBundle stores the layout resource id.
     */
    public static final String LAYOUT_RESOURCE = "orca:authparam:silent_login_layout";

    public OrcaSilentLoginViewGroup(Context context, AuthFragmentControl control) {
        super(context, control);
        Preconditions2.checkFirstParamNotNull(context);
        Preconditions2.checkSecondParamNotNull(control);
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * Puts the given layout resource id into a new Bundle under LAYOUT_RESOURCE.
     */
    public static final Bundle createParameterBundle(int i) {
        Bundle bundleCreateBundle = CollectionFactory.createBundle();
        bundleCreateBundle.putInt(LAYOUT_RESOURCE, i);
        return bundleCreateBundle;
    }
}
