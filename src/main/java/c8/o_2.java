package c8;

public abstract class o_2 {
    public abstract Object a(Object obj);

    /**
     * Renders as the simple class name, then "@", then whatever z7.w_2.a returns for this object.
     */
    @Override
    public final String toString() {
        final String classSimpleName = this.getClass().getSimpleName();
        final String separator = "@";
        final String objectHexString = z7.w_2.a(this);
        final String result = String.valueOf(classSimpleName) + separator + objectHexString;
        return result;
    }
}
