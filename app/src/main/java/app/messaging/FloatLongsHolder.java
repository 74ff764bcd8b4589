/*
 * Two float fields and three long fields, all zero-initialised.
 */
package app.messaging;

public final class FloatLongsHolder {

  public float first;
  public float second;
  public long first2;
  public long second2;
  public long third;
}
