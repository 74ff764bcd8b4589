package app.messaging;

/** Equivalence check against another instance of this type. */
public interface SameItemChecker {

  /** True when {@code other} is equivalent to this instance. */
  boolean isEquivalent(SameItemChecker other);
}
