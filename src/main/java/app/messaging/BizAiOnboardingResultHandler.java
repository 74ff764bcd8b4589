/*
 * Turns a final GraphQL response for the biz AI onboarding query into an OnboardingResult and
 * passes it to OnboardingCallback.deliver with the stored callback, task and watch tag. The
 * onboarding state comes from the response's scope holder A. A lazy mode comes from the scope
 * flags in holder B. A result is built only for server responses that have no errors, or whose
 * errors all concern a churned page while the state is NEVER_ONBOARDED. In every other case a null
 * result is delivered. Responses that are not final are dropped without calling deliver.
 */
package app.messaging;

import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.executor.GraphQLResult;

import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class BizAiOnboardingResultHandler implements ResponseHandler4 {
    public final OnboardingCallback task;
    public final long watchTag;
    public final NullableHolder callback;

    public BizAiOnboardingResultHandler(NullableHolder callback, OnboardingCallback task, long watchTag) {
        this.task = task;
        this.watchTag = watchTag;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResult(ArchiveGridResult result) {
        Preconditions2.checkParameter(result, 0);
        ResponseMeta meta = result.getMeta();
        // Only a missing meta or a final one gets past this point, so an intermediate response
        // never triggers a delivery.
        if (meta != null && !meta.isFinal()) {
            return;
        }
        ScopeContainer container = (ScopeContainer) result.getScopeContainer();

        GraphQLResult graphQLResult = null;
        List errors = null;
        // Errors are read only when the result is a GraphQLResult; any other result leaves errors
        // null and graphQLResult null, which later blocks building a result.
        if (result instanceof GraphQLResult) {
            graphQLResult = (GraphQLResult) result;
            errors = graphQLResult.errors;
        }

        OnboardingState state = null;
        if (container != null) {
            // A missing holder or a null scope leaves state null, which later maps to
            // LazyMode.DEFAULT.
            ScopeHolderA scopeHolderA = container.getScopeHolderA();
            state = (scopeHolderA != null ? scopeHolderA.getScopeA() : null);
        }

        // resolve the lazy mode from the onboarding scope / scope holders
        Integer scopeLazyMode;
        if (container != null) {
            ScopeHolderB scopeHolderB = container.getScopeHolderB();
            ScopeFlags scopeB = (scopeHolderB != null ? scopeHolderB.getScopeB() : null);
            // Missing or disabled flags give DEFAULT, enabled primary flags give ENABLED_PRIMARY,
            // and other enabled flags give ENABLED.
            if (scopeB == null || !scopeB.isEnabled()) {
                scopeLazyMode = LazyMode.DEFAULT;
            } else if (scopeB.isPrimary()) {
                scopeLazyMode = LazyMode.ENABLED_PRIMARY;
            } else {
                scopeLazyMode = LazyMode.ENABLED;
            }
        } else {
            scopeLazyMode = LazyMode.DEFAULT;
        }

        OnboardingResult onboardingResult = null;

        // Cached or other non-server results, and responses without a scope container, skip this
        // block, so deliver receives null.
        if (result.getResultType() == ResultType.FROM_SERVER && container != null) {
            // errors are tolerated only for a never-onboarded page when every error concerns a churned biz AI page
            boolean hasErrors;
            boolean isChurn;
            if (errors != null) {
                hasErrors = !errors.isEmpty();
            } else {
                hasErrors = false;
            }
            if (errors == null) {
                errors = EmptyList.INSTANCE;
            }
            // Starts true so an empty error list counts as all-churn, though hasErrors is then
            // false anyway.
            boolean allChurn = true;
            for (GraphQLError error : (List<GraphQLError>) errors) {
                String queryPath = error.queryPath;
                // An error that needs reauth, has no query path, or whose path normalizes to null
                // ends the scan as not-churn.
                if (!error.requiresReauth && queryPath != null) {
                    String obj = QueryPaths.normalize(queryPath);
                    if (obj != null) {
                        // A stripped path such as "biz_ai_smb_data.is_biz_ai_page_churned"
                        // qualifies because it ends with the churn field and contains
                        // "biz_ai_smb_data". A path ending in any other field clears allChurn.
                        String str = StringExtensions.stripTrailingChars(obj, '}', ']', ')');
                        if (str == null || !(str.equals("is_biz_ai_page_churned")
                                || (str.endsWith("is_biz_ai_page_churned")
                                && StringExtensions.containsString(str, "biz_ai_smb_data", false)))) {
                            allChurn = false;
                            break;
                        }
                        continue;
                    }
                }
                allChurn = false;
                break;
            }
            isChurn = allChurn;
            // For example, a NEVER_ONBOARDED page whose only error is on the churn field still
            // gets a result, while the same error on any other state gives null.
            if (graphQLResult != null
                    && (!hasErrors || (state == OnboardingState.NEVER_ONBOARDED && isChurn))) {
                Integer lazyMode;
                if (state != null) {
                    // Chooses by enum position: ordinal 1 gives ENABLED, 4 gives DISABLED, 3
                    // defers to the scope flags, and any other position gives DEFAULT.
                    int ordinal = state.ordinal();
                    if (ordinal == 1) {
                        lazyMode = LazyMode.ENABLED;
                    } else if (ordinal == 4) {
                        lazyMode = LazyMode.DISABLED;
                    } else if (ordinal == 3) {
                        // Only int values 0, 1 and 2 are accepted here; any other value makes the
                        // handler throw instead of delivering.
                        int intValue = scopeLazyMode.intValue();
                        if (intValue == 1) {
                            lazyMode = LazyMode.ENABLED_PRIMARY;
                        } else if (intValue == 2) {
                            lazyMode = LazyMode.ENABLED_SECONDARY;
                        } else {
                            if (intValue != 0) {
                                throw CoroutineErrors.unexpectedState();
                            }
                            lazyMode = LazyMode.DEFAULT;
                        }
                    } else {
                        lazyMode = LazyMode.DEFAULT;
                    }
                } else {
                    lazyMode = LazyMode.DEFAULT;
                }
                onboardingResult = new OnboardingResult();
                onboardingResult.onboardingState = state;
                onboardingResult.scopeLazyMode = scopeLazyMode;
                onboardingResult.lazyMode = lazyMode;
                // The volatile write orders the three field stores above before later stores, so
                // the populated object is published as a whole.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        }

        OnboardingCallback task = this.task;
        long watchTag = this.watchTag;
        // onboardingResult is null whenever the checks above rejected the response, so deliver
        // must accept a null result.
        OnboardingCallback.deliver(onboardingResult, this.callback, task, watchTag);
    }
}
