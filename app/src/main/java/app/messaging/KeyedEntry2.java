package app.messaging;

/**
 * Immutable card entry. The value must pass checkNotEmpty; the key is not checked.
 */
public final class KeyedEntry2 {
    public final CardItem card;
    public final boolean enabled;
    public final String key;
    public final String value;

    public KeyedEntry2(CardItem cardItem, String str, String str2, boolean z) {
        Preconditions2.checkNotEmpty(str2);
        this.card = cardItem;
        this.key = str;
        this.value = str2;
        this.enabled = z;
    }
}
