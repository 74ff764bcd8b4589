/*
 * Plain holder for one composer input state, with no logic of its own.
 */
package com.facebook.messaging.aibot.plugins.core.actionshandler.onbuttonclick.audiotoggle;

import app.messaging.ComposerInputState;

public final class AIAudioToggle {
    public ComposerInputState toggleState;
}
