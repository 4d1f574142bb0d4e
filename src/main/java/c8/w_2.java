package c8;

import z7.a1_2;

public final class w_2 {
	public final l7.f_2 a;
	public final Object[] b;
	public final a1_2<Object>[] c;
	/**
	 * Both arrays get the same length, and d starts at zero.
	 */
	public w_2(final l7.f_2 a, final int size) {
		this.a = a;
		b = new Object[size];
		c = new a1_2[size];
	}
	public int d;
}
