/*
 * Creates a StateFlowHolder from ExperimentFactory.create(null), then an ActionFlow derived from
 * it.
 */
package app.messaging;

public final class TwoSlotHolder {
    public final StateFlowHolder first;
    public final ActionFlow second;

    public TwoSlotHolder() {
        this.first = ExperimentFactory.create(null);
        // Depends on first, so it must be assigned after it.
        this.second = LayoutHelpers.newWithNull(first);
    }

}
