/*
 * Success callback receiving one untyped result object, with no failure method declared.
 */
package app.messaging;

public interface SuccessCallback3 {
    void onSuccess(Object t);
}
