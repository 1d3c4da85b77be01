// Stand-in for kotlinx-coroutines' shortened Dispatchers; hands on to kotlinx-coroutines.
package kotlinx.coroutines;

public final class u795_2 {
    /** The IO dispatcher. */
    public static final CoroutineDispatcher Ԩ = Dispatchers.getIO();
}
