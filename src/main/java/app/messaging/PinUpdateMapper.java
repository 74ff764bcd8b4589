/*
 * Builds and launches a GraphQL mutation from a pair whose first value is a platform trust token
 * and whose second is a ResultHolder5. The input carries the payment type, the viewer's user id, a
 * logging id, the token, and nested sensitive-string inputs for the new PIN and the password. The
 * response future is mapped through a PinResponseFunction and tied to the holder by
 * ResultMapper5.create, whose result apply returns.
 */
package app.messaging;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Collections;
import java.util.Map;

public final class PinUpdateMapper implements FunctionApply {
    public final PinManagerHolder pinFactory;
    public final String paymentType;
    public final String password;
    public final String newPin;
    public final PaymentLoggingContext loggingContext;

    /**
     * Constructor order differs from field order: str becomes paymentType, str2 becomes password
     * and str3 becomes newPin.
     */
    public PinUpdateMapper(PaymentLoggingContext loggingContext, PinManagerHolder pinFactory, String str, String str2, String str3) {
        this.pinFactory = pinFactory;
        this.paymentType = str;
        this.password = str2;
        this.newPin = str3;
        this.loggingContext = loggingContext;
    }

    @Override
    public Object apply(Object o) {
        Object v;
        ResultHolder5 resultHolder = (ResultHolder5) ((MontageRefreshKeys) o).second;
        v = ((MontageRefreshKeys) o).first;
        // getClass acts as a null check, so a missing trust token throws NullPointerException
        // before anything is built.
        v.getClass();
        String platformTrustToken = (String) v;
        String newPinText = this.newPin;
        String passwordText = this.password;
        Map stringMap = this.loggingContext.extras;
        // The logging id is computed from a read-only view of the extras map, so RequestIds cannot
        // modify the context's map through it.
        Map obj = Collections.unmodifiableMap(stringMap);
        MutationInput updatePinInputObj = new MutationInput(68);
        updatePinInputObj.putRequiredStringField(this.paymentType, "payment_type");
        String userIdField = "actor_id";
        updatePinInputObj.putString(userIdField, ((ViewerContext) this.pinFactory.pinManager.viewFactory.get()).mUserId);
        String loggingIdField = "logging_id";
        updatePinInputObj.putString(loggingIdField, RequestIds.loggingIdOf(obj));
        String platformTrustTokenField = "platform_trust_token";
        updatePinInputObj.putString(platformTrustTokenField, platformTrustToken);
        // Each secret goes into its own builder under sensitive_string_value and is attached to
        // the input as an optional field named new_pin or password.
        GraphQlInputBuilder newPinObj = ProviderHelpers.newIntHolder(106);
        newPinObj.putString("sensitive_string_value", newPinText);
        updatePinInputObj.addOptionalInput(newPinObj, "new_pin");
        GraphQlInputBuilder passwordObj = ProviderHelpers.newIntHolder(106);
        Preconditions2.checkParameterNotNull(passwordText, 0);
        passwordObj.putString("sensitive_string_value", passwordText);
        updatePinInputObj.addOptionalInput(passwordObj, "password");
        GraphQlQueryParamSet queryParamSet = ThreadViewHelper.newQueryParamSet();
        String inputParam = "input";
        queryParamSet.add(updatePinInputObj, inputParam);
        GraphQLMutationBase queryBase = new GraphQLMutationBase(UpdatePinMutationResult.class, "FBUpdatePINMutation", null, inputParam, "fbandroid", MutationResponseParser.INSTANCE, 434991493, 384, 496234974L, 496234974L, false, true);
        GraphQlRequest updatePinRequestObj = GraphQLQueryBase.create(queryParamSet, queryBase);
        QueryExecutor userSessionRef = ExecutorLookup.get(this.pinFactory.pinManager.userSession);
        _1FX dirExecutor = _1FX.INSTANCE;
        SettableFuture userSessionFuture = FutureLauncher2.submitWithExecutor(userSessionRef, updatePinRequestObj, dirExecutor);
        PinManager pinFactoryRef = this.pinFactory.pinManager;
        PinResponseFunction responseFunction = new PinResponseFunction(pinFactoryRef, 2);
        ResultMapper3 mapper = new ResultMapper3(responseFunction, 2);
        MappedFuture responseFuture = FutureCallbacks.transform(mapper, userSessionFuture, dirExecutor);
        return ResultMapper5.create(resultHolder, ResultMapper5.DEFAULT, responseFuture);
    }
}
