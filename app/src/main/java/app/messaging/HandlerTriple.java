package app.messaging;

/**
 * Immutable bundle of a ListDataSource, an ActionSink and a GarvoriaContext. The constructor takes
 * the context last.
 */
public final class HandlerTriple {
    public final GarvoriaContext garvoriaContext;
    public final ListDataSource dataSource;
    public final ActionSink actionSink;

    public HandlerTriple(ListDataSource listDataSource, ActionSink actionSink, GarvoriaContext garvoriaContext) {
        this.garvoriaContext = garvoriaContext;
        this.dataSource = listDataSource;
        this.actionSink = actionSink;
    }
}
