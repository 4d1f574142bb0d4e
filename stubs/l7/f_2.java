package l7;

/** Stand-in for a coroutine context. */
public interface f_2 {
}
