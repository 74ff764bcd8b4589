/*
 * Holds one public, mutable ThreadInfo2 reference and has no behavior of its own.
 */
package com.facebook.circles.messaging.plugins.composerreplacement.footer;

import app.messaging.ThreadInfo2;

public final class CirclesConciergeLocalComposerReplacementImplementation {
   public ThreadInfo2 composerReplacement;
}
