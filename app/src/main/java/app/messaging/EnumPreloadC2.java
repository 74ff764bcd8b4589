package app.messaging;

public abstract class EnumPreloadC2 {
   public static final EnumPreloadC2 initMarker = null;

   static {
      // Loading this class initializes both protobuf enums, the wire types and the integer
      // types, through values().
      kotlinx.serialization.protobuf.internal.ProtoWireType.values();
      kotlinx.serialization.protobuf.ProtoIntegerType.values();
   }
}
