/*
 * Holds two per-instance fields: a, an e_2 built with 0, and b, an AtomicReference that starts
 * holding null. It also holds the static x_2 c, which all instances share.
 */
package s1;

import d1.i_2;
import d1.x_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import v.e_2;

public final class b_2 {
  /**
   * Static and final, so this single x_2 is built once when the class loads.
   */
  public static final x_2 c =
      new x_2(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new i_2(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.EMPTY_LIST,
                  new p1.c_2(0),
                  null)),
          null);

  public final e_2 a = new e_2(0);
  public final AtomicReference b = new AtomicReference<>();
}
