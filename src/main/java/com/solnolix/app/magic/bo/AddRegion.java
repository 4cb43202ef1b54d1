/*
 * Holds a flat province, city and county region table and answers hierarchy queries over it by
 * code. A city belongs to the province whose code equals its pro; a county belongs to the city
 * whose pro and code equal its pro and cit. Every lookup is a linear scan of the lists, filters
 * return new lists, and find methods return null when nothing matches.
 */
package com.solnolix.app.magic.bo;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public class AddRegion {

    private List<Province> provinces = new ArrayList<>();

    private List<City> cities = new ArrayList<>();

    private List<County> counties = new ArrayList<>();

    public List<City> filterCity(Province province) {
        List<City> filtered = new ArrayList<>();
        for (City city : cities) {
            if (city.pro == province.getCode()) {
                filtered.add(city);
            }
        }
        return filtered;
    }

    public List<County> filterCounty(City city) {
        List<County> filtered = new ArrayList<>();
        for (County county : counties) {
            // Matching both codes keeps out counties under a city with the same code in another
            // province.
            if (county.pro == city.getPro() && county.cit == city.getCode()) {
                filtered.add(county);
            }
        }
        return filtered;
    }

    public City findCity(Province province, String cityName) {
        for (City city : cities) {
            // TextUtils.equals treats two nulls as equal, so a null name matches an entry with a
            // null name.
            if (city.getPro() == province.getCode() && TextUtils.equals(cityName, city.getName())) {
                return city;
            }
        }
        return null;
    }

    public County findCounty(City city, String countyName) {
        for (County county : counties) {
            if (county.getPro() == city.getPro() && county.getCit() == city.getCode() && TextUtils.equals(countyName, county.getName())) {
                return county;
            }
        }
        return null;
    }

    public Province findProvince(String provinceName) {
        for (Province province : provinces) {
            if (TextUtils.equals(province.getName(), provinceName)) {
                return province;
            }
        }
        return null;
    }

    /**
     * The getters return the backing lists themselves, so changes made by callers alter this
     * table.
     */
    public List<City> getCities() {
        return cities;
    }

    public List<County> getCounties() {
        return counties;
    }

    public List<Province> getProvinces() {
        return provinces;
    }

    public enum RegionType {
        province,
        city,
        county
    }

    /**
     * Lombok generates getName, getCode and getType; each subclass constructor sets type to its
     * own level.
     */
    @Getter
    public static class Item {
        private String name;
        private long code;
        public RegionType type;
    }

    @Getter
    public static class Province extends Item {
        public Province() {
            this.type = RegionType.province;
        }
    }

    @Getter
    public static class City extends Item {
        private long pro;

        public City() {
            this.type = RegionType.city;
        }
    }

    @Getter
    public static class County extends Item {
        private long pro;
        private long cit;

        public County() {
            this.type = RegionType.county;
        }
    }
}
