/*
 * Holds two Class values and an a1.k in final fields set once by the constructor.
 */
package s1;

import a1.k;

public final class c_2 {
  public final Class a;
  public final Class b;
  public final k c;

  public c_2(Class a, Class b, k c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
