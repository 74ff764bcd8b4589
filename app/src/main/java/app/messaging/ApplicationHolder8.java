/*
 * An Android Application plus five LazyValue4 slots, each independent and null until assigned.
 */
package app.messaging;

import android.app.Application;

public final class ApplicationHolder8 {

  public Application application;
  public LazyValue4 lazyValue1;
  public LazyValue4 lazyValue2;
  public LazyValue4 lazyValue3;
  public LazyValue4 lazyValue4;
  public LazyValue4 lazyValue5;
}
