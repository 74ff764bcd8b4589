/*
 * Builds one serializer map from two groups, first Bundle and MutableStateFlow, then Size, SizeF
 * and SparseArray, and merges both groups into serializers.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

public abstract class BundleSerializers {
   public static final SerializerMap serializers;

   static {
      SerializerBuilder bundleBuilder = new SerializerBuilder();
      bundleBuilder.putSerializer(MessagingHelpers2.newClassKey(Bundle.class), BundleSerializer.instance);
      KClassRef stateKey = MessagingHelpers2.newClassKey(MutableStateFlow.class);
      // MutableStateFlow gets an ActionDispatcher10 rather than a serializer instance; putKeyed
      // takes that value first and the class key second, the reverse of putSerializer.
      bundleBuilder.putKeyed(new ActionDispatcher10(33), stateKey);
      SerializerMap bundleSerializers = bundleBuilder.build();
      SerializerBuilder sizeBuilder = new SerializerBuilder();
      sizeBuilder.putSerializer(MessagingHelpers2.newClassKey(Size.class), SizeSerializer.instance);
      sizeBuilder.putSerializer(MessagingHelpers2.newClassKey(SizeF.class), SizeFSerializer.instance);
      KClassRef sparseKey = MessagingHelpers2.newClassKey(SparseArray.class);
      sizeBuilder.putKeyed(new ActionDispatcher10(34), sparseKey);
      SerializerMap sizeSerializers = sizeBuilder.build();
      SerializerBuilder combined = new SerializerBuilder();
      // The Bundle group is added before the Size group, and the five class keys are all
      // different.
      combined.addAll(bundleSerializers);
      combined.addAll(sizeSerializers);
      serializers = combined.build();
   }
}
