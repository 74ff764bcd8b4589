/*
 * Returns the verification status child as a FlagItem through getCachedNullableTree, with the
 * result cast to VerificationStatus.
 */
package app.messaging;

public final class FlagWrapper4 extends GraphQlTree implements VerificationHolder
{
	@Override
	public VerificationStatus getVerificationStatus()
	{
		return (VerificationStatus) getCachedNullableTree(2082772672, FlagItem.class, 384043541);
	}

	public FlagWrapper4(int offset, int[] values)
	{
		super(offset, values);
	}
}
