package app.messaging;

import android.view.ViewStub;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.simplescreen.model.SimpleScreenExtraData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * Host of a simple screen.
 */
public interface SimpleScreenHost {
  /**
   * Binds the view stub to a view
   *
   * @param viewStub stub to bind to view
   */
  public void bindView(ViewStub viewStub, FbUserSession fbUserSession, PaymentsLoggingSessionData paymentsLoggingSessionData, PaymentItemType paymentItemType, SimpleScreenExtraData extraData);

  /**
   * Returns the title of the screen.
   */
  public String getTitle();

  /**
   * Returns the titlebar button data.
   */
  public TitleBarButtonSpec getTitleBarButton();

  /**
   * Called when the view is shown.
   */
  public void onShow();

  /**
   * Called when the user session changes.
   */
  public void onSessionChanged(FbUserSession newFbUserSession);

  /**
   * Called when view bounds change.
   */
  void onResize(int width, int height);

  /**
   * Sets the listener for form updates.
   */
  public void onFormUpdated(CardFormListener type);
}
