/*
 * Maps an input to Integer 4 when CollectionUtils2.isTrue accepts it and to 0 otherwise, the
 * reverse of NotNullTransform.
 */
package app.messaging;

public final class NullTransform implements ObjectMapper {

  public static final NullTransform INSTANCE = new NullTransform();

  @Override
  public Object map(Object input) {
    int visibility = CollectionUtils2.isTrue(input) ? 4 : 0;
    return Integer.valueOf(visibility);
  }
}
