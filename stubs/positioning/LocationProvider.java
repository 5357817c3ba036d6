// Stand-in for the host library's positioning.LocationProvider interface (not served): the members PelveVikProvider implements.
package positioning;

public interface LocationProvider {

    void start2(Boolean inBackground);

    void addListener(LocationProviderListener listener);

    void removeListener(LocationProviderListener listener);

    void stop();
}
