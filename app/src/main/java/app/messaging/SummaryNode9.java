/*
 * Summary holder whose one accessor returns the body string inherited from TreeJNode.
 */
package app.messaging;

public final class SummaryNode9 extends TreeJNode implements SummaryInterface {
	public SummaryNode9(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public String getBody() {
		return super.readBody();
	}
}
