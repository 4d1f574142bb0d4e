package n7;

/** Stand-in for a coroutine stack frame: getCallerFrame() its caller's frame. */
public interface d_2 {
    d_2 getCallerFrame();
}
