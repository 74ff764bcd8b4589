/*
 * Runs one of eight tap callbacks chosen by caseIndex. In cases 0 and 1, host is a series handler.
 * Case 0 logs a confirm dialog action and then shows a dialog through a presenter fetched from
 * ServiceLocator5. Case 1 calls ensureOpen on the handler's provider and then runs an action with
 * a callback. Cases 2 to 7 each log a terms-link tap on the terms screen, then call the host
 * function with a fixed document link and the title string. Any other caseIndex returns null
 * instead of Unit.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TermsLinkOrDialogLambda extends LambdaBase implements Function0 {
    public final int caseIndex;
    /**
     * A handler in cases 0 and 1, and a two-argument function in cases 2 to 7. The cast in each
     * case throws ClassCastException if the wrong type was supplied.
     */
    public final Object host;
    /**
     * Used as the logged and shown message in case 0, the action message in case 1, and the second
     * argument to the host function in cases 2 to 7.
     */
    public final String title;
    /**
     * Passed to the callback in cases 0 and 1, and used as the analytics logger in cases 2 to 7.
     */
    public final Object owner;

    public TermsLinkOrDialogLambda(Object owner, Object host, String title, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.host = host;
        this.title = title;
        this.owner = owner;
    }

    @Override
    public Object invoke() {

        switch (caseIndex) {
            case 0: {
                SeriesTurnOnAdminHandler self = (SeriesTurnOnAdminHandler) host;
                String message = title;
                AnalyticsLogger3 tracker = AnalyticsLogger3.INSTANCE;

                FbUserSession session = self.session;

                LeaderboardEvent event = LeaderboardEvent.SERIES_DIALOG_ACTION;
                Pair2[] dialogActions = Pair2.of("dialog_action", "confirm");

                // The confirm action is logged with the message before the presenter is fetched,
                // so it is recorded even if showing the dialog then throws.
                tracker.log(session, event, StringTable.lookupString(388), message, dialogActions);

                Object context = owner;

                // The presenter is looked up again on every invocation instead of being held in a
                // field.
                DialogPresenter2 presenter = (DialogPresenter2) ServiceLocator5.get(148834);
                FbUserSession session2 = self.session;

                // The callback gets the same message the dialog shows, along with owner and the
                // handler, and 0 as its last argument.
                GameLaunchAction callback = new GameLaunchAction(context, self, message, 0);
                presenter.show(session2, message, callback);
                return Unit.INSTANCE;
            }
            case 1: {
                AdminSeriesCtaHandler self = (AdminSeriesCtaHandler) host;
                // ensureOpen runs first, before the session and message are handed to
                // ActionRunner4.
                ServiceLocator7.ensureOpen(self.carProviderAlt);
                FbUserSession session = self.session;
                String message = title;
                Object cb1 = owner;
                // owner and the handler are passed to the callback together with 7 as its last
                // argument.
                ActionRunner4.run(session, message, new SwitchingCallback3(cb1, self, 7));
                return Unit.INSTANCE;
            }
            case 2: {
                String url = title;
                AnalyticsLogger helper = (AnalyticsLogger) owner;
                SuspendFunction2 scope = (SuspendFunction2) host;
                AnalyticsSubsurface sub = AnalyticsSubsurface.TERMS;
                AnalyticsLogger.logEventWithScreen(AnalyticsEventName.TERMS_LINK_TAPPED, helper, AnalyticsScreen.TERMS, sub);
                // This link is a fixed literal, as in cases 4, 6 and 7. Cases 3 and 5 read theirs
                // from StringTable11 by index.
                String link = "https://agent.vendor-ai.example/terms";
                // The link comes first and the title second, the same order in every link case.
                scope.invoke(link,url);
                return Unit.INSTANCE;
            }
            case 3: {
                String url = title;
                AnalyticsLogger analyticsHelper = (AnalyticsLogger) owner;
                SuspendFunction2 viewModel = (SuspendFunction2) host;
                AnalyticsSubsurface sub = AnalyticsSubsurface.TERMS;
                AnalyticsLogger.logEventWithScreen(AnalyticsEventName.TERMS_LINK_TAPPED, analyticsHelper, AnalyticsScreen.TERMS, sub);
                String termsOfService = StringTable11.getString(56);
                String param = url;
                viewModel.invoke(termsOfService, param);
                return Unit.INSTANCE;
            }
            case 4: {
                String url = title;
                AnalyticsLogger analyticsHelper = (AnalyticsLogger) owner;
                SuspendFunction2 viewModel = (SuspendFunction2) host;
                AnalyticsSubsurface sub = AnalyticsSubsurface.TERMS;
                AnalyticsLogger.logEventWithScreen(AnalyticsEventName.TERMS_LINK_TAPPED, analyticsHelper, AnalyticsScreen.TERMS, sub);
                String link = "https://www.social-vendor.example/terms.php";
                viewModel.invoke(link, url);
                return Unit.INSTANCE;
            }
            case 5: {
                String url = title;
                AnalyticsLogger analyticsHelper = (AnalyticsLogger) owner;
                SuspendFunction2 viewModel = (SuspendFunction2) host;
                AnalyticsSubsurface sub = AnalyticsSubsurface.TERMS;
                AnalyticsLogger.logEventWithScreen(AnalyticsEventName.TERMS_LINK_TAPPED, analyticsHelper, AnalyticsScreen.TERMS, sub);
                String termsOfService = StringTable11.getString(3);
                String param = url;
                viewModel.invoke(termsOfService, param);
                return Unit.INSTANCE;
            }
            case 6: {
                String url = title;
                AnalyticsLogger analyticsHelper = (AnalyticsLogger) owner;
                SuspendFunction2 viewModel = (SuspendFunction2) host;
                AnalyticsSubsurface sub = AnalyticsSubsurface.TERMS;
                AnalyticsLogger.logEventWithScreen(AnalyticsEventName.TERMS_LINK_TAPPED, analyticsHelper, AnalyticsScreen.TERMS, sub);
                String termsOfService = "https://www.vendor.example/legal/supplemental-terms-of-service/";
                String param = url;
                viewModel.invoke(termsOfService, param);
                return Unit.INSTANCE;
            }
            case 7: {
                String url = title;
                AnalyticsLogger analyticsHelper = (AnalyticsLogger) owner;
                SuspendFunction2 viewModel = (SuspendFunction2) host;
                AnalyticsSubsurface sub = AnalyticsSubsurface.TERMS;
                AnalyticsLogger.logEventWithScreen(AnalyticsEventName.TERMS_LINK_TAPPED, analyticsHelper, AnalyticsScreen.TERMS, sub);
                String privacyPolicy = "https://www.vendor.example/legal/privacy-policy/";
                String param = url;
                viewModel.invoke(privacyPolicy, param);
                return Unit.INSTANCE;
            }
            default:
                // Unlike every other branch, this returns null, so callers expecting Unit receive
                // null for unknown indexes.
                return null;
        }
    }
}
