package app.messaging;

import com.google.protobuf.Internal;

/**
 * Checks the buttonType_ numbers of an extended content message's call to action as they are read:
 * enum numbers are never negative, so a negative one is not one of its values.
 */
public final class CtaInfo implements Internal.EnumVerifier {
    public static final CtaInfo INFO = new CtaInfo();

    private CtaInfo() {
    }

    @Override
    public boolean isInRange(int number) {
        return number >= 0;
    }
}
