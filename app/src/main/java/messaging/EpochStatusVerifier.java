package messaging;

import com.google.protobuf.Internal;

/**
 * Checks the status_ numbers of an encrypted backups secrets epoch as they are read: the status
 * enum starts at 1, the number a new epoch holds, so a number below it is not one of its values.
 */
public final class EpochStatusVerifier implements Internal.EnumVerifier {
    public static final EpochStatusVerifier INSTANCE = new EpochStatusVerifier();

    private EpochStatusVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        return number >= 1;
    }
}
