/*
 * Holds an access checker and a user session as mutable public fields for the AI drawer folder
 * fragment creator.
 */
package com.facebook.messaging.navigation.plugins.aihomefolder.fragmentcreator;

import app.messaging.MetaAiGating;

import com.facebook.auth.usersession.FbUserSession;

public final class AiDrawerFolderFragmentCreator {

    public MetaAiGating accessChecker;
    public FbUserSession userSession;

}
