/*
 * A stateless value for its type: every instance equals every other, all share one hash and print
 * as "CoinFlip", so INSTANCE can stand for any of them.
 */
package app.messaging;

public final class CoinFlipValue implements AvatarPowerupsType {
    public static final CoinFlipValue INSTANCE = new CoinFlipValue(0);

    public CoinFlipValue() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof CoinFlipValue;
    }

    @Override
    public int hashCode() {
        return 427870553;
    }

    @Override
    public String toString() {
        return "CoinFlip";
    }

    /**
     * The int argument is ignored; INSTANCE is built through this constructor.
     */
    public CoinFlipValue(int i) {
    }
}
