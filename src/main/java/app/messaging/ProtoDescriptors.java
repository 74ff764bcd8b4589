/*
 * Builds one ProtoFileBuilder whose inner builder links MessageDefs' field descriptor and MESSAGE
 * with DefaultInstance.DEFAULT_INSTANCE.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class ProtoDescriptors {
   public static final ProtoFileBuilder descriptor;

   static {
      // Reading these statics first initializes MessageDefs and DefaultInstance if they aren't
      // initialized yet.
      FieldDescriptor3 field = MessageDefs.fieldDescriptor;
      MessageDescriptor message = MessageDefs.MESSAGE;
      DefaultInstance defaultInstance = DefaultInstance.DEFAULT_INSTANCE;
      ProtoFileBuilder fileBuilder = new ProtoFileBuilder();
      ProtoBuilder builder = new ProtoBuilder();
      builder.fieldDescriptor = field;
      builder.messageDescriptor = message;
      builder.defaultInstance = defaultInstance;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // The inner builder is filled completely before it is attached, and the file builder before
      // it is stored in descriptor.
      fileBuilder.builder = builder;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      descriptor = fileBuilder;
   }
}
