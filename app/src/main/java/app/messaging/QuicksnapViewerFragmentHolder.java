/*
 * Holds the quick snap viewer's fragment, as the viewer fragment list keeps it.
 */
package app.messaging;

public class QuicksnapViewerFragmentHolder {
}
