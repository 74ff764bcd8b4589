/*
 * Handles a view click by branching on an integer type fixed at construction, with two untyped
 * objects whose classes depend on that type. Type 0 opens a subscription entry point and launcher
 * for a session, 1 forwards a platform menu option, 2 builds and shows a themed popup menu, 3
 * pushes an FAQ question to an updater, 4 validates and saves an edited FAQ list, and any other
 * value opens a help page in the in-app browser. Each branch casts data and target to the classes
 * it expects, so a mismatched pair fails with ClassCastException at click time.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.composer.platformmenu.row.PlatformMenuOptionsRow;
import com.facebook.messaging.nativepagereply.faq.data.model.AutomatedResponseCustomQuestionListModel;
import com.facebook.messaging.nativepagereply.faq.data.model.AutomatedResponseCustomQuestionModel;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.payments.p2m.nux.P2mPurchaseProtectionBuyerNuxActivity;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ActionClickListener4 implements ViewClickListener {
    /**
     * Payload for the chosen branch: a Context for types 0 and 4, a menu options row for 1, a list
     * of menu item holders for 2, a question model for 3, and a lazy browser-launcher provider for
     * any other type.
     */
    public final Object data;
    /**
     * Object the branch acts on; like data, its expected class depends on type.
     */
    public final Object target;
    public final int type;

    /**
     * Arguments arrive as data, target, type, while the fields are assigned in reverse order;
     * callers must pass the payload first.
     */
    public ActionClickListener4(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj2;
        this.data = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // A null session at either check reports an illegal state and throws, so the launcher
            // never runs without a session. The resolved entry point is opened only when it is
            // non-null, but the launcher runs either way.
            case 0:
                SessionHolder sessionHolder = (SessionHolder) this.target;
                Context context = (Context) this.data;
                UpsellEntryPoint upsellEntryPoint = UpsellEntryPoint.DEFAULT;
                if (sessionHolder.session == null) {
                    CoroutineErrors.reportIllegalState();
                    throw ExceptionFactory.createAndThrow();
                }
                else {
                    SubsEntrypoint entrypoint = SubsEntrypointResolver.resolveSubsEntrypoint(context, upsellEntryPoint, sessionHolder.session);
                    if(entrypoint != null) entrypoint.open();
                    SubsLauncher subsLauncher = SubsLauncher.INSTANCE;
                    if (sessionHolder.session == null) {
                        CoroutineErrors.reportIllegalState();
                        throw ExceptionFactory.createAndThrow();
                    }
                    else {
                        subsLauncher.launch(context, upsellEntryPoint, sessionHolder.session);
                        return;
                    }
                }

            // Passes the option held by the clicked row to the selector.
            case 1:
                PlatformMenuSelector platformMenuSelector = (PlatformMenuSelector)this.target;
                platformMenuSelector.onOptionSelected(((PlatformMenuOptionsRow)this.data).option);
                return;
            // Each list entry becomes one menu item. Its title comes from the string resource in
            // its value, and both text and icon are tinted with the scheme's primary text color;
            // the menu is prepared before it is shown.
            case 2:
                Preconditions2.checkElementIndex(view, 0);
                ThemeState2 themeState = (ThemeState2) this.target;
                List<IntFunction1Holder> list = (List<IntFunction1Holder>) this.data;
                ThemedViewFactory viewFactory = (ThemedViewFactory) LazyProvider4.resolve(themeState.themeHelper);
                MigColorScheme primaryColor = themeState.colorScheme;
                PopupMenu2 popupMenu = viewFactory.createDefaultHolder(view, primaryColor);
                MenuItemList menu = popupMenu.menuItems;
                menu.setGroupDividerEnabled(true);
                for (IntFunction1Holder item : list) {
                    int actionColor = primaryColor.getPrimaryTextColor();
                    String title = view.getContext().getString(item.value);
                    SpannableString spannableString = new SpannableString(title);
                    // The span runs from 0 to the title's length, so the whole title takes the
                    // color.
                    spannableString.setSpan(new ForegroundColorSpan(actionColor), 0, spannableString.length(), 33);
                    MenuItem itemAdd = menu.add(0, 0, 0, spannableString);
                    itemAdd.setIcon(((IconResolver2) LazyProvider4.resolve(themeState.themeStore)).resolveIcon(item.icon, actionColor));
                    // Each item's listener captures the anchor view and its own entry, so a
                    // selection is handled per entry.
                    itemAdd.setOnMenuItemClickListener(new MultiPurposeMenuClickListener(view, item, 2));
                }
                popupMenu.prepare();
                popupMenu.show();
                return;
            // Sends the clicked question's text to the holder's updater.
            case 3:
                QuestionUpdaterHolder faqModelManager = (QuestionUpdaterHolder)this.target;
                faqModelManager.updater.update(((AutomatedResponseCustomQuestionModel)this.data).question);
                return;
            // Runs a fixed sequence: log the click, read the current question list, stop if the
            // last fetch did not succeed, validate the edit in edit mode, apply the edited fields,
            // merge the result into the list according to mode, and hand the new list to the
            // storage handler. Each required field is null-checked where it is used, and a null
            // one fails by name and throws.
            case 4:
                FaqDetailsState state = (FaqDetailsState) this.target;
                FaqLogger logger = state.logger;
                if (logger == null) {
                    Preconditions2.fail("faqLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                String entryPoint = state.entryPoint;
                if (entryPoint == null) {
                    Preconditions2.fail("entryPoint");
                    throw ExceptionFactory.createAndThrow();
                }
                FbUserSession session = logger.session;
                // The event is filled in and logged only when it is sampled; when it is not,
                // logging is skipped but the update continues.
                AnalyticsEvent3 event = AnalyticsLogger4.getMessengerConfig(session).newEvent(StringResources.getString(2124));
                if (event.isSampled()) {
                    AppUtils.logFaqLocation(event);
                    EventPayload2 payload = new EventPayloadImpl(0);
                    payload.putString("entrypoint", FaqLogger.normalizeEntryPoint(entryPoint));
                    BooleanHelper.logPageEvent(event, payload, session);
                }
                FaqDetailsStorageHandler storageHandler = state.storageHandler;
                if (storageHandler == null) {
                    Preconditions2.fail("faqDetailsStorageHandler");
                    throw ExceptionFactory.createAndThrow();
                }
                AutomatedResponseCustomQuestionListModel customQuestionList = storageHandler.getState().listModel;
                // A missing list model or a missing question list is treated as an empty list, so
                // the later steps always get a non-null list.
                ImmutableList<AutomatedResponseCustomQuestionModel> copyOf = (customQuestionList == null || customQuestionList.questions == null) ? ImmutableList.of() : customQuestionList.questions;
                FaqDetailsStorageHandler storageHandler2 = state.storageHandler;
                if (storageHandler2 == null) {
                    Preconditions2.fail("faqDetailsStorageHandler");
                    throw ExceptionFactory.createAndThrow();
                }
                // Stops with a logged reason when the fetch status is anything other than success,
                // leaving the list unchanged.
                if (!"success".equals(((FaqFetchStatus) ServiceLocator.get(storageHandler2.locator, 133260)).status)) {
                    FaqDetailsState.logDisable(state, "Disable update FAQ list since fetching faq details status is not success");
                    return;
                }
                String mode = state.mode;
                if (mode == null) {
                    Preconditions2.fail("mode");
                    throw ExceptionFactory.createAndThrow();
                }
                // Only edit mode checks the edited model against the current list; other modes go
                // straight to applying the edit.
                if (mode.equals("edit")) {
                    AutomatedResponseCustomQuestionModel editingModel = state.editingFAQModel;
                    if (editingModel == null) {
                        Preconditions2.fail("editingFAQModel");
                        throw ExceptionFactory.createAndThrow();
                    }
                    if (!FaqDetailsState.isEditValid(state, editingModel, copyOf)) {
                        FaqDetailsState.logDisable(state, "Disable update FAQ list since editing faq is no valid");
                        return;
                    }
                }
                Context context2 = (Context) this.data;
                String str = state.editingQuestion;
                if (str == null) {
                    Preconditions2.fail("editingQuestion");
                    throw ExceptionFactory.createAndThrow();
                }
                String str2 = state.editingResponse;
                if (str2 == null) {
                    Preconditions2.fail("editingResponse");
                    throw ExceptionFactory.createAndThrow();
                }
                boolean isEnabled = state.isEnabled;
                AutomatedResponseCustomQuestionModel editingModel2 = state.editingFAQModel;
                if (editingModel2 == null) {
                    Preconditions2.fail("editingFAQModel");
                    throw ExceptionFactory.createAndThrow();
                }
                // Builds the edited model from the original plus the current question text,
                // response text and enabled flag.
                AutomatedResponseCustomQuestionModel editedModel = QuestionEditor.applyEdit(editingModel2, str, str2, isEnabled);
                String mode2 = state.mode;
                if (mode2 == null) {
                    Preconditions2.fail("mode");
                    throw ExceptionFactory.createAndThrow();
                }
                FaqUpdateListener listener = state.listener;
                // Combines the edited model with the current list according to mode, producing the
                // list that gets saved.
                AutomatedResponseCustomQuestionListModel updatedList = CustomQuestionListUpdater.applyQuestionAction(editedModel, copyOf, mode2);
                FaqDetailsStorageHandler storageHandler3 = state.storageHandler;
                if (storageHandler3 == null) {
                    Preconditions2.fail("faqDetailsStorageHandler");
                    throw ExceptionFactory.createAndThrow();
                }
                storageHandler3.updateFaqList(context2, listener, updatedList);
                return;
            // Resolves the browser launcher lazily and requires it to be non-null, then needs the
            // activity's user session; a null session reports an illegal state and throws before
            // any launch.
            default:
                Preconditions2.checkElementIndex(view, 0);
                Object launcherObj = ((LazyProvider2)this.data).get();
                Preconditions2.checkResultNotNull(launcherObj);
                MessengerBrowserLauncher launcher = (MessengerBrowserLauncher) launcherObj;
                P2mPurchaseProtectionBuyerNuxActivity buyerNuxActivity = (P2mPurchaseProtectionBuyerNuxActivity) this.target;
                FbUserSession buyerSession = buyerNuxActivity.userSession;
                if (buyerSession == null) {
                    CoroutineErrors.reportIllegalState();
                    throw ExceptionFactory.createAndThrow();
                }
                else {
                    // Launches the help page asynchronously with the view's context, using launch
                    // options built from fixed flags.
                    MessengerBrowserLauncher.launchBrowserAsync(UiHelpers.contextOf(view), UriParser2.parse("https://www.facebook.com/help?ref=learn_more"), buyerSession, launcher, null, LaunchParamBuilder.build(LaunchParamsOptions.create(null, null, 1.0, false, false, true, true, true, true)), SourceTag.DEFAULT);
                    return;
                }
        }
    }
}
