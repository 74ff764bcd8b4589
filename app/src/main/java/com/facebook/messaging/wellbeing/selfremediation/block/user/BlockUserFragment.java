/*
 * The dialog where the viewer blocks a user (added under the tag "BlockUserFragment"); it keeps
 * the session and the handler that shows or dismisses the upsell after a block.
 */
package com.facebook.messaging.wellbeing.selfremediation.block.user;

import app.messaging.ActionHost;
import app.messaging.BaseFragment3;

import com.facebook.auth.usersession.FbUserSession;

public class BlockUserFragment extends BaseFragment3 {
    public FbUserSession fbUserSession;
    public ActionHost upsellAfterBlockHandler;
}
