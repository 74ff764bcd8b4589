/*
 * Failure listener that rejects a null throwable, then logs it as a warning under the exposure
 * service tag; the shared DEFAULT holds no state.
 */
package app.messaging;

public final class ExposureFailureLogger implements ErrorListener3 {
	public static final ExposureFailureLogger DEFAULT = new ExposureFailureLogger();

	@Override
	public final void onFailure(Throwable throwable) {
		Preconditions.checkNotNullParameter(throwable);
		Logger4.logWarning("MetaAiAsParticipantExposureService", "Failed to log exposure", throwable);
	}
}
