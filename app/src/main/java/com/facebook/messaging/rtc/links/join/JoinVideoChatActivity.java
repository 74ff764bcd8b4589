package com.facebook.messaging.rtc.links.join;

import androidx.fragment.app.FragmentActivity;

/**
 * The activity that joins a video chat from a room link; JoinVideoChatActivityHolder keeps one.
 */
public class JoinVideoChatActivity extends FragmentActivity {
}
