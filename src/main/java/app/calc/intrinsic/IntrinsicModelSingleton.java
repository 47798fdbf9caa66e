/*
 * Shared holder for an intrinsic value input state, created on the first getInstance call.
 */
package app.calc.intrinsic;

public class IntrinsicModelSingleton {
  /**
   * Null until some caller assigns it.
   */
  public DcfInputState model;

  public static IntrinsicModelSingleton instance;

  public static IntrinsicModelSingleton getInstance() {
    if (instance == null) {
      instance = new IntrinsicModelSingleton();
    }

    return instance;
  }
}
