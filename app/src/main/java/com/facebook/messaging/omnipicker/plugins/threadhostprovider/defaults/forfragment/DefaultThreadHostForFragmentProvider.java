/*
 * The defaults plugin of the omnipicker's thread host providers: built once the plugin is enabled
 * for a thread view fragment, it holds that fragment, from which the plugin call makes the host.
 */
package com.facebook.messaging.omnipicker.plugins.threadhostprovider.defaults.forfragment;

import androidx.fragment.app.Fragment;

public final class DefaultThreadHostForFragmentProvider {
    public Fragment fragment;
}
