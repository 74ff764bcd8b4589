/*
 * Gathers the context, title, user session, two ServiceLocator7 data sources, controller,
 * renderer, lifecycle owner, logger, listener, repository and helper of a privacy shortcuts
 * setting into public mutable fields that callers set and read directly.
 */
package com.facebook.messaging.privacy.plugins.core.mesetting;

import app.PrivacyRepository;
import app.ShortcutsListener;
import app.RowController;
import app.messaging.ClickListener8;
import app.messaging.ServiceLocator7;
import app.messaging.ContentViewManager2;
import app.ShortcutsRepository;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;

public final class PrivacyShortcutsSetting {
    public Context context;
    public String title;
    public FbUserSession userSession;
    /**
     * Both data sources share the ServiceLocator7 type, so assigning them the wrong way round is
     * not caught by the compiler.
     */
    public ServiceLocator7 primaryDataSource;
    public ServiceLocator7 secondaryDataSource;
    public PrivacyRepository shortcutsController;
    public RowController shortcutsRenderer;
    public LifecycleOwner lifecycleOwner;
    public ClickListener8 shortcutsLogger;
    public ShortcutsListener shortcutsListener;
    public ShortcutsRepository shortcutsRepository;
    public ContentViewManager2 shortcutsHelper;
}
