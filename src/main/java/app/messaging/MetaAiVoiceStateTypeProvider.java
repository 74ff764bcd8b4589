/*
 * Lets the MCF type system build MetaAiVoiceState objects from references and look up their type
 * id; each native-backed entry calls DeepDiveLoader.ensureLoaded first.
 */
package app.messaging;

import com.facebook.djinni.msys.infra.McfReference;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiVoiceState;

public final class MetaAiVoiceStateTypeProvider implements McfTypeProvider {
   @Override
   public Object createFromMcfReference(McfReference reference) {
      DeepDiveLoader.ensureLoaded();
      return MetaAiVoiceState.createFromMcfType(reference);
   }

   @Override
   public Class getJavaClass() {
      return MetaAiVoiceState.class;
   }

   @Override
   public long getMcfTypeId() {
      DeepDiveLoader.ensureLoaded();
      long typeId = MetaAiVoiceState.sMcfTypeId;
      // Zero means not yet fetched; after the first native call the id is cached in the static
      // field, so later calls skip native code.
      if (typeId == 0L) {
         // Resolve lazily from native code and cache it
         typeId = MetaAiVoiceState.nativeGetMcfTypeId();
         MetaAiVoiceState.sMcfTypeId = typeId;
      }

      return typeId;
   }
}
