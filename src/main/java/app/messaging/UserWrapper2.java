/*
 * Returns the user-list child under one key as UserList2, or null when that child is absent.
 */
package app.messaging;

public final class UserWrapper2 extends BaseModel2 implements ProfileHolder2
{
	@Override
	public ProfileList2 getProfileList()
	{
		ElementNode userTree = modelRuntime.getTree(2094083018);
		return userTree != null ? new UserList2(userTree) : null;
	}

	public UserWrapper2(ElementNode tree)
	{
		super(tree);
	}
}
