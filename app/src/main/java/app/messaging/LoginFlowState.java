/*
 * Holds one login flow: start time, task, ListenableFuture, and id, user, password and token
 * strings; atomic flag, counter and references for lock-free concurrent updates; and a volatile
 * end time, AuthenticationResult and exception, so a read on another thread sees the latest write.
 */
package app.messaging;

import com.facebook.auth.component.listener.interfaces.AuthenticationResult;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class LoginFlowState {
  public long flowStart;
  public FlowTask flowTask;
  public ListenableFuture flowFuture;
  public String flowId;
  public String flowUser;
  public String flowPassword;
  public String flowToken;
  public AtomicBoolean isFlowActive;
  public AtomicLong flowCounter;
  public AtomicReference flowError;
  public AtomicReference flowResultRef;
  public volatile long flowEndTime;
  public volatile AuthenticationResult authResult;
  public volatile Throwable flowException;
}
