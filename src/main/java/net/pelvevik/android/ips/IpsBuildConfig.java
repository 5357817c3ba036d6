/*
 * Holds fixed build flags and a static string transform: decode walks the string from its last
 * character to its first, XOR-ing characters alternately with 0x1f and 0x19, and returns a string
 * of the same length.
 */
package net.pelvevik.android.ips;

public final class IpsBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "net.pelvevik.android.ips";

  public static String decode(Object encoded)
  {
    int index = ((String) encoded).length();
    char[] chars = new char[index];
    index--;
    while (index >= 0)
    {
      chars[index] = (char) (((String) encoded).charAt(index) ^ 0x1f);
      if (--index < 0)
      {
        break;
      }
      chars[index] = (char) (((String) encoded).charAt(index) ^ 0x19);
      index--;
    }
    return new String(chars);
  }

}
