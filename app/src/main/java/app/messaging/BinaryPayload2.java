/*
 * Mutable holder pairing a byte array with an owner, item list, version, flags, name and label.
 */
package app.messaging;

import java.util.List;

public final class BinaryPayload2 {
  public Object owner;

  public List items;

  public int version;

  public String name;

  public int flags;

  public byte[] data;

  public String label;
}
