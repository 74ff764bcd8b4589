/*
 * Represents an expression made of child expressions joined by one separator string. Children are
 * appended through addChild into a mutable list. describe renders each child's own description.
 * iterator maps the children through ChildArgsMapper into a lazy sequence, and toStringArray
 * collects that sequence.
 */
package app.messaging;

import java.util.List;

public abstract class CompositeExpression extends Expression {
    public final List children = CollectionFactory.newArrayList();
    public final String separator;

    public CompositeExpression(String separator) {
        this.separator = separator;
    }

    @Override
    public Iterable iterator() {
        LazySequence sequence = IterableUtil.mapToSequence(new ChildArgsMapper(this), this.children);
        return new SequenceIterable(sequence);
    }

    @Override
    public String describe() {
        List list = this.children;
        // With no children the result is the empty string, without any parentheses.
        if (list.isEmpty()) {
            return "";
        }
        StringBuilder builder = CollectionFactory.newStringBuilder("(");
        boolean first = true;
        for (Expression child : (List<Expression>) list) {
            // A separator padded by spaces goes only between children, so children a and b with
            // separator AND leave "(a AND b" in the builder for StringFormatter3.closeAndBuild to
            // finish.
            if (!first) {
                builder.append(" ");
                builder.append(this.separator);
                builder.append(" ");
            }
            builder.append(child.describe());
            first = false;
        }
        return StringFormatter3.closeAndBuild(builder);
    }

    @Override
    public String[] toStringArray() {
        return (String[]) IterableUtil.toArray(iterator());
    }

    public void addChild(Expression child) {
        this.children.add(child);
    }
}
