package a1;

/** Stand-in for the full-screen ad's content callback: k shown, i failed to show, g dismissed. */
public abstract class a_2 {
    public void k() {
    }

    public void i() {
    }

    public void g() {
    }
}
