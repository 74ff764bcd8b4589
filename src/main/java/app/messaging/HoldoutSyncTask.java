/*
 * Runs one of several small deferred actions, chosen by the tag $t and bound to a receiver object
 * and an int argument fixed at construction. Tag 0 walks the helper's login-type accounts,
 * rewrites a JSON record in each account's user data with a fresh timestamp and a not-in-holdout
 * state, and records each outcome in the helper's log lines, showing a message when the processed
 * count reaches the account total. Other tags set state, page a mailbox provider, dispatch
 * navigation, log a prompt impression once per index, filter list slices, build colour pairs or
 * boxes, forward clicks, start an account fetch or resolve a string.
 */
package app.messaging;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.facebook.fxwaffleholdoutgating.startup.FXFBWaffleHoldoutGatingAppJob;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class HoldoutSyncTask extends LambdaBase implements
        Function0 {

    /**
     * Fixed at construction and read only by the switch in invoke; tags without their own case,
     * such as 5 or 6, fall to the default branch.
     */
    public final int $t;

    /**
     * Its runtime type must match what the chosen branch casts it to, or invoke throws
     * ClassCastException.
     */
    public final Object receiver;

    /**
     * Its meaning depends on the tag: a message resource id for tag 0 and the default, an index
     * for tags 4 and 7, a paging anchor for 2 and 3, a colour for 10 and 11, and the click value
     * for 12 and 13.
     */
    public final int argument;

    /**
     * Takes the tag directly but fixes the argument to a preset constant, so the second
     * constructor is needed for any other argument.
     */
    public HoldoutSyncTask(ResourceContext resourceContext, int i) {
        super(0);
        this.$t = i;
        this.receiver = resourceContext;
        this.argument = 2132476026;
    }

    public HoldoutSyncTask(Object obj, int i, int i2) {
        super(0);
        this.$t = i2;
        this.receiver = obj;
        this.argument = i;
    }

    @Override
    public Object invoke() {
        switch (this.$t) {
            case 0: {
                AccessLibraryDebugHelper accessLibraryDebugHelper = (AccessLibraryDebugHelper) this.receiver;
                accessLibraryDebugHelper.addHeader("Fetch Waffle Holdout Status");
                // Cleared first so the log shows only the lines from this run.
                List logLines = accessLibraryDebugHelper.logLines;
                logLines.clear();
                AccountManager accountManager = accessLibraryDebugHelper.accountManager;
                if (accountManager != null) {
                    // Stored on the helper because later steps compare processedCount against this
                    // array's length to decide when to show the message.
                    Account[] accountArr = accountManager.getAccountsByType("com.facebook.auth.login");
                    NullChecks.checkNotNull(accountArr);
                    accessLibraryDebugHelper.accounts = accountArr;
                    int length;
                    // With no accounts the message is shown at once and the switch breaks, so
                    // invoke returns Unit.
                    if ((length = accountArr.length) == 0) {
                        logLines.add("no waffle holdout data found in account manager");
                        accessLibraryDebugHelper.showText(accessLibraryDebugHelper.getString(this.argument));
                        break;
                    }
                    // A single counter for both loops: each inner-loop account and each outer
                    // account without sso data adds one. With two accounts that both carry sso
                    // data, the first outer pass reaches 2 and shows the message, and the second
                    // pass moves it to 3 and 4.
                    int processedCount = 0;
                    int messageId = this.argument;
                    int accountIndex = 0;
                    accountLoop:
                    while (true) {
                        // The only normal exit from the non-empty path; it is reached after every
                        // outer account has been visited.
                        if (accountIndex >= length) {
                            return Unit.INSTANCE;
                        }
                        Account account = accountArr[accountIndex];
                        AccountManager currentManager = accessLibraryDebugHelper.accountManager;
                        // A null manager throws from throwUninitializedProperty; the break would
                        // otherwise reach the throw after the loop.
                        if (currentManager == null) {
                            NullChecks.throwUninitializedProperty("accountManager");
                            break;
                        }
                        String userData = currentManager.getUserData(account, "sso_data");
                        // Outer accounts with null or empty sso data skip the rewrite and are
                        // counted in the else branch below.
                        if (userData != null && userData.length() != 0) {
                            FXFBWaffleHoldoutGatingAppJob holdoutGatingAppJob = (FXFBWaffleHoldoutGatingAppJob) ServiceLocator.getService(accessLibraryDebugHelper.serviceKey);
                            // A null holdoutState calls handleMissingState and leaves the loop,
                            // which reaches the throw after it.
                            if (accessLibraryDebugHelper.holdoutState == null) {
                                CoroutineUtils.handleMissingState();
                                break;
                            }
                            // The state written is always this constant; the helper's holdoutState
                            // is only checked for null.
                            HoldoutState holdoutState = HoldoutState.FXAccountItemHoldoutStatusNotInHoldout;
                            // Writes go through a manager from the application context, while the
                            // read-back below uses the helper's manager.
                            AccountManager appAccountManager = AccountManager.get(AppContextProvider.get().getApplicationContext());
                            Account[] accountsByType = appAccountManager.getAccountsByType("com.facebook.auth.login");
                            NullChecks.checkNotNull(accountsByType);
                            // For each outer account with sso data, every login account returned
                            // here is rewritten.
                            for (Account account2 : accountsByType) {
                                try {
                                    String ssoData = appAccountManager.getUserData(account2, "sso_data");
                                    if (ssoData != null && ssoData.length() != 0) {
                                        String userDataKey = StringTable.getStringByIndex(1792);
                                        String storedData = appAccountManager.getUserData(account2, userDataKey);
                                        JSONObject jsonObject;
                                        // A missing or empty stored record starts a fresh object
                                        // whose timestamp is -1.
                                        if (storedData != null && storedData.length() != 0) {
                                            jsonObject = CoroutineUtils.parseJsonObject(storedData);
                                        } else {
                                            jsonObject = CollectionFactory.createJsonObject();
                                            jsonObject.put("timestamp", -1);
                                        }
                                        jsonObject.optLong("timestamp", -1L);
                                        // The timestamp comes from the app job's clock and
                                        // replaces any earlier value under "timestamp".
                                        long readTimestamp = ServiceLocator.readTimestamp(holdoutGatingAppJob.clock);
                                        jsonObject.put(StringTable.getStringByIndex(1793), holdoutState);
                                        jsonObject.put("timestamp", readTimestamp);
                                        // Saved under the same key it was read from, so the next
                                        // run parses this record.
                                        appAccountManager.setUserData(account2, userDataKey, jsonObject.toString());
                                        AccountManager helperManager = accessLibraryDebugHelper.accountManager;
                                        if (helperManager == null) {
                                            NullChecks.throwUninitializedProperty("accountManager");
                                        } else {
                                            // Reads back from the outer account, not account2; a
                                            // null result is logged as "no data".
                                            String savedData = helperManager.getUserData(account, userDataKey);
                                            if (savedData == null) {
                                                savedData = "no data";
                                            }
                                            logLines.add(savedData);
                                            processedCount++;
                                            Account[] accounts = accessLibraryDebugHelper.accounts;
                                            if (accounts != null) {
                                                // The message is shown only when the counter equals
                                                // the account total exactly.
                                                if (processedCount == accounts.length) {
                                                    accessLibraryDebugHelper.showText(accessLibraryDebugHelper.getString(messageId));
                                                }
                                                // Goes to the next inner account; the throw below is
                                                // reached only when accounts is null.
                                                continue;
                                            }
                                            NullChecks.throwUninitializedProperty("accounts");
                                        }
                                    } else {
                                        // An inner account without sso data counts as a failed
                                        // fetch.
                                        Logger4.logWarn("MsgrAccessLibraryDebugFragment", "Update failed");
                                        logLines.add("MC fetch failed");
                                        processedCount++;
                                        Account[] accounts = accessLibraryDebugHelper.accounts;
                                        if (accounts != null) {
                                            if (processedCount == accounts.length) {
                                                accessLibraryDebugHelper.showText(accessLibraryDebugHelper.getString(messageId));
                                            }
                                            continue;
                                        }
                                        NullChecks.throwUninitializedProperty("accounts");
                                    }
                                    throw ExceptionFactory.createAndThrow();
                                } catch (Exception e) {
                                    Logger4.logError("FXFBAccessLibrarySSOAndRegFlagAppJob", StringTable.getStringByIndex(1059), e);
                                    Logger4.logWarn("MsgrAccessLibraryDebugFragment", "Update failed");
                                    logLines.add("MC fetch failed");
                                    processedCount++;
                                    Account[] accounts = accessLibraryDebugHelper.accounts;
                                    if (accounts == null) {
                                        NullChecks.throwUninitializedProperty("accounts");
                                        break accountLoop;
                                    }
                                    if (processedCount == accounts.length) {
                                        accessLibraryDebugHelper.showText(accessLibraryDebugHelper.getString(messageId));
                                    }
                                }
                            }
                        } else {
                            // Counted like a processed account so the total can still be reached.
                            logLines.add("no waffle holdout data found in account manager");
                            processedCount++;
                            Account[] accounts = accessLibraryDebugHelper.accounts;
                            if (accounts == null) {
                                NullChecks.throwUninitializedProperty("accounts");
                                break;
                            }
                            if (processedCount == accounts.length) {
                                accessLibraryDebugHelper.showText(accessLibraryDebugHelper.getString(messageId));
                            }
                        }
                        accountIndex++;
                    }
                } else {
                    NullChecks.throwUninitializedProperty("accountManager");
                }
                throw ExceptionFactory.createAndThrow();
            }
            case 1:
                ((MutableStateHolder) this.receiver).setState(this.argument);
                break;
            case 2:
                // Loads up to 20 items after the anchor in the argument; tag 3 loads up to 20
                // before it.
                return ((MailboxProviderHolder) ServiceLocator.getService(((SyncStateHolder2) this.receiver).lazyDb)).loadAfter(null, this.argument, 20);
            case 3:
                return ((MailboxProviderHolder) ServiceLocator.getService(((SyncStateHolder2) this.receiver).lazyDb)).loadBefore(null, this.argument, 20);
            case 4: {
                int index = this.argument;
                // Negative indexes are ignored and nothing is dispatched.
                if (index >= 0) {
                    ScreenNavigator screenNavigator = (ScreenNavigator) this.receiver;
                    screenNavigator.dispatchAction(new ViewActionHandler(screenNavigator, index, 2));
                }
                break;
            }
            case 7: {
                ThreadPromptSheetViewModel viewModel = ((ThreadPromptSheetHolder) this.receiver).viewModel;
                int i = this.argument;
                // The event is sent only when add returns true, so repeating an index on the same
                // view model logs nothing more; when getAt yields null, nothing is sent either.
                if (viewModel.seenIndices.add(i)) {
                    PromptItem promptItem = (PromptItem) ListUtils.getAt(((PromptSheetState) viewModel.state.getValue()).items, i);
                    if (promptItem != null) {
                        ThreadContext threadContext = viewModel.threadContext;
                        String str = promptItem.itemId;
                        String str2 = promptItem.templateId;
                        AnalyticsEvent analyticsEvent = ThreadStateFactory.createWithFlag(threadContext.threadId, true);
                        analyticsEvent.setSurface("102");
                        ThreadContext.logEvent(threadContext, analyticsEvent, "image_viewer_thumbnail_tap", str);
                        if (str2 != null) {
                            // template_id is added only when the prompt item carries one.
                            analyticsEvent.putParam("template_id", str2);
                        }
                        analyticsEvent.putParam("thumbnail_index", String.valueOf(i));
                        analyticsEvent.send();
                    }
                }
                break;
            }
            case 8: {
                // Keeps only the List elements from the slice that starts at the argument; tag 9
                // does the same for the other receiver type.
                AbstractCollection sliceFrom = ListUtils.sliceFrom(((ScrollCallback) this.receiver).items, this.argument);
                ArrayList arrayList = CollectionFactory.createArrayList();
                for (Object obj : sliceFrom) {
                    if (obj instanceof List) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
            }
            case 9: {
                AbstractCollection sliceFrom2 = ListUtils.sliceFrom(((ScrollCallbackAlt) this.receiver).items, this.argument);
                ArrayList arrayList2 = CollectionFactory.createArrayList();
                for (Object obj2 : sliceFrom2) {
                    if (obj2 instanceof List) {
                        arrayList2.add(obj2);
                    }
                }
                return arrayList2;
            }
            case 10: {
                ImagineResultSection section = (ImagineResultSection) this.receiver;
                long sectionId = ImagineResultSection.SECTION_ID;
                boolean isCompact = section.isCompact;
                int value = this.argument;
                // Unless the section is compact, the first element has its top 8 bits cleared:
                // 0x80FF0000 becomes 0x00FF0000. The second element is always the unchanged value.
                return new int[]{!isCompact ? value & 0xffffff : value, value};
            }
            case 11: {
                ComponentBox box = BoxUtils.withWidth(BoxUtils.withBackground(ComponentBox.DEFAULT, RuntimeHelpers.withAlpha(this.argument)), 100.0F);
                Number aspectRatio = ((MediaItemModel) this.receiver).aspectRatio;
                // A width of 100 is used, and the aspect ratio falls back to 0.5625 (9/16) when
                // the model has none.
                return BoxBuilder.applyAspectRatio(box, aspectRatio != null ? aspectRatio.floatValue() : 0.5625F);
            }
            case 12: {
                ClickHandlerHolder clickHandlerHolder = (ClickHandlerHolder) this.receiver;
                // The click is forwarded only while the state is enabled; tag 13 forwards it
                // without any check.
                if (clickHandlerHolder.state.enabled) {
                    Function1 onClick = clickHandlerHolder.onClick;
                    ViewHelpers.invokeFunction(onClick, this.argument);
                }
                break;
            }
            case 13: {
                Function1 onClick = ((CallbackHolder) this.receiver).onClick;
                ViewHelpers.invokeFunction(onClick, this.argument);
                break;
            }
            case 14: {
                DebugLogger debugLogger = (DebugLogger) this.receiver;
                int index = this.argument;
                // The receiver is also cast to DebugLoggerViewModel, so it must be both types; the
                // callback keeps the logger and the index for the fetch result.
                RefreshCallback4 refreshCallback = new RefreshCallback4(debugLogger, index);
                DebugLoggerViewModel debugLoggerViewModel = (DebugLoggerViewModel) debugLogger;
                LinkageCacheBase linkageCache = (LinkageCacheBase) debugLoggerViewModel.viewModelLazy.getValue();
                String resolvedString = StringPool.lookupString(67);
                linkageCache.fetchAccounts(debugLoggerViewModel.callerContext, refreshCallback, resolvedString);
                break;
            }
            default:
                // Tags without their own case resolve the argument as a string from the receiver.
                return StringResolver.resolve((ResourceContext) this.receiver, this.argument);
        }
        // Every branch that breaks rather than returning ends here with Unit.
        return Unit.INSTANCE;
    }
}
