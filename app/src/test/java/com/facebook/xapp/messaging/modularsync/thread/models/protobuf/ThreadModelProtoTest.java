package com.facebook.xapp.messaging.modularsync.thread.models.protobuf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

import org.junit.Test;

/** A synced thread model fragment reads its fields from the wire and writes the same bytes back. */
public class ThreadModelProtoTest {

  // Field 1 (ad id), length-delimited: "ad1".
  private static final byte[] CTM_AD = {0x0a, 0x03, 'a', 'd', '1'};

  @Test
  public void aFragmentReadsAndWritesTheWireFormat() {
    AppThreadModelFragmentProto$AppThreadModelFragmentCtmAd ad =
        AppThreadModelFragmentProto$AppThreadModelFragmentCtmAd.parseFrom(ByteBuffer.wrap(CTM_AD));

    assertEquals("ad1", ad.adId_);
    assertArrayEquals(CTM_AD, ad.toByteArray());
  }

  @Test
  public void cutOffBytesAreRefused() {
    byte[] cut = {0x0a, 0x03, 'a'};

    assertThrows(UncheckedIOException.class,
        () -> AppThreadModelFragmentProto$AppThreadModelFragmentCtmAd.parseFrom(ByteBuffer.wrap(cut)));
  }
}
