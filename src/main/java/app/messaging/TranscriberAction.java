package app.messaging;

import com.facebook.messaging.homebase.repository.nativeimpl.HomebaseCalVoiceTranscriber;

import kotlin.jvm.functions.Function0;

public final class TranscriberAction {

    /**
     * delay starts at 0L; callback, action and transcriber start null.
     */
    public long delay;
    public Function0 callback;
    public SuspendAction action;
    public HomebaseCalVoiceTranscriber transcriber;
}
