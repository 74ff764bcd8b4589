/*
 * Converts BrowserTaskScreenshot to and from an encoded structure of three optional elements:
 * path (a nullable string), width and height. An element that is absent keeps the screenshot's
 * default (no path, zero size); encoding skips an element at its default unless the encoder asks
 * for defaults.
 */
package app.messaging;

import com.meta.hatch.model.BrowserTaskScreenshot;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class BrowserTaskScreenshotSerializer implements GeneratedSerializer {
	public static final BrowserTaskScreenshotSerializer INSTANCE = new BrowserTaskScreenshotSerializer();
	/**
	 * Assigned in the static block at the end of the class. Static initializers run in text order,
	 * so INSTANCE already exists when it is passed to KeyWriter there.
	 */
	public static final SerialDescriptor DESCRIPTOR;

	@Override
	public final KSerializer[] childSerializers() {
		// The order must match the descriptor: path as a nullable string, then width and height as
		// plain ints.
		return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
	}

	@Override
	public Object deserialize(final Decoder decoder) {
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeDecoder input = decoder.beginStructure(descriptor);
		// Elements decode straight into a new screenshot, so an element the input lacks keeps the
		// value the constructor gave it.
		final BrowserTaskScreenshot screenshot = new BrowserTaskScreenshot();
		while (true) {
			final int index = input.decodeElementIndex(descriptor);
			if (index == -1) {
				break;
			}
			if (index == 0) {
				// The current path is passed as the previous value. If the path element is
				// repeated, the screenshot keeps the one decoded last.
				screenshot.path = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, screenshot.path);
			} else if (index == 1) {
				screenshot.width = input.decodeIntElement(descriptor, 1);
			} else if (index == 2) {
				screenshot.height = input.decodeIntElement(descriptor, 2);
			} else {
				// An index other than 0, 1, 2 or the end marker -1 means the input has an element
				// this type does not declare.
				throw new UnknownFieldException(index);
			}
		}
		input.endStructure(descriptor);
		return screenshot;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public void serialize(final Encoder encoder, final Object obj) {
		final BrowserTaskScreenshot screenshot = (BrowserTaskScreenshot) obj;
		final SerialDescriptor descriptor = DESCRIPTOR;
		final CompositeEncoder output = encoder.beginStructure(descriptor);
		if (output.shouldEncodeElementDefault(descriptor, 0) || screenshot.path != null) {
			output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, screenshot.path);
		}
		// A zero width counts as the default and is skipped. With width 0 and height 120, only
		// height is encoded unless defaults are requested, and decoding that output gives width
		// its constructor value again.
		if (output.shouldEncodeElementDefault(descriptor, 1) || screenshot.width != 0) {
			output.encodeIntElement(descriptor, 1, screenshot.width);
		}
		if (output.shouldEncodeElementDefault(descriptor, 2) || screenshot.height != 0) {
			output.encodeIntElement(descriptor, 2, screenshot.height);
		}
		output.endStructure(descriptor);
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	static {
		// Three elements are added, each optional. The order of the addOptional calls fixes the
		// indices 0, 1 and 2 that deserialize and serialize use.
		final KeyWriter keyWriter = new KeyWriter("com.meta.hatch.model.BrowserTaskScreenshot", INSTANCE, 3);
		keyWriter.addOptional("path");
		keyWriter.addOptional("width");
		keyWriter.addOptional("height");
		DESCRIPTOR = keyWriter;
	}
}
