/*
 * The receiver of the holdsForCompletion check that TransformHolder's dispatcher runs. It holds no
 * state: FlagHolder70 keeps one shared instance as the default config, and the int argument only
 * tells that constructor apart.
 */
package app.messaging;

public final class CompletionHoldChecker {
    public CompletionHoldChecker(int i) {
    }
}
