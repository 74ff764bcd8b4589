/*
 * Immutable value holding one configuration entry. It has a preference key, a name, path and
 * description, a count, an interval and an optional limit, two flags, a three-argument callback
 * and a timeout. Equality and hashing are written out by hand over all eleven fields, in the same
 * order. Two entries match only when every field, the callback included, compares equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.jvm.functions.Function3;

public final class ConfigDefinition extends DataClassSuper {
  public final PrefKey param;

  public final boolean optional;
  public final Long limit;
  public final boolean enabled;
  public final String description;
  public final String name;

  public final long interval;
  public final int count;
  public final String path;
  public final Function3 callback;

  public final long timeoutMs;

  public ConfigDefinition(
      PrefKey param,
      Long limit,
      String name,
      String path,
      String description,
      Function3 callback,
      int count,
      long interval,
      boolean enabled,
      boolean optional) {
    super(0);
    this.name = name;
    this.interval = interval;
    this.enabled = enabled;
    this.path = path;
    this.param = param;
    this.optional = optional;
    this.limit = limit;
    this.description = description;
    this.count = count;
    // The timeout is not a constructor argument; every instance gets 2000, so timeoutMs never
    // makes two instances built here unequal.
    this.timeoutMs = 2000L;
    this.callback = callback;
  }

  @Override
  public boolean equals(final Object other) {
    // Identity returns true at once. Any other object must be a ConfigDefinition and pass every
    // comparison in turn; the first mismatch falls through to the shared false.
    if (this != other) {
      if (other instanceof ConfigDefinition) {
        final ConfigDefinition o = (ConfigDefinition) other;
        if (Preconditions2.areEqual(this.name, o.name)) {
          if (this.interval == o.interval) {
            if (this.enabled == o.enabled) {
              if (Preconditions2.areEqual(this.path, o.path)) {
                if (Preconditions2.areEqual(this.param, o.param)) {
                  if (this.optional == o.optional) {
                    if (Preconditions2.areEqual(this.limit, o.limit)) {
                      if (Preconditions2.areEqual(this.description, o.description)) {
                        if (this.count == o.count) {
                          if (this.timeoutMs == o.timeoutMs) {
                            if (Preconditions2.areEqual(this.callback, o.callback)) {
                              return true;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = CoroutineUtils.hashCodeOf(this.name);
    result = HashCodes.hashLong(this.interval, result);
    result = BooleanHashHelper.hashBoolean(this.enabled, result);
    result = HashCodes.hashString(this.path, result);
    result = HashCodes.hashObject(this.param, result);
    result = BooleanHashHelper.hashBoolean(this.optional, result);
    result = HashCodes.hashOf(this.limit) + result;
    // From here the hash is folded inline as result times 31 plus the field's hash. For example, a
    // running value of 10 with count 3 becomes 10*31+3 = 313.
    result = result * 31 + MiscUtils.hashCodeOrZero(this.description);
    result = result * 31 + this.count;
    // timeoutMs is always 2000 here, which fits in an int, so the cast drops nothing.
    result = result * 31 + (int) this.timeoutMs;
    return result * 31 + ProviderFactory.nullableHash(this.callback);
  }
}
