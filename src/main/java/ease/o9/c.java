package ease.o9;

import kotlin.random.Random;

public final class c {
    /** The default random number generator. */
    public static final Random e = Random.Default;
}
