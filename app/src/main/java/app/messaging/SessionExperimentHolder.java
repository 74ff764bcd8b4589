/*
 * Pairs an FbUserSession with an ExperimentConfig in mutable fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionExperimentHolder {

  public FbUserSession userSession;
  public ExperimentConfig experimentConfig;
}
