/*
 * onError receives a ServiceException rather than a general Throwable, and onEvent carries no
 * data.
 */
package app.messaging;

import com.facebook.fbservice.service.ServiceException;

/** Service error callback. */
public interface ServiceErrorListener {
  void onError(ServiceException error);
  void onEvent();
}
