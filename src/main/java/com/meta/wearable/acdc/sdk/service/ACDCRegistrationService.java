/*
 * Builds a registration binder once when the service is created and returns it on every bind. It
 * also asks for permissions with a key set chosen by a permission check. onServiceCreate loads
 * native libraries, then creates a config, a single-thread executor and two empty stores, and
 * fills the binder with them. Only then does it publish the binder. onBind depends on
 * onServiceCreate having run first.
 */
package com.meta.wearable.acdc.sdk.service;

import X.BaseService;
import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;
import X.IntentResolverBuilder;
import app.messaging.LayoutHelpers;
import X.PermissionChecker;
import X.PermissionCallbacks;
import X.PermissionKeys;
import app.messaging.Preconditions2;
import X.RegistrationConfig;
import app.messaging.SetFactory2;
import app.messaging.StringTable10;
import app.messaging.TraceLogger2;

import android.content.Context;
import android.os.IBinder;

import com.facebook.soloader.SoLoader;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import redex.$StoreFenceHelper;

public final class ACDCRegistrationService extends BaseService {
  /**
   * Null until the last step of onServiceCreate and set only after every binder field is filled.
   */
  public IBinder binder;

  @Override
  public IBinder onBind() {
    IBinder iBinder = this.binder;
    // A bind before creation takes the else branch, which reports "binder" and throws rather than
    // returning null.
    if (iBinder != null) {
      return iBinder;
    } else {
      Preconditions2.reportUninitializedProperty("binder");
      throw ExceptionFactory.createAndThrow();
    }
  }

  @Override
  public void onServiceCreate() {
    super.onServiceCreate();
    // Native loading comes first, before any object here is built.
    SoLoader.A05(getBaseContext(), null, null, 0);
    Context context = LayoutHelpers.applicationContextOrThrow(this);
    Context configContext = LayoutHelpers.applicationContextOrThrow(this);
    RegistrationConfig registrationConfig = new RegistrationConfig(configContext, true);
    // One worker thread, so tasks handed to the binder run one at a time in submission order.
    ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
    Preconditions2.checkNotNull(newSingleThreadExecutor);
    ACDCRegistrationServiceBinder aCDCRegistrationServiceBinder =
        new ACDCRegistrationServiceBinder();
    int binderTraceId = TraceLogger2.markerStart(-1734082079);
    aCDCRegistrationServiceBinder.context = context;
    aCDCRegistrationServiceBinder.registrationConfig = registrationConfig;
    aCDCRegistrationServiceBinder.executorService = newSingleThreadExecutor;
    // Two separate collections, so the stores share no entries.
    aCDCRegistrationServiceBinder.primaryStore = CollectionFactory.newCollection();
    aCDCRegistrationServiceBinder.secondaryStore = CollectionFactory.newCollection();
    TraceLogger2.markerEnd(-408605360, binderTraceId);
    int fenceTraceId = TraceLogger2.markerStart(356769492);
    TraceLogger2.markerEnd(-198193477, fenceTraceId);
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    // Assigned last, so the binder that onBind returns already has every field set.
    this.binder = aCDCRegistrationServiceBinder;
  }

  @Override
  public void onServiceDestroy() {
    super.onServiceDestroy();
  }

  @Override
  public void requestPermissions() {
    PermissionCallbacks permissionCallbacks = PermissionCallbacks.getInstance();
    // If the check passes, both keys go in the primary scope and a secondary scope holds the
    // secondary key. If it fails, only the primary key is used and there is no secondary scope.
    boolean isTrusted = PermissionChecker.check(this);
    if (!isTrusted) {
      getPackageName();
    }
    String secondaryKey = StringTable10.get(65);
    String primaryKey = StringTable10.get(42);
    Set keys =
        isTrusted ? SetFactory2.setOf(primaryKey, secondaryKey) : Collections.singleton(primaryKey);
    IntentResolverBuilder intentResolverBuilder = new IntentResolverBuilder();
    intentResolverBuilder.put(PermissionKeys.PRIMARY_SCOPE, keys);
    if (isTrusted) {
      intentResolverBuilder.put(PermissionKeys.SECONDARY_SCOPE, Collections.singleton(secondaryKey));
    }
    // Builds from the scopes added above and registers this service with the shared callbacks
    // instance.
    intentResolverBuilder.build().register(this, permissionCallbacks);
  }
}
