/*
 * Holds an id, type, a HatchWidgetData payload, title, subtitle, an actions List, footer and a
 * JSONState as a serializable value. equals and hashCode cover all eight fields in the same order.
 * withState produces a copy with a new state and leaves the receiver unchanged.
 */
package com.meta.hatch.model;

import app.messaging.BooleanHelper;
import app.messaging.BooleanUtils2;
import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MessagingHelpers2;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchWidget extends DataClassSuper {
  public static final HatchWidget$Companion Companion;
  /**
   * Only index 5, which in equals' field order is actions, the only List field, holds a lazily
   * created serializer.
   */
  public static final LazyValue4[] childSerializers;
  public List actions;
  public HatchWidgetData data;
  public String footer;
  public String id;
  public JSONState state;
  public String subtitle;
  public String title;
  public String type;

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof HatchWidget)) {
      return false;
    } else {
      HatchWidget widget = (HatchWidget) other;
      if (Preconditions2.areEqual(this.id, widget.id)
          && Preconditions2.areEqual(this.type, widget.type)
          && Preconditions2.areEqual(this.data, widget.data)
          && Preconditions2.areEqual(this.title, widget.title)
          && Preconditions2.areEqual(this.subtitle, widget.subtitle)
          && Preconditions2.areEqual(this.actions, widget.actions)
          && Preconditions2.areEqual(this.footer, widget.footer)
          && Preconditions2.areEqual(this.state, widget.state)) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public int hashCode() {
    int result = CoroutineUtils.nullableHash(this.id);
    result = StringFormatter3.hashStringWithSeed(this.type, result);
    // Four more fields are folded with *31 between them, and a final *31 readies the seed for
    // state: a data step of 2 and hashes 1, 1, 1, 1 give (((2+1)*31+1)*31+1)*31+1 = 90366, times
    // 31 = 2801346.
    result =
        ((((StringFormatter3.hashListWithSeed(this.data, result)
                                + BooleanHelper.hashCodeOrZero(this.title))
                            * 31
                        + BooleanHelper.hashCodeOrZero(this.subtitle))
                    * 31
                + StringFormatter3.nullableHash(this.actions))
            * 31
            + MessagingHelpers2.safeHash(this.footer))
        * 31;
    return CoroutineUtils.nullableHashWithSeed(this.state, result);
  }

  static {
    Companion = new HatchWidget$Companion(0);
    childSerializers = new LazyValue4[]{null, null, null, null, null, ObjectFactory.create(LazyMode.ELEMENT_TYPE, 25), null, null};
  }

  /**
   * Shallow copy: the seven other fields are read from this widget and assigned by reference, so
   * the copy shares the same actions List and data object, and only state differs. The receiver is
   * never written.
   */
  public final HatchWidget withState(JSONState state) {
    Preconditions2.checkNotNullParameter(state);
    String id = this.id;
    String type = this.type;
    HatchWidgetData data = this.data;
    String title = this.title;
    String subtitle = this.subtitle;
    List actions = this.actions;
    String footer = this.footer;
    // id, type and data go to BooleanUtils2.checkRequiredFields before the new widget is built, so
    // a failing check leaves no partly filled copy.
    BooleanUtils2.checkRequiredFields(id, type, data);
    HatchWidget widget = new HatchWidget();
    widget.id = id;
    widget.type = type;
    widget.data = data;
    widget.title = title;
    widget.subtitle = subtitle;
    widget.actions = actions;
    widget.footer = footer;
    widget.state = state;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return widget;
  }

  public HatchWidget() {
    super(0);
  }
}
