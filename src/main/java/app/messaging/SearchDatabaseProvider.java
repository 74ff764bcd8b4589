/*
 * Lazily opens one search database per user session and hands out the contacts and thread-search
 * DAOs built on it. getSearchDatabase builds the database with a Room-style builder on first use
 * and caches it on the provider, so later calls reuse the same instance. Each DAO getter goes
 * through getSearchDatabase first, then creates its DAO once and stores it on the
 * SearchDatabase_Impl, so every caller holding that database shares one DAO.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.search.repository.local.persistance.ContactsDao;
import com.facebook.messaging.search.repository.local.persistance.SearchDatabase;
import com.facebook.messaging.search.repository.local.persistance.SearchDatabase_Impl;

public final class SearchDatabaseProvider {
  public final FbUserSession userSession;
  public SearchDatabase searchDatabase;

  public SearchDatabaseProvider(final FbUserSession session) {
    NullChecks.checkNotNullArg(session, 0);
    this.userSession = session;
  }

  /**
   * Static helper that takes the provider explicitly; the cached searchDatabase field is the only
   * state it reads or writes.
   */
  public static final SearchDatabase getSearchDatabase(Context context, SearchDatabaseProvider provider) {
    SearchDatabase database = provider.searchDatabase;
    if (database == null) {
      // The file name carries the user id, so a session with userId 42 gets "search_database_42"
      // and different users never share a database. The cast requires the session to be an
      // FbUserSessionImpl; any other implementation fails here with ClassCastException.
      DatabaseBuilder builder = RoomBuilders.databaseBuilder(context, SearchDatabase.class,
          StringConcat.concat("search_database_", ((FbUserSessionImpl) provider.userSession).userId));
      // The builder flags must be set before build(), which is the step that reads them.
      builder.enableMultiInstance = false;
      builder.allowDestructiveMigration = true;
      builder.journalMode = IntConstants.DEFAULT_MODE;
      database = (SearchDatabase) builder.build();
    }

    // Written on both paths, so after the first call the field always holds the instance that was
    // returned.
    provider.searchDatabase = database;
    return database;
  }

  public final ContactsDao getContactsDao(Context context) {
    NullChecks.checkNotNullArg(context, 0);
    // The DAO is cached on the concrete SearchDatabase_Impl, so the database returned here must be
    // that class or the cast throws.
    SearchDatabase_Impl impl = (SearchDatabase_Impl) getSearchDatabase(context, this);
    // Lazily create the DAO with double-checked locking on the database instance.
    if (impl.contactsDao != null) {
      return impl.contactsDao;
    }
    // Re-checking inside the lock keeps a thread that passed the first check from replacing a DAO
    // another thread has just stored.
    synchronized (impl) {
      if (impl.contactsDao == null) {
        impl.contactsDao = new ContactsDaoImpl(impl);
      }
      return impl.contactsDao;
    }
  }

  public final ThreadSearchDao getThreadSearchDao(Context context) {
    NullChecks.checkNotNullArg(context, 0);
    // Same pattern as getContactsDao, sharing the lock on the database instance;
    // ThreadSearchLauncher reaches the thread DAO through this method.
    SearchDatabase_Impl impl = (SearchDatabase_Impl) getSearchDatabase(context, this);
    // Lazily create the DAO with double-checked locking on the database instance.
    if (impl.threadSearchDao != null) {
      return impl.threadSearchDao;
    }
    synchronized (impl) {
      if (impl.threadSearchDao == null) {
        impl.threadSearchDao = new ThreadSearchDaoImpl(impl);
      }
      return impl.threadSearchDao;
    }
  }
}
