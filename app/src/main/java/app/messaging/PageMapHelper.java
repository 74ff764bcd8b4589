/*
 * The owner class that the references to local functions (emit, emitCallback, requireAccount,
 * openInPlace) name for their reflection data; the functions themselves run in the references.
 */
package app.messaging;

public final class PageMapHelper {
    private PageMapHelper() {
    }
}
