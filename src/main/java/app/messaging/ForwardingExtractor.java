/*
 * Base for MediaExtractor2 decorators that forwards each call to the wrapped delegate. When this
 * object is a UriTrackingExtractor, read also copies the source URI of the input's reader into its
 * UriHolder before reading.
 */
package app.messaging;

import android.net.Uri;

import java.util.List;

public abstract class ForwardingExtractor implements MediaExtractor2 {

	public final MediaExtractor2 delegate;

	public ForwardingExtractor(MediaExtractor2 delegate) {
		this.delegate = delegate;
	}

	@Override
	public List getTrackGroups() {
		return this.delegate.getTrackGroups();
	}

	@Override
	public MediaExtractor2 getInnerExtractor() {
		return this.delegate.getInnerExtractor();
	}

	@Override
	public void init(ExtractorOutputHolder extractorOutputHolder) {
		this.delegate.init(extractorOutputHolder);
	}

	@Override
	public int read(ExtractorInput extractorInput, PositionHolder positionHolder) {
		MediaExtractor2 target = this.delegate;
		// The URI is recorded only when the holder exists, the input is a SourceInput, its reader
		// is a MediaCursor and the URI is non-null. Otherwise the holder keeps whatever value it
		// had.
		if (this instanceof UriTrackingExtractor) {
			UriTrackingExtractor uriTrackingExtractor = (UriTrackingExtractor) this;
			UriHolder uriHolder = uriTrackingExtractor.uriHolder;
			if (uriHolder != null && extractorInput instanceof SourceInput) {
				ByteReader byteReader = ((SourceInput) extractorInput).reader;
				if (byteReader instanceof MediaCursor) {
					Uri sourceUri = ((MediaCursor) byteReader).getSourceUri();
					if (sourceUri != null) {
						uriHolder.uri = sourceUri;
					}
				}
			}
			// This reads the same delegate field through a cast, so reading always goes to
			// this.delegate.
			target = ((ForwardingExtractor) uriTrackingExtractor).delegate;
		}
		return target.read(extractorInput, positionHolder);
	}

	@Override
	public void seek(long position, long length) {
		this.delegate.seek(position, length);
	}

	@Override
	public boolean sniff(ExtractorInput extractorInput) {
		return this.delegate.sniff(extractorInput);
	}

	@Override
	public void release() {
		this.delegate.release();
	}
}
