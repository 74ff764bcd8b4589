/*
 * Builds a Litho section tree for a games discovery drawer: a header row, a query-backed body and
 * an empty footer column. onCreateLayout picks one of two header rows from showLearnMore and
 * attaches a RootQuerySection, whose render callback comes back into onEvent under id 1935729872.
 * That render case shows a glimmer placeholder, a HeaderComponent or a paginated SectionRenderer,
 * depending on the loading state ordinal. The renderer's per-item callbacks return to onEvent to
 * bind each row. The only state is the isLoading flag, which records whether pagination has
 * finished; copyState, resetState, createInitialState and makeShallowCopy2 keep it consistent
 * across copies.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

/**
 * The props below are read from the dispatching component reference inside onEvent, not from this,
 * so each handler sees the props of the component that created it.
 */
public final class GamesDiscoveryDrawerSection extends Component3 {
   /**
    * Holds a RecyclerEventsController; the render case requires it non-null and hands it to
    * HeaderComponent as its model.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public RecyclerEventsController tabKey;
   /**
    * Passed to the validity check that sets full span, wrapped in SectionQueryParams for the
    * query, and forwarded to each item's params.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public String sectionKey;
   /**
    * Feeds the query, the glimmer placeholders, the header component and each item's params; a
    * null session clears sessionFlag in the render case.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   @Prop(resType = ResType.NONE)
   public FbUserSession userSession;
   /**
    * Read only when an item is bound, where it becomes params.enabled; onCreateLayout ignores it.
    */
   @com.facebook.litho.annotations.Comparable(type = 3)
   @Prop(resType = ResType.NONE)
   public boolean showHeader;
   /**
    * Chooses between the plain title row and the alert-style row with a spanned link, and is also
    * forwarded to each item's params.
    */
   @com.facebook.litho.annotations.Comparable(type = 3)
   @Prop(resType = ResType.NONE)
   public boolean showLearnMore;

   /**
    * This name string is also the key given to every event handler, logging key and state key that
    * this component creates.
    */
   public GamesDiscoveryDrawerSection() {
      super("GamesDiscoveryDrawerAppSectionComponent");
   }

   @Override
   public SectionTree onCreateLayout(ComponentContext2 context) {
      FbUserSession session = this.userSession;
      String key = this.sectionKey;
      boolean learnMore = this.showLearnMore;
      // Computed once and applied to both the header and the footer builder, so the two wrappers
      // always agree on spanning.
      boolean fullSpan = AnimationFinisher.isSessionKeyValid(context, session, key);
      MigColorScheme colorScheme = RuntimeHelpers.getDefaultColorScheme();
      BaseStyle baseStyle = ComponentBox.defaultBox;
      long dimension = DimensionUtils.getDefaultDimension();
      ComponentBox headerBox = BoxUtils.paddingHorizontalBottom(baseStyle, SpacingFactory.getDefaultSpacing(), Dimension2.ofDimension(dimension));
      ArrayList headerChildren = CollectionFactory.newList();
      ToggleFactory row;
      // When learnMore is true the row shows a single string resource. Otherwise an alert builder
      // supplies a title and a message in which the "[learn_more_text]" placeholder is replaced by
      // a MultiActionLinkSpan.
      if (learnMore) {
         ButtonAccessibilityBuilder rowBuilder = ToggleFactory.createRow(context, 0);
         MessagingUiHelpers.configureRowDefaults(colorScheme, rowBuilder, context.getStringRes(2132022565));
         rowBuilder.apply();
         row = rowBuilder.row;
         // apply() can leave row null; only a non-null row is added, so the header box may end up
         // with no children.
         if (row != null) {
            headerChildren.add(row);
         }
      } else {
         Object[] spans = new Object[]{new MultiActionLinkSpan(context, 4)};
         AlertBuilder alertBuilder = ListUtils.newAlertBuilder(context.androidContext);
         alertBuilder.setTitle(context.getStringRes(2132022567));
         alertBuilder.setSpannedMessage(context.getStringRes(2132022562), "[learn_more_text]", spans, 33);
         ButtonAccessibilityBuilder rowBuilder = ToggleFactory.createRow(context, 0);
         MessagingUiHelpers.configureRowDefaults(colorScheme, rowBuilder, DrawableFactory.buildMessage(alertBuilder));
         rowBuilder.apply();
         row = rowBuilder.row;
         if (row != null) {
            headerChildren.add(row);
         }
      }

      // Wraps the padded header box around the collected row; every unused slot of the result is
      // passed as null.
      ComponentResult header = new ComponentResult(headerBox, null, null, null, null, null, null, null, headerChildren, false);
      SectionTreeBuilder treeBuilder = new SectionTreeBuilder();
      ComponentBuilder3 headerBuilder = ComponentBuilderFactory2.newBuilder(context);
      headerBuilder.setComponent(header);
      Boolean isFullSpan = fullSpan;
      headerBuilder.setFullSpan(isFullSpan);
      treeBuilder.addChild(headerBuilder.build());
      DrawableFactory.recordCreation(context);
      RootQuerySection querySection = new RootQuerySection();
      querySection.session2 = session;
      querySection.staleMaxAge = 0L;
      querySection.queryParams = new SectionQueryParams(key);
      // This handler id matches case 1935729872 in onEvent, so each render of the query result is
      // built there.
      querySection.stateRenderer = ComponentUtils.createEventHandler(context, GamesDiscoveryDrawerSection.class, "GamesDiscoveryDrawerAppSectionComponent", 1935729872);
      SectionTree tree = treeBuilder.tree;
      // The query section is appended straight to the tree's child list. It shares that list with
      // addChild, so it lands between the header and the footer.
      tree.children.add(querySection);
      ComponentBuilder3 footerBuilder = ComponentBuilderFactory2.newBuilder(context);
      ArrayList footerChildren = CollectionFactory.newList();
      // The footer is a default-styled column with an empty child list; only its span setting
      // carries over from the header.
      footerBuilder.setComponent(new ColumnComponent(baseStyle, null, null, null, null, null, null, null, null, footerChildren, false));
      footerBuilder.setFullSpan(isFullSpan);
      treeBuilder.addChild(footerBuilder.build());
      return tree;
   }

   @Override
   public Object onEvent(EventHandler6 handler, Object event) {
      switch (handler.eventId) {
         // Binds one paginated item. This id is the one given to the SectionRenderer's stateKey in
         // the render case. Returns null, so nothing is rendered, when the holder has no counter
         // source.
         case -1172416699: {
            RebindParams rebindParams = (RebindParams) event;
            Component2 ref = handler.dispatch.ref;
            int index = rebindParams.index;
            CounterHolder5 holder = (CounterHolder5) rebindParams.value;
            GamesDiscoveryDrawerSection section = (GamesDiscoveryDrawerSection) ref;
            FbUserSession session = section.userSession;
            String key = section.sectionKey;
            boolean learnMore = section.showLearnMore;
            boolean header = section.showHeader;
            // Checks the holder against the session and key before any of its data is read.
            RuntimeHelpers.checkHolderSession(holder, session, key);
            CounterSource firstSource = holder.getCounterSource();
            if (firstSource == null) {
               return null;
            }

            ChildBuilder childBuilder = new ChildBuilder(0);
            // The source is read again instead of reusing firstSource; counter stays null only if
            // this second read returns null.
            CounterSource source = holder.getCounterSource();
            Counter counter;
            if (source != null) {
               counter = source.getCounter();
            } else {
               counter = null;
            }

            IgsParams params = MessagingUiHelpers.createIgsParams(session, counter, key, index, learnMore);
            // The parameters built from session, counter, key, index and learnMore get their
            // enabled flag from showHeader.
            params.enabled = header;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return ViewHelpers.createBoundWrapper(params, childBuilder);
         }
         // Item identity check. It is true only when both holders and both counter sources exist,
         // the first id is non-null and the two ids match. For example, ids "x" and "x" give true,
         // but two null ids give false because the first id must be non-null.
         case 851046848: {
            ObjectPair pair = (ObjectPair) event;
            CounterHolder5 first = (CounterHolder5) pair.first;
            CounterHolder5 second = (CounterHolder5) pair.second;
            boolean same = false;
            if (first != null && second != null && first.getCounterSource() != null && second.getCounterSource() != null) {
               CounterSource firstSource = first.getCounterSource();
               if (firstSource != null && firstSource.getCounter().getId() != null) {
                  CounterSource firstIdSource = first.getCounterSource();
                  String firstId;
                  if (firstIdSource != null) {
                     firstId = firstIdSource.getCounter().getId();
                  } else {
                     firstId = null;
                  }

                  CounterSource secondSource = second.getCounterSource();
                  String secondId = null;
                  if (secondSource != null) {
                     secondId = secondSource.getCounter().getId();
                  }

                  same = StringUtils.areEqual(firstId, secondId, false);
               }
            }

            return same;
         }
         // Same rule as the identity case, applied to the current and previous holders of a diff.
         // Any missing holder, source or current id counts as a change.
         case 947264300: {
            DiffParams diffParams = (DiffParams) event;
            CounterHolder5 current = (CounterHolder5) diffParams.current;
            CounterHolder5 previous = (CounterHolder5) diffParams.previous;
            boolean same = false;
            if (current != null && previous != null && current.getCounterSource() != null && previous.getCounterSource() != null) {
               CounterSource currentSource = current.getCounterSource();
               if (currentSource != null && currentSource.getCounter().getId() != null) {
                  CounterSource currentIdSource = current.getCounterSource();
                  String currentId;
                  if (currentIdSource != null) {
                     currentId = currentIdSource.getCounter().getId();
                  } else {
                     currentId = null;
                  }

                  CounterSource previousSource = previous.getCounterSource();
                  String previousId = null;
                  if (previousSource != null) {
                     previousId = previousSource.getCounter().getId();
                  }

                  same = StringUtils.areEqual(currentId, previousId, false);
               }
            }

            return same;
         }
         // Renders the query result into a section tree. loadingState selects the branch, and a
         // null loadingState returns an empty tree.
         case 1935729872: {
            SearchRenderState renderState = (SearchRenderState) event;
            EventDispatch dispatch = handler.dispatch;
            Component2 ref = dispatch.ref;
            ComponentContext2 context = (ComponentContext2) dispatch.componentContext;
            AppsContainer apps = (AppsContainer) renderState.second;
            LoadingState2 loadingState = renderState.loadingState;
            GamesDiscoveryDrawerSection section = (GamesDiscoveryDrawerSection) ref;
            // The state comes from this component's container, while the props come from the
            // dispatching reference.
            GamesDiscoveryDrawerState state = (GamesDiscoveryDrawerState) this.stateContainer;
            FbUserSession session = section.userSession;
            RecyclerEventsController controller = section.tabKey;
            boolean isLoading = state.isLoading;
            // A loading state whose ordinal equals this flag shows the glimmer placeholder
            int sessionFlag = CommonHelpers.checkBothNotNull(context, session) ? 1 : 0;
            Preconditions2.requireNotNullIndexed(controller, 2);
            SectionTreeBuilder treeBuilder = new SectionTreeBuilder();
            if (loadingState != null) {
               int ordinal = loadingState.ordinal();
               ComponentBuilder3 componentBuilder;
               Component1 content;
               Component3 child;
               // Example: with a non-null context and session, sessionFlag is 1, so ordinal 1
               // shows the glimmer while ordinal 0 matches neither 2 nor 3 and renders nothing.
               // With sessionFlag 0, ordinal 0 shows the glimmer and ordinal 1 renders nothing.
               if (ordinal != sessionFlag) {
                  if (ordinal == 2) {
                     PaginableSource paginableSource;
                     GraphListField listField;
                     // All three links (apps, paginable source, list field) must be present;
                     // otherwise ordinal 2 leaves the tree empty.
                     if (apps != null && (paginableSource = apps.getPaginableSource()) != null && (listField = paginableSource.getPaginable()) != null) {
                        boolean finished;
                        // Pagination counts as finished only when there is no next page and no
                        // next page is loading.
                        if (!listField.hasNextPage && !listField.isLoadingNext) {
                           finished = true;
                        } else {
                           finished = false;
                        }

                        // An update is enqueued only when the stored flag differs from the
                        // computed one and a state handler exists. Without the comparison, every
                        // render would enqueue the same value again.
                        if (isLoading != finished && context.stateHandler != null) {
                           // The stored flag receives the finished value, not a loading value.
                           Object[] stateParams = new Object[]{finished};
                           context.enqueueStateUpdate(new SurfaceState2(stateParams, 0), "updateState:GamesDiscoveryDrawerAppSectionComponent.setIsLoadingFinished");
                        }

                        // The renderer shows listField's items as network results. It binds each
                        // item through case -1172416699 and receives the count and maxCount values
                        // 3 and 6.
                        SectionRenderer renderer = new SectionRenderer();
                        child = renderer;
                        renderer.sectionData = listField;
                        renderer.source = ResultSource.FROM_NETWORK;
                        renderer.stateKey = ComponentUtils.createEventHandler(context, GamesDiscoveryDrawerSection.class, "GamesDiscoveryDrawerAppSectionComponent", -1172416699);
                        renderer.loggingKey = ComponentUtils.createLoggingKey(context, GamesDiscoveryDrawerSection.class, "GamesDiscoveryDrawerAppSectionComponent");
                        renderer.eventKey = ComponentUtils.createStateKey(context, GamesDiscoveryDrawerSection.class, "GamesDiscoveryDrawerAppSectionComponent");
                        // The renderer gets a shallow copy of a glimmer built with sessionFlag,
                        // while the placeholder branch below always uses 2.
                        renderer.glimmer = new GlimmerListComponent(session, sessionFlag).makeShallowCopy();
                        renderer.fullWidth = sessionFlag != 0;
                        renderer.fullHeight = sessionFlag != 0;
                        renderer.count = 3;
                        renderer.maxCount = 6;
                        // The renderer is new here, so each trigger is always null at this point
                        // and is created against this context.
                        Invoker trigger1 = renderer.trigger1;
                        renderer.trigger1 = trigger1 == null ? SectionRenderer.createTrigger1(child, context) : trigger1;
                        Invoker trigger2 = renderer.trigger2;
                        renderer.trigger2 = trigger2 == null ? SectionRenderer.createTrigger2(child, context) : trigger2;
                        Invoker trigger3 = renderer.trigger3;
                        renderer.trigger3 = trigger3 == null ? SectionRenderer.createTrigger3(child, context) : trigger3;
                        treeBuilder.addChild(child);
                     }
                  } else if (ordinal == 3) {
                     // Ordinal 3 shows HeaderComponent built from the session and the controller
                     // that was checked non-null above.
                     componentBuilder = ComponentBuilderFactory2.newBuilder(context);
                     HeaderComponent headerComponent = new HeaderComponent();
                     content = headerComponent;
                     headerComponent.userSession = session;
                     headerComponent.model = controller;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     componentBuilder.setComponent(content);
                     componentBuilder.setFullSpan(sessionFlag != 0);
                     child = componentBuilder.build();
                     treeBuilder.addChild(child);
                  }
               } else {
                  // Reached when the ordinal equals sessionFlag; the glimmer takes a fixed
                  // argument of 2 whatever the flag is.
                  componentBuilder = ComponentBuilderFactory2.newBuilder(context);
                  content = new GlimmerListComponent(session, 2);
                  componentBuilder.setComponent(content);
                  componentBuilder.setFullSpan(sessionFlag != 0);
                  child = componentBuilder.build();
                  treeBuilder.addChild(child);
               }
            }

            return treeBuilder.tree;
         }
         default:
            return null;
      }
   }

   @Override
   public void copyState(StateContainer from, StateContainer to) {
      // isLoading is the only field carried between state containers.
      GamesDiscoveryDrawerState source = (GamesDiscoveryDrawerState) from;
      ((GamesDiscoveryDrawerState) to).isLoading = source.isLoading;
   }

   @Override
   public void resetState(ComponentContext2 context) {
      ((GamesDiscoveryDrawerState) this.stateContainer).isLoading = false;
   }

   @Override
   public StateContainer createInitialState() {
      return new GamesDiscoveryDrawerState(0);
   }

   @Override
   public Component3 makeShallowCopy2(boolean keepState) {
      Component3 copy = super.makeShallowCopy2(keepState);
      if (!keepState) {
         copy.stateContainer = new GamesDiscoveryDrawerState(0);
      }

      return copy;
   }

   @Override
   public boolean isEquivalentTo(Component3 other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         GamesDiscoveryDrawerSection section = (GamesDiscoveryDrawerSection) other;
         FbUserSession session = this.userSession;
         FbUserSession otherSession = section.userSession;
         if (session != null) {
            if (!session.equals(otherSession)) {
               return false;
            }
         } else if (otherSession != null) {
            return false;
         }

         if (this.showHeader != section.showHeader) {
            return false;
         } else if (this.showLearnMore != section.showLearnMore) {
            return false;
         } else {
            RecyclerEventsController controller = this.tabKey;
            RecyclerEventsController otherController = section.tabKey;
            if (controller != null) {
               if (!controller.equals(otherController)) {
                  return false;
               }
            } else if (otherController != null) {
               return false;
            }

            String key = this.sectionKey;
            String otherKey = section.sectionKey;
            if (key != null) {
               if (!key.equals(otherKey)) {
                  return false;
               }
            } else if (otherKey != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }
}
