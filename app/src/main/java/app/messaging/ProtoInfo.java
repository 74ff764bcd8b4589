package app.messaging;

import com.google.protobuf.Internal;

/**
 * Checks the futureProof_ numbers of a sub-protocol payload as they are read: enum numbers are
 * never negative, so a negative one is not one of its values.
 */
public final class ProtoInfo implements Internal.EnumVerifier {
    public static final ProtoInfo INFO = new ProtoInfo();

    private ProtoInfo() {
    }

    @Override
    public boolean isInRange(int number) {
        return number >= 0;
    }
}
