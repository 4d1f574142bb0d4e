package b3;

/** Stand-in for the interstitial's load callback: h on a failed load, j with the loaded ad. */
public abstract class b_2 {
    public abstract void h(q2.j_2 loadAdError);

    public abstract void j(Object ad);
}
