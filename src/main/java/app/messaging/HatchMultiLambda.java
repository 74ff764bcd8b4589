/*
 * A single Function1 class whose integer $t, fixed at construction, picks one of many small
 * behaviours: no-ops, hand-offs of the argument, JSON parsing, constant keys and state flag
 * updates. Several cases turn a JsonObject into a value, namely a nullable has-pin flag, a
 * PinLoginResult or a LinkStatus. These cases tolerate fields that are missing or of the wrong
 * JSON kind. Other cases return fixed key strings, format a byte as hex, wrap a regex pattern in
 * parentheses or set flags on a ReadyState3. Any $t without a case, including a negative one,
 * makes invoke return null.
 */
package app.messaging;

import com.meta.hatch.model.BrowserTaskPresentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

public final class HatchMultiLambda extends LambdaBase implements Function1 {
    public final int $t;

    public HatchMultiLambda(int i) {
        super(1);
        this.$t = i;
    }

    /**
     * Builds an instance for the given case number and passes it to ComposerHelper.remember with
     * the composer, then returns that same instance.
     */
    public static HatchMultiLambda create(ComposerHelper composer, int i) {
        HatchMultiLambda hatchMultiLambda = new HatchMultiLambda(i);
        ComposerHelper.remember(composer, hatchMultiLambda);
        return hatchMultiLambda;
    }

    public Object invoke(Object obj) {
        // $t selects which lambda body runs.
        switch (this.$t) {
            case 0:
                LambdaArgs.observe(obj);
                return Unit.INSTANCE;
            case 1:
                LambdaArgs.observe(obj);
                return Unit.INSTANCE;
            case 2:
                LambdaArgs.observe(obj);
                return Unit.INSTANCE;
            // These case numbers ignore the argument entirely and just return Unit.
            case 3:
            case 12:
            case 13:
            case 16:
            case 18:
            case 22:
            case 24:
            case 25:
            case 29:
            case 49:
            case 52:
            case 55:
            case 56:
            case 57:
            case 58:
                return Unit.INSTANCE;
            case 4:
                LambdaArgs.observe(obj);
                return Unit.INSTANCE;
            case 5:
                LambdaArgs.observe(obj);
                return Unit.INSTANCE;
            case 6:
                LambdaArgs.use(obj);
                return Unit.INSTANCE;
            case 7:
                LambdaArgs.use(obj);
                return Unit.INSTANCE;
            case 8:
                LambdaArgs.use(obj);
                return Unit.INSTANCE;
            case 9:
                LambdaArgs.observe(obj);
                return Unit.INSTANCE;
            case 10:
            case 11:
            case 42:
            case 43:
                // Cases 10, 11, 42 and 43 share one body that hands the argument to
                // DrawableFactory.applyTo.
                DrawableFactory.applyTo(obj);
                return Unit.INSTANCE;
            case 14: {
                JsonObject json = (JsonObject) obj;
                Preconditions2.checkArgument(json);
                // A has_pin value that is absent or not a JSON primitive, such as an object or
                // array, becomes null, so the result is null rather than an exception. Otherwise
                // the primitive is parsed with booleanOrNull and that result is returned.
                Object hasPin = json.get("has_pin");
                if (!(hasPin instanceof JsonPrimitive)) {
                    hasPin = null;
                }
                JsonPrimitive primitive = (JsonPrimitive) hasPin;
                if (primitive != null) {
                    return NumberParser3.booleanOrNull(primitive);
                }
                return null;
            }
            case 15: {
                JsonObject json = (JsonObject) obj;
                Preconditions2.checkArgument(json);
                Object success = json.get("success");
                if (!(success instanceof JsonPrimitive)) {
                    success = null;
                }
                JsonPrimitive successPrimitive = (JsonPrimitive) success;
                // success starts false and becomes true only when the field is a primitive whose
                // parsed boolean passes isTrueEquals, so a missing or non-primitive success field
                // reads as a failed login.
                boolean z = false;
                if (successPrimitive != null) {
                    z = TraceUtils.isTrueEquals(NumberParser3.booleanOrNull(successPrimitive));
                }
                String message = JsonParser3.getString("message", json);
                if (message == null) {
                    // A missing message becomes the empty string, while a missing error_code stays
                    // null in the result.
                    message = "";
                }
                String errorCode = JsonParser3.getString("error_code", json);
                Object timeout = json.get("login_timeout_remaining_secs");
                if (!(timeout instanceof JsonPrimitive)) {
                    timeout = null;
                }
                JsonPrimitive timeoutPrimitive = (JsonPrimitive) timeout;
                Number timeoutValue;
                // The timeout falls back to 0 when the field is absent, is not a primitive, or
                // intOrNull gives null. attempts_remaining below stays null in the same cases, so
                // the result keeps an unknown attempt count distinct from zero.
                int intValue = (timeoutPrimitive == null || (timeoutValue = NumberParser3.intOrNull(timeoutPrimitive)) == null) ? 0 : timeoutValue.intValue();
                Object attempts = json.get("attempts_remaining");
                if (!(attempts instanceof JsonPrimitive)) {
                    attempts = null;
                }
                JsonPrimitive attemptsPrimitive = (JsonPrimitive) attempts;
                Integer attemptsRemaining = null;
                if (attemptsPrimitive != null) {
                    attemptsRemaining = NumberParser3.intOrNull(attemptsPrimitive);
                }
                PinLoginResult result = new PinLoginResult();
                result.success = z;
                result.message = message;
                result.errorCode = errorCode;
                result.loginTimeoutRemainingSecs = intValue;
                result.attemptsRemaining = attemptsRemaining;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            case 17: {
                JsonObject json = (JsonObject) obj;
                Preconditions2.checkArgument(json);
                String status = JsonParser3.getString("status", json);
                // The status is read from status, then from state, and otherwise defaults to
                // "pending". For example, {"state":"linked"} gives "linked" and {} gives
                // "pending". link_code may stay null.
                if (status == null && (status = JsonParser3.getString("state", json)) == null) {
                    status = "pending";
                }
                String linkCode = JsonParser3.getString("link_code", json);
                LinkStatus linkStatus = new LinkStatus();
                linkStatus.status = status;
                linkStatus.linkCode = linkCode;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return linkStatus;
            }
            case 19:
                LambdaArgs.use(obj);
                return Unit.INSTANCE;
            case 20:
                LambdaArgs.use(obj);
                return Unit.INSTANCE;
            case 21:
                LambdaArgs.observe(obj);
                return Unit.INSTANCE;
            case 23: {
                ConnectorListCollector collector = (ConnectorListCollector) obj;
                Preconditions2.checkArgument(collector);
                // Adds a single entry keyed "password", with null as the second argument and
                // PasswordFieldLambda.INSTANCE as the third.
                collector.add("password", null, PasswordFieldLambda.INSTANCE);
                return Unit.INSTANCE;
            }
            case 26:
                LambdaArgs.observe(obj);
                return Unit.INSTANCE;
            case 27:
                LambdaArgs.use(obj);
                return Unit.INSTANCE;
            case 28:
                // Cases 28, 48 and 51 ignore the argument and return a fixed string.
                return "hatch-connected-devices";
            case 30: {
                FlowCollectorScope collectorScope = (FlowCollectorScope) obj;
                Preconditions2.checkArgument(collectorScope);
                // Cases 30 and 39 differ only in which shared function the collector scope
                // receives: FunctionHolderL here and AlternateFunctionHolder in case 39.
                collectorScope.collect(FunctionHolderL.function);
                return Unit.INSTANCE;
            }
            case 31:
                LambdaArgs.use(obj);
                return Unit.INSTANCE;
            case 32:
                LambdaArgs.observe(obj);
                return Unit.INSTANCE;
            case 33:
                LambdaArgs.use(obj);
                return Unit.INSTANCE;
            case 34:
                LambdaArgs.use(obj);
                return Unit.INSTANCE;
            case 35:
                LambdaArgs.use(obj);
                return Unit.INSTANCE;
            case 36:
                LambdaArgs.use(obj);
                return Unit.INSTANCE;
            case 37:
                LambdaArgs.use(obj);
                return Unit.INSTANCE;
            case 38:
                LambdaArgs.use(obj);
                return Unit.INSTANCE;
            case 39: {
                FlowCollectorScope collectorScope = (FlowCollectorScope) obj;
                Preconditions2.checkArgument(collectorScope);
                collectorScope.collect(AlternateFunctionHolder.function);
                return Unit.INSTANCE;
            }
            case 40:
                LambdaArgs.use(obj);
                return Unit.INSTANCE;
            case 41:
                LambdaArgs.observe(obj);
                return Unit.INSTANCE;
            case 44:
                LambdaArgs.use(obj);
                return Unit.INSTANCE;
            case 45: {
                EntryStore store = (EntryStore) obj;
                Preconditions2.checkArgument(store);
                // Returns the store's entries converted by CollectionUtils.toList.
                return CollectionUtils.toList(store.entries);
            }
            case 46: {
                ChangeEmitter emitter = (ChangeEmitter) obj;
                Preconditions2.checkArgument(emitter);
                // Emits the two keys one after the other, in this order.
                emitter.emit(NumberParser3.keyOf("ACTIVITY_FEED_GOALS"));
                emitter.emit(NumberParser3.keyOf("ACTIVITY_FEED_GOAL_ACTIONS_LAZY"));
                return Unit.INSTANCE;
            }
            case 47:
                // Casts without a type check, so an argument that is not a BrowserTaskPresentation
                // throws ClassCastException.
                return ((BrowserTaskPresentation) obj).taskId;
            case 48:
                return "browser_task";
            case 50:
                LambdaArgs.observe(obj);
                return Unit.INSTANCE;
            case 51:
                return "hatch-upcoming-tasks";
            case 53:
                // Runs DrawableFactory.prepare on the argument, then returns the fixed key
                // "task_run" whatever the argument was.
                DrawableFactory.prepare(obj);
                return "task_run";
            case 54:
                LambdaArgs.use(obj);
                return Unit.INSTANCE;
            case 59: {
                ReadyState3 readyState = (ReadyState3) obj;
                Preconditions2.checkParameter(readyState, 0);
                // Enables the state and hides it, leaving dismissed unchanged. Cases 62 and 63
                // instead make it visible and clear dismissed.
                readyState.enabled = true;
                readyState.visible = false;
                return Unit.INSTANCE;
            }
            case 60:
                // Keeps the low eight bits of the number and formats them as two lowercase hex
                // digits. For example, 300 becomes byte 44 and so "2c", and -1 becomes 255 and so
                // "ff".
                return String.format("%02x", BrowserHelpers.wrapInArray(Integer.valueOf(((Number) obj).byteValue() & 255)));
            case 61: {
                RegexMatch match = (RegexMatch) obj;
                Preconditions2.checkArgument(match);
                // The match's group count is passed to BrowserHelpers.isFlagFour, and that result
                // is returned.
                return BrowserHelpers.isFlagFour(match.groups().size());
            }
            case 62: {
                ReadyState3 readyState = (ReadyState3) obj;
                Preconditions2.checkParameter(readyState, 0);
                readyState.enabled = true;
                readyState.visible = true;
                readyState.dismissed = false;
                return Unit.INSTANCE;
            }
            case 63: {
                ReadyState3 readyState = (ReadyState3) obj;
                Preconditions2.checkParameter(readyState, 0);
                readyState.enabled = true;
                readyState.visible = true;
                readyState.dismissed = false;
                return Unit.INSTANCE;
            }
            case 64: {
                Throwable th = (Throwable) obj;
                Preconditions2.checkArgument(th);
                // Returns the throwable's cause, which is null when no cause was set.
                return th.getCause();
            }
            case 65:
                Preconditions2.checkArgument(obj);
                return CollectionFactory.convert(obj);
            case 66: {
                Pair2 pair = (Pair2) obj;
                Preconditions2.checkArgument(pair);
                // Takes the regex source of the LinkFilter held in the pair's first slot and wraps
                // it in parentheses. For example, a|b becomes (a|b), which keeps the alternation
                // as one group when placed next to other pattern text.
                String pattern = ((LinkFilter) pair.first).nativePattern.pattern();
                Preconditions2.checkExpressionValue(pattern);
                return StringConcat.wrap("(", pattern, ')');
            }
            case 67: {
                ElementNode node = (ElementNode) obj;
                Preconditions2.checkArgument(node);
                // True when the node's element at index 1 equals ElementTypes.TARGET, as judged by
                // UiFactory.safeEquals.
                return UiFactory.safeEquals(node.get(1), ElementTypes.TARGET);
            }
            case 68:
                // Ignores the argument and returns a fresh value from CollectionFactory.newValue.
                return CollectionFactory.newValue();
            default:
                // Unlisted case numbers return null rather than Unit.
                return null;
        }
    }
}
