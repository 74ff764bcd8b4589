/*
 * Holds two objects: a ThreadCache fetched from ServiceLocator5 when the object is created, and an
 * FrxStubB resolved as a component of the given context.
 */
package app.messaging;

import android.content.Context;

public final class PageCacheHolder {
   public final ThreadCache timer = (ThreadCache)ServiceLocator5.get(16601);
   public final FrxStubB pageHolder;

   public PageCacheHolder(Context context) {
      this.pageHolder = (FrxStubB)ComponentLocator2.getComponent(context, 147772);
   }
}
