/*
 * Holds fixed build flags and a static string transform: decode walks the string from its last
 * character to its first, XOR-ing characters alternately with 0x77 and 0x48, so the last character
 * always uses 0x77, and returns a string of the same length.
 */
package net.pelvevik.android.geo;

public final class GeoBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "net.pelvevik.android.geo";

  public static String decode(Object encoded)
  {
    int index = ((String) encoded).length();
    char[] chars = new char[index];
    index--;
    while (index >= 0)
    {
      chars[index] = (char) (((String) encoded).charAt(index) ^ 0x77);
      if (--index < 0)
      {
        break;
      }
      chars[index] = (char) (((String) encoded).charAt(index) ^ 0x48);
      index--;
    }
    return new String(chars);
  }

}
