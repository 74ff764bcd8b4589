/*
 * Writes one string value into this builder and attaches it to a MessageContentBuilder.
 */
package app.messaging;

public final class SimpleStringBuilder extends PollVoteBuilder implements SimpleStringSpec
{

	public static void attachString(MessageContentBuilder contentBuilder, SimpleStringBuilder builder, String value)
	{
		// The value is written before attaching, so a null value fails its check before any attach
		// happens.
		builder.setString(value);
		contentBuilder.attach(builder);
	}

	private SimpleStringBuilder setString(String value)
	{
		Preconditions2.checkNotNull(value);
		GraphQlFieldWriter.setStringValue(this, value);
		return this;
	}

	public SimpleStringBuilder(GraphQlFieldWriter writer)
	{
		super(writer);
	}
}
