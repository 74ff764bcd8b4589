/*
 * The delegate that does the application's work once it exists: NonBlockingApplication forwards
 * its callbacks to it.
 */
package app.messaging;

public interface ApplicationLike {

    void onCreate();

    void onLowMemory();

    void onTrimMemory(int level);
}
