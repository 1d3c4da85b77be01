// Stand-in for kotlin-stdlib's shortened Continuation type (a kotlin.coroutines.Continuation).
package kotlin.coroutines;

public interface u52c_2<T> extends Continuation<T> {
}
