/*
 * Failure listener that requires a non-null throwable and logs the failed note-seen mutation as a
 * warning, without retrying.
 */
package app.messaging;

public final class NoteSeenFailureLogger implements ErrorListener3 {
	public static final NoteSeenFailureLogger DEFAULT = new NoteSeenFailureLogger();

	@Override
	public final void onFailure(Throwable throwable) {
		Preconditions.checkNotNullParameter(throwable);
		Logger4.logWarning("CFNoteSeenWriter", "Note seen mutation failed", throwable);
	}
}
