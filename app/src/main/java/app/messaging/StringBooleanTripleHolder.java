package app.messaging;

// Fields:
//   text: String
//   first: boolean
//   second: boolean
//   third: boolean
public final class StringBooleanTripleHolder {
    /**
     * Text starts null and all three flags start false until set.
     */
    public String text;
    public boolean first;
    public boolean second;
    public boolean third;
}
