/*
 * A counted reference to a shared image value (a bitmap, a decoded image, pooled bytes). Each clone
 * counts one more holder; close gives one back, and the last close releases the value (closing it
 * when it is closeable). A closed reference reads as invalid.
 */
package app.messaging;

import android.graphics.Bitmap;

import java.io.Closeable;
import java.util.List;

public final class BitmapRef implements Closeable {
	private final Shared shared;
	private boolean closed;

	private static final class Shared {
		Object value;
		int count = 1;

		Shared(Object value) {
			this.value = value;
		}
	}

	private BitmapRef(Shared shared) {
		this.shared = shared;
	}

	public static BitmapRef of(Object value) {
		return value == null ? null : new BitmapRef(new Shared(value));
	}

	public synchronized Object get() {
		if (this.closed) {
			throw new IllegalStateException("reference is closed");
		}
		return this.shared.value;
	}

	public Object getValue() {
		return get();
	}

	public Bitmap getBitmap() {
		return (Bitmap) get();
	}

	public synchronized boolean isValid() {
		return !this.closed;
	}

	public static boolean isValid(BitmapRef ref) {
		return ref != null && ref.isValid();
	}

	/**
	 * A new holder of the same value, or null once this reference is closed.
	 */
	public synchronized BitmapRef cloneReference() {
		if (this.closed) {
			return null;
		}
		synchronized (this.shared) {
			this.shared.count++;
		}
		return new BitmapRef(this.shared);
	}

	public BitmapRef cloneRef() {
		return cloneReference();
	}

	public BitmapRef copy() {
		return cloneReference();
	}

	public BitmapRef copyReference() {
		return cloneReference();
	}

	@Override
	public void close() {
		synchronized (this) {
			if (this.closed) {
				return;
			}
			this.closed = true;
		}
		Object released = null;
		synchronized (this.shared) {
			this.shared.count--;
			if (this.shared.count == 0) {
				released = this.shared.value;
				this.shared.value = null;
			}
		}
		if (released instanceof AutoCloseable) {
			try {
				((AutoCloseable) released).close();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * A new holder of the value that ref holds, or null when ref is null or closed.
	 */
	public static BitmapRef cloneOrNull(BitmapRef ref) {
		return ref == null ? null : ref.cloneReference();
	}

	public static void closeSafely(BitmapRef ref) {
		if (ref != null) {
			ref.close();
		}
	}

	public static void closeAll(List refs) {
		if (refs != null) {
			for (Object ref : refs) {
				closeSafely((BitmapRef) ref);
			}
		}
	}
}
