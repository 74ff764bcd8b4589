/*
 * Sends a search request through the session's channel. The query and message are joined around a
 * "[SEP]" marker, a suffix read from the mobile config is appended, and the result goes to
 * channel.request together with the logger.
 */
package app.messaging;

public final class SearchQueryLambda extends LambdaBase implements SuspendFunction2 {
    public final SearchQueryOwner owner;
    public final String query;
    public final String message;

    public SearchQueryLambda(SearchQueryOwner owner, String str, String str2) {
        super(2);
        this.owner = owner;
        this.query = str;
        this.message = str2;
    }

    @Override
    public Object invoke(Object obj, Object arg2) {
        SearchSession searchSession = (SearchSession) obj;
        DownloadLogger logger = (DownloadLogger) arg2;
        Preconditions2.requireNonNull(searchSession);
        Preconditions2.requireNonNullValue(logger);

        String joined = StringUtils2.concatThreeStrings(this.query, "[SEP]", this.message);
        MobileConfigProvider configProvider = MobileConfigProvider.instance();
        // The long is the key used to read the suffix value from the MobileConfigProvider
        // instance.
        long j = 36601513731888925L;

        String str2 = CharSequenceHelpers.withSuffix(joined, CoroutineUtils.readLong(configProvider, j));
        // The suffixed string is checked here, before any request is sent.
        Preconditions2.requireNonNull(str2);

        return searchSession.channel.request(logger, str2);
    }
}
