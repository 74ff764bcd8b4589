/*
 * Exposes one FlagValue5 enum through the keyless required-enum accessor, with the unset constant
 * as default.
 */
package app.messaging;

public final class StatusFields extends GraphQlTree
	implements FlagHolderB2
{

	@Override
	public final FlagValue5 getFlagA()
	{
		return (FlagValue5)super.getCachedRequiredEnum(FlagValue5.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	public StatusFields(int type, int data[])
	{
		super(type, data);
	}
}
