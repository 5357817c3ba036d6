/*
 * The constructor loads a native library, then stores whatever the native method a returns for the
 * given distance, histogram size and particle count. That object is exposed through getHandle, and
 * the other native methods take an Object as their first argument.
 */
package net.pelvevik.android.ips;

final class CWrapper
{
    private final Object handle;

    public CWrapper(double maxDistance, int histogramSize, int particleCount) throws PositioningException
    {
        System.loadLibrary(IpsBuildConfig.decode(""));

        /* Create the native object */
        handle = a(maxDistance, histogramSize, particleCount);

        // A null handle fails construction with PositioningException, so every constructed wrapper
        // holds a non-null handle.
        if (handle == null)
        {
            throw new PositioningException();
        }
    }

    /* Native function definitions */
    public native Object a(double maxDistance, int histogramSize, int particleCount);
    public native int b(final Object object, final String mac, final int rssi,
                                 final long timestamp, double distance);
    public native int c(Object object, long timestamp, double sample);
    public native int d(Object object, long timestamp);

    public native double e(Object object);
    public native double f(Object object);

    public native int g(Object object);

    public native String h(Object object);
    public native int i(Object object);

    public Object getHandle()
    {
        return handle;
    }
}
