/*
 * Copy-on-write builder for MessageBase messages, where the sign bit of memoizedSerializedSize
 * marks an instance as still mutable. buildPartial freezes the current instance in place and
 * returns that same object. Any later edit goes through makeMutable, which first copies the frozen
 * message into a fresh mutable one. Subclass setters reach the instance only through
 * getMutableInstance, so freezing and copying are handled here.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class AbstractMessageBuilder2 extends MessageBuilderBase {
	public final MessageBase defaultInstance;
	public MessageBase instance;

	public AbstractMessageBuilder2(MessageBase defaultInstance) {
		this.defaultInstance = defaultInstance;
		// The default instance must already be frozen (sign bit clear), while the builder's own
		// working copy comes from NEW_MUTABLE_INSTANCE.
		if ((defaultInstance.memoizedSerializedSize & Integer.MIN_VALUE) != 0) throw CollectionUtils2.newRuntimeException(StringTable9.getString(170));
		this.instance = (MessageBase) defaultInstance.dynamicMethod(LazyMode.NEW_MUTABLE_INSTANCE);
	}

	public static MessageBuilderHelper toBuilder(AbstractMessageBuilder2 builder) {
		// Throws if required fields are missing, so only complete messages become builders.
		MessageBase buildChecked = builder.buildChecked();
		MessageBuilderHelper createBuilder = buildChecked.createBuilder();
		return createBuilder;
	}

	public static MessageBase getMutableInstance(AbstractMessageBuilder2 builder) {
		builder.makeMutable();
		return builder.instance;
	}

	public AbstractMessageBuilder2 cloneBuilder() {
		AbstractMessageBuilder2 clone = (AbstractMessageBuilder2) this.defaultInstance.dynamicMethod(LazyMode.NEW_BUILDER);
		// Both builders now share one frozen instance, and whichever edits first copies it via
		// makeMutable.
		clone.instance = buildPartial();
		return clone;
	}

	public MessageBase buildPartial() {
		MessageBase instance = this.instance;
		if ((instance.memoizedSerializedSize & Integer.MIN_VALUE) != 0) {
			SchemaRegistry.INSTANCE.schemaFor(instance.getClass()).makeImmutable(instance);
			// Clears only the flag bit: a value of Integer.MIN_VALUE becomes 0, so later calls
			// skip the freeze.
			instance.memoizedSerializedSize = instance.memoizedSerializedSize & Integer.MAX_VALUE; // made immutable
		}
		return this.instance;
	}

	public final MessageBase buildChecked() {
		MessageBase message = buildPartial();

		// See if the message is initialized, and throw a runtime exception if it isn't
		if (MessageBase.isInitialized(message)) {
			return message;
		} else {
			MissingFieldsException exception = new MissingFieldsException(StringTable9.getString(
					13));
			exception.missingFields = null;
			$StoreFenceHelper.DUMMY_VOLATILE = 0;
			throw exception;
		}
	}

	public final MessageBase build() {
		return buildChecked();
	}

	public final void makeMutable() {
		MessageBase base;

		// if instance is not mutable
		if ((this.instance.memoizedSerializedSize & Integer.MIN_VALUE) == 0) {
			base = (MessageBase) this.defaultInstance.dynamicMethod(LazyMode.NEW_MUTABLE_INSTANCE);
			MessageBase base2 = this.instance;
			// Copies the frozen message's fields into the new instance and leaves the shared
			// frozen object untouched.
			SchemaRegistry.INSTANCE.schemaFor(base.getClass()).mergeFrom(base, base2);
			this.instance = base;
		}
	}

	public void mergeFrom(MessageBase other) {
		// Merging the default instance is skipped, since it would add nothing.
		if (!this.defaultInstance.equals(other)) {
			MessageBase makeMutable = getMutableInstance(this);
			SchemaRegistry.INSTANCE.schemaFor(makeMutable.getClass()).mergeFrom(makeMutable, other);
		}
	}


}
