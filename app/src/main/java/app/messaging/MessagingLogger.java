/*
 * Logs the steps of a messaging action: its start, end, success, failure, cancel and skip, counts and
 * errors, and a summary; NoOpLogger is the one that logs nothing.
 */
package app.messaging;

public interface MessagingLogger {
	void logActionCount(String str, int i);

	void logError(String str);

	void logSkip(String str);

	void logSummary(Integer num, Long l, Long l2, String str, String str2, String str3, String str4, String str5, String str6);

	void logActionWithExtra(String str, String str2);

	void logActionStart(String str);

	void logActionEnd(String str);

	void logActionFailure(String str, String str2);

	void logActionCancel(String str);

	void logActionSuccess(String str);
}
