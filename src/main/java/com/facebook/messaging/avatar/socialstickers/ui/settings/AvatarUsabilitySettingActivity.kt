/*
 * Settings screen that takes the entry point from its launch intent and hands it to an
 * AvatarUsabilitySettingFragment, which it then shows.
 */
package com.facebook.messaging.avatar.socialstickers.ui.settings

import android.os.Bundle
import app.messaging.AvatarUsabilitySettingFragment
import app.messaging.Pair2
import app.messaging.StringTable12
import app.messaging.ViewHelpers
import com.facebook.messaging.avatar.socialstickers.logging.PrivacyScreenEntryPoint
import com.facebook.messaging.settings.surface.MessengerSettingActivity

class AvatarUsabilitySettingActivity : MessengerSettingActivity() {
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        initViews()
        // The cast is to a non-null type, so an intent that lacks this extra, or holds another
        // type under the key, throws here.
        val entryPoint = intent.getSerializableExtra(
            StringTable12.get(33)
        ) as PrivacyScreenEntryPoint
        val fragment = AvatarUsabilitySettingFragment()
        // Passes the entry point to the fragment as an argument under the key arg_entry_point.
        ViewHelpers.setArguments(
            fragment,
            Pair2.create(
                "arg_entry_point",
                entryPoint
            )
        )
        showFragment(fragment)
    }

}
