/*
 * Holds an id, title, tags List, archived flag, long lastUpdated, boxed Long startedAt and
 * endedAt, and a nested HatchStatusNarration as a serializable value. equals and hashCode cover
 * all eight fields in the same order, so a new field must be added to both. The static block
 * builds the Companion and the per-field serializer slots when the class loads.
 */
package com.meta.hatch.model;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.BooleanHelper;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.LongHashHelper;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchTranscriptMetadata extends DataClassSuper {
  public static final HatchTranscriptMetadata$Companion Companion;
  /**
   * Eight slots, one per field; only index 6, which in equals' field order is tags, the only List
   * field, holds a lazily created serializer.
   */
  public static final LazyValue4[] childSerializers;
  public boolean archived;
  public Long endedAt;
  public String id;
  public long lastUpdated;
  public HatchStatusNarration narration;
  public Long startedAt;
  public List tags;
  public String title;

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof HatchTranscriptMetadata)) {
      return false;
    } else {
      HatchTranscriptMetadata metadata = (HatchTranscriptMetadata) other;
      if (Preconditions2.areEqual(this.id, metadata.id)
          && Preconditions2.areEqual(this.title, metadata.title)
          && this.lastUpdated == metadata.lastUpdated
          && Preconditions2.areEqual(this.endedAt, metadata.endedAt)
          && Preconditions2.areEqual(this.startedAt, metadata.startedAt)
          && Preconditions2.areEqual(this.narration, metadata.narration)
          && Preconditions2.areEqual(this.tags, metadata.tags)
          && this.archived == metadata.archived) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public int hashCode() {
    int result = BooleanHelper.hashCodeOrZero(this.id);
    // title is added and the sum multiplied by 31 here, so the seed handed to hashLongWithSeed is
    // already multiplied.
    result = (result * 31 + BooleanHelper.hashCodeOrZero(this.title)) * 31;
    // endedAt, startedAt and narration are added with a multiply by 31 between each, and a final
    // *31 readies the seed for the tags step: a lastUpdated step of 5 and hashes 1, 2, 3 give
    // ((5+1)*31+2)*31+3 = 5831, times 31 = 180761.
    result =
        (((LongHashHelper.hashLongWithSeed(this.lastUpdated, result)
                            + StringFormatter3.nullableHash(this.endedAt))
                        * 31
                    + StringFormatter3.nullableHash(this.startedAt))
                * 31
            + CoroutineUtils.nullableHash(this.narration))
        * 31;
    result = StringFormatter3.hashListWithSeed(this.tags, result);
    // archived is folded in last, seeded by the result after tags.
    return BooleanHashHelper.booleanHashWithSeed(this.archived, result);
  }

  static {
    Companion = new HatchTranscriptMetadata$Companion(0);
    childSerializers = new LazyValue4[]{null, null, null, null, null, null, ObjectFactory.create(LazyMode.ELEMENT_TYPE, 23), null};
  }

  public HatchTranscriptMetadata() {
    super(0);
  }
}
