/*
 * Groups two LazyProvider4 references with the Application, a ConnectivityManager and an
 * AudioManager; this class obtains none of them itself.
 */
package app.messaging;

import android.app.Application;
import android.media.AudioManager;
import android.net.ConnectivityManager;

public final class SystemServices {
    public LazyProvider4 first;
    public LazyProvider4 second;
    public Application application;
    public ConnectivityManager connectivity;
    public AudioManager audio;
}
