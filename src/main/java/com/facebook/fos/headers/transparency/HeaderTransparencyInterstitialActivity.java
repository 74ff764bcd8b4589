/*
 * Builds an interstitial screen as a Litho tree and logs one impression when the activity is
 * created. onActivityCreate first stores the user session. It then wraps that session and an
 * InterstitialComponent for this activity in a root component, hands the root to a LithoView and
 * makes that view the content. Only after the view is set does it resolve the logger, the
 * enrollment manager and the transparency config from their providers and send the impression
 * event.
 */
package com.facebook.fos.headers.transparency;

import app.messaging.ActivityMarker;
import app.messaging.ComponentContext2;
import app.messaging.ContextUtil;
import app.messaging.EnrollmentManager;
import app.messaging.ThreadViewHelper;
import app.messaging.InterstitialComponent;
import app.messaging.InterstitialEvent;
import app.messaging.InterstitialLogger;
import app.messaging.InterstitialRootComponent;
import app.messaging.MessengerUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.TransparencyConfig;
import app.messaging.LazyProvider4;
import app.messaging.ServiceLocator4;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.litho.LithoView;

import redex.$StoreFenceHelper;

public final class HeaderTransparencyInterstitialActivity
    extends FbFragmentActivity
    implements ActivityMarker {
  public final LazyProvider4 contextProvider = ContextUtil.contextProvider();
  public final LazyProvider4 interstitialLogger = ServiceLocator4.lazy(132242);
  public FbUserSession userSession;
  public final LazyProvider4 qeManager = ProviderFactory.create(49157);
  public final LazyProvider4 transparencyConfig = ProviderFactory.create(133243);
  public final LazyProvider4 lithoConfig = ThreadViewHelper.getCacheProvider();

  @Override
  public void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    userSession = MessengerUtils.getUserSession(this);

    final ComponentContext2 c = new ComponentContext2(this, null, null);
    final LithoView lithoView = new LithoView(c, null);

    // A local copy is null-checked and stored in the root component, so the tree gets the value
    // read just above even if the public field is reassigned later.
    final FbUserSession userSessionSnapshot = userSession;
    Preconditions2.checkNotNull(userSessionSnapshot);
    final InterstitialComponent component =
        new InterstitialComponent(this, c);
    final InterstitialRootComponent r = new InterstitialRootComponent();
    r.userSession = userSessionSnapshot;
    r.component = component;
    // This volatile write comes after the stores into r and before r is handed to the LithoView,
    // so those stores are ordered ahead of it.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    lithoView.A13(r);
    setContentView(lithoView);

    // Log impression.
    InterstitialLogger logger = (InterstitialLogger) LazyProvider4.get(interstitialLogger);
    // Both enrollment values come from the same provider, and they go into the log call at
    // separate argument positions.
    boolean isEnrolled = ((EnrollmentManager) LazyProvider4.get(qeManager)).isEnrolled();
    int enrollStrength = ((EnrollmentManager) LazyProvider4.get(qeManager)).getEnrollStrength();
    logger.log(InterstitialEvent.IMPRESSION, "", null, enrollStrength, TransparencyConfig.getValue(
        (TransparencyConfig) LazyProvider4.get(transparencyConfig)), true,
        isEnrolled);
  }
}
