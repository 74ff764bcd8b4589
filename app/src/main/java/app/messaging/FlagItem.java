/*
 * Reads one boolean under a fixed key from its tree as the verified flag.
 */
package app.messaging;

public final class FlagItem extends GraphQlTree implements VerificationStatus
{
	@Override
	public boolean isVerified()
	{
		return getBooleanValue(-1449512650);
	}

	public FlagItem(int offset, int[] values)
	{
		super(offset, values);
	}
}
