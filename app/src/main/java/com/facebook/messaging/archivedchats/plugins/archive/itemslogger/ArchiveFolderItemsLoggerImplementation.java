/*
 * Plain holder with three public fields and no constructor or methods; they stay null or false
 * until assigned from outside.
 */
package com.facebook.messaging.archivedchats.plugins.archive.itemslogger;

import com.facebook.auth.usersession.FbUserSession;

import app.messaging.ServiceLocator7;

public final class ArchiveFolderItemsLoggerImplementation {
   public ServiceLocator7 analyticsProvider;
   public boolean loggingEnabled;
   public FbUserSession userSession;
}
