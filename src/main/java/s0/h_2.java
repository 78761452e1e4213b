/*
 * Final subclass of j that adds nothing and forwards its p_2 and string to j.
 */
package s0;

import r0.p_2;

public final class h_2 extends j {

	public h_2(p_2 p_, String s) {
		super(p_, s);
	}

}
