package c8;

public abstract class OpDescriptor {
    public abstract Object perform(Object obj);

    /**
     * Renders as the simple class name, then "@", then whatever z7.DebugStrings.hexAddress returns
     * for this object.
     */
    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + "@" + z7.DebugStrings.hexAddress(this);
    }
}
