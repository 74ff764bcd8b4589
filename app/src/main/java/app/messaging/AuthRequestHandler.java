package app.messaging;

import android.app.Activity;

import com.spotify.sdk.android.auth.AuthorizationRequest;

/**
 * Interface that defines how an authorization request should be handled.
 *
 */
public interface AuthRequestHandler {

  /**
   * Perform authorization with the authorization request that gets passed in.
   *
   * @param activity the activity
   * @param request  the request
   */
  boolean authorize(Activity activity, AuthorizationRequest request);

  /**
   * Check if this authorization handler is available.
   */
  boolean isAvailable();

  /**
   * Stops the request.
   */
  void stop();
}
