package c8;

import z7.ThreadContextElement;

public final class ThreadState {
	public final l7.f_2 context;
	public final Object[] values;
	public final ThreadContextElement<Object>[] elements;
	/**
	 * Both arrays get the same length, and i starts at zero.
	 */
	public ThreadState(final l7.f_2 context, final int size) {
		this.context = context;
		values = new Object[size];
		elements = new ThreadContextElement[size];
	}
	public int i;
}
