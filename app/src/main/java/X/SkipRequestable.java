/*
 * A view that MsgrQuicksnapAudienceDialView implements. It holds only the methods that the
 * implementer marks @Override.
 */
package X;

public interface SkipRequestable {
    void requestSkip();

    boolean consumeSkip();
}
