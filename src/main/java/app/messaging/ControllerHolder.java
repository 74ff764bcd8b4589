/*
 * Holds a DataSource and an executor resolved by id, a CallbackImpl bound to this holder, and a
 * controller the constructor leaves null.
 */
package app.messaging;

public final class ControllerHolder {
   public final DataSource dataSource;
   public final ServiceLocator7 executor;
   public final Callback callback;
   public Controller controller;

   public ControllerHolder() {
      this.dataSource = (DataSource)ServiceLocator6.get(114718);
      this.executor = ServiceLocator8.get(83541);
      this.callback = new CallbackImpl(this, 3);
   }
}
