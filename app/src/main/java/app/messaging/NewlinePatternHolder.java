package app.messaging;

public abstract class NewlinePatternHolder {
    public static final LinkFilter newlinePattern = new LinkFilter("[\\r\\n\\u0085\\u000B\\u000C\\u2028\\u2029]+");
}
