/*
 * Fetches and acknowledges the install consent screen for the "HATCH" target app through GraphQL.
 * Both suspending methods work the same way: build a parameter set, send one request through the
 * session's executor, then on resume turn the raw tree into plain content objects.
 * fetchInstallScreenInfo builds the title, name, description, detail records and two consent
 * sheets. It uses buildResult to turn each sheet's title/body pairs into a LegalSheetContent. Any
 * failure result is replaced by a fresh ConsentFailure, so callers see only a success wrapper or
 * that failure. The class holds no state of its own.
 */
package com.facebook.oxygen.preloads.integration.install.fb4a.hatch;

import app.messaging.AcknowledgeMutationTree;
import app.messaging.AcknowledgeResultTree;
import app.messaging.AppDetailsNode;
import app.messaging.AppSourceRecord;
import app.messaging.CollectionFactory;
import app.messaging.ConsentContent;
import app.messaging.ConsentFailure;
import app.messaging.ConsentNode;
import app.messaging.CoroutineQueryAwaiter;
import app.messaging.DetailItemKind;
import app.messaging.DetailItemNode;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlRepositories;
import app.messaging.GraphQlResult;
import app.messaging.GraphQlResults;
import app.messaging.GraphQlSuccess;
import app.messaging.GraphQlTree;
import app.messaging.InstallScreenInfo;
import app.messaging.InstallScreenInfoQueryTree;
import app.messaging.InstallScreenInfoResponse;
import app.messaging.LazyMode;
import app.messaging.LegalSheetContent;
import app.messaging.LegalSheetSection;
import app.messaging.ListCopier2;
import app.messaging.MessagingHelpers;
import app.messaging.MessengerEctoHelpersKt;
import app.messaging.MutationDescriptor;
import app.messaging.MutationRequest;
import app.messaging.Pair2;
import app.messaging.PairLists;
import app.messaging.PrimarySectionNode;
import app.messaging.PrimarySheetNode;
import app.messaging.ProfileData;
import app.messaging.QueryConfig;
import app.messaging.QueryDescriptor;
import app.messaging.QueryParamFactory;
import app.messaging.QueryRequest;
import app.messaging.QueryRequestFactory;
import app.messaging.ResumeDispatchContinuation;
import app.messaging.RuntimeHelpers;
import app.messaging.CommonHelpers;
import app.messaging.SecondarySectionNode;
import app.messaging.SecondarySheetNode;
import app.messaging.TitleNode;
import app.messaging.TreeValueReader;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class HatchZariRepository {
    public HatchZariRepository() {}

    /**
     * Returns null when the title is null or empty, or when no section survives filtering. A pair
     * is kept only if both its first (title) and second (body) strings are non-empty, and an empty
     * subtitle becomes null. For example, title "T", subtitle "" and pairs ("a","b"), ("","c"),
     * ("d",null) give a sheet titled "T" with subtitle null and the single section a/b.
     */
    public static final LegalSheetContent buildResult(String str, String str2, List list) {
        if (str == null || str.length() <= 0) {
            return null;
        }
        ArrayList sections = CollectionFactory.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is unpacked as a pair of strings: first is the section title, second is
            // its body.
            Pair2 pair = CommonHelpers.nextPair(it);
            String str3 = (String) pair.first;
            String str4 = (String) pair.second;
            if (!(str3 == null || str3.length() == 0 || str4 == null || str4.length() == 0)) {
                LegalSheetSection legalSheetSection = new LegalSheetSection();
                legalSheetSection.title = str3;
                legalSheetSection.body = str4;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sections.add(legalSheetSection);
            }
        }
        // An empty list covers two cases: an empty input, and an input whose pairs were all
        // rejected.
        if (sections.isEmpty()) {
            return null;
        }
        if (str2 == null || str2.length() <= 0) {
            str2 = null;
        }
        LegalSheetContent legalSheetContent = new LegalSheetContent();
        legalSheetContent.title = str;
        legalSheetContent.subtitle = str2;
        legalSheetContent.sections = sections;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return legalSheetContent;
    }

    /**
     * Suspending call that sends the acknowledge mutation and yields either a GraphQlSuccess
     * holding a Boolean or a ConsentFailure. Label 0 starts the request. Label 1 is the resumed
     * path, which finds the executor's result in stateContinuation.thirdArg.
     */
    public final Object acknowledgeHatch(FbUserSession fbUserSession, Continuation continuation) {
        ResumeDispatchContinuation stateContinuation;
        int i;
        // Reuse the caller's continuation when this call is being resumed
        if (continuation instanceof ResumeDispatchContinuation
                && (stateContinuation = (ResumeDispatchContinuation) continuation).caseIndex == 27
                && ((i = stateContinuation.label) & Integer.MIN_VALUE) != 0) {
            // A set high bit marks a resume through this method's own continuation (type tag 27).
            // Clearing it restores the plain label, so MIN_VALUE + 1 becomes 1.
            stateContinuation.label = i - Integer.MIN_VALUE;
        } else {
            stateContinuation = new ResumeDispatchContinuation(this, continuation, 27);
        }
        Object obj = stateContinuation.thirdArg;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = stateContinuation.label;
        if (i2 == 0) {
            GraphQlQueryParamSet createQueryParamSet = MessengerEctoHelpersKt.createQueryParamSet(obj);
            // The call input carries target_app = "HATCH" and is stored under the "data" key of
            // the parameter set.
            GraphQlQueryParamSet.setCallInput(
                    QueryParamFactory.newCallInput(GraphQlCallInput.inputFactory, "HATCH", "target_app"),
                    createQueryParamSet, "data");
            MutationRequest mutationRequest = QueryDescriptor.buildMutationRequest(createQueryParamSet,
                    new MutationDescriptor(AcknowledgeMutationTree.class, "HatchZariAcknowledgeFbMutation", null, null,
                    "fbandroid", -404837031, 0, 604855153L, 604855153L, false, true));
            GraphQlExecutor executor = GraphQlRepositories.getExecutor(fbUserSession);
            // The label must be 1 before awaiting, so a later resume takes the second branch
            // instead of sending the mutation again.
            ResumeDispatchContinuation.reset(stateContinuation, 1);
            obj = CoroutineQueryAwaiter.awaitQueryResultDefault(executor, mutationRequest, stateContinuation);
            // When the await suspends, the suspended marker goes back to the caller, and the
            // result later arrives through stateContinuation.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i2 == 1) {
            // On resume, a failed result is rethrown here instead of being cast to GraphQlResult.
            ResultKt.throwOnFailure(obj);
        } else {
            // No other label is ever set, so reaching this branch means the continuation was
            // resumed out of order.
            throw RuntimeHelpers.resumeBeforeInvoke();
        }
        GraphQlResult graphQlResult = (GraphQlResult) obj;
        if (graphQlResult instanceof GraphQlSuccess) {
            GraphQlTree successTree = GraphQlResults.getSuccessTree(graphQlResult);
            TreeJNI cachedNullableTree = successTree != null
                    ? successTree.getCachedNullableTree(259602497, AcknowledgeResultTree.class, 1946172596)
                    : null;
            // A missing success tree or a missing nested tree reads as false, not as an error.
            Boolean valueOf = Boolean.valueOf(cachedNullableTree != null ? TreeValueReader.readFlag(cachedNullableTree) : false);
            graphQlResult = new GraphQlSuccess(valueOf);
        } else if (!(graphQlResult instanceof ConsentFailure)) {
            throw RuntimeHelpers.noWhenBranchMatched();
        }
        if (graphQlResult instanceof GraphQlSuccess) {
            return graphQlResult;
        }
        // The original failure's payload is dropped. Callers always get a new ConsentFailure built
        // from CollectionFactory.defaultBoolean().
        if (graphQlResult instanceof ConsentFailure) {
            return new ConsentFailure(CollectionFactory.defaultBoolean());
        }
        throw RuntimeHelpers.noWhenBranchMatched();
    }

    /**
     * Suspending query for the install screen. It returns a GraphQlSuccess wrapping an
     * InstallScreenInfo or null, or else a ConsentFailure. It uses the same label 0/1 resume
     * scheme as acknowledgeHatch but with type tag 28, so the two methods never take over each
     * other's continuation.
     */
    public final Object fetchInstallScreenInfo(FbUserSession fbUserSession, Continuation continuation) {
        ResumeDispatchContinuation stateContinuation;
        int i;
        // Reuse the caller's continuation when this call is being resumed
        if (continuation instanceof ResumeDispatchContinuation
                && (stateContinuation = (ResumeDispatchContinuation) continuation).caseIndex == 28
                && ((i = stateContinuation.label) & Integer.MIN_VALUE) != 0) {
            stateContinuation.label = i - Integer.MIN_VALUE;
        } else {
            stateContinuation = new ResumeDispatchContinuation(this, continuation, 28);
        }
        Object obj = stateContinuation.thirdArg;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = stateContinuation.label;
        if (i2 == 0) {
            // Unlike acknowledgeHatch, a failure already present on first entry is thrown before
            // any request is built.
            ResultKt.throwOnFailure(obj);
            GraphQlQueryParamSet paramSet = QueryParamFactory.newParamSet();
            // Both variables are fixed strings, so every call sends the same query.
            paramSet.setString("target_app", "HATCH");
            paramSet.setString("os_platform", "android");
            Class<InstallScreenInfoQueryTree> cls = InstallScreenInfoQueryTree.class;
            QueryConfig queryConfig = QueryConfig.INSTANCE;
            QueryRequest queryRequest = QueryRequestFactory.build(paramSet,
                    new QueryDescriptor(cls, "HatchZariInstallScreenInfoFbQuery", null, "fbandroid", queryConfig,
                    2027009654, 0, 1726843681L, 1726843681L, false, true));
            GraphQlExecutor executor = GraphQlRepositories.getExecutor(fbUserSession);
            ResumeDispatchContinuation.reset(stateContinuation, 1);
            obj = CoroutineQueryAwaiter.awaitQueryResultDefault(executor, queryRequest, stateContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i2 == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw RuntimeHelpers.resumeBeforeInvoke();
        }
        GraphQlResult graphQlResult = (GraphQlResult) obj;
        if (graphQlResult instanceof GraphQlSuccess) {
            InstallScreenInfoResponse response = (InstallScreenInfoResponse) MessagingHelpers.getSessionValue(graphQlResult);
            LegalSheetContent secondarySheet = null;
            DataClassSuper screenInfo = null;
            // A null at any level, or an empty primary or secondary text, skips to the end with
            // screenInfo still null. The result is then still a success, just one wrapping null.
            if (response != null) {
                ProfileData profileData = response.getScreenInfo();
                if (profileData != null) {
                    ConsentNode consentNode = profileData.getConsentNode();
                    if (consentNode != null) {
                        String primaryText = consentNode.getPrimaryText();
                        if (primaryText != null && primaryText.length() > 0) {
                            String secondaryText = consentNode.getSecondaryText();
                            if (secondaryText != null && secondaryText.length() > 0) {
                                TitleNode titleNode = profileData.getTitleNode();
                                String title = titleNode != null ? titleNode.getText() : null;
                                // An empty title is stored as null, the same way buildResult
                                // treats an empty subtitle.
                                if (title == null || title.length() <= 0) {
                                    title = null;
                                }
                                AppDetailsNode appDetails = profileData.getAppDetails();
                                String name = appDetails != null ? appDetails.getName() : null;
                                // When the app name is missing or empty, the fallback name is
                                // tried; if that is empty too, name stays null.
                                if (name == null || name.length() <= 0) {
                                    AppDetailsNode fallbackDetails = profileData.getAppDetails();
                                    name = fallbackDetails != null ? fallbackDetails.getFallbackName() : null;
                                    if (name == null || name.length() <= 0) {
                                        name = null;
                                    }
                                }
                                AppDetailsNode descriptionDetails = profileData.getAppDetails();
                                String description = descriptionDetails != null ? descriptionDetails.getDescription() : null;
                                if (description == null || description.length() <= 0) {
                                    description = null;
                                }
                                AppDetailsNode itemsDetails = profileData.getAppDetails();
                                List items = itemsDetails != null ? itemsDetails.getItems() : null;
                                // A missing item list is treated as empty, which gives an
                                // InstallScreenInfo with no records.
                                if (items == null) {
                                    items = EmptyList.INSTANCE;
                                }
                                ArrayList records = CollectionFactory.newArrayList();
                                for (DetailItemNode item : (List<DetailItemNode>) items) {
                                    String text = item.getText();
                                    if (text != null && text.length() > 0) {
                                        DetailItemKind kind = item.getKind();
                                        if (kind != null) {
                                            // Only ordinals 1, 2 and 3 produce a record; ordinal 0
                                            // or anything above 3 is skipped, as is an item with
                                            // empty text. For example, items ("x", ordinal 2),
                                            // ("", ordinal 1) and ("y", ordinal 0) yield one
                                            // record with TYPE_SECOND and text "x".
                                            int ordinal = kind.ordinal();
                                            Integer num;
                                            if (ordinal == 1) {
                                                num = LazyMode.TYPE_FIRST;
                                            } else if (ordinal == 2) {
                                                num = LazyMode.TYPE_SECOND;
                                            } else if (ordinal == 3) {
                                                num = LazyMode.TYPE_THIRD;
                                            } else {
                                                continue;
                                            }
                                            AppSourceRecord appSourceRecord = new AppSourceRecord();
                                            appSourceRecord.type = num;
                                            appSourceRecord.text = text;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            records.add(appSourceRecord);
                                        }
                                    }
                                }
                                PrimarySheetNode primarySheetNode = consentNode.getPrimarySheet();
                                LegalSheetContent primarySheet;
                                if (primarySheetNode != null) {
                                    String sheetTitle = primarySheetNode.getTitle();
                                    String sheetSubtitle = primarySheetNode.getSubtitle();
                                    AbstractCollection sections = primarySheetNode.getSections();
                                    // Each section becomes a (title, body) pair, in order.
                                    // buildResult then drops pairs with an empty side and may
                                    // return null. So primarySheet is null either when the node is
                                    // missing or when nothing in it is usable.
                                    ArrayList pairs = ListCopier2.newListFor(sections);
                                    for (PrimarySectionNode section : (AbstractCollection<PrimarySectionNode>) sections) {
                                        PairLists.addPair(section.getTitle(), section.getBody(), pairs);
                                    }
                                    primarySheet = buildResult(sheetTitle, sheetSubtitle, pairs);
                                } else {
                                    primarySheet = null;
                                }
                                SecondarySheetNode secondarySheetNode = consentNode.getSecondarySheet();
                                // Same conversion as the primary sheet; secondarySheet keeps its
                                // initial null when the node is absent.
                                if (secondarySheetNode != null) {
                                    String sheetTitle = secondarySheetNode.getTitle();
                                    String sheetSubtitle = secondarySheetNode.getSubtitle();
                                    AbstractCollection sections = secondarySheetNode.getSections();
                                    ArrayList pairs = ListCopier2.newListFor(sections);
                                    for (SecondarySectionNode section : (AbstractCollection<SecondarySectionNode>) sections) {
                                        PairLists.addPair(section.getTitle(), section.getBody(), pairs);
                                    }
                                    secondarySheet = buildResult(sheetTitle, sheetSubtitle, pairs);
                                    screenInfo = secondarySheet;
                                }
                                // Only the two texts were required above, so either sheet may be
                                // null inside the consent content.
                                ConsentContent consentContent = new ConsentContent();
                                consentContent.primaryText = primaryText;
                                consentContent.secondaryText = secondaryText;
                                consentContent.primarySheet = primarySheet;
                                consentContent.secondarySheet = secondarySheet;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                InstallScreenInfo installScreenInfo = new InstallScreenInfo();
                                screenInfo = installScreenInfo;
                                installScreenInfo.title = title;
                                installScreenInfo.name = name;
                                installScreenInfo.consent = consentContent;
                                installScreenInfo.items = records;
                                installScreenInfo.description = description;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                        }
                    }
                }
            }
            // The raw success is replaced by one wrapping the parsed object, so callers never see
            // the GraphQL tree.
            graphQlResult = new GraphQlSuccess(screenInfo);
        } else if (!(graphQlResult instanceof ConsentFailure)) {
            throw RuntimeHelpers.noWhenBranchMatched();
        }
        if (graphQlResult instanceof GraphQlSuccess) {
            return graphQlResult;
        }
        if (graphQlResult instanceof ConsentFailure) {
            return new ConsentFailure(CollectionFactory.defaultBoolean());
        }
        throw RuntimeHelpers.noWhenBranchMatched();
    }

    /**
     * The int argument is ignored, so this builds the same instance as the no-argument
     * constructor.
     */
    public HatchZariRepository(int i) {}
}
