/*
 * Keeps the recycler and fixes flag from the factory's enabledValue or disabledValue, chosen by
 * recycler.enabled at construction. Later changes to enabled do not update flag.
 */
package app.messaging;

public final class RecyclePolicy {
  public final ViewRecycler recycler;
  public final int flag;

  public RecyclePolicy(final ObjectFactory2 objectFactory, final ViewRecycler recycler) {
    this.recycler = recycler;
    this.flag = recycler.enabled ? objectFactory.enabledValue : objectFactory.disabledValue;
  }

}
