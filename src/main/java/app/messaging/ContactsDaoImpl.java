/*
 * Contacts DAO over a database. SearchDatabaseProvider.getContactsDao creates it once per
 * SearchDatabase_Impl, and its helper lambda is bound to this instance with variant 1.
 */
package app.messaging;

import com.facebook.messaging.search.repository.local.persistance.ContactsDao;

public final class ContactsDaoImpl implements ContactsDao {
   public final DaoFactory daoHelper;
   public final BaseDatabase database;

   public ContactsDaoImpl(final BaseDatabase database) {
      this.database = database;
      this.daoHelper = new DaoFactoryLambda(this, 1);
   }
}
