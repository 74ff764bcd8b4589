/*
 * Two nested WeakRefHolder7 values, three Strings, two raw WeakReferences and two flags; a weak
 * referent can disappear between two reads.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class WeakRefPairHolder {

  public WeakRefHolder7 weakRefHolder;
  public WeakRefHolder7 weakRefHolder2;
  public String string;
  public String string2;
  public String string3;
  public WeakReference weakRef;
  public WeakReference weakRef2;
  public boolean flag;
  public boolean flag2;
}
