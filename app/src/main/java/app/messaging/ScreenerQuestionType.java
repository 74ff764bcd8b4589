/*
 * Stateless key object for screener question metadata; ScreenerQuestionProvider returns its
 * INSTANCE from getKey.
 */
package app.messaging;

public final class ScreenerQuestionType implements ComposerFactory {
    public static final ScreenerQuestionType INSTANCE = new ScreenerQuestionType(0);

    public ScreenerQuestionType() {
    }

    public ScreenerQuestionType(int i) {
    }
}
