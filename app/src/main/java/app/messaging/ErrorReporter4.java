/*
 * Builds error reports named category@originator. It first checks that both parts are non-empty,
 * then checks that the name is not on a comma-separated skip list read from config. Reports come
 * from the lazily fetched logger provider and carry the session id and message as parameters.
 * createReport calls buildReport with a fixed marker id.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.regex.Pattern;

public final class ErrorReporter4 {
    /**
     * With matches(), this accepts any non-empty run of letters, digits and underscores, because
     * \w already includes the underscore. "negative_video_duration" matches and "bad-name" does
     * not.
     */
    public static final Pattern CATEGORY_PATTERN;
    /**
     * Whether a cancellation is made with a cause that records where it happened, as the system
     * property guava.concurrent.generate_cancellation_cause says (false when unset); read once.
     * ThrowableHolder4 builds its two shared cause-less instances only while this is false.
     */
    public static final boolean enabled = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
    public final LazyProvider4 loggerProvider = ServiceLocator2.getLazy(98315);
    public final LazyProvider4 configProvider = ThreadViewHelper.getCoreProvider();

    public static final ErrorReporter2 buildReport(ErrorReporter4 errorReporter4, String category, String originator, String sessionId, String message, int markerId) {
        // The originator is checked before the category, so a call with both empty fails with the
        // originator message. A null argument throws NullPointerException here.
        if (originator.length() <= 0) {
            throw ExceptionFactory.newException("Originator should not be empty. Use class name is preferred.");
        }
        if (!(category.length() > 0)) {
            throw ExceptionFactory.newException("Error category should not be empty. Choose a unique name connected with underscore. E.g. negative_video_duration");
        }
        String eventName = StringConcat.concat(IteratorUtil.toLowerRoot(category), "@", originator);
        ((EventLogger3) LazyProvider4.get(errorReporter4.configProvider)).getCurrentSession();
        // Events listed in the comma-separated config value are not reported
        if (!StringHelpers.split(IteratorUtil.trimToString(BooleanUtils2.readConfigString(MobileConfigProvider.getConfig(), 72904741977326011L)), ",").contains(eventName)) {
            // This line is reached only when the name is not on the skip list. createErrorReport
            // may still return null, and buildReport then returns null as well.
            ErrorReporter2 createErrorReport = ((EventLoggerProvider) LazyProvider4.get(errorReporter4.loggerProvider)).createErrorReport(eventName, markerId);
            if (createErrorReport != null) {
                createErrorReport.addParam("session_id", sessionId);
                createErrorReport.addParam("message", message);
                return createErrorReport;
            }
            return null;
        }
        return null;
    }

    @NeverInline
    public final ErrorReporter2 createReport(String category, String originator, String sessionId, String message) {
        return buildReport(this, category, originator, sessionId, message, 193604189);
    }

    static {
        Pattern compile = Pattern.compile("\\w+(_+\\w+)*");
        CATEGORY_PATTERN = compile;
    }
}
