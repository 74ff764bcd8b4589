/*
 * Starts sharing an idea card. invoke proceeds only when A0Z on the isPreparing state returns
 * false; it then applies A0P to that state and launches the share coroutine on the held scope. The
 * coroutine receives the same preparing state, the current idea and host holders, the card and its
 * data source, the message, app name, failure and unavailable texts, and the locale.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;
import com.meta.hatch.ui.ideas.sharefeedback.HatchIdeaShareLauncherKt$rememberHatchIdeaShareAction$onClick$1$1$1;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IdeaShareAction extends LambdaBase implements Function0 {
    public final MutableState $isPreparing;
    public final CoroutineScope $scope;
    public final IdeaCardsDataSource $dataSource;
    public final IdeaCard $idea;
    public final Locale $locale;
    public final String $shareMessage;
    public final String $appName;
    public final Context $context;
    public final String $failed;
    public final String $unavailable;
    public final ConnectorStateHolder $currentIdea$delegate;
    public final ConnectorStateHolder $currentHost$delegate;

    public IdeaShareAction(Context context, MutableState isPreparing, ConnectorStateHolder currentIdea, ConnectorStateHolder currentHost, IdeaCard idea, IdeaCardsDataSource dataSource, String shareMessage, String appName, String failed, String unavailable, Locale locale, CoroutineScope scope) {
        super(0);
        this.$isPreparing = isPreparing;
        this.$scope = scope;
        this.$dataSource = dataSource;
        this.$idea = idea;
        this.$locale = locale;
        this.$shareMessage = shareMessage;
        this.$appName = appName;
        this.$context = context;
        this.$failed = failed;
        this.$unavailable = unavailable;
        this.$currentIdea$delegate = currentIdea;
        this.$currentHost$delegate = currentHost;
    }

    @Override
    public Object invoke() {
        // Repeated taps start nothing for as long as A0Z keeps returning true for isPreparing, so
        // at most one share launch passes this check per change of that state.
        if (!MutableStates.A0Z(this.$isPreparing)) {
            // A0P runs before the launch, so the state changes before any share work starts and
            // the check above sees the new value on the next tap.
            MutableStates.A0P(this.$isPreparing);
            // Both the captured idea and the two holder objects are passed in, and the locale goes
            // last before the trailing null.
            CoroutineLauncher2.launch(new HatchIdeaShareLauncherKt$rememberHatchIdeaShareAction$onClick$1$1$1(this.$context, this.$isPreparing, this.$currentIdea$delegate, this.$currentHost$delegate, this.$idea, this.$dataSource, this.$shareMessage, this.$appName, this.$failed, this.$unavailable, this.$locale, null), this.$scope);
        }
        return Unit.INSTANCE;
    }
}
