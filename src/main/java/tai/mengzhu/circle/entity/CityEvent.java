/*
 * Immutable message carrying a city name and its number. Only the name has a getter, so receivers
 * cannot read the number.
 */
package tai.mengzhu.circle.entity;

/**
 * Posted when the weather city changes.
 */
public class CityEvent {
    private final String cityNum;
    private final String city;

    public CityEvent(String cityNum, String city) {
        this.cityNum = cityNum;
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
