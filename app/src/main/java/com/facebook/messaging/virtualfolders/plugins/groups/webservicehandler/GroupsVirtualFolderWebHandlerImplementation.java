/*
 * Holds a publicly assignable WebServiceHandler reference and has no behaviour of its own.
 */
package com.facebook.messaging.virtualfolders.plugins.groups.webservicehandler;

import app.messaging.WebServiceHandler;

public final class GroupsVirtualFolderWebHandlerImplementation {

  public WebServiceHandler webHandler;
}
