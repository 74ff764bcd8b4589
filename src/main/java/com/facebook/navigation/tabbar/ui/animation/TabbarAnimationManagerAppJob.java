/*
 * Starts a single GraphQL fetch of tab metadata when the tab animation flags allow it. It finds
 * the session-scoped animation holder and registers a callback with the shared metadata holder.
 * Unless a load has already started, it then builds the metadata query and submits it, attaching a
 * TabResultCallback that runs on the holder's executor. Every read or write of the holder's tab
 * map, its pending callbacks and its load flag happens under the holder's lock.
 */
package com.facebook.navigation.tabbar.ui.animation;

import app.messaging.CollectionFactory;
import app.messaging.DirectExecutor;
import app.messaging.FutureCallbacks;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlFutureHelper;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestFactory;
import app.messaging.LazyMode;
import app.messaging.ListItemBuilder2;
import app.messaging.MessagingHelpers2;
import app.messaging.MobileConfigProvider;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.TabAnimationFlags;
import app.messaging.TabAnimationHolder;
import app.messaging.TabErrorReporter;
import app.messaging.TabIdCollection;
import app.messaging.TabMetadataCallback;
import app.messaging.TabMetadataHolder;
import app.messaging.TabMetadataProcessor;
import app.messaging.TabMetadataQueryModel;
import app.messaging.TabResultCallback;
import app.messaging.UserSessionProvider2;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class TabbarAnimationManagerAppJob {
   public static final void fetchTabMetadata() {
      TabAnimationHolder holder = (TabAnimationHolder)ServiceLocator4.locate(((UserSessionProvider2)ServiceLocator6.locate(82373)).getSession(), 180661);
      TabAnimationFlags flags = (TabAnimationFlags)holder.flagsProvider.get();
      // Nothing runs when animationEnabled is true. When it is false, animationDisabled must also
      // be false for the fetch to go ahead.
      if (!(Boolean)flags.animationEnabled.value.get()) {
         if ((Boolean)flags.animationDisabled.value.get()) {
            return;
         }

         TabMetadataHolder metadataHolder = (TabMetadataHolder)holder.metadataProvider.value.get();
         TabMetadataCallback callback = new TabMetadataCallback(holder);
         Object lock = metadataHolder.lock;
         synchronized(lock) {
            HashMap tabMap = metadataHolder.tabMap;
            // If the tab map is already filled, an error is reported through the callback holder's
            // reporter and the method returns without queueing the callback.
            if (tabMap != null) {
               ImmutableList.copyOf((Iterable)MessagingHelpers2.valuesOf(tabMap));
               ((TabErrorReporter)ServiceLocator7.get(callback.holder.errorReporter)).report(LazyMode.ERROR, "Context is null. Use setContext()");
               return;
            }
         }

         synchronized(lock) {
            // The callback is queued before the load check, so it is registered even when another
            // caller has already started the load.
            metadataHolder.pendingCallbacks.add(callback);
         }

         synchronized(lock) {
            // The check and the set happen in one synchronized block, so only the first caller
            // goes on to issue the request.
            if (metadataHolder.loadStarted) {
               return;
            }

            metadataHolder.loadStarted = true;
         }

         ArrayList tabIds = new ArrayList();
         Iterator iterator = TabIdCollection.fromProvider((TabIdCollection)metadataHolder.idProvider.value.get()).tabIds.iterator();
         Preconditions2.checkNotNullValue(iterator);
         if (iterator.hasNext()) {
            iterator.next();
            throw CollectionFactory.newRuntimeException("tabId");
         }

         GraphQlQueryParamSet params = new GraphQlQueryParamSet();
         params.setString("icon_size", "DP24");
         params.setList("client_tab_ids", tabIds);
         Class<TabMetadataQueryModel> modelClass = TabMetadataQueryModel.class;
         TabMetadataProcessor processor = TabMetadataProcessor.DEFAULT;
         GraphQlRequestFactory requestFactory = new GraphQlRequestFactory(modelClass, "TabMetadataQuery", null, "fbandroid", processor, 711495026, 0, 746716240L, 746716240L, false, true);
         requestFactory.params = params;
         ListItemBuilder2 builder = new ListItemBuilder2();
         builder.add(109250890);
         builder.build();
         GraphQlRequest request = GraphQlRequest.create(requestFactory);
         // The cache lifetime is fixed, while whether the response may be cached at all is read
         // from a mobile config boolean.
         request.setCacheTtl(2592000L);
         request.setCacheable(((MobileConfigUnsafeContext)MobileConfigProvider.get()).getBoolean(36592116362773094L));
         // The request is submitted on a direct executor, but the result callback is moved onto
         // the metadata holder's own executor.
         SettableFuture future = GraphQlFutureHelper.submitWithExecutor((GraphQlExecutor)ServiceLocator4.locate(metadataHolder.userSession, 65630), request, DirectExecutor.INSTANCE);
         FutureCallbacks.addCallback(new TabResultCallback(metadataHolder, 3), future, (Executor)metadataHolder.executorProvider.value.get());
      }
   }
}
