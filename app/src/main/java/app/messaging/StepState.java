/*
 * Holds a name, a label, visible and enabled flags, five IndexedLabel fields and five nullable
 * Booleans; the names ending in 2 swap types, e.g. first is an IndexedLabel while first2 is a
 * Boolean.
 */
package app.messaging;

public final class StepState {
  public Boolean second;

  public Boolean third;

  public Boolean fifth;

  public IndexedLabel fourth;

  public Boolean fourth2;

  public IndexedLabel fifth2;

  public IndexedLabel third2;

  public String name;

  public IndexedLabel first;

  public Boolean first2;

  public String label;

  public boolean visible;

  public boolean enabled;

  public IndexedLabel second2;
}
