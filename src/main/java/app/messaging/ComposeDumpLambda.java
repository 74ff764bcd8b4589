/*
 * Runs one of two three-argument actions, chosen by switchId, and always returns Unit. The first
 * action extracts a parameter map for a composition group, logging and substituting an empty map
 * on failure. It then locates the group's node under a version check and stores the map in the
 * target dump. The second action packs a label, a code and a payload with the source's connection
 * id into a ConnectionRequest and hands it to the target ConnectionEngine.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.meta.hatch.network.connection.ConnectionEngine;

import java.util.ConcurrentModificationException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class ComposeDumpLambda extends LambdaBase implements Function3 {
   public final Object source;
   public final Object target;
   public final int switchId;

   public ComposeDumpLambda(Object source, Object target, int switchId) {
      super(3);
      this.switchId = switchId;
      this.source = source;
      this.target = target;
   }

   @Override
   public Object invoke(Object a, Object b, Object c) {
      if (this.switchId != 0) {
         GroupEntry entry = (GroupEntry)a;
         Preconditions2.checkNotNull(entry);
         LazyValue4 parameterSerializer = ComposeViewHelper.parameterSerializer;
         Map parameters;

         // checkIndex runs inside the try, so an invalid group index is logged with the group key
         // and yields an empty map instead of propagating.
         try {
            GroupRef group = (GroupRef)entry;
            group.table.checkIndex(group.index);
            EmptyList items = EmptyList.INSTANCE;
            int size = ListCopier.sizeOrDefault(items);
            // The map capacity is at least 16. An item count of 0 gives 16, and 40 gives 40.
            int capacity = size < 16 ? 16 : size;
            LinkedHashMap extracted = new LinkedHashMap<>(capacity);
            parameters = extracted;
            for (ParameterEntry parameter : (Iterable<ParameterEntry>)items) {
               extracted.put(parameter.name, ComposeViewHelper.describe(parameter.value));
            }
         } catch (Exception e) {
            Logger4.error("ComposeHierarchyDumper", StringFormatter3.concat("Failed to extract parameters for group ", entry.getKey()), e);
            parameters = MapFactory2.emptyMap();
         }

         ModifierDump destination = (ModifierDump)this.target;
         GroupRef group = (GroupRef)entry;
         GroupTable table = group.table;
         // A group whose table version changed since the reference was taken is rejected before
         // any reader is opened.
         if (table.version != group.version) {
            throw new ConcurrentModificationException();
         }

         GroupReader reader = table.openReader();

         GroupNode node;
         // The reader is closed in finally, so it is released even when nodeAt throws.
         try {
            node = reader.nodeAt(group.index);
         } finally {
            reader.close();
         }

         // Entries are written only for a resolved node with at least one parameter. An existing
         // entry for the same node is replaced.
         if (node != null && !parameters.isEmpty()) {
            destination.parameters.put(node, parameters);
         }
      } else {
         String label = (String)a;
         Integer code = (Integer)b;
         ConnectionPayload payload = (ConnectionPayload)c;
         ConnectionEngine engine = (ConnectionEngine)this.target;
         long connectionId = ((EngineConfig)this.source).connectionId;
         ConnectionRequest request = new ConnectionRequest();
         request.connectionId = connectionId;
         request.label = label;
         request.code = code;
         request.payload = payload;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         ConnectionEngine.A03(engine, request);
      }

      return Unit.INSTANCE;
   }
}
