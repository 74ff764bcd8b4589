/*
 * Binds a native MCF type to a Java model class, with id 0 meaning CallModel and id 1 meaning
 * State. Before a model is created or a type id is read, each case calls its loader's
 * ensureLoaded. For any other id, all three methods return null or 0.
 */
package app.messaging;

import com.facebook.djinni.msys.infra.McfReference;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.state.gen.State;

public final class McfTypeFactory4 implements McfTypeBinding {
   public final int $id;

   public McfTypeFactory4(int id) {
      this.$id = id;
   }

   @Override
   public Object createFromReference(final McfReference reference) {
      Object model;
      switch(this.$id) {
      case 0:
         // The loader's ensureLoaded runs before the model is built from the reference.
         CallParticipantLoader.ensureLoaded();
         model = CallModel.createFromMcfType(reference);
         break;
      case 1:
         StateLoader.ensureLoaded();
         model = State.createFromMcfType(reference);
         break;
      default:
         model = null;
      }

      return model;
   }

   @Override
   public Class getModelClass() {
      Object modelClass;
      switch(this.$id) {
      case 0:
         modelClass = CallModel.class;
         break;
      case 1:
         modelClass = State.class;
         break;
      default:
         modelClass = null;
      }

      // Unlike the other two methods, no ensureLoaded call happens here; only class literals are
      // returned.
      Class result = (Class)modelClass;
      return result;
   }

   @Override
   public long getMcfTypeId() {
      long typeId;
      switch(this.$id) {
      case 0:
         CallParticipantLoader.ensureLoaded();
         typeId = CallModel.sMcfTypeId;
         // The type id is cached in the model's static sMcfTypeId, where 0 means not fetched. The
         // native call therefore repeats until it returns a non-zero id, which is then stored.
         if (typeId == 0L) {
            typeId = CallModel.nativeGetMcfTypeId();
            CallModel.sMcfTypeId = typeId;
         }
         break;
      case 1:
         StateLoader.ensureLoaded();
         typeId = State.sMcfTypeId;
         if (typeId == 0L) {
            typeId = State.nativeGetMcfTypeId();
            State.sMcfTypeId = typeId;
         }
         break;
      default:
         typeId = 0L;
      }

      return typeId;
   }
}
