package app.messaging;

/**
 * A ConstantsHolderD that carries one code, set after construction (ConfigHolder2 sets the
 * protocol version).
 */
public final class ConstantsHolderImpl implements ConstantsHolderD {
    public int code;
}
