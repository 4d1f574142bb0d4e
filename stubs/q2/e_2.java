package q2;

/** Stand-in for the ad request, made from its builder a_2. */
public class e_2 {

    public static class a_2 {
    }

    public e_2(a_2 builder) {
    }
}
