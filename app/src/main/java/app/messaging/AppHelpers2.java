/*
 * Small app helpers that the screens call.
 */
package app.messaging;

public final class AppHelpers2 {
    private AppHelpers2() {
    }

    /**
     * The deceleration rate of a fling, as the platform's scroller computes it: ln(0.78) / ln(0.9),
     * about 2.358.
     */
    public static double computeLogRatio() {
        return Math.log(0.78d) / Math.log(0.9d);
    }

    /**
     * The descriptor of a mutation's data class, begun with the element that every mutation's
     * data starts with: the id of the thread it acts on.
     */
    public static KeyWriter createThreadKey(String serialName, kotlinx.serialization.internal.GeneratedSerializer serializer, int elementsCount) {
        KeyWriter keyWriter = SerialDescriptorFactory.createDescriptor(serialName, serializer, elementsCount);
        keyWriter.addElement("threadId");
        return keyWriter;
    }

    /**
     * The descriptor of a client delta, begun with the two elements that every client delta
     * starts with: its sync id and the key of the thread it acts on.
     */
    public static KeyWriter createSequenceThreadKey(String serialName, kotlinx.serialization.internal.GeneratedSerializer serializer, int elementsCount) {
        KeyWriter keyWriter = SerialDescriptorFactory.createDescriptor(serialName, serializer, elementsCount);
        keyWriter.addElement("syncId");
        keyWriter.addElement("threadKey");
        return keyWriter;
    }
}
