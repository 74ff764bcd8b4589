/*
 * The base of the avatar editor's activities, which AvatarEditorActivityHolder keeps. Only the
 * type is used so far; its members come with the files that read them.
 */
package com.facebook.fbavatar;

import android.app.Activity;

public abstract class FbAvatarEditorBaseActivity extends Activity {
}
