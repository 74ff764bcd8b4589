/*
 * Holds a Fragment, both an Msys and a default thread host provider, two gatekeeper stores and a
 * trace session as public fields; nothing here chooses between the two providers.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.omnipicker.plugins.threadhostprovider.defaults.forfragment.DefaultThreadHostForFragmentProvider;
import com.facebook.messaging.omnipicker.plugins.threadhostprovider.msys.forfragment.MsysThreadHostForFragmentProvider;

public final class ThreadHostProviderHolder {
    public Fragment fragment;

    public MsysThreadHostForFragmentProvider msysThreadHostForFragmentProvider;

    public DefaultThreadHostForFragmentProvider defaultThreadHostForFragmentProvider;

    public GatekeeperStore gatekeeperStore;

    public GatekeeperStore2 gatekeeperStoreTwo;

    public TraceSession3 traceSession;

    /**
     * Both values are untyped Object fields.
     */
    public Object valueOne;
    public Object valueTwo;
}
