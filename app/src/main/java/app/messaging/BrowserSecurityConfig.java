/*
 * Three no-argument boolean queries, checkBackground, checkPaused and checkResumed.
 */
package app.messaging;

public interface BrowserSecurityConfig {
    boolean checkBackground();

    boolean checkPaused();

    boolean checkResumed();
}
