/*
 * A media stream: its key, whether it is encrypted (and whether that flag is set) and its list of
 * formats (FormatInfo).
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface StreamInfo {
    String getStreamKey();

    boolean isEncrypted();

    boolean hasEncrypted();

    ImmutableList getFormats();
}
