/*
 * Captures the application context and resolves a ReferenceHolder3 from it; context is assigned
 * first because the lookup reads that field.
 */
package app.messaging;

import android.content.Context;

public final class ReferenceHolderB {
  public final ReferenceHolder3 reference;
  public Context context;

  public ReferenceHolderB() {
    this.context = AppContextProvider.get();
    this.reference = (ReferenceHolder3) ComponentLocator2.resolve(context, 98307);
  }
}
