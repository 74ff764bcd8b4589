/*
 * Returns the attachments as a raw ImmutableList from the cached string list lookup, alongside
 * time and location strings that are each read by their own constant.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class AttachmentsModel extends GraphQlTree implements Attachments2 {
  public AttachmentsModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public ImmutableList getAttachments() {
    return getCachedStringList(
      0x2E15AF49);
  }

  @Override
  public String getTime() {
    return getCachedNullableString(0x1BF79805);
  }

  @Override
  public String getLocation() {
    return getCachedNullableString(0xBD898DD4);
  }
}
