/*
 * Builds a media gallery list section: an optional sticky header, followed by a
 * GalleryDataServiceSection child that does the fetching. The child calls back through event
 * handlers created here, and onEvent routes each call by its handler id. The render event turns
 * the child's fetch state and items into a DataListSection, with one header component in front for
 * each enabled show flag. Each row gets click, long-press and touch handlers. A long press warms
 * an ImagePrefetcher kept in GalleryGroupState, which onCreateInitialState creates once and
 * copyInto carries over, and the touch handler cancels it.
 */
package app.messaging;

import android.view.MotionEvent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GalleryGroupSection extends SectionComponent {

   /**
    * Required: onCreateLayout rejects a null value, then hands it to the child data section, which
    * uses it when it fetches.
    */
   @Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public FbUserSession userSession;
   /**
    * Required: passed to the child as its initialDataService, which becomes the controller that
    * fetches and refreshes.
    */
   @Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public AuthController dataService;
   /**
    * Required: the child sets it on the data service as its media URL provider.
    */
   @Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public MediaUrlProvider config;
   /**
    * Each of the three show flags adds one header entry in front of the rows, and the number of
    * enabled flags goes to the child as headerCount.
    */
   @Comparable(type = 3)
   @Prop(resType = ResType.NONE)
   public boolean showFeatured;
   @Comparable(type = 3)
   @Prop(resType = ResType.NONE)
   public boolean showRecent;
   @Comparable(type = 3)
   @Prop(resType = ResType.NONE)
   public boolean showAll;
   public EventCallback itemRenderer;
   public EventCallback onItemClick;
   /**
    * Optional: when set, it is wrapped in a sticky HeaderSection above the list, and makeCopy
    * gives each copy its own shallow copy of it.
    */
   @Comparable(type = 10)
   @Prop(resType = ResType.NONE)
   public LayoutComponent headerComponent;
   /**
    * Must be set before onViewportChanged runs, because that method requires it to be non-null and
    * calls its function.
    */
   @Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public LayoutChangeListener visibilityCallback;
   /**
    * Passed through to the child, and GalleryFetchListener triggers it after results arrive.
    */
   @Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public EventTriggerRunner completionCallback;
   /**
    * Receives a copy of every load-state event, not only failures.
    */
   @Comparable(type = 12)
   @Prop(resType = ResType.NONE)
   public EventCallback onFetchError;
   /**
    * When set, each render stores a weak reference to the current render context in its
    * contextReference.
    */
   @Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public ProgressOwner contextRef;
   /**
    * Passed to the child, which uses it for perf markers.
    */
   @Comparable(type = 3)
   @Prop(resType = ResType.NONE)
   public int markerId;


   public GalleryGroupSection() {
      super("GalleryGroupSection");
   }

   /**
    * Reads the props and rejects a null context, user session, data service or config. It then
    * adds at most two children: the sticky header, only when headerComponent is set, and the data
    * section. The data section's two handler ids are the ones onEvent routes to the render case
    * and the load-state case, so changing an id here means changing the matching case too.
    */
   @Override
   public SectionChildren onCreateLayout(SectionRenderContext var1) {
      FbUserSession var8 = this.userSession;
      AuthController var9 = this.dataService;
      MediaUrlProvider var10 = this.config;
      boolean var2 = this.showFeatured;
      boolean var3 = this.showRecent;
      boolean var4 = this.showAll;
      EventTriggerRunner var11 = this.completionCallback;
      int var5 = this.markerId;
      LayoutComponent var12 = this.headerComponent;
      NullChecks.checkNotNullArgument(var1);
      ParameterChecks.checkParametersNotNull(1, var8, var9, var10);
      SectionChildrenBuilder var7 = new SectionChildrenBuilder();
      HeaderSection var13;
      if(var12 != null) {
         HeaderSectionBuilder var14 = HeaderSection.builder(var1);
         var14.component(var12);
         var14.sticky(true);
         var13 = var14.build();
      } else {
         var13 = null;
      }

      var7.add(var13);
      GalleryDataServiceSection var15 = new GalleryDataServiceSection();
      var15.userSession = var8;
      var15.initialDataService = var9;
      var15.config = var10;
      var15.renderHandler = SectionEventUtils.newEventHandler(var1, GalleryGroupSection.class, "GalleryGroupSection", 1935729872);
      var15.loadingEventHandler = SectionEventUtils.newEventHandler(var1, GalleryGroupSection.class, "GalleryGroupSection", -939748803);
      var15.completionCallback = var11;
      var15.markerId = var5;
      // headerCount is the number of enabled show flags. For example, showFeatured and showAll on
      // with showRecent off gives 2. The arguments are passed in recent, featured, all order to
      // match the parameters.
      var15.headerCount = collectEnabledComponents(var3, var2, var4).size();
      var7.add(var15);
      return var7.children;
   }

   /**
    * Keeps the entries in a fixed order (recent, featured, all) and drops the disabled ones. For
    * example, recent and all on gives two components, recent's first. With every flag false the
    * result is an empty list.
    */
   public static final List collectEnabledComponents(boolean recent, boolean featured, boolean isAll) {
      ToggleableItem[] var3 = new ToggleableItem[]{new ToggleableItem(recent, HeaderComponentFactory.forId(45)), new ToggleableItem(featured, HeaderComponentFactory.forId(46)), new ToggleableItem(isAll, HeaderComponentFactory.forId(47))};
      Iterable var4 = Arrays.asList(var3);
      ArrayList var2 = CommonHelpers.newArrayList();
      Iterator var6 = var4.iterator();

      while(var6.hasNext()) {
         Object var5 = var6.next();
         if(((ToggleableItem)var5).enabled) {
            var2.add(var5);
         }
      }

      // This pass runs only after filtering, so the factories of disabled entries are never
      // invoked.
      ArrayList var15 = ListHelpers.newListSizedFor(var2);
      Iterator var7 = var2.iterator();

      while(var7.hasNext()) {
         ToggleableItem var13 = (ToggleableItem)var7.next();
         Function0 var8 = var13.contentFactory;
         var15.add(var8.invoke());
      }

      return var15;
   }

   /**
    * Routes every handler this class creates by its id. The ids must match those passed to
    * newEventHandler and newEventHandlerWithParams here and in onCreateLayout. An unknown id
    * returns null.
    */
   @Override
   public Object onEvent(EventCallback var1, Object var2) {
      switch(var1.id) {
      // Touch handler that the render-item case attaches to rows only when its config flag is on.
      // It always returns FALSE, so the touch is not consumed.
      case -1407701663:
         TouchEvent var65 = (TouchEvent)var2;
         MotionEvent var6 = var65.event;
         ImagePrefetcher var5 = ((GalleryGroupState)super.stateContainer).imagePrefetcher;
         int var3;
         // The compared action is 1 (ACTION_UP) when checkPairNotNull returns true, and 0
         // (ACTION_DOWN) otherwise.
         if(ParameterChecks.checkPairNotNull(var6, var5)) {
            var3 = 1;
         } else {
            var3 = 0;
         }

         int var7 = var6.getAction();
         // actions 3 and 4 are ACTION_CANCEL and ACTION_OUTSIDE
         if(var7 == var3 || var7 == 3 || var7 == 4) {
            // Cancels the pending work of the prefetcher shared by all rows.
            var5.cancel();
         }

         return Boolean.FALSE;
      // Builds one row. Its content comes from sending a MediaItemRenderEvent to the scope
      // section's itemRenderer, and the row is wrapped so that clicks carry the item and its
      // index. With no scope section or no itemRenderer the row is empty.
      case -1182407184:
         RenderItemEvent var13 = (RenderItemEvent)var2;
         EventDispatchInfo var8 = var1.dispatchInfo;
         Component2 var11 = var8.owner;
         SectionRenderContext var12 = (SectionRenderContext)var8.context;
         GalleryMediaItem var9 = (GalleryMediaItem)var13.model;
         int var10 = var13.index;
         FbUserSession var62 = ((GalleryGroupSection)var11).userSession;
         NullChecks.checkNotNullParameter(var12, 0);
         NullChecks.checkNotNullParameter(var62, 1);
         NullChecks.checkNotNullParameter(var9, 2);
         if(var12.getScopeSection() == null) {
            return RenderInfoResult.empty();
         }

         EventCallback var18 = ((GalleryGroupSection)var12.getScopeSection()).itemRenderer;
         if(var18 == null) {
            return RenderInfoResult.empty();
         }

         RenderInfoBuilder var15 = new RenderInfoBuilder(0);
         // A MobileConfig boolean decides whether the long-press prefetch and touch-cancel
         // handlers are attached.
         boolean var14 = ((MobileConfigUnsafeContext)MobileConfigProvider.getConfig()).B1R(36317500426039351L);
         WrapperComponentBuilder var17 = WrapperComponent.create(var12);
         MediaItemRenderEvent var16 = new MediaItemRenderEvent(0);
         var16.mediaItem = var9;
         var17.child((LayoutComponent)var18.dispatchEvent(var16));
         Object[] var20 = new Object[]{var9, Integer.valueOf(var10)};
         ComponentEventMode var21 = ComponentEventMode.REBIND;
         // Uses REBIND mode with params [item, index]. The click case reads them back by position,
         // so their order must not change.
         var17.clickHandler(SectionEventUtils.newEventHandlerWithParams(var21, var12, GalleryGroupSection.class, "GalleryGroupSection", var20, -283064607));
         if(var14) {
            Object[] var22 = new Object[]{var9};
            var17.longClickHandler(SectionEventUtils.newEventHandlerWithParams(var21, var12, GalleryGroupSection.class, "GalleryGroupSection", var22, 1632923878));
            var17.touchHandler(SectionEventUtils.newEventHandlerWithParams(var21, var12, GalleryGroupSection.class, "GalleryGroupSection", null, -1407701663));
         }

         var15.component = var17.build();
         return new RenderInfoResult(var15);
      // Forwards load-state changes from the data section. It first dispatches a loading event on
      // this context, then, if onFetchError is set, sends it a new LoadStateEvent with the same
      // state, empty flag and error.
      case -939748803:
         LoadStateEvent var23 = (LoadStateEvent)var2;
         EventDispatchInfo var28 = var1.dispatchInfo;
         Component2 var27 = var28.owner;
         SectionRenderContext var25 = (SectionRenderContext)var28.context;
         Integer var26 = var23.loadingState;
         boolean var24 = var23.isEmpty;
         Throwable var29 = var23.error;
         EventCallback var63 = ((GalleryGroupSection)var27).onFetchError;
         NullChecks.checkNotNullParameter(var25, 0);
         // Only the loading state is required to be non-null; the error may be null.
         NullChecks.checkNotNullParameter(var26, 2);
         SectionEventUtils.dispatchLoadingEvent(var25, var26, var29, var24);
         if(var63 != null) {
            LoadStateEvent var19 = new LoadStateEvent(0);
            var19.loadingState = var26;
            var19.isEmpty = var24;
            var19.error = var29;
            var63.dispatchEvent(var19);
         }

         return null;
      // Reads back the [item, index] params attached in the render-item case and forwards them as
      // a MediaItemClickEvent to the scope section's onItemClick. With no scope section or no
      // listener, the click is dropped.
      case -283064607:
         SectionRenderContext var31 = (SectionRenderContext)var1.dispatchInfo.context;
         Object[] var66 = var1.params;
         GalleryMediaItem var32 = (GalleryMediaItem)var66[0];
         int var30 = CommonHelpers.unboxInt(var66[1]);
         NullChecks.checkNotNullParameter(var31, 0);
         NullChecks.checkNotNullParameter(var32, 1);
         if(var31.getScopeSection() == null) {
            return null;
         }

         EventCallback var37 = ((GalleryGroupSection)var31.getScopeSection()).onItemClick;
         if(var37 != null) {
            MediaItemClickEvent var33 = new MediaItemClickEvent(0);
            var33.mediaItem = var32;
            var33.index = var30;
            var37.dispatchEvent(var33);
         }

         return null;
      // Same-item check used as the DataListSection's sameItemHandler. Two nulls match, and one
      // null never matches. Otherwise A07 (also used as the image URI), A0E and A00() must all
      // agree.
      case 54231758:
         ItemDiffEvent var38 = (ItemDiffEvent)var2;
         GalleryMediaItem var34 = (GalleryMediaItem)var38.previousItem;
         GalleryMediaItem var35 = (GalleryMediaItem)var38.nextItem;
         boolean var36;
         if(var34 == null) {
            if(var35 == null) {
               var36 = true;
            } else {
               var36 = false;
            }
         } else if(var35 != null && NullChecks.areEqual(var34.A07, var35.A07) && var34.A0E == var35.A0E && var34.A00() == var35.A00()) {
            var36 = true;
         } else {
            var36 = false;
         }

         return Boolean.valueOf(var36);
      // A long press starts an image prefetch for the item, using its A07 URI and its A02 by A00
      // dimensions. resolvePrefetchFlag turns progressive rendering and local thumbnail previews
      // on or off together. Returns TRUE so the long press counts as handled.
      case 1632923878:
         RenderContext var40 = var1.dispatchInfo.context;
         GalleryMediaItem var41 = (GalleryMediaItem)var1.params[0];
         ImagePrefetcher var39 = ((GalleryGroupState)super.stateContainer).imagePrefetcher;
         boolean var43 = PrefetchHelpers.resolvePrefetchFlag(var40, var41, var39);
         ImageDimensions var44 = ImageDimensions.of(var41.A02, var41.A00);
         ImageRequestSpecBuilder var42 = ImageRequestSpecBuilder.fromUri(var41.A07);
         var42.progressiveRenderingEnabled = var43;
         var42.localThumbnailPreviewsEnabled = var43;
         var42.dimensions = var44;
         ImageRequestSpec var45 = var42.build();
         var39.prefetch(var40.androidContext, var45);
         return Boolean.TRUE;
      // Called from the data section's onCreateLayout with its fetch state and the slice of items
      // it renders.
      case 1935729872:
         GalleryRenderEvent var46 = (GalleryRenderEvent)var2;
         EventDispatchInfo var57 = var1.dispatchInfo;
         Component2 var58 = var57.owner;
         SectionRenderContext var54 = (SectionRenderContext)var57.context;
         // second holds the child's items and may be null; fetchState decides whether anything is
         // shown.
         ImmutableList var55 = (ImmutableList)var46.second;
         FetchState var47 = var46.fetchState;
         var2 = (GalleryGroupSection)var58;
         boolean var48 = ((GalleryGroupSection)var2).showFeatured;
         boolean var49 = ((GalleryGroupSection)var2).showRecent;
         boolean var50 = ((GalleryGroupSection)var2).showAll;
         ProgressOwner var51 = ((GalleryGroupSection)var2).contextRef;
         NullChecks.checkNotNullParameter(var54, 0);
         // A weak reference lets contextRef point at the render context without keeping it
         // reachable.
         if(var51 != null) {
            WeakReference var56 = new WeakReference(var54);
            var51.contextReference.set(var56);
         }

         // Any fetch state other than IDLE_STATE renders an empty list, so header entries appear
         // only once data has loaded.
         Object var53 = ImmutableList.of();
         if(var47 == FetchState.IDLE_STATE) {
            List var52 = collectEnabledComponents(var49, var48, var50);
            // For example, showRecent on with 30 loaded items gives 31 entries, the header
            // component first. With no flags on, the items are used as they are, or an empty list
            // if they are null.
            if(!var52.isEmpty()) {
               ImmutableList.Builder var59 = ImmutableList.builder();
               var59.addAll(var52);
               if(var55 != null) {
                  var59.addAll(var55);
               }

               var53 = var59.build();
            } else {
               if(var55 == null) {
                  var55 = ImmutableList.of();
               }

               var53 = var55;
            }
         }

         SectionChildrenBuilder var61 = new SectionChildrenBuilder();
         DataListSectionBuilder var60 = DataListSection.create(var54);
         var60.data((ImmutableList)var53);
         // Rows are built by the render-item case and compared by the same-item case.
         var60.renderHandler(SectionEventUtils.newEventHandler(var54, GalleryGroupSection.class, "GalleryGroupSection", -1182407184));
         EventCallback var64 = SectionEventUtils.newEventHandler(var54, GalleryGroupSection.class, "GalleryGroupSection", 54231758);
         var60.section.sameItemHandler = var64;
         var61.add(var60.build());
         return var61.children;
      default:
         return null;
      }
   }

   /**
    * Carries the prefetcher into the new state container, so the long-press prefetch and the touch
    * cancel keep acting on one instance.
    */
   @Override
   public void copyInto(SectionStateContainer var1, SectionStateContainer var2) {
      GalleryGroupState var3 = (GalleryGroupState)var1;
      ((GalleryGroupState)var2).imagePrefetcher = var3.imagePrefetcher;
   }

   /**
    * Creates the prefetcher once for each section state, from a factory fetched through
    * ServiceLocator and a pixel size read from resources, then sets its mode to 0.
    */
   @Override
   public void onCreateInitialState(SectionRenderContext var1) {
      GalleryGroupState var2 = (GalleryGroupState)super.stateContainer;
      NullChecks.checkNotNullParameter(var1, 0);
      Object var3 = ServiceLocator.get(244);
      ImagePrefetcher var4 = ((ImagePrefetcherFactory)var3).create(var1.androidContext.getResources().getDimensionPixelSize(2132410566));
      var4.mode = 0;
      var2.imagePrefetcher = var4;
   }

   /**
    * Forwards the fourth int argument to the visibilityCallback's function. visibilityCallback
    * must be non-null or the check fails.
    */
   @Override
   public void onViewportChanged(SectionRenderContext var1, int var2, int var3, int var4, int var5, int var6) {
      LayoutChangeListener var9 = this.visibilityCallback;
      NullChecks.checkNotNull(var9);
      Function1 var7 = (Function1)var9.callback;
      int var8 = var5;
      CallbackHelpers.invoke(var7, var8);
   }

   @Override
   public SectionStateContainer createStateContainer() {
      return new GalleryGroupState(0);
   }

   /**
    * The header is shallow-copied so the copy does not share the same headerComponent instance.
    * When var1 is false, the copy also gets a fresh, empty GalleryGroupState in place of whatever
    * super.makeCopy left.
    */
   @Override
   public SectionComponent makeCopy(boolean var1) {
      GalleryGroupSection var4 = (GalleryGroupSection)super.makeCopy(var1);
      LayoutComponent var2 = var4.headerComponent;
      LayoutComponent var3;
      if(var2 != null) {
         var3 = var2.makeShallowCopy();
      } else {
         var3 = null;
      }

      var4.headerComponent = var3;
      if(!var1) {
         var4.stateContainer = new GalleryGroupState(0);
      }

      return var4;
   }

   /**
    * Two instances match if they are the same object, or if they have the same class and equal
    * visibilityCallback, config, show flags, contextRef, userSession, dataService,
    * completionCallback and markerId, plus an equivalent onFetchError and headerComponent. Null
    * matches only null. itemRenderer and onItemClick are not compared, so changing only them
    * leaves instances equivalent.
    */
   @Override
   public boolean isEquivalentTo(SectionComponent other) {
      boolean var3 = true;
      if(this != other) {
         if(other != null && this.getClass() == other.getClass()) {
            GalleryGroupSection var15 = (GalleryGroupSection)other;
            LayoutChangeListener var4 = this.visibilityCallback;
            LayoutChangeListener var5 = var15.visibilityCallback;
            boolean var2;
            if(var4 != null) {
               var2 = var4.equals(var5);
            } else {
               var2 = true;
               if(var5 != null) {
                  var2 = false;
               }
            }

            if(var2) {
               MediaUrlProvider var6 = this.config;
               MediaUrlProvider var7 = var15.config;
               if(var6 != null) {
                  var2 = var6.equals(var7);
               } else {
                  var2 = true;
                  if(var7 != null) {
                     var2 = false;
                  }
               }

               if(var2 && this.showFeatured == var15.showFeatured && this.showRecent == var15.showRecent && this.showAll == var15.showAll) {
                  ProgressOwner var8 = this.contextRef;
                  ProgressOwner var9 = var15.contextRef;
                  if(var8 != null) {
                     var2 = var8.equals(var9);
                  } else {
                     var2 = true;
                     if(var9 != null) {
                        var2 = false;
                     }
                  }

                  if(var2) {
                     FbUserSession var10 = this.userSession;
                     FbUserSession var11 = var15.userSession;
                     if(var10 != null) {
                        var2 = var10.equals(var11);
                     } else {
                        var2 = true;
                        if(var11 != null) {
                           var2 = false;
                        }
                     }

                     if(var2) {
                        AuthController var12 = this.dataService;
                        AuthController var13 = var15.dataService;
                        if(var12 != null) {
                           var2 = var12.equals(var13);
                        } else {
                           var2 = true;
                           if(var13 != null) {
                              var2 = false;
                           }
                        }

                        if(var2) {
                           EventCallback var16 = this.onFetchError;
                           EventCallback var17 = var15.onFetchError;
                           if(var16 != null) {
                              var2 = var16.isEquivalentTo(var17);
                           } else {
                              var2 = true;
                              if(var17 != null) {
                                 var2 = false;
                              }
                           }

                           if(var2) {
                              EventTriggerRunner var18 = this.completionCallback;
                              EventTriggerRunner var19 = var15.completionCallback;
                              if(var18 != null) {
                                 var2 = var18.equals(var19);
                              } else {
                                 var2 = true;
                                 if(var19 != null) {
                                    var2 = false;
                                 }
                              }

                              if(var2) {
                                 LayoutComponent var14 = this.headerComponent;
                                 LayoutComponent var20 = var15.headerComponent;
                                 if(var14 != null) {
                                    var2 = ComponentEquality.isEquivalent(var14, var20);
                                 } else {
                                    var2 = true;
                                    if(var20 != null) {
                                       var2 = false;
                                    }
                                 }

                                 if(var2 && this.markerId == var15.markerId) {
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
