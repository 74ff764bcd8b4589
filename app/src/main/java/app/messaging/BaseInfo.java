/*
 * Non-final mutable holder of type, name, value and label strings plus an enabled flag.
 */
package app.messaging;

public class BaseInfo {
  public String type;
  public String name;
  public String value;
  public String label;
  public boolean isEnabled;
}
