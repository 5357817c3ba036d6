/*
 * Keeps a layout resource id as a constant assigned in a static initializer.
 */
package provider;

public final class ProviderResources
{
    public static final int layoutResId;

    static
    {
        layoutResId = 2131558444;
    }

}
