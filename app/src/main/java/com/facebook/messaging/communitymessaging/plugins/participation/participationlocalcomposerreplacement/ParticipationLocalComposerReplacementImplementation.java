/*
 * Exposes a single public mutable ThreadInfo2 field and has no behaviour.
 */
package com.facebook.messaging.communitymessaging.plugins.participation.participationlocalcomposerreplacement;

import app.messaging.ThreadInfo2;

public final class ParticipationLocalComposerReplacementImplementation {
    public ThreadInfo2 threadInfo;
}
