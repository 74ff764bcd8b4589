/*
 * Keeps a user session and a lazily resolved details supplier. The session is checked and stored
 * first, and then the supplier is fetched from the service locator by numeric key.
 */
package com.facebook.messaging.threadview.plugins.messagedetails.decoration;

import app.messaging.LazyProvider4;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator4;

import com.facebook.auth.usersession.FbUserSession;

public final class ExpandDetailsDecoration {
  public final LazyProvider4 detailsSupplier;
  public final FbUserSession userSession;

  public ExpandDetailsDecoration(FbUserSession userSession) {
    Preconditions2.checkNotNullParameter(userSession, 0);
    this.userSession = userSession;
    this.detailsSupplier = ServiceLocator4.getLazy(82661);
  }
}
