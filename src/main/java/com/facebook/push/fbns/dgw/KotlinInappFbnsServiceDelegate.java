/*
 * Service delegate that builds the bootstrap, network, gateway client and trust configurations for
 * FbnsServiceDelegateV2, and takes settings from each start intent. onStartCommand copies intent
 * extras into flagFromAction, useJwtAuth and qeContext and into the static
 * SharedFlags.skipHandleConfig, then passes the call to the superclass. isFlagSet and
 * createGatewayConfig report those stored values, and each create method builds new config objects
 * on every call.
 */
package com.facebook.push.fbns.dgw;

import app.messaging.DelegatingService;
import app.messaging.NetworkCallbacks;
import app.messaging.BootstrapSettings;
import app.messaging.Preconditions2;
import app.messaging.ServiceMap;
import app.messaging.SharedFlags;
import app.messaging.StringTable10;
import app.messaging.StringTable13;
import app.messaging.TrustConfig;

import android.content.Intent;

import com.facebook.rti.notifgateway.NotifGatewayDGWClientConfig;
import com.facebook.rti.pushv2.config.FbnsBootstrapConfig;
import com.facebook.rti.pushv2.config.FbnsNetworkConfig;
import com.facebook.rti.pushv2.service.FbnsServiceDelegateV2;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Map;

import redex.$StoreFenceHelper;

public class KotlinInappFbnsServiceDelegate extends FbnsServiceDelegateV2 {
   /**
    * Static and unmodifiable, so one read-only view is shared by the BootstrapSettings of every
    * instance.
    */
   public static final Map sharedConfigMap;
   public boolean flagFromAction;
   public String qeContext = "";
   public boolean useJwtAuth;

   static {
      sharedConfigMap = Collections.unmodifiableMap(new ServiceMap(5));
   }

   public KotlinInappFbnsServiceDelegate(DelegatingService service) {
      super(service);
      Preconditions2.requireNonNull(service);
   }

   @Override
   public boolean isFlagSet() {
      return this.flagFromAction;
   }

   @Override
   public FbnsBootstrapConfig createBootstrapConfig() {
      return new FbnsBootstrapConfig(new BootstrapSettings(sharedConfigMap), false, false, null, false);
   }

   @Override
   public FbnsNetworkConfig createNetworkConfig() {
      return new FbnsNetworkConfig(new NetworkCallbacks(this), true, "");
   }

   @Override
   public NotifGatewayDGWClientConfig createGatewayConfig() {
      NotifGatewayDGWClientConfig config = new NotifGatewayDGWClientConfig();
      config.streamGroupPingPeriodS = 60;
      config.streamGroupPingTimeoutS = 5;
      // 1800000 ms is 30 minutes; the ping interval below is 12 hours and the retry backoff cap 2
      // minutes.
      config.streamIdleTimeoutMS = 1800000L;
      config.pingIntervalMS = 43200000L;
      config.maxConnectionRetryBackoffDelayMS = 120000L;
      config.enableLoadShedding = true;
      config.useTigon = true;
      // Taken from the last start intent, so a config built before any onStartCommand gets false
      // here and an empty qeContext.
      config.useJwtAuth = this.useJwtAuth;
      config.qeContext = this.qeContext;
      return config;
   }

   @Override
   public TrustConfig createTrustConfig() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException {
      return new TrustConfig(null, null, null, 3);
   }

   @Override
   public int onStartCommand(Intent intent, int flags, int startId) {
      String action = intent != null ? intent.getAction() : null;
      // A null intent gives a null action, which never matches, so this branch always has a
      // non-null intent; for any other action flagFromAction keeps its earlier value.
      if (StringTable10.getString(184).equals(action)) {
         this.flagFromAction = intent.getBooleanExtra(StringTable10.getString(458), false);
      } else if (intent == null) {
         // A null intent reaches the superclass without changing any stored setting.
         return super.onStartCommand(intent, flags, startId);
      }

      boolean jwtAuth = intent.getBooleanExtra(StringTable13.getStringByIndex(1760), false);
      intent.getBooleanExtra(StringTable13.getStringByIndex(1761), false);
      intent.getBooleanExtra(StringTable13.getStringByIndex(1270), false);
      String contextExtra = intent.getStringExtra(StringTable13.getStringByIndex(1253));
      String context;
      if (contextExtra == null) {
         context = "";
      } else {
         context = contextExtra;
      }

      intent.getBooleanExtra(StringTable13.getStringByIndex(1271), false);
      intent.getBooleanExtra(StringTable13.getStringByIndex(1396), false);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // Assigned before super.onStartCommand runs, so anything it reads from these fields sees
      // this intent's values.
      this.useJwtAuth = jwtAuth;
      this.qeContext = context;
      // A process-wide static, reset to false by any non-null intent that lacks the extra.
      SharedFlags.skipHandleConfig = intent.getBooleanExtra(StringTable10.getString(213), false);
      return super.onStartCommand(intent, flags, startId);
   }
}
