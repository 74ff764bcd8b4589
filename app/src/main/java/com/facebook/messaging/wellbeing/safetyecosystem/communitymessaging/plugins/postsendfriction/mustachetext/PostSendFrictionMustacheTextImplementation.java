/*
 * The post-send friction text of a bottom sheet: what it shows, where the action came from, and
 * where it is presented.
 */
package com.facebook.messaging.wellbeing.safetyecosystem.communitymessaging.plugins.postsendfriction.mustachetext;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;

import app.messaging.ActionSource;
import app.messaging.BottomSheetConfig2;

public final class PostSendFrictionMustacheTextImplementation {
    public BottomSheetConfig2 config;
    public ActionSource actionSource;
    public Context context;
    public FragmentManager fragmentManager;
    public FbUserSession session;
}
