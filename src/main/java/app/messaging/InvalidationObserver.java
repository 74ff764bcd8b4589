/*
 * Observer that is both emitter and collector, with a route, flush, offer, and a static relay into
 * a holder's observer.
 */
package app.messaging;

public interface InvalidationObserver extends FlowEmitter2, FlowCollector2 {

    static void relay(Object begin, Object options) {
        ((ObserverHolder) begin).observer.offer(options);
    }

    Route getRoute();

    @Override
    Object emit(Object value, ResumeCallback fn);

    void flush();

    boolean offer(Object item);
}
