/*
 * Plain holder of the collaborators used by the photo message attachment, such as the session,
 * context, fragment manager, four ServiceLocator7 suppliers and several renderer, loader and event
 * objects. It has no constructor or methods, so whoever creates it must assign each public field
 * before use, and any field left unassigned stays null.
 */
package com.facebook.messaging.media.plugins.threadview.dolphinphotomessageattachment;

import app.messaging.BottomSheetConfig2;
import app.messaging.CloseFriendsChecker;
import app.messaging.Component2;
import app.messaging.MentionsProvider;
import app.messaging.ServiceLocator7;
import app.messaging.ThreadHeaderComponent4;
import app.messaging.TouchInteractionHandler;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class DolphinPhotoMessageAttachment {
    public ThreadHeaderComponent4 photoController;
    public ServiceLocator7 fourthSupplier;
    public ServiceLocator7 firstSupplier;
    public TouchInteractionHandler photoLoader;
    public FragmentManager composerCallbacks;
    public Component2 attachmentState;
    public MentionsProvider photoRenderer;
    public ServiceLocator7 secondSupplier;
    public ServiceLocator7 thirdSupplier;
    public FbUserSession userSession;
    public BottomSheetConfig2 photoEvents;
    public CloseFriendsChecker photoTheme;
    public Context context;
}
