/*
 * Abstract base that keeps the list reference passed by a subclass constructor, never reassigning
 * it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Holds an ImmutableList field for subclasses.
 */
public abstract class ImmutableListHolder4 {
  public final ImmutableList items;

  public ImmutableListHolder4(ImmutableList items) {
    this.items = items;
  }

}
