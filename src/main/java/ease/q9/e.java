package ease.q9;

import kotlin.random.Random;

public final class e {
    /** A random number of the range, both ends included. */
    public static int j(d range, Random random) {
        return random.nextInt(range.first, range.last + 1);
    }
}
