// Stand-in for the host library's positioning.LocationData (not served): the position a LocationProvider hands on.
package positioning;

public class LocationData {
    public final Double x;
    public final Double y;
    public final String floor;
    public final Boolean hasFloor;
    public final Double angle;
    public final Double lat;
    public final Double lng;

    public LocationData(Double x, Double y, String floor, Boolean hasFloor, Double angle, Double lat, Double lng) {
        this.x = x;
        this.y = y;
        this.floor = floor;
        this.hasFloor = hasFloor;
        this.angle = angle;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public String toString() {
        return "LocationData{x=" + x + ", y=" + y + ", floor=" + floor + ", hasFloor=" + hasFloor + ", angle=" + angle
                + ", lat=" + lat + ", lng=" + lng + '}';
    }
}
