/*
 * Looks up an AppContextHolder by numeric key from ServiceLocator6 and casts it.
 */
package app.messaging;

public final class AppContextHolder4 {
    public final AppContextHolder app = (AppContextHolder) ServiceLocator6.getService(131260);
}
