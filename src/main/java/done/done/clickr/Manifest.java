/*
 * Holds the custom C2D_MESSAGE permission name as a string constant.
 */
package done.done.clickr;

public final class Manifest {
  public final static class permission {
    public final static String C2D_MESSAGE=
      "done.done.clickr.permission.C2D_MESSAGE";
  }
}
