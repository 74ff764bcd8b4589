/*
 * Keeps the database for thread FTS queries together with a DaoFactoryLambda bound to this holder
 * with variant 3.
 */
package app.messaging;

public final class ThreadsFtsDaoHolder {
   public final BaseDatabase database;
   public final DaoFactory daoHelper;

   public ThreadsFtsDaoHolder(final BaseDatabase database) {
      this.database = database;
      this.daoHelper = new DaoFactoryLambda(this, 3);
   }
}
