/*
 * Sends one boolean to up to two event triggers registered on a ComponentContext2. dispatchFlag
 * looks each trigger up by its FieldListener and a fixed id, then invokes whichever exists with a
 * fresh BooleanHolderD carrying the flag. The second trigger is always tried before the first.
 */
package app.messaging;

public final class TriggerDispatcher {

    public final ComponentContext2 triggerHost;
    public final FieldListener firstTrigger;
    public final FieldListener secondTrigger;

    public TriggerDispatcher(ComponentContext2 componentContext2, FieldListener fieldListener, FieldListener fieldListener2) {
        this.triggerHost = componentContext2;
        this.firstTrigger = fieldListener;
        this.secondTrigger = fieldListener2;
    }

    public void dispatchFlag(boolean flag) {
        ComponentProvider secondProvider = ComponentTriggers.getEventTrigger(this.triggerHost, -92595102, this.secondTrigger);
        // A missing trigger is skipped silently, and the other one is still fired.
        if (secondProvider != null) {
            // Each trigger gets its own holder object rather than a shared one.
            BooleanHolderD holder = new BooleanHolderD(0);
            holder.flag = flag;
            IteratorUtil.invokeNoArgs(secondProvider, holder);
        }

        ComponentProvider firstProvider = ComponentTriggers.getEventTrigger(this.triggerHost, -1596505398, this.firstTrigger);
        if (firstProvider != null) {
            BooleanHolderD holder = new BooleanHolderD(0);
            holder.flag = flag;
            IteratorUtil.invokeNoArgs(firstProvider, holder);
        }
    }
}
