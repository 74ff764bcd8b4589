/*
 * A byte buffer that media samples are read from and written into: data up to limit, read from
 * position on. reserve makes room for a given number of bytes and starts over; load takes an array
 * with the count of its bytes in use.
 */
package app.messaging;

public final class SampleBuffer {
	public byte[] data;
	public int position;
	public int limit;

	public SampleBuffer() {
		this.data = new byte[0];
	}

	public SampleBuffer(int size) {
		this.data = new byte[size];
		this.limit = size;
	}

	public void reserve(int size) {
		if (this.data.length < size) {
			this.data = new byte[size];
		}
		this.limit = size;
		this.position = 0;
	}

	public void load(byte[] data, int limit) {
		this.data = data;
		this.limit = limit;
		this.position = 0;
	}

	public void setPosition(int position) {
		if (position < 0 || position > this.limit) {
			throw new IllegalArgumentException("position " + position + " outside 0.." + this.limit);
		}
		this.position = position;
	}

	public void skip(int count) {
		setPosition(this.position + count);
	}

	/**
	 * Reads four bytes, most significant first.
	 */
	public int readInt() {
		byte[] d = this.data;
		int p = this.position;
		this.position = p + 4;
		return (d[p] & 0xFF) << 24 | (d[p + 1] & 0xFF) << 16 | (d[p + 2] & 0xFF) << 8 | d[p + 3] & 0xFF;
	}

	/**
	 * Reads eight bytes, most significant first.
	 */
	public long nextLong() {
		byte[] d = this.data;
		int p = this.position;
		this.position = p + 8;
		long value = 0;
		for (int i = 0; i < 8; i++) {
			value = value << 8 | d[p + i] & 0xFF;
		}
		return value;
	}
}
