/*
 * Void method taking LoadMode, DataSource, MissedCallHandler and an Object.
 */
package app.messaging;

public interface Binder3 {
    void onBind(LoadMode loadMode, DataSource dataSource, MissedCallHandler missedCallHandler, Object obj);
}
