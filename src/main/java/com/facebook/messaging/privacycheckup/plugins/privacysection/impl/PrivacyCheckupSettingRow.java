/*
 * Public-field holder for a privacy checkup row's context, title, session, repository, row
 * controller and lifecycle owner, with no behavior.
 */
package com.facebook.messaging.privacycheckup.plugins.privacysection.impl;

import app.PrivacyRepository;
import app.RowController;
import app.messaging.ServiceLocator7;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;

public final class PrivacyCheckupSettingRow {
    public Context context;
    public String title;
    public FbUserSession userSession;
    /**
     * dataSource and logger share the ServiceLocator7 type, so the compiler cannot catch them
     * being swapped.
     */
    public ServiceLocator7 dataSource;
    public ServiceLocator7 logger;
    public PrivacyRepository viewModel;
    public RowController rowController;
    public LifecycleOwner lifecycleOwner;
}
