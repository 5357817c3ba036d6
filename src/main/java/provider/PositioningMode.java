/*
 * Selects which modules buildConfiguration adds: IPSModule, GeoModule or both.
 */
package provider;

public enum PositioningMode
{
    IPS_ONLY,
    GPS_ONLY,
    IPS_AND_GPS
}
