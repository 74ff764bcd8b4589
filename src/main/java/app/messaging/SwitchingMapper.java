/*
 * Many one-argument mappings packed into one Kotlin Function1 and picked by type. They extract
 * regex groups and JSON text, format map entries, read and clear flags, check experiment configs
 * and fill diagnostic maps. Others act as identity, filter and constant functions. Types below 0
 * or above 30 return null.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import com.facebook.messaging.aibot.plugins.core.clickhandler.supporthistory.MaisaUnreadSupportThreadProvider;
import com.facebook.messaging.model.threads.ThreadParticipant;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.core.math.MathUtils;
import kotlin.text.MatchResult;

public final class SwitchingMapper extends LambdaBase implements Function1 {
    public final int type;

    public SwitchingMapper(int pType) {
        super(1);
        this.type = pType;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.type) {
            case 0:
                MatchResult match = (MatchResult)input;
                Preconditions.checkNotNull(match);
                // Returns the first capture group; a pattern with no groups throws
                // IndexOutOfBoundsException.
                return match.getGroupValues().get(1);
            case 1:
                return ((JsonNode)input).textValue();
            case 2:
                Map.Entry entry = (Map.Entry)input;
                Preconditions.checkNotNull(entry);
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Example: an entry with key a and value 1 gives "a:1"; a null key or value
                // appears as "null".
                return key + ":" + value;
            case 3:
                BooleanSource source = (BooleanSource)input;
                Preconditions.checkNotNull(source);
                return source.getState();
            case 4:
                Map map = (Map)input;
                Preconditions.checkNotNull(map);
                // Fills the diagnostic map with a fixed message, overwriting any message entry
                // already there.
                map.put("message", "Creating BinderMigratedViewAttributes while useViewStyleBinders is true");
                return Unit.INSTANCE;
            case 5:
                Map map2 = (Map)input;
                Preconditions.checkNotNullParameter(map2, 0);
                // Walks a fresh stack trace and keeps the last BaseComponent frame, stepping two
                // frames toward the top; for example, a last match at index 7 gives marker 5, and
                // a match at index 0 to 2 clamps to 0.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int length = stackTrace.length;
                int specToRenderMarker = 0;
                for (int i = 0; i < length; i++) {
                    if (stackTrace[i].getClassName().equals(ClassKey.nameOf(BaseComponent.class))) {
                        specToRenderMarker = MathUtils.clamp(i - 2, 0, length - 1);
                    }
                }
                StackTraceElement element = null;
                // Marker 0, from no match or a match in the top three frames, leaves the element
                // null, so component reads <cls>nothing</cls> and the line number is "nothing".
                if (specToRenderMarker != 0) {
                    if (specToRenderMarker != length - 1) {
                        element = stackTrace[specToRenderMarker];
                    }
                }
                String className = element != null ? element.getClassName() : "nothing";
                if (className == null) className = "nothing";
                String residual = StringUtils2.concatThreeStrings("<cls>", className, "</cls>");
                map2.put("isSpec", Boolean.FALSE);
                map2.put("component", residual);
                // location joins the frame's line number, or "nothing", with ":" and a builder
                // made from the component string.
                map2.put("location", StringFormatter3.concat(element != null ? Integer.valueOf(element.getLineNumber()) : "nothing", ":", CollectionFactory.builderOf(residual)));
                return Unit.INSTANCE;
            // These types ignore their input and return Unit.
            case 6:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 26:
            case 28:
            case 29:
            case 30:
                return Unit.INSTANCE;
            case 7:
                // Example: 4 becomes 5; Integer.MAX_VALUE wraps to Integer.MIN_VALUE, and a
                // non-Number input fails the cast.
                return ((Number) input).intValue() + 1;
            case 8:
                Preconditions.checkNotNullParameter((TitleProvider)input,0);
                // Clears the unread flag on the provider looked up for this input; type 11 reads
                // the same flag.
                MaisaUnreadSupportThreadProvider maisaUnreadSupportThreadProvider = (MaisaUnreadSupportThreadProvider) ServiceLocator4.getInstance((TitleProvider)input,98508);
                maisaUnreadSupportThreadProvider.hasUnread.set(false);
                return Unit.INSTANCE;
            case 9:
                ExperimentConfig config1;
                // Types 9, 10 and 12 each check one boolean experiment flag in the input's config;
                // types 9 and 12 check the same flag.
                config1 = ProviderFactory.configOf(input);
                return CoroutineUtils.isEnabled(MobileConfigOptions.DEFAULT, config1, 72343840727513082L);
            case 10:
                ExperimentConfig config2;
                config2 = ProviderFactory.configOf(input);
                return CoroutineUtils.isEnabled(MobileConfigOptions.DEFAULT, config2, 72343840728430597L);
            case 11:
                Preconditions.checkNotNullParameter((TitleProvider)input,0);
                MaisaUnreadSupportThreadProvider maisaUnreadSupportThreadProvider2 = (MaisaUnreadSupportThreadProvider) ServiceLocator4.getInstance((TitleProvider)input,98508);
                return ProviderFactory.getBoolean(maisaUnreadSupportThreadProvider2.hasUnread);
            case 12:
                ExperimentConfig config3;
                config3 = ProviderFactory.configOf(input);
                return CoroutineUtils.isEnabled(MobileConfigOptions.DEFAULT, config3, 72343840727513082L);
            case 13:
                ThreadType threadType;
                threadType = (ThreadType)input;
                Preconditions.checkNotNull(threadType);
                return threadType.name();
            case 19:
                // Identity function after a null check.
                Preconditions.checkNotNull(input);
                return input;
            case 20:
                Preconditions.checkNotNull(input);
                // True only for ready or done states.
                return input instanceof ReadyState || input instanceof DoneState;
            case 21:
                // Maps null and FAILURE to null and passes every other value through unchanged.
                return input == null || input == ResultStatus.FAILURE ? null : input;
            case 22:
                Pair2 pair = (Pair2)input;
                Preconditions.checkNotNull(pair);
                // Returns the first element of the pair stored as the outer pair's first element.
                return ((Pair2)pair.first).first;
            case 23:
                ThreadParticipant participant = (ThreadParticipant)input;
                Preconditions.checkValueNotNull(participant);
                return participant.participantInfo.userKey.id;
            case 24:
                String s = (String)input;
                Preconditions.checkValueNotNull(s);
                // True for a string that is not blank.
                return !StringUtils.isBlank(s);
            case 25:
                Map.Entry entry2 = (Map.Entry)input;
                Preconditions.checkNotNull(entry2);
                Object key2 = entry2.getKey();
                // Formats the entry as value, " = ", then the key handed to a builder with the
                // prefix "|    ".
                return StringFormatter3.concat(entry2.getValue(), " = ", CollectionFactory.prefixedBuilder(key2, "|    "));
            case 27:
                // Type 27 always throws the exception built for "isAd" and never returns.
                throw CollectionFactory.createException("isAd");
            default:
                return null;
        }
    }
}
