/*
 * Acts as a two-argument callback whose work is picked by kind, with host cast to a different type
 * in each branch, so kind and host must be built to match. Kind 0 tells the callback carried in a
 * pair whether the pair's first value equals label while the host scroll request is visible. Kind
 * 1 logs a nux bucket entry event with both inputs converted to floats. Every other kind records
 * an audience option under label: it derives a key, aliases that key in the registry and adds the
 * option to the shared state map.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

import java.util.AbstractMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatchLambda2 extends LambdaBase implements SuspendFunction2 {
   public final String label;
   public final Object host;
   public final int kind;

   public ActionDispatchLambda2(final String label, final Object host, final int kind) {
      this.kind = kind;
      this.label = label;
      this.host = host;
      super(2);
   }

   @Override
   public final Object invoke(final Object first, final Object second) {
      switch(this.kind) {
      case 0: {
         Pair2 pair = (Pair2)second;
         Preconditions2.requireNonNull(pair);
         Function1 onResult = (Function1)pair.second;
         boolean matches = false;
         // An invisible host always reports false, whatever the pair holds.
         if(((ScrollRequest)this.host).visible) {
            matches = Preconditions2.areEqual(pair.first, this.label);
         }

         return onResult.invoke(matches);
      }
      case 1: {
         float from = BooleanUtils2.toFloat(first);
         float to = BooleanUtils2.toFloat(second);
         String bucket = this.label;
         // A null label is logged as an empty bucket, so the logger never receives null here.
         if(bucket == null) {
            bucket = "";
         }

         ((NuxLogHolder)this.host).logger.invoke("nux_bucket", "nux_quicksnap", bucket, from, to, LogEvent.ENTRY_EVENT);
         break;
      }
      default: {
         MsgrQuicksnapAudienceOption option = (MsgrQuicksnapAudienceOption)second;
         Preconditions2.requireNonNull(option);
         AudienceSource2 source = (AudienceSource2)this.host;
         AudienceStore store = ContactsHelper.getAudienceStore(source.provider);
         String audienceId = this.label;
         String key = store.buildKey(option, audienceId, DispatchingAction.create(source, audienceId, 31));
         ObserverRegistry2 registry = source.registry;
         Preconditions2.checkNotNull(audienceId);
         Preconditions2.requireNonNull(key);
         AbstractMap aliases = registry.keyAliases;
         // The new key maps to whatever audienceId already aliases, or to audienceId itself, so
         // aliases stay one step deep. For example, with aliases {a→r} and audienceId a, key k is
         // stored as k→r, not k→a.
         Object existing = aliases.get(audienceId);
         aliases.put(key, existing == null ? audienceId : existing);
         MutableStateFlow state = registry.state;
         Object value;
         // Retry until the option is stored without a concurrent update in between
         while(!state.compareAndSet(value = state.getValue(), MapHelpers.plus(audienceId, option, (Map)value))) {
         }
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
