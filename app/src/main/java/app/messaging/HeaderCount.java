package app.messaging;

/**
 * The number a header shows on its badge; null when the header shows none.
 */
public final class HeaderCount {
    public final Integer value;

    public HeaderCount(Integer value) {
        this.value = value;
    }
}
