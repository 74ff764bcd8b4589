/*
 * Runs one of two GraphQL mutations as a one-argument suspend lambda and reports whether it
 * produced a set result. caseIndex 0 sends the mutation built on OptInTreeModel, and any other
 * value sends the one built on OptOutTreeModel. create copies the captured device id, group
 * identifier, package name and repository into a fresh instance bound to the given continuation,
 * and invoke runs that copy from the start. invokeSuspend is a two-step state machine: with state
 * 0 it builds the call input, submits the query on the repository's executor and awaits the
 * future, and with state 1 it takes up the awaited result. Both branches then answer false for a
 * null result holder or an absent or unset tree, and true otherwise.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.earlyaccess.repository.EarlyAccessSettingsRepository;
import com.google.common.util.concurrent.SettableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EarlyAccessCheck extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Selects the mutation: 0 for the OptInTreeModel branch, anything else for the OptOutTreeModel
     * branch; create narrows it to 0 or 1.
     */
    public final int caseIndex;
    public final String deviceId;
    public final String groupIdentifier;
    public final String packageName;
    /**
     * Held as Object and cast back to EarlyAccessSettingsRepository in create and where its
     * executor is read.
     */
    public final Object repository;
    /**
     * 0 before the first run; set to 1 just before awaiting, so a resume skips the request and
     * goes straight to reading the result.
     */
    public int state;

    public EarlyAccessCheck(EarlyAccessSettingsRepository repository, String deviceId, String groupIdentifier, String packageName, Continuation completion, int caseIndex) {
        // Arity 1 matches Function1: the lambda's only argument is the completion continuation.
        super(1, completion);
        this.caseIndex = caseIndex;
        this.deviceId = deviceId;
        this.groupIdentifier = groupIdentifier;
        this.packageName = packageName;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation completion) {
        int index = this.caseIndex;
        String deviceId = this.deviceId;
        String groupIdentifier = this.groupIdentifier;
        String packageName = this.packageName;
        EarlyAccessSettingsRepository repository = (EarlyAccessSettingsRepository) this.repository;
        // Any nonzero index becomes 1, so 5 becomes 1 and the copy still takes the OptOutTreeModel
        // branch; 0 stays 0.
        int resultIndex = index != 0 ? 1 : 0;
        return new EarlyAccessCheck(repository, deviceId, groupIdentifier, packageName, completion, resultIndex);
    }

    @Override
    public Object invoke(Object input) {
        // Unit is passed as the initial result because a fresh instance has nothing to resume
        // with.
        return ((EarlyAccessCheck) create((Continuation) input)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Defaults to true and is cleared only by the null-holder and unset-tree checks below.
        boolean resultBool = true;
        GraphQLResultHolder holder;
        Class treeClass;
        int typeId;
        int fieldId;
        if (caseIndex != 0) {
            if (state != 0) {
                // On resume the argument carries the awaited future's outcome; a failure is
                // rethrown here instead of being read as a result.
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                String id = deviceId;
                String group = groupIdentifier;
                String pkg = packageName;
                IteratorUtil.validateBothIndices(1, id, group, pkg);
                // Starts the call input with device_id, then adds group_identifier and
                // package_name under the key names the mutation uses.
                GraphQlCallBuilder callInput = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, id, "device_id");
                GraphQlCallBuilder.putValue(callInput, group, "group_identifier");
                GraphQlCallBuilder.putValue(callInput, pkg, "package_name");
                // include_count is put with a null value before the mutation is built, and the
                // future is created with the repository's executor.
                SettableFuture future = ComponentFactory2.createSettableFuture(GraphQLQueryBase.build(GraphQlParams.putParam(callInput, null, "include_count"),
                        new GraphQLMutationBase(OptOutTreeModel.class, "Xm4aOxygenChannelOptOut", null, null, "fbandroid", -601349742, 0,
                        4171282773L, 4171282773L, false, true)), ((EarlyAccessSettingsRepository) repository).executor);
                // state must be set before await: if await suspends, the next invokeSuspend call
                // enters the resumed branch above.
                state = 1;
                Object awaited = CoroutineAwaitHelper.await(future, this);
                // Returning the sentinel tells the caller the coroutine is suspended; otherwise
                // the future was already done and its value is used at once.
                if (awaited == suspended) return suspended;
                result = awaited;
            }
            // A null holder ends the check with false before any tree is read.
            holder = (GraphQLResultHolder) AlphaMath.unwrapResult(result);
            if (holder == null) {
                resultBool = false;
                return resultBool;
            }
            // The tree class and the two ids differ per branch and are used together in
            // getCachedNullableTree below.
            treeClass = OptOutChannelModel.class;
            typeId = 1816726728;
            fieldId = 1185102162;
        } else {
            if (state != 0) {
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                String id = deviceId;
                String group = groupIdentifier;
                String pkg = packageName;
                IteratorUtil.validateBothIndices(1, id, group, pkg);
                GraphQlCallBuilder callInput = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, id, "device_id");
                GraphQlCallBuilder.putValue(callInput, group, "group_identifier");
                GraphQlCallBuilder.putValue(callInput, pkg, "package_name");
                SettableFuture future = ComponentFactory2.createSettableFuture(GraphQLQueryBase.build(GraphQlParams.putParam(callInput, null, "include_count"),
                        new GraphQLMutationBase(OptInTreeModel.class, "Xm4aOxygenChannelOptIn", null, null, "fbandroid", -950950438, 0,
                        1328173443L, 1328173443L, false, true)), ((EarlyAccessSettingsRepository) repository).executor);
                state = 1;
                Object awaited = CoroutineAwaitHelper.await(future, this);
                if (awaited == suspended) return suspended;
                result = awaited;
            }
            holder = (GraphQLResultHolder) AlphaMath.unwrapResult(result);
            if (holder == null) {
                resultBool = false;
                return resultBool;
            }
            treeClass = OptInChannelModel.class;
            typeId = 637140617;
            fieldId = -238865759;
        }
        // Shared tail for both branches: the answer stays true only when the branch's tree exists
        // and TreeChecks.isSet accepts it.
        TreeJNI cachedNullableTree = holder.getCachedNullableTree(fieldId, treeClass, typeId);
        if (cachedNullableTree == null || !TreeChecks.isSet(cachedNullableTree)) {
            resultBool = false;
        }
        // Boxed to Boolean, since invokeSuspend returns Object.
        return resultBool;
    }
}
