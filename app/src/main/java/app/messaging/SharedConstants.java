/*
 * Supplies a shared instance and a MetadataKey bound to this class; neither constructor keeps any
 * state.
 */
package app.messaging;

public final class SharedConstants {

  public static final SharedConstants INSTANCE = new SharedConstants(0);
  public static final MetadataKey KEY = new MetadataKey(SharedConstants.class, null);

  public SharedConstants() {
  }

  public SharedConstants(int unused) {
  }

}
