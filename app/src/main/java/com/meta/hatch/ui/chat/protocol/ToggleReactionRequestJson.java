/*
 * Request to toggle a reaction on a message: the message's id and the emoji are required, the
 * session id is optional and null when left out. ToggleReactionRequestJsonSerializer reads and
 * writes it.
 */
package com.meta.hatch.ui.chat.protocol;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ToggleReactionRequestJson extends DataClassSuper {
    public static final ToggleReactionRequestJson$Companion Companion = new ToggleReactionRequestJson$Companion(0);
    public String messageId;
    public String emoji;
    public String sessionId;

    public ToggleReactionRequestJson() {
        super(0);
        this.sessionId = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
