/*
 * Where a thread opened from catch-up came from: the viewer's id, the card's index and the
 * catch-up title. CatchUpController puts it into a thread view's params under KEY, and
 * CatchUpConversionHandler reads it back from the composer's extras.
 */
package com.facebook.messaging.catchup.logging;

import app.messaging.MetadataKey;

public final class CatchUpProvenanceParamsMetadata {
    public static final MetadataKey KEY = new MetadataKey(CatchUpProvenanceParamsMetadata.class, null);

    /** The viewer's id. */
    public int A00;
    /** The index of the catch-up card the thread was opened from. */
    public int A01;
    /** The catch-up title. */
    public String A02;
}
