/*
 * Lists the three weather states that WeatherAlteration switches between.
 */
package misatra.enchantable_staffs.enums;

public enum EWeather {
    CLEAR, RAINING, THUNDERING
}
