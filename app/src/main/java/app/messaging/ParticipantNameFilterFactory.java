/*
 * Stateless factory with a shared INSTANCE, returned by ParticipantNameFilter from
 * getFilterFactory; both constructors do nothing.
 */
package app.messaging;

public final class ParticipantNameFilterFactory implements ComposerFactory {
    public static final ParticipantNameFilterFactory INSTANCE = new ParticipantNameFilterFactory(0);

    public ParticipantNameFilterFactory() {
    }

    public ParticipantNameFilterFactory(int i) {
    }
}
