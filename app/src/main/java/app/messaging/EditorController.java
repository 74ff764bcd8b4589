/*
 * Drives a media editor of the composer: the callback told when the media is edited.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public class EditorController {
    public Function1 onEdited;
}
