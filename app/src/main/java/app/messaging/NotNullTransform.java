/*
 * Maps an input to Integer 0 when CollectionUtils2.isTrue accepts it and to 4 otherwise, the
 * reverse of NullTransform.
 */
package app.messaging;

public final class NotNullTransform implements ObjectMapper {

  public static final NotNullTransform INSTANCE = new NotNullTransform();

  @Override
  public Object map(Object input) {
    int visibility = CollectionUtils2.isTrue(input) ? 0 : 4;
    return Integer.valueOf(visibility);
  }
}
