/*
 * Groups a user session, a dismiss callback, a CoroutineScope, a Job and two MutableStateFlow
 * values whose collectors see each new value set.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;

public final class PanelState {
  public FbUserSession userSession;
  public Function0 onDismiss;
  public CoroutineScope viewStore;
  public Job panelTracker;
  public MutableStateFlow panelHelper;
  public MutableStateFlow panelLogger;
}
