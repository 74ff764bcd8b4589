/*
 * A Context, two ResourceInfo values, a ResourceKind, a FeatureFlag, a ResourceProvider, a
 * LayoutFactory and a flag, with no constructor checks.
 */
package app.messaging;

import android.content.Context;

public final class ContextResourcesHolder3 {

  public Context context;
  public ResourceInfo resourceInfo;
  public ResourceInfo resourceInfo2;
  public ResourceKind resourceKind;
  public FeatureFlag featureFlag;
  public ResourceProvider resourceProvider;
  public LayoutFactory layoutFactory;
  public boolean flag;
}
