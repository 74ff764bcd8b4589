/*
 * Gives a mute flag plus a presence check on the same key, so a missing flag can be told apart
 * from false.
 */
package app.messaging;

public final class MuteState extends GraphQlTree implements MuteStateInfo {
	public MuteState(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public boolean isMuted() {
		return getBooleanValue(-605646766);
	}

	@Override
	public boolean hasMuted() {
		return hasFieldValue(-605646766);
	}
}
