/*
 * Fetches a MobileConfigInitializer from ServiceLocator6 once; a wrongly typed result fails the
 * cast.
 */
package app.messaging;

public final class MobileConfigInitializerHolder {

    public final MobileConfigInitializer value = (MobileConfigInitializer) ServiceLocator6.get(83356);
}
