/*
 * The screen that composes a story (montage) post, which the composer launchers start and their
 * holders keep. Only the type is used so far; its members come with the files that read them.
 */
package com.facebook.messaging.montage.composer;

import android.app.Activity;

public class MontageComposerActivity extends Activity {
}
