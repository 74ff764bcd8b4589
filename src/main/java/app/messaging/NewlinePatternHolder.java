package app.messaging;

public abstract class NewlinePatternHolder {
    public static final StringSplitter newlinePattern = new StringSplitter("[\\r\\n\\u0085\\u000B\\u000C\\u2028\\u2029]+");
}
