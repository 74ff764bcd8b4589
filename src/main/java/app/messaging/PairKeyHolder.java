package app.messaging;

public abstract class PairKeyHolder {
    /**
     * Two file keys with fixed integer ids, created once at class load.
     */
    public static final FileKey firstKey = new FileKey(683840282);
    public static final FileKey secondKey = new FileKey(2089273984);
}
