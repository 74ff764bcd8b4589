/*
 * Base for ExtractorOutput decorators. Every method passes its arguments unchanged to the wrapped
 * delegate and returns the delegate's result, so a subclass overrides only the calls it wants to
 * intercept and inherits pass-through behaviour for the rest.
 */
package app.messaging;

public abstract class ForwardingTrackOutput implements ExtractorOutput {

	/**
	 * Set once in the constructor and never replaced. Null is not rejected, so a null delegate
	 * fails at the first forwarded call.
	 */
	public final ExtractorOutput delegate;

	public ForwardingTrackOutput(ExtractorOutput extractorOutput) {
		this.delegate = extractorOutput;
	}

	@Override
	public void setDurationUs(long durationUs) {
		this.delegate.setDurationUs(durationUs);
	}

	@Override
	public void format(Format2 format) {
		this.delegate.format(format);
	}

	@Override
	public int readInput(ByteReader dataReader, int length, boolean allowEndOfInput) {
		return this.delegate.readInput(dataReader, length, allowEndOfInput);
	}

	@Override
	public void writeData(SampleBuffer data, int length) {
		this.delegate.writeData(data, length);
	}

	@Override
	public void writeSampleData(SampleBuffer data, int flags, int sampleSize) {
		this.delegate.writeSampleData(data, flags, sampleSize);
	}

	@Override
	public int readInputRange(ByteReader dataReader, int length, int offset, boolean allowEndOfInput) {
		return this.delegate.readInputRange(dataReader, length, offset, allowEndOfInput);
	}

	@Override
	public void commitSample(SampleMetadata metadata, int offset, int size, int track, long timestampUs) {
		this.delegate.commitSample(metadata, offset, size, track, timestampUs);
	}
}
