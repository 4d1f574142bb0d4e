package c8;

public final class p_2 {

    public final j_2 a;

    public p_2(final j_2 a) {
        this.a = a;
    }

    /**
     * Prints as Removed[...] around the held reference's own string form.
     */
    @Override
    public final String toString() {
        final j_2 ref = this.a;
        final String prefix = "Removed[";
        final String suffix = "]";
        final String result = String.valueOf(prefix) + ref + suffix;
        return result;
    }
}
