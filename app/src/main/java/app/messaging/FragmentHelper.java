/*
 * The thread fragment's helper that the thread's plugin gates (FragmentThreadGate*, ThreadAccessGate,
 * ComposerGate) are built with beside the fragment, session and thread key.
 */
package app.messaging;

public class FragmentHelper {
}
