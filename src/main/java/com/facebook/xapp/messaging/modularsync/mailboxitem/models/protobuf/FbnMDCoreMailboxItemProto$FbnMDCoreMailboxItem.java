/*
 * Defines a protobuf-style message that holds one value in item_, with itemCase_ recording which
 * numbered field, thread (1) or folder (2), it carries. A static block creates and registers a
 * single shared default instance, and both parseFrom and newBuilder start from it. dynamicMethod
 * is an integer-keyed dispatch that hands out the default, fresh instances, a builder, a
 * reflection table and a lazily built, shared parser.
 */
package com.facebook.xapp.messaging.modularsync.mailboxitem.models.protobuf;

import app.messaging.CollectionFactory;
import app.messaging.FieldInfo;
import app.messaging.MailboxItemBuilder;
import app.messaging.MessageInfoTable;
import com.google.protobuf.Parser;
import app.messaging.MessageView;
import app.messaging.ProtoMessage;
import app.messaging.ProtoParser;

import java.nio.ByteBuffer;

public final class FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem extends ProtoMessage implements MessageView {

  /**
   * itemCase_ starts at 0 and item_ at null; both names are also listed as strings in the
   * reflection table in dynamicMethod, so they must stay in step with these declarations.
   */
  public int itemCase_ = 0;
  public Object item_;
  public static final int THREAD_FIELD_NUMBER = 1;
  public static final int FOLDER_FIELD_NUMBER = 2;
  public static final FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem DEFAULT_INSTANCE;
  public static volatile Parser PARSER;

  public FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem() {
  }

  /**
   * Parses against DEFAULT_INSTANCE, so it relies on the static block having run; the cast assumes
   * the generic parse returns this message type.
   */
  public static FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem parseFrom(ByteBuffer data)
      {
    return (FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem)
        ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static MailboxItemBuilder newBuilder() {
    return (MailboxItemBuilder) DEFAULT_INSTANCE.newBuilderForType();
  }

  static {
    // Created and registered once at class load, so every static method in the class sees a
    // non-null default.
    DEFAULT_INSTANCE = new FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem();
    ProtoMessage.registerDefaultInstance(DEFAULT_INSTANCE, FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem.class);
  }
  @Override
  public final Object dynamicMethod(Integer method, Object arg) {
        // Each case number returns a fixed kind of object: 3 a fresh empty message, 4 a fresh
        // builder, 5 the shared default; any unlisted number throws the exception built by
        // CollectionFactory.createUnsupported.
        switch (method) {
            case 0 -> {
                return (byte) 1;
            }
            case 1 -> {
                return null;
            }
            case 2 -> {
                // The field names are passed as plain strings, so they must match the declared
                // fields above exactly.
                Object[] objects = new Object[] {
                        "item_",
                        "itemCase_",
                };
                String info = "";
                return new MessageInfoTable(DEFAULT_INSTANCE, info, objects);
            }
            case 3 -> {
                return new FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem();
            }
            case 4 -> {
                return new MailboxItemBuilder();
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                // Double-checked lazy creation: the unlocked read skips locking once PARSER
                // exists, the re-read under the class lock stops two racing threads from each
                // building a parser, and volatile makes the stored parser visible to other
                // threads.
                Parser parser = FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem.PARSER;
                if (parser == null) {
                    synchronized (FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem.class) {
                        parser = FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem.PARSER;
                        if (parser == null) {
                            FieldInfo unusedConfig = ProtoParser.FIELD_INFO;
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default -> throw CollectionFactory.createUnsupported();
        }
    }
}
