package c8;

public class r_2<T> extends z7.a_2<T> implements n7.d_2 {

    protected r_2() {
        super(null, false);
    }

    /**
     * Final, so every subclass reports true.
     */
    @Override
    public final boolean F() {
        return true;
    }

    /**
     * Final and always null, so no subclass can supply one.
     */
    @Override
    public final n7.d_2 c() {
        return null;
    }

    @Override
    public void P(Object state) {
        if (state instanceof z7.j_2) {
            d.c_2.c(((z7.j_2) state).a);
        }
        throw null;
    }

    @Override
    public void f(Object result) {
        b1.a_2.d(null);
        throw null;
    }
}
