package com.facebook.messaging.nativepagereply.plugins.postaccountswitch.businessaiprefetch;

/**
 * The post-account-switch listener that prefetches business AI data, as AccountSwitchHolder holds
 * it; none of its holders calls a member on it.
 */
public interface BusinessAIPrefetchPostAccountSwitchListener {
}
