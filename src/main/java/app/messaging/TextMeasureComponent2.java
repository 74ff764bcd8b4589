/*
 * Measures a text node by building a MeasuredTextView, setting the text on it and running a real
 * Android measure pass with the given constraints.
 */
package app.messaging;


public final class TextMeasureComponent2 implements Measurer {
    public CharSequence text;

    @Override
    public final boolean isEquivalentTo(Object obj) {
        // Equivalence is decided by CollectionFactory.isSame against this instance.
        return CollectionFactory.isSame(obj, this);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, long j) {
        Preconditions2.checkNotNull(scope);
        // A new view is created on every measure call, from the Android context of the scope's
        // component context.
        MeasuredTextView measuredView = new MeasuredTextView(scope.componentContext.androidContext);
        measuredView.textView.setText(this.text);
        // RangeChecker.getWidth and getHeight derive from the packed constraints the two specs
        // that View.measure takes.
        measuredView.measure(RangeChecker.getWidth(j), RangeChecker.getHeight(j));
        return new MeasureResult(null, measuredView.getMeasuredWidth(), measuredView.getMeasuredHeight());
    }

    @Override
    public final int getMinIntrinsicHeight(MeasureScope scope, long j) {
        return IntrinsicHelper.minIntrinsicHeight(this, scope, j);
    }

    @Override
    public final int getMinIntrinsicWidth(MeasureScope scope, long j) {
        return IntrinsicHelper.minIntrinsicWidth(this, scope, j);
    }

    @Override
    public final boolean isFixedSize() {
        return false;
    }

    @Override
    public final boolean isSameAs(Measurer other) {
        return CollectionFactory.isSame(other, this);
    }
}
