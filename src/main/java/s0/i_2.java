/*
 * Abstract subclass of j, extended by f_2 and g_2, that only forwards its arguments.
 */
package s0;

import r0.p_2;

public abstract class i_2 extends j {

	public i_2(p_2 p_, String s) {
		super(p_, s);
	}

}
