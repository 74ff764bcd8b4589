/*
 * Owns the gallery's fetching and paging. It holds an AuthController, starts or refreshes its
 * fetch on mount, and turns fetch state and items into children by sending a GalleryRenderEvent to
 * the scope section's renderHandler. Results come back through GalleryFetchListener, which calls
 * postState to update the fetch state and items asynchronously; onCreateLayout then renders at
 * most lastIndexToRender items. onMount does nothing until dataService is set, which onBind does
 * from initialDataService, and getDataService with copyInstanceState carry it to new instances.
 * onViewportChanged grows the render window as the user scrolls.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.google.common.collect.ImmutableList;

public final class GalleryDataServiceSection extends SectionComponent {

   @Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public FbUserSession userSession;
   /**
    * Not a prop: the live controller, set in onBind and carried to new instances by
    * copyInstanceState, so a recreated section keeps the same controller.
    */
   public AuthController dataService;
   @Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public AuthController initialDataService;
   @Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public MediaUrlProvider config;
   /**
    * Set by the parent to its render handler. onCreateLayout reads it from the scope section and
    * throws if it is absent.
    */
   public EventCallback renderHandler;
   @Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public EventTriggerRunner completionCallback;
   /**
    * Number of header entries the parent puts in front of the rows; it is compared in
    * isEquivalentTo.
    */
   @Comparable(type = 3)
   @Prop(resType = ResType.NONE)
   public int headerCount;
   @Comparable(type = 3)
   @Prop(resType = ResType.NONE)
   public int markerId;


   public GalleryDataServiceSection() {
      super("GalleryDataServiceSection");
   }

   /**
    * Returns the previous instance's dataService; prev must be a GalleryDataServiceSection or the
    * cast fails.
    */
   @Override
   public Object getDataService(SectionComponent prev) {
      return ((GalleryDataServiceSection)prev).dataService;
   }

   @Override
   public void copyInstanceState(SectionComponent source, SectionComponent target) {
      GalleryDataServiceSection var3 = (GalleryDataServiceSection)source;
      ((GalleryDataServiceSection)target).dataService = var3.dataService;
   }

   /**
    * Requires a non-null context, session, config and fetch state, and does nothing while there is
    * no dataService. Otherwise it installs the URL provider and a new listener bound to this
    * context. It then either starts a fetch, announcing INITIAL_LOAD first, or, when no fetch is
    * needed and the state is still INITIAL_STATE, refreshes.
    */
   @Override
   public void onMount(SectionRenderContext var1) {
      GalleryDataServiceState var7 = (GalleryDataServiceState)super.stateContainer;
      AuthController var8 = this.dataService;
      FbUserSession var9 = this.userSession;
      MediaUrlProvider var2 = this.config;
      EventTriggerRunner var10 = this.completionCallback;
      int var3 = this.markerId;
      FetchState var4 = var7.fetchState;
      ParameterChecks.checkParametersNotNull(0, var1, var9, var2);
      NullChecks.checkNotNull(var4);
      if(var8 != null) {
         PerfLogger var6;
         // a marker id of -1 disables perf logging
         if(var3 != -1) {
            var6 = new PerfLogger();
         } else {
            var6 = null;
         }

         var8.setMediaUrlProvider(var2);
         // The listener posts state through this context, which is why it is replaced on every
         // mount and cleared on unmount.
         GalleryFetchListener var11 = new GalleryFetchListener(var1, var10, var6, var3);
         var8.setFetchListener(var11);
         if(var8.shouldFetch()) {
            if(var6 != null) {
               var6.markPoint(var3, "data_fetch_start");
            }

            SectionEventUtils.dispatchLoadingEvent(var1, LoadingStateValues.INITIAL_LOAD, null, false);
            var8.fetch(var9);
         } else if(var4 == FetchState.INITIAL_STATE) {
            var8.refresh();
         }

      }
   }

   /**
    * initialDataService and config must be non-null. The controller gets its URL provider here and
    * becomes dataService.
    */
   @Override
   public void onBind(SectionRenderContext var1) {
      AuthController var2 = this.initialDataService;
      MediaUrlProvider var3 = this.config;
      NullChecks.checkNotNullProperty(var2);
      NullChecks.checkNotNullValue(var3);
      var2.setMediaUrlProvider(var3);
      this.dataService = var2;
   }

   /**
    * Refreshes the controller only if one is set.
    */
   @Override
   public void onUnbind(SectionRenderContext var1) {
      AuthController var2 = this.dataService;
      if(var2 != null) {
         var2.refresh();
      }

   }

   /**
    * Clears the controller's listener, so the one created in onMount for this context is no longer
    * set. The perf marker is cancelled unless the marker id is -1.
    */
   @Override
   public void onUnmount(SectionRenderContext var1) {
      AuthController var2 = this.dataService;
      int var3 = this.markerId;
      if(var2 != null) {
         var2.setFetchListener(null);
         if(var3 != -1) {
            (new PerfLogger()).cancelMarker(var3);
            return;
         }
      }

   }

   /**
    * Checks that the state is consistent: IDLE_STATE requires items and DOWNLOAD_ERROR requires
    * none, and anything else throws.
    */
   @Override
   public SectionChildren onCreateLayout(SectionRenderContext var1) {
      GalleryDataServiceState var2 = (GalleryDataServiceState)super.stateContainer;
      FetchState var3 = var2.fetchState;
      ImmutableList var4 = var2.items;
      int var5 = var2.lastIndexToRender;
      NullChecks.checkNotNullArgument(var1);
      NullChecks.checkNotNullValue(var3);
      if(var3 == FetchState.IDLE_STATE && var4 == null) {
         throw CommonHelpers.illegalState("Fetch state is IDLE but response model is not properly set.");
      } else if(var3 == FetchState.DOWNLOAD_ERROR && var4 != null) {
         throw CommonHelpers.illegalState("Fetch state is DOWNLOAD_ERROR but response model is not properly set.");
      } else {
         if(var1.getScopeSection() != null) {
            EventCallback var6 = ((GalleryDataServiceSection)var1.getScopeSection()).renderHandler;
            if(var6 != null) {
               // For example, 250 items with lastIndexToRender 100 gives the first 100. 40 items
               // with a window of 100 are all kept, and null items become an empty list.
               if(var4 == null) {
                  var4 = ImmutableList.of();
               } else if(var4.size() >= var5) {
                  var4 = var4.subList(0, var5);
                  NullChecks.checkNotNullExpressionValue(var4);
               }

               // The parent's render case reads second and fetchState; first, error and extra are
               // left null.
               GalleryRenderEvent var8 = new GalleryRenderEvent(0);
               var8.second = var4;
               var8.first = null;
               var8.fetchState = var3;
               var8.error = null;
               var8.extra = null;
               SectionChildren var7 = (SectionChildren)var6.dispatchEvent(var8);
               NullChecks.checkNotNullExpressionValue(var7);
               return var7;
            }
         }

         // Reached only when there is no scope section or no renderHandler.
         throw CommonHelpers.unexpectedState();
      }
   }

   /**
    * Copies the fetch state, window size and items, so a copied state renders the same.
    */
   @Override
   public void copyInto(SectionStateContainer var1, SectionStateContainer var2) {
      GalleryDataServiceState var4 = (GalleryDataServiceState)var1;
      GalleryDataServiceState var3 = (GalleryDataServiceState)var2;
      var3.fetchState = var4.fetchState;
      var3.lastIndexToRender = var4.lastIndexToRender;
      var3.items = var4.items;
   }

   /**
    * Starts with nothing fetched and a window of 100 items.
    */
   @Override
   public void onCreateInitialState(SectionRenderContext var1) {
      GalleryDataServiceState var2 = (GalleryDataServiceState)super.stateContainer;
      var2.fetchState = FetchState.INITIAL_STATE;
      var2.items = null;
      var2.lastIndexToRender = 100;
   }

   /**
    * For example, with a window of 100, var3 of 92 triggers an update to 200, while var3 of 91
    * does not. The update is asynchronous and is skipped when there is no scope section.
    */
   @Override
   public void onViewportChanged(SectionRenderContext var1, int var2, int var3, int var4, int var5, int var6) {
      int var7 = ((GalleryDataServiceState)super.stateContainer).lastIndexToRender;
      NullChecks.checkNotNullParameter(var1, 0);
      // render 100 more items once the viewport gets within 8 items of the end
      if(var3 >= var7 - 8) {
         int var8 = 100 + var7;
         if(var1.getScopeSection() != null) {
            var1.updateStateAsync(StateUpdates.create(CollectionFactory.singletonArray(var8), 0), "updateState:GalleryDataServiceSection.updateLastIndexToRender");
         }
      }

   }

   @Override
   public SectionStateContainer createStateContainer() {
      return new GalleryDataServiceState(0);
   }

   /**
    * Called from GalleryFetchListener. It queues state update type 1 with the new fetch state and
    * items, and drops it when the context has no scope section.
    */
   public static void postState(SectionRenderContext var0, FetchState var1, ImmutableList var2) {
      if(var0.getScopeSection() != null) {
         var0.updateStateAsync(StateUpdates.create(new Object[]{var1, var2}, 1), "updateState:GalleryDataServiceSection.updateState");
      }
   }

   /**
    * A copy made with var1 false starts with a fresh, empty GalleryDataServiceState.
    */
   @Override
   public SectionComponent makeCopy(boolean var1) {
      SectionComponent var3 = super.makeCopy(var1);
      if(!var1) {
         var3.stateContainer = new GalleryDataServiceState(0);
      }

      return var3;
   }

   /**
    * Compares config, userSession, initialDataService, completionCallback, headerCount and
    * markerId; dataService and renderHandler are not compared. Null matches only null.
    */
   @Override
   public boolean isEquivalentTo(SectionComponent other) {
      boolean var3 = true;
      if(this != other) {
         if(other != null && this.getClass() == other.getClass()) {
            GalleryDataServiceSection var4 = (GalleryDataServiceSection)other;
            MediaUrlProvider var5 = this.config;
            MediaUrlProvider var6 = var4.config;
            boolean var2;
            if(var5 != null) {
               var2 = var5.equals(var6);
            } else {
               var2 = true;
               if(var6 != null) {
                  var2 = false;
               }
            }

            if(var2) {
               FbUserSession var7 = this.userSession;
               FbUserSession var8 = var4.userSession;
               if(var7 != null) {
                  var2 = var7.equals(var8);
               } else {
                  var2 = true;
                  if(var8 != null) {
                     var2 = false;
                  }
               }

               if(var2) {
                  AuthController var9 = this.initialDataService;
                  AuthController var10 = var4.initialDataService;
                  if(var9 != null) {
                     var2 = var9.equals(var10);
                  } else {
                     var2 = true;
                     if(var10 != null) {
                        var2 = false;
                     }
                  }

                  if(var2) {
                     EventTriggerRunner var11 = this.completionCallback;
                     EventTriggerRunner var12 = var4.completionCallback;
                     if(var11 != null) {
                        var2 = var11.equals(var12);
                     } else {
                        var2 = true;
                        if(var12 != null) {
                           var2 = false;
                        }
                     }

                     if(var2 && this.headerCount == var4.headerCount && this.markerId == var4.markerId) {
                        var2 = var3;
                     } else {
                        var2 = false;
                     }

                     return var2;
                  } else {
                     return false;
                  }
               } else {
                  return false;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
