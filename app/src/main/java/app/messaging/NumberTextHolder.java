package app.messaging;

/** Two numbers with labels */
public final class NumberTextHolder {
    /**
     * Number is abstract; first and second may hold Integer, Long, Double or others.
     */
    public Number first;
    public Number second;
    public String firstText;
    public String secondText;
}
