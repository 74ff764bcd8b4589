/*
 * Builds MessageBodyInput objects for a message edit and fills each one from an existing model
 * with its body, timestamp and offline threading id.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MessageEditBuilderFactory extends BaseModel2 {

  public static final MessageBodyInput createEditBuilder() {
    GraphQLTreeUpdater treeUpdater = Utils.createWrapper("MessagingMessageEdit");
    MessageBodyInput builder = new MessageBodyInput(treeUpdater);
    return builder;
  }


  // Copies the edit fields of the next model into a new builder and adds it to the sink.
  public static void appendEditBuilder(
      AbstractCollection sink, Iterator source) {
    // Takes exactly one element from the iterator, so the caller must check hasNext first, and
    // that element must be a BaseModel2 or the cast fails.
    BaseModel2 source2 = (BaseModel2) source.next();
    MessageBodyInput item = createEditBuilder();
    ElementNode input = source2.runtime;
    item.setBody(input.getString(3029410));
    // The timestamp is read and set as a string, not as a number.
    item.setTimestampMs(input.getString(1590012271));
    item.setOfflineThreadingId(input.getString(2078038526));
    sink.add(item);
  }

  public MessageEditBuilderFactory(ElementNode node) {
    super(node);
  }
}
