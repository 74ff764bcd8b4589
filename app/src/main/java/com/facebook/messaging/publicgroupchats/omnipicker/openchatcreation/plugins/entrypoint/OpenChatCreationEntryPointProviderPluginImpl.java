/*
 * Holds a user session and an ActionsMenuConfig entry point as public mutable fields, with no
 * behaviour of its own.
 */
package com.facebook.messaging.publicgroupchats.omnipicker.openchatcreation.plugins.entrypoint;

import app.messaging.ActionsMenuConfig;

import com.facebook.auth.usersession.FbUserSession;

public final class OpenChatCreationEntryPointProviderPluginImpl {
  public FbUserSession userSession;

  public ActionsMenuConfig entryPoint;
}
