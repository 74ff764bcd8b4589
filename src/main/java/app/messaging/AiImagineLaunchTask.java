/*
 * Starts the image-generation flow for one composer event, choosing between a prompt-less launch
 * and a launch that carries the event's prompt. invoke first works out whether the thread is an AI
 * bot thread. It then checks the event's menu source and a config flag to pick a launcher entry
 * point. Both paths pass the composer context to the callback only through a weak reference, so
 * the callback does not keep the composer alive. When the launcher is null, nothing is launched.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.aibot.event.LaunchAiImagineCreateEvent;
import com.meta.metaai.imagine.model.PromptParams;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiImagineLaunchTask extends LambdaBase implements Function0 {
    public final ImaginePromptStarter $aiImagineLauncher;
    public final FbUserSession $fbUserSession;
    public final LaunchAiImagineCreateEvent $event;
    public final ThreadKey $threadKey;
    public final String $sessionId;
    public final ComposerContext2 $c;

    public AiImagineLaunchTask(final FbUserSession fbUserSession, final ThreadKey threadKey, final ImaginePromptStarter aiImagineLauncher, final LaunchAiImagineCreateEvent event, final ComposerContext2 c, final String sessionId) {
        this.$c = c;
        this.$fbUserSession = fbUserSession;
        this.$threadKey = threadKey;
        this.$event = event;
        this.$aiImagineLauncher = aiImagineLauncher;
        this.$sessionId = sessionId;
        super(0);
    }

    @Override
    public Object invoke() {
        ComposerContext2 composerContext = this.$c;
        FbUserSession fbUserSession = this.$fbUserSession;
        ThreadKey threadKey = this.$threadKey;
        LaunchAiImagineCreateEvent launchAiImagineCreateEvent = this.$event;
        ImaginePromptStarter imaginePromptStarter = this.$aiImagineLauncher;
        String str = this.$sessionId;

        boolean isAiBot = threadKey.isAiBot();
        boolean isAiThread;
        if (isAiBot) {
            // The service lookup runs only when the thread key itself reports an AI bot. For every
            // other thread isAiThread is false and the service is not touched.
            isAiThread = ((AiBotChecker) ServiceLocator3.getService(82480)).isAiThread(fbUserSession, threadKey);
        } else {
            isAiThread = false;
        }

        MessageSource messageSource = launchAiImagineCreateEvent.aiMenuSource;
        // Only these two sources count as menu launches, and a menu launch always takes the prompt
        // path below, whatever the flag says.
        boolean launchedFromMenu = messageSource == MessageSource.IMAGINE_MUSTACHE_NUX || messageSource == MessageSource.IMAGINE_LONG_PRESS_MENU;
        // The prompt-less path needs a non-bot thread and the config flag on. For example, a
        // non-bot thread with the flag on still goes to the prompt path when the source is the
        // long-press menu.
        boolean launchWithoutPrompt = !isAiBot && BooleanUtils2.isEnabled(MobileConfigProvider.getConfig(), 72340078332744380L);
        if (!launchedFromMenu && launchWithoutPrompt) {
            WeakReference reference = BooleanUtils2.weakRef(composerContext);
            if (imaginePromptStarter != null) {
                imaginePromptStarter.launchWithoutPrompt(composerContext.context, fbUserSession, threadKey, messageSource, str,
                        new WeakRefCallback(10, reference, isAiThread));
            }
        }
        else {
            String promptText = launchAiImagineCreateEvent.prompt;
            // A null prompt on the event gives null params, so launch opens without a prefilled
            // prompt. Otherwise the same text fills both text arguments and the four flags are
            // fixed constants.
            PromptParams promptParams = promptText != null ? new PromptParams(promptText,
                    promptText, false, false, true, true) : null;
            WeakReference reference = BooleanUtils2.weakRef(composerContext);
            if (imaginePromptStarter != null) {
                imaginePromptStarter.launch(
                        composerContext.context, fbUserSession, threadKey, messageSource,
                        null, promptParams, str,
                        new SwitchLambda(reference, messageSource, 43), false);
            }
        }
        // Returns Unit on every path, including when the launcher is null and nothing was
        // launched.
        return Unit.INSTANCE;
    }
}
