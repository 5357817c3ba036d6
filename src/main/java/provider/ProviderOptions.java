/*
 * Holds the values PelveVikProvider reads when building its SDK configuration and when deciding
 * whether to start or stop navigation. The constructor fixes the credentials, mode and aliases;
 * enableNavigation is the only shown way to change a field afterwards.
 */
package provider;

import java.util.Map;

/**
 * Credentials and settings read by PelveVikProvider. Navigation defaults to off.
 */
public class ProviderOptions
{
    private final String appKey;
    private final String token;
    private final String secret;
    private final PositioningMode mode;
    /**
     * Stored by reference. setupInstance iterates its keys after SDK start, so a null map fails
     * there.
     */
    private final Map<String, String> aliases;
    /**
     * A null or empty title makes buildConfiguration skip the service notification info.
     */
    private String serviceNotificationTitle = null;
    private int serviceNotificationIcon;
    private boolean navigationEnabled = false;

    public ProviderOptions(
            String appKey,
            String token,
            String secret,
            PositioningMode mode,
            Map<String, String> aliases)
    {
        this.appKey = appKey;
        this.token = token;
        this.secret = secret;
        this.mode = mode;
        this.aliases = aliases;
    }

    /**
     * The provider reads this flag on every navigation start or stop attempt, so enabling it later
     * takes effect on the next attempt.
     */
    public void enableNavigation()
    {
        navigationEnabled = true;
    }

    public Map<String, String> getAliases()
    {
        return aliases;
    }

    public String getAppKey()
    {
        return appKey;
    }

    public PositioningMode getMode()
    {
        return mode;
    }

    public String getServiceNotificationTitle()
    {
        return serviceNotificationTitle;
    }

    public String getSecret()
    {
        return secret;
    }

    public int getServiceNotificationIcon()
    {
        return serviceNotificationIcon;
    }

    public String getToken()
    {
        return token;
    }

    public boolean isNavigationEnabled()
    {
        return navigationEnabled;
    }
}
