/*
 * Bundles a user session, a CallerContext, a RequestHandler and an ExecutorService in public
 * mutable fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;

import java.util.concurrent.ExecutorService;

public final class CallSession {
  public FbUserSession userSession;
  public CallerContext callerContext;
  public RequestHandler requestHandler;
  public ExecutorService executor;
}
