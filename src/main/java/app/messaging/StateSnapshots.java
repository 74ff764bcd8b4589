/*
 * Looks up the MerlinManager provider for the owner's context and reads the clock. It then
 * dispatches a RefreshAction(0) and pairs that clock with the provider's current manager in a
 * snapshot.
 */
package app.messaging;

public abstract class StateSnapshots {
   public static final StateSnapshot snapshotState(Object owner) {
      LazyProvider2 provider = ((ComponentWrapper) ComponentLocator.getComponent(ComponentIds.asContext(owner), 164427)).holder.provider;
      Clock2 clock = ((MerlinManager) provider.get()).clock;
      ((MerlinManager) provider.get()).dispatch(new RefreshAction(0));
      MerlinManager manager = (MerlinManager) provider.get();
      return new StateSnapshot(clock, manager);
   }
}
