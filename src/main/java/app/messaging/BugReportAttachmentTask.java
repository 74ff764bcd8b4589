/*
 * Runs one of seven jobs chosen by kind, reading the three untyped slots first, second and third
 * with a different meaning for each job. Kinds 0 and 1 write a bug report attachment (a health
 * stats snapshot, or mobile config flag JSON) into a file created from the File in first, then
 * record where it was stored in the Map held in third, keyed by the attachment's file name. The
 * other kinds hand the slots to services: submitting a request, timing an account switch around a
 * function call, fetching contacts, mapping an iterable, loading users, or reading a config value.
 * Any throwable from any branch leaves call() unchanged through sneakyThrow, so call() declares no
 * checked exceptions.
 */
package app.messaging;

import android.os.health.SystemHealthManager;

import com.facebook.account.common.logging.AccountSwitchPerfLogger;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public final class BugReportAttachmentTask implements Callable {
    /**
     * Picks the branch in call(); every value other than 0 to 6 takes the default branch.
     */
    public final int kind;
    /**
     * The type of each slot depends on kind, so a mismatched object fails with ClassCastException
     * inside call().
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Arguments arrive as kind, first, second, third; the assignment order below differs but each
     * field gets its same-named argument.
     */
    public BugReportAttachmentTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public Object call() {
        try {
            switch (this.kind) {
                case 0: {
                    BugReportWriter bugReportWriter = (BugReportWriter) this.second;
                    File file = (File) this.first;
                    // Looked up before the write's try blocks, so a failed lookup or cast goes
                    // straight to the outer handler without touching any file.
                    HealthStatsHolder healthStatsHolder = (HealthStatsHolder) ServiceLocator.getInstance(181003);
                    AttachmentFile attachmentFile = null;
                    OutputStream outputStream = null;
                    BufferedWriter bufferedWriter = null;
                    Object location = null;
                    // Set only by a logged JSONException or IOException; it selects the
                    // null-checking close path below.
                    boolean failed = false;
                    // Holds the extras map from the logged failure so that a later close failure
                    // is logged with the same extras.
                    ExtrasMap extras = null;
                    try {
                        try {
                            // Runs before the attachment file exists, so a throw here leaves
                            // attachmentFile null and nothing is opened.
                            BugReportWriter.prepare(bugReportWriter);
                            attachmentFile = AttachmentFiles.create(file, "healthstats_json.txt");
                            outputStream = attachmentFile.file;
                            // The writer chain wraps the attachment stream, so closing the writer
                            // also closes that stream under java.io close semantics.
                            bufferedWriter = new BufferedWriter(new PrintWriter(outputStream));
                            SystemHealthManager systemHealthManager = healthStatsHolder.systemHealthManager;
                            // takeMyUidSnapshot takes the health stats of the calling app's own
                            // UID; serialize turns them into the JSON that is written.
                            AppHelpers.writeObject(bufferedWriter, HealthStatsHolder.serialize(systemHealthManager.takeMyUidSnapshot(), healthStatsHolder));
                            // Read only after writeObject returned, so a partly written file is
                            // never recorded in the map.
                            location = attachmentFile.location;
                        } catch (Exception e) {
                            // The helpers above do not declare the checked exceptions they throw
                            if (e instanceof JSONException) {
                                // A JSON failure gets the tag "BugReporter." +
                                // "HealthStats.Generate", giving
                                // "BugReporter.HealthStats.Generate", while an IO failure below
                                // ends in ".Save".
                                failed = true;
                                String tag = StringFormatUtil.concatStrings("BugReporter.", "HealthStats.Generate");
                                extras = MapFactory2.newMap();
                                ErrorLogger2.logWithExtras(tag, "failed to generate HealthStates attachment", e, extras);
                            } else if (e instanceof IOException) {
                                failed = true;
                                String tag = StringFormatUtil.concatStrings("BugReporter.", "HealthStats.Save");
                                extras = MapFactory2.newMap();
                                ErrorLogger2.logWithExtras(tag, "failed to save HealthStates attachment", e, extras);
                            } else {
                                // Any other exception goes to the outer catch, which closes what
                                // was opened and rethrows, ending in sneakyThrow.
                                throw e;
                            }
                        }
                    } catch (Throwable th) {
                        // Close whatever was opened, then rethrow
                        if (bufferedWriter != null) {
                            try {
                                bufferedWriter.close();
                            } catch (IOException e) {
                                AppHelpers.logError(StringFormatUtil.concatStrings("BugReporter.", "HealthStats.Close"), "failed to close HealthStates attachment writer", e);
                            }
                        }
                        if (attachmentFile != null) {
                            try {
                                attachmentFile.file.close();
                            } catch (IOException e) {
                                AppHelpers.logError(StringFormatUtil.concatStrings("BugReporter.", "HealthStats.Attachment.Close"), "failed to close HealthStates attachment", e);
                            }
                        }
                        throw th;
                    }
                    if (!failed) {
                        try {
                            bufferedWriter.close();
                        } catch (IOException e) {
                            AppHelpers.logError(StringFormatUtil.concatStrings("BugReporter.", "HealthStats.Close"), "failed to close HealthStates attachment writer", e);
                        }
                    } else {
                        // After a logged failure the writer may never have been built, for example
                        // when AttachmentFiles.create threw.
                        if (bufferedWriter != null) {
                            try {
                                bufferedWriter.close();
                            } catch (IOException e) {
                                ErrorLogger2.logWithExtras(StringFormatUtil.concatStrings("BugReporter.", "HealthStats.Close"), "failed to close HealthStates attachment writer", e, extras);
                            }
                        }
                        // No file was created, so there is nothing to close and no location to
                        // record.
                        if (attachmentFile == null) {
                            return Unit.INSTANCE;
                        }
                        outputStream = attachmentFile.file;
                    }
                    // Closes the attachment stream on both the success and the failure path, after
                    // the writer; a close error is only logged.
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        AppHelpers.logError(CollectionUtils.appendToString("HealthStats.Attachment.Close", CollectionFactory.newBuilder("BugReporter.")), "failed to close HealthStates attachment", e);
                    }
                    // After a failure location is still null, so a failed write adds no key; on
                    // success the key "healthstats_json.txt" maps to location.toString().
                    if (location != null) {
                        Map map = (Map) this.third;
                        Checks.checkMap(map);
                        map.put("healthstats_json.txt", location.toString());
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    BugReportWriter bugReportWriter = (BugReportWriter) this.second;
                    File file = (File) this.first;
                    AttachmentFile attachmentFile = null;
                    OutputStream outputStream = null;
                    BufferedWriter bufferedWriter = null;
                    Object location = null;
                    boolean failed = false;
                    ExtrasMap extras = null;
                    try {
                        try {
                            // Unlike kind 0, the lookup sits inside the inner try; only an
                            // IOException is caught there, and anything else reaches the outer
                            // handler.
                            MobileConfigInfo mobileConfigInfo = (MobileConfigInfo) ServiceLocator.getInstance(131878);
                            BugReportWriter.prepare(bugReportWriter);
                            attachmentFile = AttachmentFiles.create(file, "mobileconfig_additonal_info.json");
                            outputStream = attachmentFile.file;
                            bufferedWriter = new BufferedWriter(new PrintWriter(outputStream));
                            ConsistencyFlags sessionFlags = (ConsistencyFlags) mobileConfigInfo.sessionFlags.get();
                            FlagsProvider flagsProvider = mobileConfigInfo.sessionlessFlags;
                            // A missing sessionless provider gives null here, and the condition
                            // below allows that.
                            ConsistencyFlags sessionlessFlags = flagsProvider != null ? (ConsistencyFlags) flagsProvider.get() : null;
                            // Written only when every configured flag source is available
                            if (sessionFlags != null && (flagsProvider == null || sessionlessFlags != null)) {
                                JSONObject newJsonObject = CollectionFactory.newJsonObject();
                                String jsonText = null;
                                try {
                                    // The four keys are Flags, the session-based flags, and the
                                    // sessionless and AdminId flags whenever their providers are
                                    // present.
                                    newJsonObject.put("Flags", "");
                                    newJsonObject.put("Session-based Runtime Flags", sessionFlags.getConsistencyLoggingFlagsJSON());
                                    if (sessionlessFlags != null) {
                                        newJsonObject.put("Sessionless Runtime Flags", sessionlessFlags.getConsistencyLoggingFlagsJSON());
                                    }
                                    FlagsProvider adminFlags = mobileConfigInfo.adminFlags;
                                    if (adminFlags != null) {
                                        newJsonObject.put("AdminId Runtime Flags", ((ConsistencyFlags) adminFlags.get()).getConsistencyLoggingFlagsJSON());
                                    }
                                    // toString(2) pretty-prints with an indent of two spaces per
                                    // level; a JSONException from any put or from this call skips
                                    // to the catch.
                                    jsonText = newJsonObject.toString(2);
                                } catch (JSONException e) {
                                    Object[] args = new Object[]{e};
                                    Logger4.log(StringTable.get(1108), "Failed to generate rage shake log additional info string", args);
                                }
                                if (jsonText != null) {
                                    bufferedWriter.write(jsonText);
                                    bufferedWriter.newLine();
                                }
                            }
                            location = attachmentFile.location;
                        } catch (IOException e) {
                            // Covers failures while creating the attachment or writing jsonText;
                            // location stays null, so the map is left unchanged.
                            failed = true;
                            String tag = StringFormatUtil.concatStrings("BugReporter.", "MobileConfigAdditionalInfo.Save");
                            extras = MapFactory2.newMap();
                            ErrorLogger2.logWithExtras(tag, "failed to save MobileConfigAdditionalInfo", e, extras);
                        }
                    } catch (Throwable th) {
                        // Close whatever was opened, then rethrow
                        if (bufferedWriter != null) {
                            try {
                                bufferedWriter.close();
                            } catch (IOException e) {
                                AppHelpers.logError(StringFormatUtil.concatStrings("BugReporter.", "MobileConfigAdditionalInfo.Close"), "failed to close MobileConfigAdditionalInfo writer", e);
                            }
                        }
                        if (attachmentFile != null) {
                            try {
                                attachmentFile.file.close();
                            } catch (IOException e) {
                                AppHelpers.logError(StringFormatUtil.concatStrings("BugReporter.", "MobileConfigAdditionalInfo.Attachment.Close"), "failed to close MobileConfigAdditionalInfo attachment", e);
                            }
                        }
                        throw th;
                    }
                    if (!failed) {
                        try {
                            bufferedWriter.close();
                        } catch (IOException e) {
                            AppHelpers.logError(StringFormatUtil.concatStrings("BugReporter.", "MobileConfigAdditionalInfo.Close"), "failed to close MobileConfigAdditionalInfo writer", e);
                        }
                    } else {
                        if (bufferedWriter != null) {
                            try {
                                bufferedWriter.close();
                            } catch (IOException e) {
                                ErrorLogger2.logWithExtras(StringFormatUtil.concatStrings("BugReporter.", "MobileConfigAdditionalInfo.Close"), "failed to close MobileConfigAdditionalInfo writer", e, extras);
                            }
                        }
                        // As in kind 0, the attachment was never created, so there is nothing to
                        // close or record.
                        if (attachmentFile == null) {
                            return Unit.INSTANCE;
                        }
                        outputStream = attachmentFile.file;
                    }
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        AppHelpers.logError(StringFormatUtil.concatStrings("BugReporter.", "MobileConfigAdditionalInfo.Attachment.Close"), "failed to close MobileConfigAdditionalInfo attachment", e);
                    }
                    // On success the key "mobileconfig_additonal_info.json", spelled as in the
                    // file name above, maps to the stored location.
                    if (location != null) {
                        Map map = (Map) this.third;
                        Checks.checkMap(map);
                        map.put("mobileconfig_additonal_info.json", location.toString());
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ContextHolder contextHolder = (ContextHolder) this.second;
                    CallerContext callerContext = ContextHolder.CALLER_CONTEXT;
                    // Both services come from providers on the ContextHolder in second; third is
                    // the session and first is the payload.
                    RequestService requestService = (RequestService) ServiceUtil.get(contextHolder.serviceProvider);
                    FbUserSession fbUserSession = (FbUserSession) this.third;
                    UserRequest userRequest = (UserRequest) ServiceUtil.get(contextHolder.requestProvider);
                    Object payload = this.first;
                    requestService.submit(fbUserSession, ContextHolder.CALLER_CONTEXT, userRequest, payload);
                    // Returns OperationResult.EMPTY once submit returns, whatever the submitted
                    // request goes on to do.
                    return OperationResult.EMPTY;
                }
                case 3: {
                    AccountSwitchPerfLogger accountSwitchPerfLogger = (AccountSwitchPerfLogger) this.first;
                    // Starts the "auth_switch_accounts_sso" phase and records its name and start
                    // time on the logger before invoking the function in third.
                    accountSwitchPerfLogger.startPhase("auth_switch_accounts_sso", null);
                    accountSwitchPerfLogger.currentPhase = "auth_switch_accounts_sso";
                    accountSwitchPerfLogger.phaseStartTime = ServiceUtil.now(accountSwitchPerfLogger.clock);
                    Object result = FunctionUtil.invoke(this.third);
                    // Ends the phase and clears the logger's phase fields, then returns the
                    // function's result unchanged.
                    accountSwitchPerfLogger.endPhase("auth_switch_accounts_sso");
                    accountSwitchPerfLogger.currentPhase = null;
                    accountSwitchPerfLogger.phaseStartTime = 0L;
                    return result;
                }
                case 4:
                    // first is the request, second the fetcher and third the session.
                    return ((ContactsFetcher) this.second).fetch((FbUserSession) this.third, (FetchRequest3) this.first);
                case 5: {
                    Object service = ServiceUtil.get(((ServiceHolder2) this.second).serviceProvider);
                    Object argument = this.third;
                    // Each element of the Iterable in first is mapped by a MappingFunction built
                    // from the service and third, and the results are collected into the returned
                    // list.
                    return ArrayListFactory.fromIterable(IterableUtil.transform(new MappingFunction(service, argument, 3), (Iterable) this.first));
                }
                case 6: {
                    FetchCallbackHolder fetchCallbackHolder = (FetchCallbackHolder) this.third;
                    FbUserSession fbUserSession = (FbUserSession) this.second;
                    Collection collection = (Collection) this.first;
                    // prepare() runs before the request is built or sent.
                    fetchCallbackHolder.preparer.prepare();
                    ImmutableList.Builder builder = ImmutableList.builder();
                    // Builds a request tagged "quick promotion users loader" whose user keys come
                    // from the Collection in first; the fetched users are returned as an
                    // ImmutableList.
                    FetchRequest3 newRequest = fetchCallbackHolder.requestFactory.newRequest("quick promotion users loader");
                    newRequest.userKeys = UserKey.fromCollection(collection);
                    UserResult users = fetchCallbackHolder.userFetcher.fetchUsers(fbUserSession, newRequest);
                    try {
                        builder.addAll(users);
                    } catch (Throwable th) {
                        throw th;
                    }
                    return builder.build();
                }
                default:
                    // Reads a config value from the ConfigOwner in first, using a key taken from
                    // the ConfigSource in second, with "" passed as the second argument to
                    // getConfig.
                    return CoroutineUtils.wrap((ConfigOwner) this.first).getConfig(((ConfigSource) this.second).get(StringTable4.getString(40)), "");
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves without wrapping
        // and without a throws clause.
        throw (T) thrown;
    }
}
