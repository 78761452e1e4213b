/*
 * Final subclass of i_2 that forwards its p_2 and string unchanged.
 */
package s0;

import r0.p_2;

public final class f_2 extends i_2 {

	public f_2(p_2 p_, String s) {
		super(p_, s);
	}

}
