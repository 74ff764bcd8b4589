/*
 * Holds the context, fragment manager, user session and user for a block-contact menu item, and
 * wraps a ConfigLambda over this instance in a LazyFactory2.lazy value. The four arguments pass
 * through ArgChecks.checkAllNotNull first. The lazy value is built last, so the instance it
 * captures already has every other field assigned.
 */
package com.facebook.messaging.graph.plugins.contactinfomenu.blockcontactmenuitem;

import androidx.fragment.app.FragmentManager;

import app.messaging.ConfigLambda;
import app.messaging.LazyFactory2;
import app.messaging.LazyValue4;
import app.messaging.ArgChecks;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.User;

public final class BlockContactMenuItemImplementation {
    public final Context context;
    public final FragmentManager fragmentManager;
    public final LazyValue4 lazyAction;
    public final FbUserSession session;
    public final User user;

    public BlockContactMenuItemImplementation(Context context, FragmentManager fragmentManager, FbUserSession session, User user) {
        ArgChecks.checkAllNotNull(context, user, fragmentManager, session);
        this.context = context;
        this.user = user;
        this.fragmentManager = fragmentManager;
        this.session = session;
        this.lazyAction = LazyFactory2.lazy(new ConfigLambda(this, 29));
    }
}
