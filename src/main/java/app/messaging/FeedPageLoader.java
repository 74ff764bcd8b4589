/*
 * Requests the next page of a paginated GraphQL query, using the pagination key held in its paging
 * state. loadNextPage picks a GraphQL service and wraps the caller's callback in a
 * PageLoadCallback bound to this loader. It then asks for the next page through either the Pando
 * or the plain API, as the paging state dictates. The loader also serves as the viewer-context
 * source passed to a service built when a viewer context is set.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphservice.asset.GraphServiceAsset;
import com.facebook.graphservice.interfaces.GraphQLService;

import java.util.concurrent.Executor;

public final class FeedPageLoader implements ViewerContextSource {
   public Context context;
   public FbUserSession session;
   public ViewerContext viewerContext;
   public PageState2 pagingState;
   public LazyProvider2 executorProvider;
   public LazyProvider2 serviceProvider;

   @Override
   public ViewerContext getViewerContext() {
      return this.viewerContext;
   }

   public boolean loadNextPage(SuccessFailureCallback sfCallback, String cursor, int pageSize, int requestType) {
      PageState2 ps = this.pagingState;
      GraphQLService graphService = (GraphQLService)ServiceLocator.getService(this.session, 163956);
      // With a viewer context set, the service from the locator is replaced by one the factory
      // builds with this loader passed in and the default config name.
      if (this.viewerContext != null) {
         GraphServiceFactory factory = (GraphServiceFactory)this.serviceProvider.get();
         graphService = factory.createService(
            this.context, this, GraphServiceAsset.getDefaultConfigName()
         );
      }

      Executor executor = (Executor)this.executorProvider.get();
      PageLoadCallback callbackWrapper = new PageLoadCallback(this, sfCallback);
      // A null cursor becomes the empty string before the non-empty check two lines below.
      String nonNullCursor = cursor != null ? cursor : "";
      BooleanUtils2.requireAll(ps, graphService, executor);
      Preconditions2.checkNotEmpty(nonNullCursor);
      boolean success = false;
      // Without a pagination key no request is sent, and the method returns false.
      if (ps.hasPaginationKey()) {
         DispatchHook hook = MapFactory2.createHook();
         Object wrapped;
         if (ps.isPandoBacked) {
            // The two service methods take the executor and the cursor in opposite order, so the
            // arguments must not be swapped between them.
            wrapped = graphService.pandoLoadNextPageForKey(
               ps.paginationKey, pageSize, requestType, false, hook, callbackWrapper, nonNullCursor, executor
            );
         } else {
            wrapped = graphService.loadNextPageForKey(
               ps.paginationKey, pageSize, requestType, false, hook, callbackWrapper, executor, nonNullCursor
            );
         }

         // True only means the service returned a non-null object for the request. It says nothing
         // about whether the page load itself succeeds.
         if (wrapped != null) {
            success = true;
         }
      }

      return success;
   }
}
