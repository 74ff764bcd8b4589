package com.facebook.xapp.messaging.composer.event;

import app.messaging.ComposerEvent3;

import java.util.List;

/**
 * Every composer event must report whether it persists, whether it blocks, and its name.
 */
public interface ComposerEvent extends ComposerEvent3 {
  boolean isPersistent();

  /** An event that says it is immediate blocks. */
  default boolean isBlocking() {
    return isImmediate();
  }

  String getEventName();

  // The other names the events give the same things: whether they are immediate, their class name
  // (read from the string table) and the names of their types. getEventClassName and getExtraKeys
  // give the first that an event sets.

  default boolean isImmediate() { return false; }

  default String getClassName() { return null; }
  default String getSimpleName() { return null; }
  default String getQualifiedEventName() { return null; }
  default String getEventTypeName() { return null; }
  default String getFullEventName() { return null; }
  default String getQualifiedName() { return null; }
  default String getEventType() { return null; }
  default String getGeneratedEventId() { return null; }
  default String getEventKey() { return null; }
  default String getEventId() { return null; }
  default String getEventName2() { return null; }

  default List getSupertypeNames() { return null; }
  default List getInterfaceNames() { return null; }
  default List getSupertypes() { return null; }
  default List getAttributes() { return null; }
  default List getItems() { return null; }
  default List getParamKeys() { return null; }
  default List getTags() { return null; }
  default List getParams() { return null; }

  @Override
  default String getEventClassName() {
    String[] named = {getClassName(), getSimpleName(), getQualifiedEventName(), getEventTypeName(), getFullEventName(),
        getQualifiedName(), getEventType(), getGeneratedEventId(), getEventKey(), getEventId(), getEventName2()};
    for (String name : named) {
      if (name != null) {
        return name;
      }
    }
    return ComposerEvent3.super.getEventClassName();
  }

  @Override
  default List getExtraKeys() {
    List[] named = {getSupertypeNames(), getInterfaceNames(), getSupertypes(), getAttributes(), getItems(), getParamKeys(),
        getTags(), getParams()};
    for (List keys : named) {
      if (keys != null) {
        return keys;
      }
    }
    return ComposerEvent3.super.getExtraKeys();
  }
}
