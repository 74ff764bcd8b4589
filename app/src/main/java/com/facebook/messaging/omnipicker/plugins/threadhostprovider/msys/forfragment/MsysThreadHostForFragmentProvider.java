/*
 * The msys plugin of the omnipicker's thread host providers, tried before the defaults one: built
 * once the plugin is enabled for an msys thread view fragment, it holds that fragment, from which
 * the plugin call makes the host.
 */
package com.facebook.messaging.omnipicker.plugins.threadhostprovider.msys.forfragment;

import androidx.fragment.app.Fragment;

public final class MsysThreadHostForFragmentProvider {
    public Fragment fragment;
}
