package ease.q9;

/**
 * Range of whole numbers from first to last, both included.
 */
public final class d {
    final int first;
    final int last;

    public d(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
