/*
 * Registers two mailbox requests for encrypted backups, and only when the sync service reports
 * itself enabled. First it initializes the session's controller, sets a re-enrollment trigger
 * callback on the controller's backup manager, and binds a mailbox future whose listener wraps
 * that manager. If the controller's state then reads DEVICE_ONBOARDED, it also sets a
 * "code_requested" listener on the request factory that dispatches back to this job. It then
 * submits a call carrying the ENCRYPTED_BACKUPS feature id, and its result goes to the factory.
 */
package com.facebook.messaging.encryptedbackups.appjob;

import app.messaging.BackupContext;
import app.messaging.BackupManager2;
import app.messaging.BooleanUtils2;
import app.messaging.ChatSettings;
import app.messaging.ControllerHolder;
import app.messaging.CoroutineErrors;
import app.messaging.DispatchingFunction;
import app.messaging.MailboxRequestTask;
import app.messaging.FeatureType;
import app.messaging.IdCallback;
import app.messaging.IntArgFunction;
import app.messaging.LazyProvider2;
import app.messaging.LazyProvider4;
import app.messaging.MailboxApiHandle;
import app.messaging.CancellableTask;
import app.messaging.MailboxRequestFactory2;
import app.messaging.MailboxFeatureImpl;
import app.messaging.MailboxResultCallback3;
import app.messaging.ProgressCallback;
import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator;
import app.messaging.ServiceLocator4;
import app.messaging.AppContext2;
import app.messaging.SetMembershipCallback;
import app.messaging.SetMembershipListener;
import app.messaging.SyncService;
import app.messaging.ValueSupplier5;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import dalvik.annotation.optimization.NeverInline;

public final class EncryptedBackupOmnistoreRegisterJob {

  /**
   * Its provider yields the SyncService that gates the whole registration and exposes the mobile
   * config read first.
   */
  public final LazyProvider4 featureConfigHolder =
      ProviderFactory.create(82410);
  public final LazyProvider4 encryptedBackupStateHolder =
      ServiceLocator4.create(196724);

  @NeverInline
  public EncryptedBackupOmnistoreRegisterJob() {}

  public final void registerOmnistoreTriggers() {
    LazyProvider2 featureConfigProvider = featureConfigHolder.provider;
    // When the service is disabled, nothing below runs and no listener or mailbox call is set up.
    if (((SyncService) featureConfigProvider.get()).isEnabled()) {

      ((MobileConfigUnsafeContext) ((SyncService) featureConfigProvider.get()).getMobileConfig())
          .getConfigValue(36313841129495617L);

      {
        // One session serves both the controller lookup here and the request-factory lookup below,
        // so both registrations act for the same user.
        FbUserSession session = AppContext2.getSession();
        ControllerHolder controllerHolder =
            (ControllerHolder) ServiceLocator.get(session, 147623);
        // The controller is initialized before its state provider holder and stateProvider() are
        // read below.
        ControllerHolder.initialize(controllerHolder);
        {
          IntArgFunction registerAsyncListener = new IntArgFunction(14);
          BackupContext stateProvider =
              (BackupContext) LazyProvider4.resolve(controllerHolder.stateProviderHolder);
          BackupManager2 manager = stateProvider.backupManager;
          // The pending request is stored on the manager before the future is created, so it is in
          // place by the time the listener built from the same manager is attached.
          manager.pendingRequest =
              new SetMembershipCallback("fetch_encrypted_backups_reenrollment_trigger",
                  registerAsyncListener);
          MailboxFeature mailboxFeature2 = manager.mailboxFeature;
          ProgressCallback mailboxFutureListener = new ProgressCallback(manager, 1);
          // The same handle is given to the future and to attach, which ties the request task to
          // that handle.
          MailboxApiHandle handle =
              mailboxFeature2.mMailboxApiHandleMetaProvider.getApiHandle(2);
          MailboxFutureImpl future = CancellableTask.createFuture(handle, mailboxFutureListener);
          BooleanUtils2.attach(future, handle,
              new MailboxRequestTask(mailboxFeature2, future, 1));
        }

        // The one-time code request is only registered once the device has been onboarded
        if (((ValueSupplier5) controllerHolder.stateProvider().getValue()).getValue() == ChatSettings.DEVICE_ONBOARDED) {
          MailboxRequestFactory2 requestFactory =
              (MailboxRequestFactory2) ServiceLocator.get(session, 82582);
          FeatureType featureType = FeatureType.ENCRYPTED_BACKUPS;
          // The listener holds this job and the session, so the "code_requested" event is routed
          // back here.
          DispatchingFunction listener =
              new DispatchingFunction(session, this, 5);

          requestFactory.listenerB =
              new SetMembershipListener("code_requested", listener);

          {
            MailboxFeatureImpl mailboxFeature = requestFactory.mailboxFeature;
            // The IdCallback receives the feature's numeric id rather than the enum value.
            int productIdInt = featureType.id;

            MailboxApiHandle handle = CoroutineErrors.acquireApi(mailboxFeature, 2);
            MailboxFutureImpl future = CancellableTask.create(handle);
            BooleanUtils2.attach(future, handle,
                new IdCallback(productIdInt, 7, mailboxFeature, future));
            // The result listener is added after the request is attached and wraps the request
            // factory, so the factory receives the outcome.
            future.addListener(new MailboxResultCallback3(requestFactory, 1));
          }
        }
      }
    }
  }
}
