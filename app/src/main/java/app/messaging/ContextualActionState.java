/*
 * Holds a Context, a Guava ListenableFuture, a ToastProvider and four ServiceLocator7 fields named
 * first through fourth.
 */
package app.messaging;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public final class ContextualActionState {
  public Context context;

  public ListenableFuture future;

  public ToastProvider helper;

  public ServiceLocator7 third;

  public ServiceLocator7 second;

  public ServiceLocator7 first;

  public ServiceLocator7 fourth;
}
