/*
 * Opens a connection for installing the app described in manifestData and returns a task tied to
 * it. createTask uses the binding's own context, falls back to the Garvoria context's, and returns
 * null when neither exists. It needs string "packageName" and "readableName" entries. It builds
 * the connection with a default config and stores it in the connection field. It attaches a
 * ConnectionListener carrying the callback, request id and this binding, and returns a
 * ManifestTask over the connection and listener.
 */
package app.messaging;

import android.content.Context;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class ManifestBinding implements TaskFactory2 {
   public Context context;
   public Connection connection;
   public Listener listener;
   public Object key;
   public Map manifestData;

   @Override
   public Runnable createTask(GarvoriaContext garvoriaContext, PaymentCallback3 callback, String requestId) {
      NullChecks.checkNotNullParameter(requestId);
      NullChecks.checkNotNull(callback);
      Context context = this.context;
      // The context field wins; a null Garvoria context or a Garvoria context without a context yields
      // no task rather than an error.
      if (context == null) {
         if (garvoriaContext == null) {
            return null;
         }

         context = garvoriaContext.context;
         if (context == null) {
            return null;
         }
      }

      Map manifestData = this.manifestData;
      Object packageValue = manifestData.get("packageName");
      // A missing or non-string "packageName" falls through to the packageName error, while a
      // valid package with a bad "readableName" reaches the readableName error instead.
      if (packageValue instanceof String) {
         String packageName = (String) packageValue;
         if (packageName != null) {
            Object nameValue = manifestData.get("readableName");
            if (nameValue instanceof String) {
               String readableName = (String) nameValue;
               if (readableName != null) {
                  InstallAppInfo appInfo = new InstallAppInfo(packageName, readableName);
                  ContextHolder contextHolder = new ContextHolder(garvoriaContext, 5);
                  DefaultConfig config = new DefaultConfig(0);
                  ConnectionBuilder builder = new ConnectionBuilder();
                  builder.context = context;
                  builder.config = config;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  Connection connection = ConnectionHelper.open(builder.build(appInfo, contextHolder));
                  this.connection = connection;
                  ConnectionListener connectionListener = new ConnectionListener(connection, callback, requestId, this);
                  // The listener is only attached to a non-null connection, but the ManifestTask
                  // is built either way and may receive a null connection.
                  if (connection != null) {
                     connection.setListener(connectionListener);
                  }

                  return new ManifestTask(connection, connectionListener, this);
               }
            }

            throw CollectionFactory.illegalArgument("readableName must be provided in manifestData");
         }
      }

      throw CollectionFactory.illegalArgument("packageName must be provided in manifestData");
   }

   @Override
   public Object getKey() {
      return this.key;
   }
}
