/*
 * Logger set with a fixed tag that passes false and the caller's flag to its parent; the mobile
 * boost hook returns null unless a subclass overrides it.
 */
package com.meta.foa.facebook.performancelogging

import app.messaging.ActiveLoggerSet
import app.messaging.DefaultFlagProvider
import app.messaging.MobileBoostOptimization
import com.facebook.auth.usersession.FbUserSession

open class FBFOAMessagingPerformanceLoggingController : ActiveLoggerSet {
	override fun getTAG(): String = "FBFOAMessagingPerformanceLoggingController"

	constructor(z: Boolean, defaultFlagProvider: DefaultFlagProvider = DefaultFlagProvider(0)) : super(false, z, defaultFlagProvider)

	open fun provideFOAMobileBoostOptimization(fbUserSession: FbUserSession?): MobileBoostOptimization? = null
}
