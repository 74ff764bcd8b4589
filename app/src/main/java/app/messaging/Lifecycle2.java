/*
 * Three abstract lifecycle methods, destroy, init and onPause, so no lambda fits.
 */
package app.messaging;

public interface Lifecycle2
{
    void destroy();
    void init();
    void onPause();
}
