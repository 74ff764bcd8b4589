/*
 * Turns one GraphQL-style result into a call on a callback picked by an integer tag. The
 * constructor stores an untyped target plus the tag, and onResult switches on the tag and reads a
 * subtree from the result's data. Each case casts target to the type it expects, such as a
 * Function1 for the boolean cases, a PayPalTokenHandler, a Function0 or a ResumableCallback, so a
 * target of the wrong type fails with ClassCastException at the cast. Most cases turn missing data
 * or a missing subtree into false or a failure, so the callback still runs. Case 2 and the default
 * case can return without calling anything.
 */
package app.messaging;

import android.content.Context;

import com.facebook.graphservice.tree.TreeJNI;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StatefulCallbackRunner implements ResponseHandler4 {
    /**
     * Values 0 to 15 have their own branches in onResult; any other value, negative included,
     * falls to the default branch.
     */
    public final int tag;
    /**
     * Held as Object so one class serves every tag; its runtime type must match the cast made in
     * the case for this tag.
     */
    public final Object target;

    public StatefulCallbackRunner(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override // app.messaging.ResponseHandler4
    public final void onResult(ArchiveGridResult Result) {
        switch (this.tag) {
            case 0: {
                // Cases 0, 3, 13 and 14 call Checks.requireResult first, and case 1 calls
                // requireResultAt with 0. The remaining cases fetch their data through
                // CallbackHelpers.getTree instead.
                Checks.requireResult(Result);
                Function1 function1 = (Function1) this.target;
                GraphQlTree data = (GraphQlTree) Result.getData();
                boolean booleanValue = false;
                // Null data or an absent subtree leaves the value at false, so the Function1 is
                // called in every outcome.
                if (data != null) {
                    TreeJNI tree = data.getCachedNullableTree(1683542421, AccountStatusFragment.class, 2117118621);
                    if (tree != null) {
                        booleanValue = tree.getBooleanValue(-1867169789);
                    }
                }
                // deliverBoolean is how every boolean case passes its value to the Function1
                // target.
                ProviderFactory.deliverBoolean(booleanValue, function1);
                return;
            }
            case 1: {
                Checks.requireResultAt(Result, 0);
                GraphQlTree data = (GraphQlTree) Result.getData();
                PayPalTokenHandler handler;
                List list;
                // With no data the handler is still taken from target, so the empty-list error
                // path below can reach onError.
                if (data == null) {
                    handler = (PayPalTokenHandler) this.target;
                    list = EmptyLists.EMPTY_LIST;
                } else {
                    GraphQlTree tokenList = TreeAccess.getChild(data, PayPalTokenListFragment.class, -264961449, 1308806531);
                    if (tokenList != null) {
                        AbstractCollection cachedTreeList = tokenList.getCachedTreeList(-1977000007, PayPalTokenFragment.class, 1801394200);
                        // The list is sized for the cached tree list and filled in order, one
                        // PayPalToken per node, each holding the node's id, nullable string and
                        // time value.
                        ArrayList tokens = ArrayLists.sizedFor(cachedTreeList);
                        list = tokens;
                        // The loop casts every element of the cached list to GraphQlTree.
                        for (GraphQlTree node : (AbstractCollection<GraphQlTree>) cachedTreeList) {
                            String id = node.getId();
                            String value = node.getCachedNullableString(111972721);
                            long time = node.getTimeValue(476403289);
                            tokens.add(new PayPalToken(id, value, time));
                        }
                    } else {
                        list = EmptyLists.EMPTY_LIST;
                    }
                    handler = (PayPalTokenHandler) this.target;
                }
                // Only the first token is used; any later tokens in the list are ignored.
                PayPalToken token = (PayPalToken) ListAccess.firstOrNull(list);
                // An empty list, whether from null data, a missing subtree or zero nodes, sends
                // the same message to onError (when set) and to ErrorReporter. onSuccess is not
                // called on this path.
                if (token == null) {
                    Function1 onError = handler.onError;
                    if (onError != null) {
                        onError.invoke("Empty PayPal token list returned");
                    }
                    ErrorReporter.report("Empty PayPal token list returned");
                    return;
                }
                Context context = handler.context;
                // Assigned inside the condition below and only looked up when the config is
                // enabled, because || short-circuits.
                String cookie;
                // Hand the token on unless the config is on and the stored value already matches
                if (!((PayPalConfigHost) ServiceLocator4.get(handler.services.key)).getBwPayPalConfig().isEnabled()
                        || (cookie = WebCookies.get().forUrl("https://paypal.com")) == null || cookie.length() == 0
                        || !TextMatch.contains(cookie, "-xy4jNvugy4apqcgwCA99ToihJO", false)
                        && !TextMatch.contains(cookie, "TzMt8KFk-UazWNRdEnFygT0Iy2u", false)) {
                    // Since && binds tighter than ||, the last two tests form one clause: the
                    // cookie contains neither marker. For example, with the config on and a cookie
                    // holding the first marker, all three clauses are false and nothing is
                    // launched.
                    String value = PayPalTokens.toValue(token);
                    // A null value from toValue skips the launch. Otherwise the URL is built from
                    // the paypal.com base and a one-element list holding the value, then wrapped
                    // and launched with the handler's context.
                    if (value != null) {
                        Launchers.launch(context,
                                IntentWrappers.wrap(UrlBuilder.build("https://paypal.com", ListUtils.toList(new String[]{value}))));
                    }
                }
                // Runs whichever way the launch check went, so success is signalled even when
                // nothing was launched.
                Function0 onSuccess = handler.onSuccess;
                if (onSuccess != null) {
                    onSuccess.invoke();
                }
                return;
            }
            // target is invoked only when both data and the subtree are present, and it may be
            // null here, in which case it is skipped. In every other outcome nothing is called.
            case 2: {
                GraphQlTree data = CallbackHelpers.getTree(Result);
                if (data != null) {
                    TreeJNI tree = data.getCachedNullableTree(-1292087203, StatusFlagFragment.class, -367837445);
                    if (tree != null) {
                        tree.getBooleanValue(-150680906);
                        Function0 function0 = (Function0) this.target;
                        if (function0 != null) {
                            function0.invoke();
                        }
                    }
                }
                return;
            }
            // Same shape as case 0 with another subtree, except the flag is passed to
            // Outcomes.asBoolean as 1 or 0 with a false default before delivery.
            case 3: {
                Checks.requireResult(Result);
                Function1 function1 = (Function1) this.target;
                GraphQlTree data = (GraphQlTree) Result.getData();
                boolean booleanValue = false;
                if (data != null) {
                    TreeJNI tree = data.getCachedNullableTree(-7878821, ChallengeMutationFragment.class, 1458316522);
                    if (tree != null) {
                        booleanValue = Outcomes.asBoolean(tree.getBooleanValue(-1867169789) ? 1 : 0, false);
                    }
                }
                ProviderFactory.deliverBoolean(booleanValue, function1);
                return;
            }
            // Resumes target exactly once, along one of three paths. A true flag resumes with the
            // tree's nullable string as a plain, unwrapped value. A series error with a non-null
            // code resumes with a GraphQlMutationException failure carrying detail and code.
            // Anything else resumes with a generic failure.
            case 4: {
                GraphQlTree data = CallbackHelpers.getTree(Result);
                if (data != null) {
                    GraphQlTree errorTree = TreeAccess.getChild(data, ChallengeErrorFragment.class, 1164046059, 15312156);
                    if (errorTree != null) {
                        if (errorTree.getBooleanValue(-1867169789)) {
                            ResumableCallback callback = (ResumableCallback) this.target;
                            callback.resumeWith(errorTree.getCachedNullableString(1661853540));
                            return;
                        }
                        // A false flag falls through to here, and only an error child with a
                        // non-null code gives the specific exception.
                        GraphQlTree seriesError = TreeAccess.getChild(errorTree, SeriesErrorFragment.class, 797984391, -945042288);
                        if (seriesError != null) {
                            String errorCode = seriesError.getCachedNullableString(-730047437);
                            if (errorCode != null) {
                                ResumableCallback callback = (ResumableCallback) this.target;
                                String detail = seriesError.getCachedNullableString(1176240459);
                                RuntimeException error = new GraphQlMutationException(detail, errorCode);
                                callback.resumeWith(Outcomes.failure(error));
                                return;
                            }
                        }
                    }
                }
                // Reached when data, the error subtree, the series error or its code is missing;
                // the message is string table entry 11.
                ResumableCallback callback = (ResumableCallback) this.target;
                RuntimeException error = new RuntimeException(StringTable4.getString(11));
                callback.resumeWith(Outcomes.failure(error));
                return;
            }
            // Mirrors case 4, but success resumes with Unit.INSTANCE and the coded error goes
            // through CallbackHelpers.resumeWithError rather than Outcomes.failure. The error
            // child is looked up with the same key pair as in case 4.
            case 5: {
                GraphQlTree data = CallbackHelpers.getTree(Result);
                if (data != null) {
                    GraphQlTree resultTree = TreeAccess.getChild(data, MutationResultFragment.class, 1513614681, -1730888673);
                    if (resultTree != null) {
                        if (resultTree.getBooleanValue(-1867169789)) {
                            ResumableCallback callback = (ResumableCallback) this.target;
                            callback.resumeWith(Unit.INSTANCE);
                            return;
                        }
                        GraphQlTree errorTree = TreeAccess.getChild(resultTree, MutationErrorFragment.class, 797984391, 1287662039);
                        if (errorTree != null) {
                            String errorCode = errorTree.getCachedNullableString(-730047437);
                            if (errorCode != null) {
                                ResumableCallback callback = (ResumableCallback) this.target;
                                String detail = errorTree.getCachedNullableString(1176240459);
                                CallbackHelpers.resumeWithError(new GraphQlMutationException(detail, errorCode), callback);
                                return;
                            }
                        }
                    }
                }
                // Every path that does not return above ends here, so the callback is always
                // resumed exactly once.
                ResumableCallback callback = (ResumableCallback) this.target;
                callback.resumeWith(Outcomes.failure(new RuntimeException(StringTable4.getString(11))));
                return;
            }
            // Resumes with a ThreadCta on success and with a generic failure otherwise. Both
            // outcomes share the single resumeWith call at the end of the case.
            case 6: {
                GraphQlTree data = CallbackHelpers.getTree(Result);
                GraphQlTree ctaTree;
                boolean success;
                if (data != null) {
                    ctaTree = TreeAccess.getChild(data, GamesBotThreadCtaFragment.class, -1696189946, 1844173896);
                    success = ctaTree != null ? ctaTree.getBooleanValue(-1867169789) : false;
                } else {
                    ctaTree = null;
                    success = false;
                }
                ResumableCallback callback;
                Object outcome;
                // success can only be true when ctaTree was found, so ctaTree is non-null in this
                // branch.
                if (success) {
                    callback = (ResumableCallback) this.target;
                    String primaryValue = ctaTree.getCachedNullableString(1852205030);
                    String secondaryValue = ctaTree.getCachedNullableString(-1190436537);
                    // Both strings are copied onto the new ThreadCta as read, and either may be
                    // null.
                    ThreadCta cta = new ThreadCta();
                    outcome = cta;
                    cta.primaryValue = primaryValue;
                    cta.secondaryValue = secondaryValue;
                } else {
                    // Missing data or a missing subtree also lands here, so the log reports
                    // success=false even when no flag was read.
                    Logger4.error("GamesBotThreadCtaRemoteDataSource",
                            "getGamesBotThreadCta: mutation returned success=false");
                    callback = (ResumableCallback) this.target;
                    outcome = Outcomes.failure(new RuntimeException(StringTable4.getString(11)));
                }
                callback.resumeWith(outcome);
                return;
            }
            // Cases 7 to 12 share one pattern: the subtree's flag is delivered, and false is
            // delivered when data or the subtree is missing, so target is always invoked.
            case 7: {
                GraphQlTree data = CallbackHelpers.getTree(Result);
                boolean success = false;
                if (data != null) {
                    TreeJNI tree = data.getCachedNullableTree(-1349857975, ChallengeTimerFragment.class, 1961737535);
                    if (tree != null) {
                        success = tree.getBooleanValue(-1867169789);
                    }
                }
                ProviderFactory.deliverBoolean(success, (Function1) this.target);
                return;
            }
            // Follows the case 7 pattern against the ChallengeRewardFragment subtree.
            case 8: {
                GraphQlTree data = CallbackHelpers.getTree(Result);
                boolean success = false;
                if (data != null) {
                    TreeJNI tree = data.getCachedNullableTree(649278136, ChallengeRewardFragment.class, -644221258);
                    if (tree != null) {
                        success = tree.getBooleanValue(-1867169789);
                    }
                }
                ProviderFactory.deliverBoolean(success, (Function1) this.target);
                return;
            }
            // Follows the case 7 pattern against the ChallengeActionFragment subtree.
            case 9: {
                GraphQlTree data = CallbackHelpers.getTree(Result);
                boolean success = false;
                if (data != null) {
                    TreeJNI tree = data.getCachedNullableTree(-619811922, ChallengeActionFragment.class, -667542549);
                    if (tree != null) {
                        success = tree.getBooleanValue(-1867169789);
                    }
                }
                ProviderFactory.deliverBoolean(success, (Function1) this.target);
                return;
            }
            // Follows the case 7 pattern against the ChallengeUpdateFragment subtree.
            case 10: {
                GraphQlTree data = CallbackHelpers.getTree(Result);
                boolean success = false;
                if (data != null) {
                    TreeJNI tree = data.getCachedNullableTree(428135037, ChallengeUpdateFragment.class, -1507377390);
                    if (tree != null) {
                        success = tree.getBooleanValue(-1867169789);
                    }
                }
                ProviderFactory.deliverBoolean(success, (Function1) this.target);
                return;
            }
            // Follows the case 7 pattern against the ChallengeStatusFragment subtree.
            case 11: {
                GraphQlTree data = CallbackHelpers.getTree(Result);
                boolean success = false;
                if (data != null) {
                    TreeJNI tree = data.getCachedNullableTree(1109286192, ChallengeStatusFragment.class, -106668966);
                    if (tree != null) {
                        success = tree.getBooleanValue(-1867169789);
                    }
                }
                ProviderFactory.deliverBoolean(success, (Function1) this.target);
                return;
            }
            // Follows the case 7 pattern against the ChallengeOptionFragment subtree.
            case 12: {
                GraphQlTree data = CallbackHelpers.getTree(Result);
                boolean success = false;
                if (data != null) {
                    TreeJNI tree = data.getCachedNullableTree(1623514119, ChallengeOptionFragment.class, -2135344105);
                    if (tree != null) {
                        success = tree.getBooleanValue(-1867169789);
                    }
                }
                ProviderFactory.deliverBoolean(success, (Function1) this.target);
                return;
            }
            // Passes whatever ResultMappers.map returns for this result and the constant 112
            // straight to target, with no null handling here.
            case 13: {
                Checks.requireResult(Result);
                ((Function1) this.target).invoke(ResultMappers.map(Result, 112));
                return;
            }
            // Matches case 3, including the asBoolean conversion with a false default, against the
            // ChallengeSummaryFragment subtree.
            case 14: {
                Checks.requireResult(Result);
                Function1 function1 = (Function1) this.target;
                GraphQlTree data = (GraphQlTree) Result.getData();
                boolean booleanValue = false;
                if (data != null) {
                    TreeJNI tree = data.getCachedNullableTree(-887877757, ChallengeSummaryFragment.class, -2042222492);
                    if (tree != null) {
                        booleanValue = Outcomes.asBoolean(tree.getBooleanValue(-1867169789) ? 1 : 0, false);
                    }
                }
                ProviderFactory.deliverBoolean(booleanValue, function1);
                return;
            }
            // Delivers true only when the subtree exists and its flag is true. A missing tree and
            // a false flag both log the same warning and deliver false, so target is invoked
            // exactly once.
            case 15: {
                GraphQlTree data = CallbackHelpers.getTree(Result);
                if (data != null) {
                    TreeJNI tree = data.getCachedNullableTree(-246829936, ChallengeEndFragment.class, 2020056978);
                    if (tree != null && tree.getBooleanValue(-1867169789)) {
                        ProviderFactory.deliverBoolean(true, (Function1) this.target);
                        return;
                    }
                }
                Logger4.warn("HGChallenge.End", "End challenge mutation returned success=false");
                ProviderFactory.deliverBoolean(false, (Function1) this.target);
                return;
            }
            // Any tag other than 0 to 15 lands here. It looks up the root subtree twice, reads an
            // int from each of two child subtrees when present, and never calls target.
            default: {
                GraphQlTree data = CallbackHelpers.getTree(Result);
                if (data != null) {
                    GraphQlTree root = TreeAccess.getChild(data, ChallengeRootFragment.class, 661345833, 1035220133);
                    if (root != null) {
                        GraphQlTree child = TreeAccess.getChild(root, ChallengeChildFragment.class, -1078605289, 913249105);
                        if (child != null) {
                            child.getCachedReinterpret(-1629470417, ChallengeChildCountFragment.class, 1974234927)
                                    .getIntValue(840659559);
                        }
                    }
                    GraphQlTree root2 = TreeAccess.getChild(data, ChallengeRootFragment.class, 661345833, 1035220133);
                    if (root2 != null) {
                        GraphQlTree node = TreeAccess.getChild(root2, ChallengeNodeFragment.class, 603475790, 716582296);
                        if (node != null) {
                            node.getCachedReinterpret(-1629470417, ChallengeNodeCountFragment.class, -1898290862)
                                    .getIntValue(840659559);
                        }
                    }
                }
                return;
            }
        }
    }
}
