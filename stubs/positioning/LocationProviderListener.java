// Stand-in for the host library's positioning.LocationProviderListener interface (not served).
package positioning;

public interface LocationProviderListener {

    void onStartSuccess();

    void onStartFailure(String reason);

    void onLocationUpdated(LocationData location);

    void onStopSuccess();
}
