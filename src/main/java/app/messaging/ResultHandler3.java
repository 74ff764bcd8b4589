/*
 * Routes one incoming result to one of many behaviours, chosen by an integer case index fixed at
 * construction, and casts the stored target to whatever type that case expects. Most cases check
 * the result and forward it to a callback, listener, continuation or value holder. Cases 2 and 12
 * instead unpack a nested payload into a small model and hand it to a Function1 target, while case
 * 11 rebuilds note prompts, replaces a lock-guarded cache and notifies a listener. The index and
 * target must match, because a mismatched pair fails with ClassCastException only when onResult
 * runs.
 */
package app.messaging;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CancellableContinuation;
import com.facebook.presence.api.model.NotePrompt;
import com.facebook.presence.api.model.NotePromptResponse;
import com.facebook.presence.note.loader.NotePromptsLoader;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResultHandler3 implements ResponseHandler4 {
    /**
     * Selects the switch branch in onResult; any value other than 0 to 14 falls through to the
     * default branch.
     */
    public final int caseIndex;
    /**
     * Receiver of the result, whose required type depends entirely on caseIndex, e.g. a
     * CancellableContinuation for 5 and 6 or a NotePromptsLoader for 11.
     */
    public final Object target;

    public ResultHandler3(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    /**
     * Overload taking a future; like the Object constructor, it only stores the index and target
     * for onResult.
     */
    public ResultHandler3(SettableFuture<?> obj, int i) {
        this.caseIndex = i;
        if (4 - i != 0) {
            this.target = obj;
        } else {
            this.target = obj;
        }
    }

    /**
     * Only cases 2 and 12 assign function and b and break out to the invoke at the end; every
     * other case returns inside the switch.
     */
    @Override // app.messaging.ResponseHandler4
    public final void onResult(ArchiveGridResult result) {
        Object b;
        Function1 function;
        String cachedString;
        switch (this.caseIndex) {
            case 0:
                // Case 0 takes the raw value without checkResult; a null holder or record leaves
                // flagA null.
                FlagHolderB2 flagHolderB2 = (FlagHolderB2) ThreadSettingsHelpers.getRawValue(result);
                WalletUsageRecord record;
                WalletUsageResult flagA = (flagHolderB2 == null || (record = flagHolderB2.getFlagRefA()) == null) ? null : record.getResult();
                // SUCCESS returns silently, FAILURE logs its own message, and anything else,
                // including a null flagA, is logged as an unknown error.
                if (flagA == WalletUsageResult.SUCCESS) {
                    return;
                }
                if (flagA == WalletUsageResult.FAILURE) {
                    Logger4.logError("AutofillDataManager", "Record Wallet Usage failure: ", Utils.createThrowable("Failed to record wallet usage"));
                    return;
                } else {
                    Logger4.logError("AutofillDataManager", "Record Wallet Usage failure: ", Utils.createThrowable("Unknown error"));
                    return;
                }
            case 1:
                // Case 1 only validates the result and does nothing more with it.
                Preconditions2.checkResult(result);
                return;
            case 2:
                // Case 2 also skips checkResult, and every lookup is null-guarded, so a missing
                // data node yields a ResultModel with all fields null rather than an exception.
                ResultWrapper wrapper = (ResultWrapper) ThreadSettingsHelpers.getRawValue(result);
                EmptyMessage26 data = wrapper != null ? wrapper.getData() : null;
                TreeModel primaryNode = data != null ? CoroutineUtils.getConcreteNode(data, EmptyMessage24.class, -666844220, -234935135) : null;
                TreeModel countNode = data != null ? CoroutineUtils.getConcreteNode(data, EmptyMessage25.class, 797513165, -1211412611) : null;
                TreeModel subtitleNode = primaryNode != null ? (TreeModel) primaryNode.getCachedNullableConcreteReinterpret(711453194, -1088816925, EmptyMessage23.class, -977629113) : null;
                function = (Function1) this.target;
                String cachedNullableString = primaryNode != null ? primaryNode.getCachedNullableString(-1485040125) : null;
                String cachedString2 = null;
                if (subtitleNode != null) {
                    // Prefer the override node's text, falling back to the node's own text
                    TreeModel overrideNode = CoroutineUtils.getConcreteNode(subtitleNode, EmptyMessage22.class, -870997122, -74496189);
                    cachedString = overrideNode != null ? overrideNode.getCachedNullableString(1917252339) : null;
                    if (cachedString == null) {
                        cachedString = subtitleNode.getCachedNullableString(295465566);
                    }
                } else {
                    cachedString = null;
                }
                // Count is set only when the field is actually present, so an absent field gives
                // null instead of the int default 0.
                Integer valueOf = (countNode == null || !countNode.hasFieldValue(1635686852)) ? null : Integer.valueOf(countNode.getIntValue(1635686852));
                String cachedNullableString2 = countNode != null ? countNode.getCachedNullableString(-817778335) : null;
                if (countNode != null) {
                    // id stays null unless the count node exists.
                    cachedString2 = Utils.getCachedString(countNode);
                }
                ResultModel model = new ResultModel();
                model.name = cachedNullableString;
                model.subtitle = cachedString;
                model.count = valueOf;
                model.description = cachedNullableString2;
                model.id = cachedString2;
                model.extra = null;
                // The model is not returned here; it goes to the Function1 target at the end of
                // the method.
                b = model;
                break;
            case 3:
                Preconditions2.checkResult(result);
                ((ResultCallback9) this.target).onSuccess(result);
                return;
            case 4:
                // Unlike cases 14 and default, case 4 writes the result without calling
                // checkResult first.
                MessagingUtils.setValue(this.target, result);
                return;
            case 5:
                Preconditions2.checkResult(result);
                CancellableContinuation continuation = (CancellableContinuation) this.target;
                // A continuation that is no longer resumable gets nothing and the result is
                // dropped; case 5 resumes with the payload, case 6 below with the whole result.
                if (continuation.isResumable()) {
                    continuation.resumeWith(result.getPayload());
                    return;
                }
                return;
            case 6:
                Preconditions2.checkResult(result);
                CancellableContinuation continuation2 = (CancellableContinuation) this.target;
                if (continuation2.isResumable()) {
                    continuation2.resumeWith(result);
                    return;
                }
                return;
            case 7:
                ((Continuation) this.target).resumeWith(Unit.INSTANCE);
                return;
            case 8:
                // Case 8 skips checkResult; a null payload or a missing flag reference returns
                // with the state holder unchanged.
                Object payload = result.getPayload();
                if (payload == null) {
                    return;
                }
                FlagHolderJ flagHolder = (FlagHolderJ) payload;
                if (flagHolder.getFlagRefC() == null) {
                    return;
                }
                StateHolder stateHolder = (StateHolder) this.target;
                // The flag is stored before it is pushed to the task, so the holder keeps the
                // latest value even when no task holder is attached yet.
                stateHolder.flag = flagHolder.getFlagRefC().getFlagValue();
                if (stateHolder.taskHolder != null) {
                    TaskHolder task = stateHolder.taskHolder;
                    boolean applyFlag = stateHolder.flag;
                    task.task.applyFlag(applyFlag, false);
                    return;
                }
                return;
            case 9:
                Preconditions2.checkResult(result);
                ((ResultListener) this.target).onResult(result);
                return;
            case 10:
                Preconditions2.checkResult(result);
                MetadataCallback callback = (MetadataCallback) this.target;
                ResultHolder holder = (ResultHolder) ThreadSettingsHelpers.getRawValue(result);
                ModelMetadata2 metadata = holder != null ? holder.getMetadata() : null;
                if (metadata != null) {
                    // Both branches call set, so the holder always receives a value, which is null
                    // when the holder or its metadata is missing.
                    callback.result.set(metadata);
                    return;
                } else {
                    callback.result.set(null);
                    return;
                }
            case 11:
                Preconditions2.checkResult(result);
                NotePromptsLoader loader = (NotePromptsLoader) this.target;
                // The cache key is recomputed from the lookup id and the current source value
                // before any prompt is parsed.
                loader.cacheKey = ServiceLocator7.resolve(loader.lookupId) + CoroutineUtils.toKey(loader.sourceValue.getValue());
                PromptsResult promptsResult = (PromptsResult) result.getPayload();
                AbstractCollection prompts = promptsResult == null ? null : promptsResult.getPrompts();
                Iterable promptItems;
                if (prompts != null) {
                    // Each prompt node appends exactly one entry to this list, which is null when
                    // the node lacks an id, text or user.
                    ArrayList arrayList = ListCopier.copyList(prompts);
                    promptItems = arrayList;
                    for (PromptNode node : (AbstractCollection<PromptNode>) prompts) {
                        PromptData promptData = node.getPrompt();
                        String id = promptData.getId();
                        ResponseConnection otherResponses = null;
                        NotePrompt notePrompt2 = null;
                        if (id != null) {
                            String text = promptData.getText();
                            if (text != null) {
                                AuthorData author = promptData.getAuthor();
                                UserData user = author == null ? null : author.getUser();
                                if (user != null) {
                                    // A non-numeric id makes parseLong throw
                                    // NumberFormatException, which escapes onResult.
                                    long promptId = Long.parseLong(id);
                                    User userModel = UserMapper.toUser(user);
                                    long creationTime = promptData.getCreationTime();
                                    long lastUpdated = promptData.getLastUpdated();
                                    CountInfo countInfo = promptData.getCountInfo();
                                    // Missing count info counts as 0.
                                    int count = countInfo == null ? 0 : countInfo.getCount();
                                    EmptyList emptyList = EmptyList.INSTANCE;
                                    FlagInfo flagInfo = user.getFlagInfo();
                                    boolean enabled = flagInfo != null ? flagInfo.isEnabled() : false;
                                    // A draft prompt with an empty response list is built first so
                                    // buildResponses can link responses to it; the final prompt at
                                    // the end of this block copies it with the first A response,
                                    // the first B response and the full C list.
                                    NotePrompt notePrompt = new NotePrompt(null, null, userModel, promptData.getScore(), text, emptyList, count, promptId, creationTime, lastUpdated, enabled);
                                    ResponseA responseA = promptData.getResponseA();
                                    List buildResponses = NotePromptsLoader.buildResponses(notePrompt, responseA == null ? null : responseA.getResponses());
                                    // Null when buildResponses returns null; otherwise the first
                                    // built response.
                                    NotePromptResponse notePromptResponse = buildResponses == null ? null : (NotePromptResponse) ListUtils.firstOf(buildResponses);
                                    ResponseB responseB = promptData.getResponseB();
                                    List buildResponses2 = NotePromptsLoader.buildResponses(notePrompt, responseB == null ? null : responseB.getResponses());
                                    NotePromptResponse notePromptResponse2 = buildResponses2 == null ? null : (NotePromptResponse) ListUtils.firstOf(buildResponses2);
                                    ResponseC responseC = promptData.getResponseC();
                                    if (responseC != null) {
                                        otherResponses = responseC.getResponses();
                                    }
                                    List buildResponses3 = NotePromptsLoader.buildResponses(notePrompt, otherResponses);
                                    Preconditions2.checkUser(notePrompt.user);
                                    Preconditions2.checkText(notePrompt.text);
                                    notePrompt2 = new NotePrompt(notePromptResponse, notePromptResponse2, notePrompt.user, notePrompt.score, notePrompt.text, buildResponses3, notePrompt.count, notePrompt.id, notePrompt.creationTime, notePrompt.lastUpdated, notePrompt.enabled);
                                }
                            }
                        }
                        arrayList.add(notePrompt2);
                    }
                } else {
                    promptItems = EmptyList.INSTANCE;
                }
                PromptCache promptCache = loader.cache;
                // Cache entries are keyed by the prompt user's key, so a later prompt for the same
                // user overwrites an earlier one.
                List<NotePrompt> mutableList = ListUtils.toMutableList(promptItems);
                ReentrantReadWriteLock reentrantReadWriteLock = promptCache.lock;
                ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
                ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
                // Release held read locks so the write lock can be taken, then restore them
                int writeHoldCount = reentrantReadWriteLock.getWriteHoldCount();
                int readHoldCount;
                // A ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so every
                // read hold this thread has is dropped first. If the thread already holds the
                // write lock, re-entry works and nothing is dropped. Example: two read holds and
                // no write hold means unlock twice, lock for write, then relock twice.
                if (writeHoldCount == 0) {
                    readHoldCount = reentrantReadWriteLock.getReadHoldCount();
                    for (int i = 0; i < readHoldCount; i++) {
                        readLock.unlock();
                    }
                } else {
                    readHoldCount = 0;
                }
                writeLock.lock();
                try {
                    Map map = promptCache.entries;
                    // Clearing before refilling makes the cache an exact replacement, and an empty
                    // prompt list empties it.
                    map.clear();
                    for (NotePrompt prompt : mutableList) {
                        map.put(prompt.user.userKey, prompt);
                    }
                } catch (Throwable th) {
                    for (int i = 0; i < readHoldCount; i++) {
                        readLock.lock();
                    }
                    writeLock.unlock();
                    throw th;
                }
                // Read holds are retaken while the write lock is still held, a downgrade that
                // leaves no unlocked gap.
                for (int i = 0; i < readHoldCount; i++) {
                    readLock.lock();
                }
                writeLock.unlock();
                PromptListener promptListener = loader.listener;
                if (promptListener != null) {
                    // The listener gets an immutable copy of the prompt list; with no listener the
                    // cache update is the only effect.
                    promptListener.onLoaded(ImmutableList.copyOf((Iterable) ListUtils.toMutableList(promptItems)));
                    return;
                }
                return;
            case 12:
                Preconditions2.checkResult(result);
                function = (Function1) this.target;
                ResultWrapperB wrapperB = (ResultWrapperB) result.getPayload();
                // Each level is null-guarded; missing details lead to the function being invoked
                // with null.
                InnerData inner = wrapperB == null ? null : wrapperB.getInner();
                DetailsData details = inner == null ? null : inner.getDetails();
                if (details != null) {
                    KindEnum kind = details.getKind();
                    int kindOrdinal = kind == null ? -1 : kind.ordinal();
                    // Ordinal 2 maps to VALUE_TWO, 1 to VALUE_ONE, 3 to VALUE_OTHER, and anything
                    // else, including a null kind (-1), to VALUE_NONE.
                    Integer kindCode = kindOrdinal != 2 ? kindOrdinal != 1 ? kindOrdinal != 3 ? LazyMode.VALUE_NONE : LazyMode.VALUE_OTHER : LazyMode.VALUE_ONE : LazyMode.VALUE_TWO;
                    ModeEnum mode = details.getMode();
                    Integer modeCode;
                    if (mode != null) {
                        int modeOrdinal = mode.ordinal();
                        // Mode ordinal 2 maps to VALUE_TWO, 1 to VALUE_ONE and any other to
                        // VALUE_OTHER; a null mode is also VALUE_OTHER.
                        modeCode = modeOrdinal != 2 ?
                                modeOrdinal != 1 ? LazyMode.VALUE_OTHER : LazyMode.VALUE_ONE : LazyMode.VALUE_TWO;
                    } else {
                        modeCode = LazyMode.VALUE_OTHER;
                    }
                    // Both stay null unless the details report the value as present.
                    Long l = details.hasLong() ? CoroutineUtils.getLongValue(details.getLongValue()) : null;
                    Boolean bool = details.hasBool() ? details.getBoolValue() : null;
                    cachedString = details.getTextValue();
                    ResultModelB modelB = new ResultModelB();
                    modelB.kind = kindCode;
                    modelB.mode = modeCode;
                    modelB.longValue = l;
                    modelB.boolValue = bool;
                    modelB.text = cachedString;
                    b = modelB;
                    break;
                } else {
                    b = null;
                    break;
                }
            case 13:
                Preconditions2.checkResult(result);
                ((ResultCallbackHolder) this.target).callback.onSuccess(result);
                return;
            case 14:
                Preconditions2.checkResult(result);
                // Case 14 and the default branch behave identically: check, then write the result
                // into the target.
                MessagingUtils.setValue(this.target, result);
                return;
            default:
                Preconditions2.checkResult(result);
                MessagingUtils.setValue(this.target, result);
                return;
        }
        // Reached only from cases 2 and 12, with b as the built model or null.
        function.invoke(b);
    }
}
