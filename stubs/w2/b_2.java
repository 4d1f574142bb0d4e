package w2;

/** Stand-in for the ads SDK's start listener: a() once the start is complete. */
public interface b_2 {
    void a();
}
