/*
 * Adapts one result-handler interface to many receivers. The dispatcher holds an untyped arg and
 * an int kind, and onResult switches on kind to read the needed fields from the
 * ArchiveGridResult's GraphQL tree and hand the extracted value to arg, cast to the type that
 * branch expects. Tree fields are fetched through cached getters keyed by numeric field ids, and
 * most branches fall back to a default such as false, null, an empty list or an empty marker when
 * a level of the tree is missing, rather than throwing. Because it implements ResponseHandler4, it
 * can be passed to ErrorCallbackDispatcher.dispatch as the success side of a request.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.marketplace.smartreply.v2.MarketplaceAutoReplyV2BottomSheet;

import fxcache.model.FxCalAccountInternalOnlyDONOTUSE;
import fxcache.model.FxCalAccountLinkageInfo;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

// Routes a GraphQL result to the callback held in arg; kind selects what arg is and how the result is read.
public final class ResultCallbackDispatcher implements ResponseHandler4 {
    /**
     * Receiver of the extracted value; each kind casts it to its own type, for example a Function1
     * for kinds 0 and 5, a KeyListCallback for kind 7 and a LinkageListener in the default branch.
     */
    public final Object arg;
    /**
     * Picks the onResult branch; values 0 to 15 have their own case, and any other value builds
     * linked-account info in the default branch.
     */
    public final int kind;

    public ResultCallbackDispatcher(final Object argument, final int n) {
        this.kind = n;
        this.arg = argument;
    }

    @Override
    public final void onResult(final ArchiveGridResult archiveGridResult) {
        switch (this.kind) {
            case 0: {
                Preconditions2.checkNotNull(archiveGridResult);
                final Function1 function = (Function1) this.arg;
                final GraphQlTree root = MessagingUtils.getCachedValue(archiveGridResult);
                TreeJNI flagTree;
                boolean flag;
                // The flag defaults to false when the result has no cached root or the nested tree
                // is absent, so the function still runs once with a definite boolean.
                if (root != null && (flagTree = root.getCachedNullableTree(-1475026643, FieldBTree.class,
                        -930181209)) != null) {
                    flag = flagTree.getBooleanValue(-340990826);
                } else {
                    flag = false;
                }
                ProviderFactory.invokeWith(flag, function);
                return;
            }
            case 1: {
                Preconditions2.checkNotNull(archiveGridResult);
                final SuspendFunction2 fr = (SuspendFunction2) this.arg;
                final GraphQlTree root = MessagingUtils.getCachedValue(archiveGridResult);
                TreeJNI flagTree;
                boolean flagValue;
                if (root != null && (flagTree = root.getCachedNullableTree(-1058732202, ResultFlagTree.class,
                        232052388)) != null) {
                    flagValue = MessagingUtils.readFlag(flagTree);
                } else {
                    flagValue = false;
                }
                final Boolean flag = flagValue;
                // The message is read from the same nested subtree (same class and ids) as the
                // flag, but through CoroutineUtils.getCachedChild, so either value can be absent
                // on its own.
                GraphQlTree child;
                String message;
                if (root != null && (child = CoroutineUtils.getCachedChild(root, ResultFlagTree.class, -1058732202, 232052388)) != null) {
                    message = child.getCachedNullableString(329868490);
                } else {
                    message = null;
                }
                // The two-argument function receives a non-null Boolean and a message that may be
                // null.
                fr.invoke(flag, message);
                return;
            }
            case 2: {
                // Unlike the neighbouring branches, this one reads the raw value through
                // ThreadSettingsHelpers and does not null-check the result first.
                final GraphQlTree root = (GraphQlTree) ThreadSettingsHelpers.getRawValue(archiveGridResult);
                Object value;
                if (root != null) {
                    final GraphQlTree child = CoroutineUtils.getCachedChild(root, NonEmptyStringTree.class, -1318127320, 82853247);
                    if (child != null) {
                        final String text = child.getCachedNullableString(1661853540);
                        // Choice in order: a non-empty string wins; otherwise an absent integer
                        // field gives EMPTY; otherwise the integer is wrapped. Example: text ""
                        // with the integer field set to 3 yields an IntValueResult holding 3.
                        if (text != null && text.length() > 0) {
                            final StringValueResult stringResult = new StringValueResult();
                            value = stringResult;
                            stringResult.value = text;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else if (!child.hasFieldValue(816568992)) {
                            value = EmptyValueResult.EMPTY;
                        } else {
                            final Integer number = child.getIntValue(816568992);
                            final IntValueResult intResult = new IntValueResult();
                            value = intResult;
                            intResult.value = number;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                    } else {
                        value = EmptyValueResult.EMPTY;
                    }
                } else {
                    value = EmptyValueResult.EMPTY;
                }
                ResultWrapper.complete(this.arg, value);
                return;
            }
            case 3: {
                // This branch validates with checkValid(…, 0) instead of checkNotNull.
                Preconditions2.checkValid(archiveGridResult, 0);
                final GraphQlTree root = MessagingUtils.getCachedValue(archiveGridResult);
                TreeJNI verdictTree;
                Boolean verdict;
                if (root != null && (verdictTree = root.getCachedNullableTree(551202866, VerdictFieldTree.class,
                        -1982016544)) != null) {
                    verdict = MessagingUtils.readFlag(verdictTree);
                } else {
                    verdict = null;
                }
                // Four outcomes follow from verdict: if isTrueEquals holds, the shared
                // NULL_VERDICT marker is used; if booleanOrDefault(verdict, false) holds, a
                // VerdictSuccessResult with a null value; any other non-null verdict throws; a
                // null verdict becomes an ErrorResultB carrying an IllegalStateException.
                Object value;
                if (MessagingUtils2.isTrueEquals(verdict)) {
                    value = NullVerdictResult.NULL_VERDICT;
                } else {
                    if (RuntimeHelpers.booleanOrDefault(verdict, false)) {
                        final VerdictSuccessResult verdictResult = new VerdictSuccessResult(0);
                        value = verdictResult;
                        verdictResult.value = null;
                    } else {
                        if (verdict != null) {
                            throw CoroutineUtils.missingValue();
                        }
                        final IllegalStateException error = CollectionFactory.newIllegalState("Publish response carried no verdict");
                        final ErrorResultB errorResult = new ErrorResultB();
                        value = errorResult;
                        errorResult.error = error;
                    }
                    // The fence runs after either the success or the error object is filled and
                    // before it reaches ResultWrapper.complete.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                ResultWrapper.complete(this.arg, value);
                return;
            }
            case 4:
                // The result is not read; arg is only signalled.
                AlphaMath.signal(this.arg);
                return;
            case 5: {
                Preconditions2.checkNotNull(archiveGridResult);
                final Function1 function1 = (Function1) this.arg;
                final GraphQlTree root = MessagingUtils.getCachedValue(archiveGridResult);
                GraphQlTree outer;
                GraphQlTree inner;
                Object stringList;
                // Both nested subtrees must exist; if either is missing, the function gets the
                // shared EmptyList instead of null.
                if (root != null && (outer = CoroutineUtils.getCachedChild(root, StringListParentTree.class, -2035738493, -1899348778)) != null
                        && (inner = CoroutineUtils.getCachedChild(outer, StringListTree.class, 1841254151, 1072672854)) != null) {
                    stringList = inner.getCachedStringList(-1881675347);
                } else {
                    stringList = EmptyList.INSTANCE;
                }
                function1.invoke(stringList);
                return;
            }
            // Passes the whole ArchiveGridResult unchanged, without a null check.
            case 6:
                ((FutureCallback2) this.arg).onSuccess(archiveGridResult);
                return;
            case 7: {
                final KeyListCallback keyListCallback = (KeyListCallback) this.arg;
                // A null result and a null getResult() both end in the final RemoteKeyException
                // below.
                if (archiveGridResult != null) {
                    final Object response = archiveGridResult.getResult();
                    if (response != null) {
                        final AbstractCollection keyNodes = ((GraphQlTree) response)
                                .getCachedTreeList(-438320051, KeyNodeTree.class, -1871194588);
                        // An empty key list is reported as RemoteKeyException, distinct from the
                        // ParseKeyException used when keys exist but none parse.
                        if (keyNodes.isEmpty()) {
                            keyListCallback.onError(new RemoteKeyException("GraphQL result contained no keys"));
                            return;
                        }
                        final int size = keyNodes.size();
                        // The HashSet collapses duplicate key ids, and nodes with null text or
                        // text that KeyIdParser rejects with IllegalArgumentException are dropped.
                        // Example: three nodes holding a valid id, the same id again and an
                        // unparseable string give a set of one.
                        final AbstractCollection keyIds = new HashSet<>(size);
                        for (final Object keyNode : keyNodes) {
                            try {
                                final String text = ((GraphQlTree) ((GraphQlTree) keyNode)
                                        .getCachedReinterpret(1248534075, KeyReinterpret.class, 1084040127)).getText();
                                if (text != null) {
                                    keyIds.add(KeyIdParser.parse(text));
                                }
                            } catch (IllegalArgumentException ex) {
                                // key ids that cannot be parsed are skipped
                            }
                        }
                        // Reached only when the list was non-empty but every entry was dropped.
                        if (keyIds.isEmpty()) {
                            keyListCallback.onError(new ParseKeyException("The server responded with a non-zero length list containing no parseable keysIDs"));
                            return;
                        }
                        keyListCallback.onSuccess(keyIds);
                        return;
                    }
                }
                keyListCallback.onError(new RemoteKeyException("GraphQL result or result.getResult cannot be null"));
                return;
            }
            // Stores the raw result in arg through MessagingUtils.setValue without inspecting it.
            case 8:
                MessagingUtils.setValue(this.arg, archiveGridResult);
                return;
            case 9:
                ((FailureListener) this.arg).onSuccess();
                return;
            case 10: {
                Preconditions2.checkNotNull(archiveGridResult);
                final Continuation continuation = (Continuation) this.arg;
                final GraphQlTree root = MessagingUtils.getCachedValue(archiveGridResult);
                GraphQlTree listTree;
                Object items;
                // Only list items whose boolean field is both present and true contribute their
                // text, and null texts are skipped; a missing list subtree gives EmptyList.
                if (root != null && (listTree = CoroutineUtils.getCachedChild(root, OuterListTree.class, -1591254273, -1980721381)) != null) {
                    final AbstractCollection cachedTreeList = listTree.getCachedTreeList(-340323263, ListItemTree.class, 979585754);
                    final ArrayList texts = CollectionFactory.newArrayList();
                    items = texts;
                    final Iterator iterator = cachedTreeList.iterator();
                    while (iterator.hasNext()) {
                        final GraphQlTree next = AlphaMath.nextItem(iterator);
                        if (next.hasFieldValue(-1244194300) && next.getBooleanValue(-1244194300)) {
                            final String text = next.getText();
                            if (text != null) {
                                texts.add(text);
                            }
                        }
                    }
                } else {
                    items = EmptyList.INSTANCE;
                }
                // The list is wrapped by ProviderHelpers.wrapValue before resumeWith, which
                // resumes the suspended caller with it.
                continuation.resumeWith(ProviderHelpers.wrapValue(items));
                return;
            }
            // Forwards the whole result to the channel and leaves the channel open, whereas the
            // channel branches in ErrorCallbackDispatcher close it after sending.
            case 11: {
                Preconditions2.checkNotNull(archiveGridResult);
                ((Channel) this.arg).send(archiveGridResult);
                return;
            }
            case 12: {
                final NodeWrapperA niy = (NodeWrapperA) ThreadSettingsHelpers.getRawValue(archiveGridResult);
                NodeWrapperB nodeB;
                NodeWrapperC nodeC;
                String value2;
                // Any of the three nested levels may be absent; a missing level leaves the text
                // null, which wrapNullable turns into the sheet's stored value before its content
                // is refreshed.
                if (niy != null && (nodeB = niy.getNodeB()) != null && (nodeC = nodeB.getNodeC()) != null) {
                    value2 = nodeC.getValue();
                } else {
                    value2 = null;
                }
                final MarketplaceAutoReplyV2BottomSheet sheet = (MarketplaceAutoReplyV2BottomSheet) this.arg;
                sheet.autoReplyText = CollectionFactory.wrapNullable(value2);
                MarketplaceAutoReplyV2BottomSheet.refreshContent(sheet);
                return;
            }
            case 13: {
                Preconditions2.checkNotNull(archiveGridResult);
                final MutableStateCell stateFlow = ((QueryStateHolder) this.arg).stateFlow;
                // Success is published as a ResultWrapper3 holding the result and a null error,
                // the same shape the failure path fills with a key and the Throwable.
                final ResultWrapper3 resultWrapper3 = new ResultWrapper3();
                resultWrapper3.value = archiveGridResult;
                resultWrapper3.error = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                MutableStateHolder.publish(null, resultWrapper3, (MutableStateHolder) stateFlow);
                return;
            }
            case 14: {
                final ImageResponse response = (ImageResponse) ThreadSettingsHelpers.getRawValue(archiveGridResult);
                // Response, container, item, image and uri must all be non-null for the Function1
                // to get an ImageData; any missing link instead calls ResultWrapper.complete with
                // null on the same arg.
                if (response != null) {
                    final ImageContainer container = response.getContainer();
                    if (container != null) {
                        final ImageItem item = container.getItem();
                        if (item != null) {
                            final ImageInfo image = item.getImage();
                            if (image != null) {
                                final String uri = image.getUri();
                                if (uri != null) {
                                    final Function1 function = (Function1) this.arg;
                                    final int width = image.getWidth();
                                    final int height = image.getHeight();
                                    final ImageData imageData = new ImageData();
                                    imageData.uri = uri;
                                    imageData.width = width;
                                    imageData.height = height;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    function.invoke(imageData);
                                    return;
                                }
                            }
                        }
                    }
                }
                ResultWrapper.complete(this.arg, null);
                return;
            }
            case 15: {
                // The result is ignored; compareAndSet fails when another thread changed the cell
                // between getValue and the swap, so the loop re-reads and tries again.
                final MutableStateCell state = ((StateOwner) this.arg).state;
                // retries until the current value has been swapped for a fresh idle state
                while (!state.compareAndSet(state.getValue(), new IdleState(null))) {}
                return;
            }
            default: {
                Preconditions2.checkNotNull(archiveGridResult);
                final LinkageListener ngm = (LinkageListener) this.arg;
                final LazyValue4[] lazyFields = FxCalAccountLinkageInfo.LAZY_FIELDS;
                final GraphQlTree root = MessagingUtils.getCachedValue(archiveGridResult);
                final ArrayList accounts = CollectionFactory.newArrayList();
                // Without a cached root the loop runs over EmptyList, so the listener still
                // receives linkage info with an empty account list.
                final Iterator iterator = (root != null ? root.getCachedTreeList(525290277, LinkedAccountTree.class, -999124160)
                        : EmptyList.INSTANCE).iterator();
                while (iterator.hasNext()) {
                    final GraphQlTree accountTree = (GraphQlTree) iterator.next();
                    String platformValue;
                    FxCalAccountInternalOnlyDONOTUSE account;
                    // An entry with null text becomes an account whose eight strings are all
                    // empty; the platform lookup below still runs for it.
                    if (accountTree.getText() == null) {
                        platformValue = "";
                        account = new FxCalAccountInternalOnlyDONOTUSE("", "", "", "", "", "", "", "");
                    } else {
                        String id = accountTree.getText();
                        platformValue = "";
                        if (id == null) {
                            id = "";
                        }
                        // The platform name is the enum constant's name, with
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE used when the field holds no known
                        // value.
                        final String platformName = ((LinkageEnum) accountTree.getCachedEnum(1874684019, LinkageEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE))
                                .name();
                        String primaryDetail = accountTree.getCachedNullableString(-265713450);
                        if (primaryDetail == null) {
                            primaryDetail = "";
                        }
                        final GraphQlTree profileTree = CoroutineUtils.getCachedChild(accountTree, AccountProfileTree.class, 692439589, -1139115344);
                        String profileLabel;
                        if (profileTree == null || (profileLabel = profileTree.getLabel()) == null) {
                            profileLabel = "";
                        }
                        String secondaryDetail = accountTree.getCachedNullableString(-213906314);
                        if (secondaryDetail == null) {
                            secondaryDetail = "";
                        }
                        String tertiaryDetail = accountTree.getCachedNullableString(2066216136);
                        if (tertiaryDetail == null) {
                            tertiaryDetail = "";
                        }
                        // Argument order: id, tertiary detail, platform name, an empty slot,
                        // profile label, primary detail, secondary detail, and a final empty slot;
                        // swapping any two would misplace fields in the account.
                        account = new FxCalAccountInternalOnlyDONOTUSE(id, tertiaryDetail, platformName, "", profileLabel,
                                primaryDetail, secondaryDetail, "");
                    }
                    final String platform = ((LinkageEnum) accountTree.getCachedEnum(1874684019, LinkageEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).name();
                    // reads the platform-specific value; it stays empty when the platform or its subtree is missing
                    lookup: {
                        GraphQlTree platformTree;
                        String platformString;
                        int fieldId;
                        // Two platform names share one subtree class and field id, one name reads
                        // its field straight from the account tree, and names not listed leave the
                        // value empty. Example: an unlisted name breaks out of the labeled block,
                        // so extraFieldOne becomes "".
                        switch (platform) {
                            case "WHATSAPP":
                                platformTree = ProviderHelpers.getCachedChild(accountTree, WhatsAppAccountTree.class, 1277402803, 1912066234, 630292336);
                                if (platformTree != null) {
                                    fieldId = 1615086568;
                                    platformString = platformTree.getCachedNullableString(fieldId);
                                    break;
                                }
                                break lookup;
                            case "INSTAGRAM":
                                platformTree = ProviderHelpers.getCachedChild(accountTree, InstagramAccountTree.class, 742698463, 1377361894, 1347134576);
                                if (platformTree != null) {
                                    fieldId = -1677176261;
                                    platformString = platformTree.getCachedNullableString(fieldId);
                                    break;
                                }
                                break lookup;
                            case "THREADS":
                                platformTree = ProviderHelpers.getCachedChild(accountTree, InstagramAccountTree.class, 742698463, 1377361894, 1347134576);
                                if (platformTree != null) {
                                    fieldId = -1677176261;
                                    platformString = platformTree.getCachedNullableString(fieldId);
                                    break;
                                }
                                break lookup;
                            case "FRL":
                                platformTree = ProviderHelpers.getCachedChild(accountTree, FrlAccountTree.class, 1028635277, -771634842, 105026994);
                                if (platformTree != null) {
                                    fieldId = 1615086568;
                                    platformString = platformTree.getCachedNullableString(fieldId);
                                    break;
                                }
                                break lookup;
                            case "ABRA":
                                platformString = accountTree.getCachedNullableString(1615086568);
                                break;
                            case "FACEBOOK":
                                platformTree = ProviderHelpers.getCachedChild(accountTree, FacebookAccountTree.class, -764559743, -129896312, -364894950);
                                if (platformTree != null) {
                                    fieldId = 1615086568;
                                    platformString = platformTree.getCachedNullableString(fieldId);
                                    break;
                                }
                                break lookup;
                            default:
                                break lookup;
                        }
                        // A null string from a found subtree also keeps the empty default.
                        if (platformString != null) {
                            platformValue = platformString;
                        }
                    }
                    account.extraFieldOne = platformValue;
                    accounts.add(account);
                }
                // Accounts are delivered in the order the tree lists them, with source GRAPHQL and
                // the current wall-clock time in milliseconds.
                ngm.onLinkage(new FxCalAccountLinkageInfo(accounts, LinkageSource.GRAPHQL, System.currentTimeMillis()));
                return;
            }
        }
    }
}
