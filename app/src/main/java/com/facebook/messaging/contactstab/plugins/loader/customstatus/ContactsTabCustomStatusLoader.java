/*
 * The loader of custom statuses for the contacts tab. ContactsTabCustomStatusLoaderFactory sets
 * its context, startup dependency, session and the listener that points back at it.
 */
package com.facebook.messaging.contactstab.plugins.loader.customstatus;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import app.messaging.CustomStatusListener;
import app.messaging.PdHolder;

public final class ContactsTabCustomStatusLoader {
    public Context context;
    public PdHolder pdHolder;
    public FbUserSession fbUserSession;
    public CustomStatusListener listener;
}
