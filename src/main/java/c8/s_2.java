package c8;

public final class s_2 {
    public static int a;
}
