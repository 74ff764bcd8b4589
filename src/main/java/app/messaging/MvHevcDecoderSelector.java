/*
 * Wraps a CodecSelector and adjusts the decoder list it returns, with kind choosing the rule. Kind
 * 0 passes the delegate's list through, except that a video mime type with several decoders loses
 * its first entry, and it logs the resulting order. Any other kind changes only the mime type from
 * MediaStrings.get(289). When the delegate finds nothing for it, the codec is searched for by name
 * across every codec, and then two other mime types are tried.
 */
package app.messaging;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class MvHevcDecoderSelector implements CodecSelector {
    public final int kind;
    public final Object delegate;

    public MvHevcDecoderSelector(CodecSelector codecSelector, int i) {
        this.kind = i;
        this.delegate = codecSelector;
    }

    @Override
    public final List selectDecoders(String str, boolean z, boolean z2) throws DecoderLookupException {
        int i = this.kind;
        CodecSelector codecSelector = (CodecSelector) this.delegate;
        List decoderInfos = codecSelector.selectDecoders(str, z, z2);
        if (i != 0) {
            String mimeType = MediaStrings.get(289);
            boolean equals = mimeType.equals(str);
            if (equals && decoderInfos.isEmpty()) {
                // Look the decoder up by name in the full codec list
                String decoderName = MediaStrings.get(z ? 1152 : 1151);
                try {
                    // MediaCodecList(1) is the ALL_CODECS list, so codecs left out of the regular
                    // list are searched too. The first case-insensitive name match wins, and no
                    // match gives an empty list.
                    MediaCodecInfo[] codecInfos = new MediaCodecList(1).getCodecInfos();
                    int length = codecInfos.length;
                    int index = 0;
                    MediaCodecInfo mediaCodecInfo;
                    while (true) {
                        if (index >= length) {
                            mediaCodecInfo = null;
                            break;
                        }
                        mediaCodecInfo = codecInfos[index];
                        if (decoderName.equalsIgnoreCase(mediaCodecInfo.getName())) {
                            break;
                        }
                        index++;
                    }
                    if (mediaCodecInfo == null) {
                        decoderInfos = Collections.EMPTY_LIST;
                    } else {
                        decoderInfos = Collections.singletonList(CodecDescriptor.create(mediaCodecInfo.getCapabilitiesForType(mimeType), decoderName, mimeType, mimeType, true, false, z));
                    }
                } catch (Exception e) {
                    // Any failure during the lookup or while building capabilities is logged and
                    // treated as no decoder, so the fallbacks below still run.
                    MediaLog.log("MediaCodecSelectorHelper", "Failed to create MV-HEVC decoder info: %s", CollectionFactory.argsOf(e));
                    decoderInfos = Collections.EMPTY_LIST;
                }
            }
            // Fallback order for the target mime type: the list found so far, then the delegate's
            // decoders for MediaStrings.get(1772), then video/hevc, whose result is returned even
            // if it is empty.
            if (equals) {
                if (decoderInfos.isEmpty()) {
                    decoderInfos = codecSelector.selectDecoders(MediaStrings.get(1772), z, z2);
                }
                if (decoderInfos.isEmpty()) {
                    return codecSelector.selectDecoders("video/hevc", z, z2);
                }
            }
        } else {
            // Skip the first video decoder so the next one in the list is used
            if (str.contains("video") && decoderInfos.size() > 1) {
                // Example: [A, B, C] for a video type becomes [B, C], while a single decoder or a
                // non-video type is left as is. Removing from a new LinkedList leaves the
                // delegate's list unchanged.
                LinkedList reordered = new LinkedList<>(decoderInfos);
                reordered.remove(0);
                decoderInfos = reordered;
            }
            MediaLog.log("MediaCodecSelectorHelper", "%s dec order (fallback order) %s", str, decoderInfos);
        }
        return decoderInfos;
    }
}
