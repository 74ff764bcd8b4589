/*
 * A view that MvHevcDecoderSelector implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import java.util.List;

public interface CodecSelector {
    List selectDecoders(String str, boolean z, boolean z2) throws DecoderLookupException ;
}
