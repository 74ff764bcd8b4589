package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One shared default configuration. ComposerConfigBuilder builds one for a composer: its callbacks,
 * the send action (also the cancel action), the plugin and entry view it serves, which buttons it
 * shows, and its five actions.
 */
public final class ComposerConfig {
    public static final ComposerConfig instance = new ComposerConfig();

    public ComposerCallbacks callbacks;
    public Function0 onSend;
    public Function0 onCancel;
    public Function1 onCompose;
    public Plugin plugin;
    public EntryView entryView;
    public boolean featureEnabled;
    public boolean showVoiceButton;
    public boolean showAttachments;
    public boolean showEmoji;
    public IntConstantFactory primaryAction;
    public IntConstantFactory secondaryAction;
    public IntConstantFactory tertiaryAction;
    public IntConstantFactory quaternaryAction;
    public IntConstantFactory quinaryAction;
}
