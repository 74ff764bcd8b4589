/*
 * Failure listener that requires a non-null throwable and logs it as a warning tagged with the
 * thread settings Fubs Subscribe loader; nothing is retried or rethrown.
 */
package app.messaging;

public final class FubsSubscribeFailureLogger implements ErrorListener3 {
	public static final FubsSubscribeFailureLogger DEFAULT = new FubsSubscribeFailureLogger();

	@Override
	public final void onFailure(Throwable throwable) {
		Preconditions.checkNotNullParameter(throwable);
		Logger4.logWarning("ThreadSettingsFubsSubscribeSecondaryDataLoader", "Error fetching data for Fubs Subscribe entrypoint in thread details", throwable);
	}
}
