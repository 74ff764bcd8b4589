/*
 * An interface that pairs prepare and release calls with an isReady query answered by the
 * implementer.
 */
package app.messaging;

    public interface ReadinessController {
        void release();

        void prepare();

        boolean isReady();
    }
