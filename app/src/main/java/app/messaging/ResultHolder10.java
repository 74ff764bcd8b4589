package app.messaging;

/**
 * Result slots for a value, text and a volatile done flag. Only the flag's writes are guaranteed
 * visible across threads.
 */
public final class ResultHolder10 {
    public ResultValue value;
    public String text;
    public volatile boolean done;

    public ResultHolder10() {
    }

    public ResultHolder10(int i) {
    }
}
