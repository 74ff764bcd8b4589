/*
 * Builds a MerlinComponent through MerlinComponentBuilder and returns it, or returns a
 * MerlinDebugSource wrapping it when two switches are both on. The visibility filter's options
 * depend on a gate cached on the ExperimentFlags service. Each prop set on the component is
 * recorded in the builder's requiredProps bit set, which applyBitsAndLog receives with the prop
 * names and the count 4. The debug path needs both a second cached gate and the CLOSE_FRIENDS_GATE
 * mobile config bool, which defaults to false.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.BitSet;

import redex.$StoreFenceHelper;

import X._1Gk;
import kotlin.collections.EmptySet;

public abstract class SendRequestBuilders {
   public static final _1Gk buildSendRequest(FbUserSession session, _1Gk parent, ComponentContext2 context, MerlinManager manager, HostCallback hostCallback, String originId, String dataSourceId) {
      Preconditions2.checkIndexed(session, 0);
      Preconditions2.checkIndexed(manager, 3);
      Preconditions2.checkPresent(originId);
      Preconditions2.checkPresentAlt(dataSourceId);
      ExperimentFlags flags = (ExperimentFlags) ServiceLocator3.getService(163936);
      boolean filterEnabled;
      // The first call evaluates the gate and stores the result and a checked flag on the service
      // object; later calls reuse the stored value.
      if (!flags.filterGateChecked) {
         MobileConfigContext config = flags.config;
         filterEnabled = CoroutineErrors.isGateEnabled(MobileConfigOptions.ENABLED_GROUP, config, 36313295659145585L);
         flags.filterGateEnabled = filterEnabled;
         flags.filterGateChecked = true;
      } else {
         filterEnabled = flags.filterGateEnabled;
      }

      VisibilityFilter filter;
      // Both filters use ItemRange.of(0, 50, 100) and the same first option argument; only the six
      // boolean options differ between the branches.
      if (filterEnabled) {
         EmptySet emptySet = EmptySet.INSTANCE;
         FilterOptions options = new FilterOptions(emptySet, true, true, false, false, true, false);
         filter = new VisibilityFilter(ItemRange.of(0, 50, 100), options);
      } else {
         VisibilityFilter defaultFilter = VisibilityFilter.DEFAULT;
         ItemRange itemRange = ItemRange.of(0, 50, 100);
         EmptySet emptySet = EmptySet.INSTANCE;
         FilterOptions options = new FilterOptions(emptySet, false, true, true, true, false, false);
         filter = new VisibilityFilter(itemRange, options);
      }

      DataSourceStub dataSource = new DataSourceStub(dataSourceId);
      MerlinComponent component = new MerlinComponent();
      MerlinComponentBuilder builder = new MerlinComponentBuilder(context, component);
      MerlinComponent merlinComponent = builder.component;
      merlinComponent.userSession = session;
      // Bits follow the props set below: 1 after the session, 3 after the parent copy and data
      // source, 0 after the empty item array, and 2 after callback, origin id and runtime. The
      // filter sets no bit.
      BitSet requiredProps = builder.requiredProps;
      requiredProps.set(1);
      merlinComponent.parentComponent = parent.makeShallowCopy();
      merlinComponent.dataSource = dataSource;
      requiredProps.set(3);
      merlinComponent.items = new ItemEntry[0];
      requiredProps.set(0);
      merlinComponent.hostCallback = hostCallback;
      merlinComponent.originId = originId;
      merlinComponent.runtime = manager;
      requiredProps.set(2);
      merlinComponent.visibilityFilter = filter;
      EntryFactory.applyBitsAndLog(builder, requiredProps, builder.propNames, 4);
      boolean configGate = BooleanUtils2.mobileConfig().getBool(FeatureGates.CLOSE_FRIENDS_GATE, false);
      ExperimentFlags debugFlags = (ExperimentFlags) ServiceLocator3.getService(163936);
      boolean debugEnabled;
      if (!debugFlags.debugGateChecked) {
         MobileConfigContext config = debugFlags.config;
         debugEnabled = CoroutineErrors.isGateEnabled(MobileConfigOptions.ENABLED_GROUP, config, 36313295655082330L);
         debugFlags.debugGateEnabled = debugEnabled;
         debugFlags.debugGateChecked = true;
      } else {
         debugEnabled = debugFlags.debugGateEnabled;
      }

      // The debug source holds the same dataSource and component instances built above, not new
      // ones.
      if (debugEnabled && configGate) {
         MerlinDebugSource debugSource = new MerlinDebugSource();
         debugSource.session = session;
         debugSource.dataSource = dataSource;
         debugSource.component = merlinComponent;
         debugSource.manager = manager;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return debugSource;
      }

      return merlinComponent;
   }
}
