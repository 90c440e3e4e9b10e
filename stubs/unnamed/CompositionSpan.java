// Stand-in: Compose's TextRange as a text field value's composition (the IME's composing range).
package unnamed;

public final class CompositionSpan {
    public final int start;
    public final int end;

    public CompositionSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionSpan && ((CompositionSpan) other).start == start && ((CompositionSpan) other).end == end;
    }

    @Override
    public int hashCode() {
        return start * 31 + end;
    }
}
