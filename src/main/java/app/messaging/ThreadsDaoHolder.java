/*
 * Keeps the database for thread queries together with a DaoFactoryLambda bound to this holder with
 * variant 2.
 */
package app.messaging;

public final class ThreadsDaoHolder {
   public final BaseDatabase database;
   public final DaoFactory daoHelper;

   public ThreadsDaoHolder(final BaseDatabase database) {
      this.database = database;
      this.daoHelper = new DaoFactoryLambda(this, 2);
   }
}
